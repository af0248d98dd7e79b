package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlezo.compass3d.R;

/**
 * Shown in the compass area when the device has no magnetic field sensor.
 */
public final class CompassUnavailableFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.fragment_mobile_compass_message, container, false);
        view.setText(R.string.compass_unavailable_message);
        return view;
    }
}
