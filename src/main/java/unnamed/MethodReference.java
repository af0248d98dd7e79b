package unnamed;

import com.evlezo.mobile.RestringListMobileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A method reference bound to a receiver, as Kotlin builds one. The restring dialog reads its
 * bound list activity; invoking it redraws the row at the given position.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function5 {

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object position, Object mappingId, Object original, Object hint, Object text) {
        ((RestringListMobileActivity) getBoundReceiver()).adapter.notifyItemChanged((Integer) position);
        return Unit.INSTANCE;
    }
}
