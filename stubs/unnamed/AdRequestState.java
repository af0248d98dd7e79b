package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class AdRequestState {

    public static AdRequestState NOT_STARTED;
}
