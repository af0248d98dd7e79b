/*
 * Runs one of three static methods of com.inmobi.media.ub on the stored owner, chosen by action,
 * so that call can be handed to anything that accepts a Runnable. Both fields are set once in the
 * constructor.
 */
package unnamed;

public final class UbTask implements Runnable {

    public final int action;

    public final com.inmobi.media.ub owner;

    public UbTask(com.inmobi.media.ub target, int i) {
        this.action = i;
        this.owner = target;
    }

    @Override
    public final void run() {
        int i = this.action;
        com.inmobi.media.ub own = this.owner;
        // Action 0 calls c, action 1 calls b, and any other value calls a.
        switch (i) {
            case 0:
                com.inmobi.media.ub.c(own);
                return;
            case 1:
                com.inmobi.media.ub.b(own);
                return;
            default:
                com.inmobi.media.ub.a(own);
                return;
        }
    }
}
