/*
 * Context element with a mutable active flag and one static Dispatcher shared by all instances.
 */
package unnamed;

public final class TimedFlagTask extends ContextElement {
    public static final Dispatcher LIMIT = new Dispatcher(26);
    public boolean active;

    public TimedFlagTask(ElementContext context) {
        super(context);
    }
}
