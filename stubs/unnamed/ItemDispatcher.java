package unnamed;

/** Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called. */
public class ItemDispatcher {

    public java.util.List items;

    public void dispatch(Event a0, String a1) {
    }
}
