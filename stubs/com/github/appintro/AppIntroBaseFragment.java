package com.github.appintro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evlezo.compass3d.R;

/**
 * Stands in for the AppIntro library's slide base (not served): inflates the layout the slide
 * names in getLayoutId and fills the views of it that exist (title, description, image) from its
 * arguments.
 */
public abstract class AppIntroBaseFragment extends Fragment {
    public static final String ARG_TITLE = "title";
    public static final String ARG_DESCRIPTION = "description";
    public static final String ARG_DRAWABLE = "drawable";
    public static final String ARG_TITLE_COLOR = "title_color";
    public static final String ARG_DESCRIPTION_COLOR = "description_color";

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        Bundle args = getArguments();
        if (args == null) {
            return view;
        }
        TextView title = view.findViewById(R.id.title);
        if (title != null) {
            title.setText(args.getString(ARG_TITLE));
            if (args.containsKey(ARG_TITLE_COLOR)) {
                title.setTextColor(args.getInt(ARG_TITLE_COLOR));
            }
        }
        TextView description = view.findViewById(R.id.description);
        if (description != null) {
            description.setText(args.getString(ARG_DESCRIPTION));
            if (args.containsKey(ARG_DESCRIPTION_COLOR)) {
                description.setTextColor(args.getInt(ARG_DESCRIPTION_COLOR));
            }
        }
        ImageView image = view.findViewById(R.id.image);
        if (image != null && args.getInt(ARG_DRAWABLE) != 0) {
            image.setImageResource(args.getInt(ARG_DRAWABLE));
        }
        return view;
    }
}
