package unnamed;

/** Plain stand-in for a type that only library/SDK roles of MediaUtils name: only the members called. */
public class StateToken {

    public StateToken(String a0, int a1, boolean a2) {
    }
}
