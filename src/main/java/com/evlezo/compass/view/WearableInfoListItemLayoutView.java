package com.evlezo.compass.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evlezo.compass.R;

/**
 * List item layout whose title and subtitle stay fully opaque in both list states.
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class WearableInfoListItemLayoutView extends LinearLayout implements WearableListView.c_2{

    /** The text view used for the main text of the info list item.
     * <p>Its alpha is reset to fully opaque in both list states.
     */
    private TextView titleView;

    /** The text view used for a sub-headline item.
     *  <p>Its alpha is reset to fully opaque in both list states.
     */
    private TextView subtitleView;
    private final float scale = 1.0f;

    // methods for constructing view
    public WearableInfoListItemLayoutView(Context context) {
        this(context, null);
    }

    public WearableInfoListItemLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableInfoListItemLayoutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both list states set full opacity, so the item looks the same in either state and the
     * animated flag has no effect.
     */
    @Override
    public void a(boolean animated) {
        titleView.setAlpha(1.0f);
        subtitleView.setAlpha(1.0f);
    }

    @Override
    public void b(boolean animated) {
        titleView.setAlpha(1f);
        subtitleView.setAlpha(1f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both views are null until inflation finishes. The layout needs TextViews with these ids,
        // or a and b will fail.
        titleView = (TextView) findViewById(R.id.title);
        subtitleView = (TextView) findViewById(R.id.subtitle);
    }


}
