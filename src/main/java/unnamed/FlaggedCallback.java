/*
 * Adapts a static call to Transform2: invoke casts its input to Ej and passes it to ub.a together
 * with the flag fixed at construction.
 */
package unnamed;

import com.inmobi.media.Ej;

public final class FlaggedCallback implements Transform2 {
    public final boolean enabled;

    public FlaggedCallback(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o) {
        return com.inmobi.media.ub.a(this.enabled, (Ej) o);
    }
}
