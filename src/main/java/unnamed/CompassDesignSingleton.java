/*
 * Reads, saves and lists compass faces through two preference keys that must stay in step, the
 * face name and the gears flag, which the read checks first.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The chosen compass face, kept under pref_compass_face and pref_gears_and_cogs. */
public final class CompassDesignSingleton {

    /** The stored face, or null when nothing valid is stored. */
    public static CompassDesign getSelectedDesign(Context context) {
        // A set gears flag wins over whatever face name is stored.
        if (PreferenceStore.getPreferences(context).getBoolean("pref_gears_and_cogs", false)) {
            return CompassDesign.gears;
        }
        String name = PreferenceStore.getPreferences(context).getString("pref_compass_face", "steel_black");
        for (CompassDesign design : CompassDesign.values()) {
            if (design.name().equals(name)) {
                return design;
            }
        }
        // A stored name that matches no constant ends here.
        return null;
    }

    public static void saveSelectedDesign(Context context, CompassDesign design) {
        // Both keys go in one edit, so saving gears sets the flag and saving any other face clears
        // it.
        PreferenceStore.getPreferences(context).edit().putString("pref_compass_face", design.name())
                .putBoolean("pref_gears_and_cogs", design == CompassDesign.gears).apply();
    }

    /**
     * Splits faces by bonus flag in declaration order, so false yields steel_black, steel_silver
     * and gears.
     */
    public static List<CompassDesign> designs(boolean bonus) {
        List<CompassDesign> designs = new ArrayList<>();
        for (CompassDesign design : CompassDesign.values()) {
            if (design.bonus == bonus) {
                designs.add(design);
            }
        }
        return designs;
    }
}
