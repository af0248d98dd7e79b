package unnamed;

/** Plain stand-in for a type that only library/SDK roles of Compass3dApplication name: only the members called. */
public class Loader {

    public Loader(DownloadRunnable a0) {
    }
}
