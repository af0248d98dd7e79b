package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Makes the sources of the twilight and qibla dialogs: 0 the heading type preference ("true" for
 * true heading), 1 the info font size preference, 2 the current fix.
 */
public final class ProviderFactory2 implements Invalidator {
    public final int kind;
    public final Application application;

    public ProviderFactory2(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object invoke() {
        SharedPreferences prefs = PreferenceStore.get(application);
        switch (kind) {
            case 0:
                return new PreferenceBinding(prefs, "pref_heading_type", null, 3);
            case 1:
                return new PreferenceBinding(prefs, "pref_info_font_size", 0, 2);
            default:
                return new LocationResults(application);
        }
    }
}
