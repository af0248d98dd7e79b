package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The app's fragment base: a plain androidx Fragment. The compass, info panels and placeholder
 * screens extend it.
 */
public class BaseFragment extends Fragment {
}
