package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class BindingHolder {

    public BindingHolder(BindingTarget a0, Invalidator a1, Invalidator a2, IndexedFactory a3) {
    }
}
