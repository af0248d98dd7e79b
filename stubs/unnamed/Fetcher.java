package unnamed;

/** Plain stand-in for a type that only library/SDK roles of Compass3dApplication name: only the members called. */
public class Fetcher {

    public Fetcher(int a0, android.app.Application a1) {
    }
}
