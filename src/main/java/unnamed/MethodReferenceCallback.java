package unnamed;

/**
 * A bound reference to a no-argument method of the compass view, as Kotlin's this::requestRender:
 * invoking it asks the view to render again.
 */
public final class MethodReferenceCallback implements Invalidator {
    public final int arity;
    public final BaseCompassView receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public MethodReferenceCallback(int arity, BaseCompassView receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object invoke() {
        receiver.requestRender();
        return kotlin.Unit.INSTANCE;
    }
}
