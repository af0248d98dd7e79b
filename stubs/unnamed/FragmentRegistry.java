package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SettingsMobileActivity name: only the members called. */
public class FragmentRegistry {

    public BaseFragment findFragmentByTag(String a0) {
        throw new UnsupportedOperationException();
    }
}
