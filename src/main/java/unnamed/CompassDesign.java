package unnamed;

import com.evlezo.compass3d.R;

/**
 * The compass faces. name() is the value stored under pref_compass_face; gears turns the gear
 * train in place of the rose (pref_gears_and_cogs). The bonus faces are offered to pro users and
 * donors only.
 */
public enum CompassDesign {
    steel_black(R.string.design_steel_black, false),
    steel_silver(R.string.design_steel_silver, false),
    steel_blue(R.string.design_steel_blue, true),
    steel_gold(R.string.design_steel_gold, true),
    steel_red(R.string.design_steel_red, true),
    gears(R.string.design_gears, false);

    public final int titleRes;
    public final boolean bonus;

    CompassDesign(int titleRes, boolean bonus) {
        this.titleRes = titleRes;
        this.bonus = bonus;
    }

    public int titleResId() {
        return titleRes;
    }

    public int iconResId() {
        return R.drawable.ic_compass_design;
    }
}
