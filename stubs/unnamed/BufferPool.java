package unnamed;

import kotlin.Unit;

/**
 * Plain stand-in for a type that only library/SDK roles of DispatchCallback name: only the members called.
 * Kind 1 is the ad refresh's loaded callback (AdRefreshTask), which has nothing to do.
 */
public class BufferPool implements Invalidator {
    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
