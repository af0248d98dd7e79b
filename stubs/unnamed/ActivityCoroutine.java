package unnamed;

import com.evlezo.mobile.MainMobileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
/** Plain stand-in for the main screen's delayed ads-initialisation blocks (issue 13, kinds 0 and 1): a coroutine block that ends at once. */
public class ActivityCoroutine implements Function2<Object, Object, Object> {

    public ActivityCoroutine(MainMobileActivity activity, Object completion, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
