/*
 * Runnable that calls one of three static methods on Pm with the stored target: a for kind 0, b
 * for kind 1, and c for any other kind.
 */
package unnamed;

import com.inmobi.media.Pm;

public final class PmTaskRunner implements Runnable {
    public final Pm target;
    public final int kind;

    public PmTaskRunner(Pm target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Pm pm = this.target;
        switch(this.kind) {
            case 0: {
                Pm.a(pm);
                return;
            }
            case 1: {
                Pm.b(pm);
                return;
            }
            default: {
                Pm.c(pm);
            }
        }
    }
}
