package unnamed;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes one preference for a StateMediator: its new value is recorded under the preference key,
 * and a snapshot of all values is published once every tracked key has a value.
 */
public final class StoreCallback implements Function1<Object, Unit> {
    public final int kind;
    public final StateMediator mediator;
    public final PreferenceBinding preference;

    public StoreCallback(int kind, StateMediator mediator, PreferenceBinding preference) {
        this.kind = kind;
        this.mediator = mediator;
        this.preference = preference;
    }

    @Override
    public Unit invoke(Object value) {
        mediator.values.put(preference.key, value);
        if (!mediator.values.values().contains(null)) {
            mediator.setValue(MapUtils.toImmutableMap(new LinkedHashMap(mediator.values)));
        }
        return Unit.INSTANCE;
    }
}
