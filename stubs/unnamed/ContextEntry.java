package unnamed;

/** Plain stand-in for a type that only library/SDK roles of ContextElement name: only the members called. */
public interface ContextEntry extends ContextChain {

    ContextKey getKey();
}
