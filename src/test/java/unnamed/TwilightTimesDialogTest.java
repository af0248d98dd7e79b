/*
 * Starts the main screen at Sydney through SunMoonPanelTest's helpers and opens the sun/moon
 * panel. A finger lift brings the menu back so the twilight button can be clicked, and the rows of
 * the resulting TwilightTimesDialog are read. The test checks that the nine rows run from night to
 * night in the expected order and that each span starts where the one before it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;
import com.evlezo.mobile.MainMobileActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The twilight button, shown with the sun/moon panel, lists today's spans at Sydney. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class TwilightTimesDialogTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void twilightButtonListsTodaysSpansInOrder() {
        MainMobileActivity activity = SunMoonPanelTest.startAtSydney();
        activity.menuSunMoonButton.performClick();
        SunMoonPanelTest.settle();
        // The menu hides when the screen is left alone; a finger lift shows it again.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0));
        View twilightButton = activity.findViewById(R.id.main_menu_twilight_button);
        assertEquals(View.VISIBLE, twilightButton.getVisibility());
        twilightButton.performClick();
        SunMoonPanelTest.settle();

        DialogFragment dialog = MainScreenDriver.dialog(activity, "TwilightTimesDialog");
        RecyclerView list = dialog.getDialog().findViewById(R.id.sunlight_intervals_recycler_view);
        // Measuring and laying out gives the list a size, so it has rows to read; a height of up
        // to 4000 px leaves room for all nine.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, 4000);
        List<String> names = new ArrayList<>();
        String lastEnd = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            names.add(((TextView) row.getChildAt(0)).getText().toString());
            // The second text reads "start – end"; splitting on the spaced en dash gives the two
            // times.
            String[] span = ((TextView) row.getChildAt(1)).getText().toString().split(" – ");
            // Each span starts where the one before it ends.
            if (lastEnd != null) {
                // Contiguity check: the first row has no previous end, so it is skipped.
                assertEquals(lastEnd, span[0]);
            }
            lastEnd = span[1];
        }
        assertEquals(Arrays.asList("Night", "Astronomical twilight", "Nautical twilight", "Civil twilight", "Daylight",
                "Civil twilight", "Nautical twilight", "Astronomical twilight", "Night"), names);
    }
}
