package unnamed;

import com.evlezo.mobile.MainMobileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
/** The main screen's ad-state observers: kind 0 the ad space, kind 1 ads initialised; both refresh the ad area. */
public class AdStateCallback implements Function1<Object, Unit> {
    public final int kind;
    public final MainMobileActivity activity;

    public AdStateCallback(int kind, MainMobileActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        this.activity.updateAds();
        return Unit.INSTANCE;
    }
}
