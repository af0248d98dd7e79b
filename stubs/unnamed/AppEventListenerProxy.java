package unnamed;

/** Plain stand-in for a type that only the ads SDK roles of StateMachineLambda name: only the members called. */
public class AppEventListenerProxy {
    public Object onAppEvent(String name, String data, Object continuation) {
        throw new UnsupportedOperationException();
    }
}
