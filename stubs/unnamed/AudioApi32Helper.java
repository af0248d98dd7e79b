package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DelegatingWrapper name: only the members called. */
public class AudioApi32Helper {

    public static void configure(android.media.AudioAttributes.Builder a0, int a1) {
    }
}
