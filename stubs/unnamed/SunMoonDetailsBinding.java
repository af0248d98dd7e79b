package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class SunMoonDetailsBinding {

    public Object dawnTitle;

    public Object dayTitle;

    public Object noonTitle;

    public Object duskTitle;

    public Object nightTitle;

    public Object goldenTitle;

    public Object blueTitle;

    public Object solarTitle;

    public Object dawnValue;

    public Object dayValue;

    public Object noonValue;

    public Object duskValue;

    public Object nightValue;

    public Object goldenValue;

    public Object blueValue;

    public Object solarValue;
}
