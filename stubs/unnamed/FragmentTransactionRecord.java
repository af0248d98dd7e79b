package unnamed;

/** Plain stand-in for a type that only library/SDK roles of SettingsMobileActivity name: only the members called. */
public class FragmentTransactionRecord {

    public FragmentTransactionRecord(FragmentRegistry a0) {
    }

    public Object reorderingAllowed;

    public Object allowAddToBackStack;

    public Object addToBackStack;

    public Object backStackName;

    public void commitInternal(boolean a0) {
    }
}
