package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evlezo.mobile.FaqMobileActivity;

import java.util.List;

/**
 * Click listener for an FAQ entry: collapses all listed answers, then opens the clicked one if it
 * was closed.
 */
public final class FaqToggleListener implements View.OnClickListener {
    public final View toggleView;
    public final List pairs;
    public final TextView arrowView;
    public final FaqMobileActivity activity;

    public FaqToggleListener(View toggle, List pairList, TextView arrow, FaqMobileActivity owner) {
        toggleView = toggle;
        pairs = pairList;
        arrowView = arrow;
        activity = owner;
    }

    @Override
    public final void onClick(View v) {
        int stableFlag = FaqMobileActivity.STABILITY;
        boolean wasOpen = toggleView.getVisibility() == View.VISIBLE;
        for (Object item : (Iterable) pairs) {
            LoadResultPair pair = (LoadResultPair) item;
            int toggleViewId = ((Number) pair.first).intValue();
            int toggleArrowId = ((Number) pair.second).intValue();
            TextView text = (TextView) activity.findViewById(toggleViewId);
            View arrow = activity.findViewById(toggleArrowId);
            FaqMobileActivity.toggleAnswer(activity, text, arrow, false);
        }
        // Now open the one just clicked (if it was closed).
        if (!wasOpen) {
            FaqMobileActivity.toggleAnswer(activity, arrowView, toggleView, true);
        }
    }
}
