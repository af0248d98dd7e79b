package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MainMobileActivity name: only the members called. */
public class AdLoader {

    public void destroy() {
    }

    public void loadAd(String a0, AdLoadCallback a1) {
    }
}
