package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SpeedDisplayPresenter name: only the members called. */
public class LocationInfoViewModel {

    public static Object latitude;

    public static Object longitude;

    public static Object context;

    public static Object missingValue;

    public static Object unitSeparator;

    public static Object headingUnitLabel;

    public static Object sensorSource;

    public static Object unitLabel;

    public static Object placeholderText;

    public static Object localeState;
}
