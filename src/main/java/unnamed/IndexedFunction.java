package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The view model's value mappers, by kind. Kind 17 passes the settings' default data through
 * unchanged.
 */
public final class IndexedFunction implements Function1<Object, Object> {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
