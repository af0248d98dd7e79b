/*
 * Lists items in a RecyclerView whose adapter gets a click handler bound to this activity. It also
 * finds or creates the dialog fragment tagged "RestringDialogMobileFragment". Every dialog it
 * returns gets a new method reference to this activity's dialogOnSet callback. That is why
 * onCreate also runs the lookup when saved state exists, so a dialog restored by the fragment
 * manager points at the current activity.
 */
package com.evlezo.mobile;

import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evlezo.compass3d.R;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import unnamed.MethodReference;
import unnamed.RestringDialogFragment;
import unnamed.RestringItemClickHandler;
import unnamed.RestringListAdapter;
import unnamed.ScrollInsetsCallback;
import unnamed.ViewRegistry;
import androidx.activity.EdgeToEdge;

public final class RestringListMobileActivity extends AppCompatActivity {
    public static final int STABILITY;
    public RestringListAdapter adapter;

    static {
        STABILITY = 0;
    }

    /**
     * Returns the fragment found under the tag if there is one. Otherwise it returns a new
     * fragment when create is true, or null when it is false. A new fragment is not added to the
     * fragment manager here.
     */
    public final RestringDialogFragment getRestringDialog(boolean create) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment f = fm.findFragmentByTag("RestringDialogMobileFragment");
        RestringDialogFragment restringDialogFragment;
        // The instanceof check also covers a missing tag: findFragmentByTag then returns null,
        // which fails the check.
        if (f instanceof RestringDialogFragment) {
            restringDialogFragment = (RestringDialogFragment)f;
        }
        else {
            restringDialogFragment = null;
        }
        RestringDialogFragment dialog;
        if (restringDialogFragment != null) {
            dialog = restringDialogFragment;
        }
        else if (create) {
            dialog = new RestringDialogFragment();
        }
        else {
            dialog = null;
        }
        if (dialog != null) {
            // Set on every call, not only on creation, so a fragment that already exists is
            // pointed at this activity instance.
            dialog.setActivityRef(new MethodReference(5, this, RestringListMobileActivity.class, "dialogOnSet", "dialogOnSet(IILjava/lang/String;Ljava/lang/String;Ljava/lang/CharSequence;)V", 0));
            return dialog;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_mobile_restring_list);

        View recyclerView = findViewById(R.id.recycler_view);
        // The click handler is built with this activity before the adapter, and the adapter is
        // kept in a field as well as set on the list.
        RestringListAdapter adapter = new RestringListAdapter(this, new RestringItemClickHandler(this));

        this.adapter = adapter;

        ((RecyclerView)recyclerView).setAdapter(adapter);

        if (savedInstanceState != null) {
            // Re-attaches the listener to a dialog restored by the fragment manager.
            getRestringDialog(false);
        }

        View container = findViewById(R.id.restringRoot);

        // Registered after setContentView, because the root view must already be inflated to be
        // found.
        ScrollInsetsCallback insetsCallback = new ScrollInsetsCallback(18);
        // Reading the map makes sure the registry class is initialized first.
        WeakHashMap viewMap = ViewRegistry.viewMap;
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsCallback);
    }
}
