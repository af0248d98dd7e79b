package unnamed;

import com.evlezo.mobile.MainMobileActivity;

import kotlin.Unit;
/** Plain stand-in for the main screen's ad-loaded callback (issue 13); does nothing. */
public class AdLoadCallback implements Invalidator {

    public AdLoadCallback(int kind, MainMobileActivity activity) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
