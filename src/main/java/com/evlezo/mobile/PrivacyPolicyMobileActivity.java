/*
 * Shows the privacy policy, picking one of two layouts by the pro flag from the shared parameters
 * object. The pro layout is wrapped as it is. The other layout must contain an opt-out text view,
 * whose links are made tappable once the content is set. The chosen wrapper is kept in binding,
 * and its root gets the window-insets listener.
 */
package com.evlezo.mobile;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evlezo.compass3d.R;

import java.util.WeakHashMap;

import unnamed.ArgumentCheck;
import unnamed.ViewLookup;
import unnamed.CompassParameters;
import unnamed.DelegatingWrapper;
import unnamed.ErrorUtils;
import androidx.core.view.ViewCompat;
import unnamed.ObjectHolder;
import unnamed.RootBinding;
import unnamed.ScrollInsetsCallback;
import unnamed.ViewRegistry;
import androidx.activity.EdgeToEdge;

public final class PrivacyPolicyMobileActivity extends AppCompatActivity {
    public static final int STABILITY;
    public RootBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        boolean m;

        // Without the parameters object, an error is reported and onCreate returns before
        // setContentView, so nothing is shown.
        if (DelegatingWrapper.secondaryInstance != null) {
            m = ((CompassParameters)DelegatingWrapper.secondaryInstance.target).isPro();
        }
        else {
            ArgumentCheck.error("CompassParametersSingleton instance not built yet");
            return;
        }

        RootBinding ds;
        if (m) {
            // Inflated with no parent, so the root is attached only by setContentView below. It is
            // cast to ScrollView, so the layout root must be one.
            View rootView = getLayoutInflater().inflate(R.layout.activity_mobile_privacy_policy_pro, null, false);
            if (rootView == null) {
                ErrorUtils.missingView("rootView");
                return;
            }
            ds = new ObjectHolder((ScrollView)rootView);
            binding = ds;
        }
        else {
            View rootView = getLayoutInflater().inflate(R.layout.activity_mobile_privacy_policy, null, false);
            // The opt-out view is checked before wrapping. A layout without it reports the view's
            // resource name and stops, rather than reaching setMovementMethod.
            if ((TextView)ViewLookup.findChildViewById(R.id.opt_out_text, rootView) == null) {
                ErrorUtils.missingView("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(R.id.opt_out_text)));
                return;
            }
            ds = new DelegatingWrapper(9, (ScrollView)rootView);
            binding = ds;
        }

        setContentView(ds.getRoot());

        if (!m) {
            TextView optOutTextView = (TextView)findViewById(R.id.opt_out_text);

            // LinkMovementMethod makes link spans in the opt-out text respond to taps and focus.
            optOutTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        View container = binding.getRoot();

        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(11);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsCallback);
    }
}
