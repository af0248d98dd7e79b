package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlezo.compass3d.R;

/**
 * Shown in the compass area when true heading has no location to work from; the argument "gps"
 * says whether GPS is on.
 */
public final class HeadingFallbackFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_mobile_compass_message, container, false);
        Bundle arguments = getArguments();
        boolean gps = arguments != null && arguments.getBoolean("gps");
        view.setText(gps ? R.string.heading_fallback_gps_message : R.string.true_heading_needs_location);
        return view;
    }
}
