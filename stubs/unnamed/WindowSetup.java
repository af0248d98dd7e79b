package unnamed;

/** Plain stand-in for a type that only library/SDK roles of AppIntroMobileActivity name: only the members called. */
public class WindowSetup {

    public static void apply(AppIntroMobileActivity a0) {
    }

    public static void apply(SettingsMobileActivity a0) {
    }
}
