package unnamed;

/** Plain stand-in for a type that only the listener-queue role of StringCatalog names (a media library's internals): only the members called. */
public interface IterationFinishedEvent {
    void invoke(Object listener, Object flags);
}
