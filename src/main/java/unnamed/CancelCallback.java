package unnamed;

import androidx.preference.SwitchPreferenceCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a settings dialog closes without Save: its switch goes back off. kind tells the
 * dialogs apart (0 set location, 1 heading offset, 2 coordinates, 3 custom units, 4 search).
 */
public final class CancelCallback implements Function0<Unit> {
    public final SwitchPreferenceCompat preference;
    public final int kind;

    public CancelCallback(SwitchPreferenceCompat preference, int kind) {
        this.preference = preference;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        preference.setChecked(false);
        return Unit.INSTANCE;
    }
}
