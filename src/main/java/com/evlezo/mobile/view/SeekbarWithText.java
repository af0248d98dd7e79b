package com.evlezo.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A seek bar with a text above it: the sun/moon time slider (one step per five minutes of a day)
 * and the font size setting.
 */
public class SeekbarWithText extends LinearLayout {
    public final TextView text;
    public final SeekBar seekbar;

    public SeekbarWithText(Context context) {
        this(context, null);
    }

    public SeekbarWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new TextView(context);
        seekbar = new SeekBar(context);
        // The layout's android:max, e.g. 287 for the sun/moon slider (23:55 in 5-minute steps)
        if (attrs != null) {
            seekbar.setMax(attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100));
        }
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(seekbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextAppearance(int resId) {
        text.setTextAppearance(resId);
    }
}
