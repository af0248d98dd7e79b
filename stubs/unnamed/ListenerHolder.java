package unnamed;

/** Plain stand-in for a type that only the listener-queue role of StringCatalog names (a media library's internals): only the members called. */
public class ListenerHolder {
    public final Object listener;
    public boolean released;
    public boolean needsIterationFinishedEvent;
    public final FlagSet flags = new FlagSet();

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }

    public static class FlagSet {
        public Object build() {
            return this;
        }
    }
}
