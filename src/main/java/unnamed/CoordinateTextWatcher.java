package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Follows one coordinate field (kind 0 latitude, 1 longitude): text that is no number reads NaN.
 * Then Save is enabled only for valid coordinates, in the dialog or in the dialog holding it.
 */
public final class CoordinateTextWatcher implements TextWatcher {
    public final CoordinatesDialogFragment fragment;
    public final int kind;

    public CoordinateTextWatcher(CoordinatesDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        double value;
        try {
            value = Double.parseDouble(s.toString().trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            value = Double.NaN;
        }
        if (kind == 0) {
            fragment.getViewModel().latitude = value;
        } else {
            fragment.getViewModel().longitude = value;
        }
        boolean valid = fragment.hasValidCoordinates();
        fragment.setPositiveEnabled(valid);
        if (fragment.getOnViewReady() != null) {
            fragment.getOnViewReady().invoke(valid);
        }
    }
}
