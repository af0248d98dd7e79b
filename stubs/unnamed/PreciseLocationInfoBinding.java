package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class PreciseLocationInfoBinding {

    public Object secondTitle;

    public Object firstTitle;

    public Object fourthTitle;

    public Object thirdTitle;

    public Object fifthTitle;

    public Object summaryValue;

    public Object firstValue;

    public Object fourthValue;

    public Object thirdValue;

    public Object secondValue;

    public Object fifthValue;
}
