package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SunMoonPathView name: only the members called. */
public class RenderLayer {

    public static Object SUNMOONPATH_FLAT;

    public static Object SUNMOONPATH_FLAT_UNDER;

    public static Object SUNMOONSHADOW_CLIPPING;

    public static Object SUNMOONSHADOW;
}
