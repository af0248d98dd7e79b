package unnamed;

import com.evlezo.mobile.MainMobileActivity;

import kotlin.Unit;
/** The main screen's ad-loaded callback (kind 10): the loader has shown the ad itself, so nothing is left to do. */
public class AdLoadCallback implements Invalidator {

    public AdLoadCallback(int kind, MainMobileActivity activity) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
