package unnamed;

import android.widget.RadioGroup;

/** Switching between search and coordinates swaps the panel once the dialog has its view. */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SetLocationDialogFragment fragment;

    public RadioCheckListener(SetLocationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragment.getView() != null) {
            fragment.showLocationFragment();
        }
    }
}
