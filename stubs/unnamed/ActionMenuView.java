package unnamed;

/** Plain stand-in for appcompat's ActionMenuView as ObjectHolder's menu roles read it (obfuscated fields): only the members called. */
public class ActionMenuView {

    public ItemClickListener A;

    public MenuCallback v;
}
