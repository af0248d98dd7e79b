package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ObjectHolder name: only the members called. */
public class FragmentStore {

    public BaseFragment findByWho(String a0) {
        throw new UnsupportedOperationException();
    }
}
