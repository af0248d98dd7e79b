/*
 * Fills the compass area with a single message telling the user that true heading is unavailable.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlezo.compass3d.R;

/**
 * Shown in the compass area while true heading waits for a location.
 */
public final class TrueHeadingUnavailableFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shared message layout's root must be a TextView, or this cast fails.
        TextView view = (TextView) inflater.inflate(R.layout.fragment_mobile_compass_message, container, false);
        view.setText(R.string.true_heading_unavailable_message);
        return view;
    }
}
