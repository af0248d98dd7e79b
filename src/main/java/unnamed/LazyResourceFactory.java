/*
 * Produces one value chosen by selector, using the application for resources, preferences and
 * geocoding. Selectors 0 to 3 return localized strings, 4 and 9 return new Geocoder instances, 5
 * returns a binding for the cardinal display style preference, and 7 returns a string from
 * Logger2. Selectors 6, 8, 10 and every other value return a binding for the info font size
 * preference.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.Geocoder;

import com.evlezo.compass3d.R;

public final class LazyResourceFactory implements Invalidator {
    public final int selector;
    public final Application application;

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                String str = this.application.getString(R.string.info_angle_cardinal_separator);
                // getClass only forces a NullPointerException if the resource lookup returned
                // null; the same pattern follows every lookup below.
                str.getClass();
                return str;
            case 1:
                str = this.application.getString(R.string.separator_slash);
                str.getClass();
                return str;
            case 2:
                str = this.application.getString(R.string.msl);
                str.getClass();
                return str;
            case 3:
                str = this.application.getString(R.string.wgs84);
                str.getClass();
                return str;
            case 4:
                return new Geocoder(this.application);
            case 5:
                SharedPreferences prefs = PreferenceStore.get(this.application);
                prefs.getClass();
                // The default value here is the string "8", while the font size bindings below
                // default to the int 0; the trailing numbers are passed to PreferenceBinding as
                // they are.
                return new PreferenceBinding(prefs, "pref_cardinal_display_style", "8", 3);
            case 6:
                prefs = PreferenceStore.get(this.application);
                prefs.getClass();
                Object object = new PreferenceBinding(prefs, "pref_info_font_size", 0, 2);
                return object;
            case 7:
                return Logger2.getString(this.application, R.string.ago);
            case 8:
                prefs = PreferenceStore.get(this.application);
                prefs.getClass();
                return new PreferenceBinding(prefs, "pref_info_font_size", 0, 2);
            case 9:
                return new Geocoder(this.application);
            case 10:
                prefs = PreferenceStore.get(this.application);
                prefs.getClass();
                return new PreferenceBinding(prefs, "pref_info_font_size", 0, 2);
            // Any selector outside 0 to 10 lands here, including negative values.
            default:
                PropertyRef[] ref = ConfigHolder.refs;
                prefs = PreferenceStore.get(this.application);
                prefs.getClass();
                return new PreferenceBinding(prefs, "pref_info_font_size", 0, 2);
        }
    }

    public LazyResourceFactory(Application app, int selector) {
        this.selector = selector;
        this.application = app;
    }
}
