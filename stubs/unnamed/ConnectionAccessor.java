package unnamed;

/** Plain stand-in for a type that only the Room transaction role of AdsSuspendTask names (that Room API is not on the class path): only the members called. */
public interface ConnectionAccessor {
    Object connection();
}
