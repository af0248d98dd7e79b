package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A panel of the set location dialog reports whether it holds a place to save (isCoordinates tells
 * the coordinates panel from the search panel); the dialog's Save follows it.
 */
public final class LocationCallback implements Function1<Boolean, Unit> {
    public final SetLocationDialogFragment fragment;
    public final boolean isCoordinates;

    public LocationCallback(SetLocationDialogFragment fragment, boolean isCoordinates) {
        this.fragment = fragment;
        this.isCoordinates = isCoordinates;
    }

    @Override
    public Unit invoke(Boolean positiveButtonEnabled) {
        // A panel that is no longer the chosen one does not decide.
        if (isCoordinates != fragment.isSearchLocationChecked()) {
            fragment.setPositiveEnabled(positiveButtonEnabled);
        }
        return Unit.INSTANCE;
    }
}
