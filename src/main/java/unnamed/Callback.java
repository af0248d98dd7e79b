package unnamed;

/**
 * The compass fragment's lazy providers and presenter callbacks, by kind: 0 the cardinal
 * typeface, 3 the texture factory, 4 the sun icons, 5 the moon icons, 6 the compass settings,
 * 7 the gears loader; 1 runs when no face can be generated, 2 before a face is generated.
 */
public final class Callback implements Invalidator {
    public final CompassFragment fragment;
    public final int kind;

    public Callback(CompassFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return fragment.getCardinalTypeface(fragment.requireContext());
            case 1:
                Logger2.log(fragment, "no compass face to generate");
                return kotlin.Unit.INSTANCE;
            case 2:
                Logger2.log(fragment, "generating compass face");
                return kotlin.Unit.INSTANCE;
            case 3:
                return fragment.getPreferences();
            case 4:
                return fragment.getTextProvider();
            case 5:
                return fragment.getRotationProvider();
            case 6:
                return fragment.getCompassSettings();
            default:
                return fragment.getFontColorProvider();
        }
    }
}
