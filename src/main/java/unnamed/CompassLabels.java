/*
 * Loads the 16 compass point names, full and short, from string resources and serves them through
 * the CompassRose getters and the list and atlas methods. Both arrays run clockwise from north in
 * steps of 22.5 degrees, so even indices hold the cardinal and intercardinal points and odd ones
 * the points between them. The eight short-letter fields are copied once from the even short names
 * at construction. The arrays stay private and leave the class only as copies or single strings.
 */
package unnamed;

import android.content.Context;

import com.evlezo.compass3d.R;

/**
 * The direction names of the compass face: the short cardinal and intercardinal letters drawn on
 * the face, and the full and short names of all 16 points that the heading read-out picks from.
 */
public final class CompassLabels implements CompassRose {
    public final String north;
    public final String east;
    public final String south;
    public final String west;
    public final String northEast;
    public final String southEast;
    public final String southWest;
    public final String northWest;
    /**
     * Index i names the point at i * 22.5 degrees clockwise from north; 16 entries, set once by
     * the constructor.
     */
    private final String[] fullNames;
    /**
     * Indexed like fullNames but holding the short forms; the eight short-letter fields are read
     * from it.
     */
    private final String[] shortNames;

    public CompassLabels(Context context) {
        // The order of these ids sets each name's index, and every getter below relies on that
        // order.
        fullNames = strings(context, R.string.direction_north, R.string.direction_north_north_east, R.string.direction_north_east,
                R.string.direction_east_northeast, R.string.direction_east, R.string.direction_east_south_east, R.string.direction_south_east,
                R.string.direction_south_south_east, R.string.direction_south, R.string.direction_south_south_west, R.string.direction_south_west,
                R.string.direction_west_south_west, R.string.direction_west, R.string.direction_west_north_west, R.string.direction_north_west,
                R.string.direction_north_northwest);
        shortNames = strings(context, R.string.short_direction_north, R.string.short_direction_north_north_east, R.string.short_direction_north_east,
                R.string.short_direction_east_northeast, R.string.short_direction_east, R.string.short_direction_east_south_east, R.string.short_direction_south_east,
                R.string.short_direction_south_south_east, R.string.short_direction_south, R.string.short_direction_south_south_west, R.string.short_direction_south_west,
                R.string.short_direction_west_south_west, R.string.short_direction_west, R.string.short_direction_west_north_west, R.string.short_direction_north_west,
                R.string.short_direction_north_northwest);
        // Even indices 0 to 14 are N, NE, E, SE, S, SW, W and NW; index 6, for example, is 6 *
        // 22.5 = 135 degrees, south-east.
        north = shortNames[0];
        northEast = shortNames[2];
        east = shortNames[4];
        southEast = shortNames[6];
        south = shortNames[8];
        southWest = shortNames[10];
        west = shortNames[12];
        northWest = shortNames[14];
    }

    private static String[] strings(Context context, int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Every entry must be non-null, since getAtlasChars calls toCharArray on each name.
            out[i] = DisplayUtils.getRestrungString(ids[i], context);
        }
        return out;
    }

    /** The 16 full names, clockwise from north. */
    public String[] getSixteenPointNames() {
        // Returns a copy, so a caller changing the array leaves these names unchanged.
        return fullNames.clone();
    }

    /** The 8 full names of the cardinal and intercardinal points, clockwise from north. */
    public String[] getEightPointNames() {
        // Takes every second full name; i = 3 reads index 6, south-east.
        String[] out = new String[8];
        for (int i = 0; i < 8; i++) {
            out[i] = fullNames[i * 2];
        }
        return out;
    }

    /** Every character the names use, for a glyph atlas. */
    public char[] getAtlasChars() {
        // Seeded with a space, so the atlas holds one whatever the names contain.
        StringBuilder chars = new StringBuilder(" ");
        for (String[] names : new String[][]{fullNames, shortNames}) {
            for (String name : names) {
                for (char c : name.toCharArray()) {
                    // Skips characters already present, keeping first-seen order, with the full
                    // names scanned before the short ones.
                    if (chars.indexOf(String.valueOf(c)) < 0) {
                        chars.append(c);
                    }
                }
            }
        }
        // The space is always element 0 of the result.
        return chars.toString().toCharArray();
    }

    /**
     * Each getter reads a fixed index, and a point's full name and its short form share that
     * index.
     */
    @Override public String north() { return fullNames[0]; }
    @Override public String northShort() { return shortNames[0]; }
    @Override public String northNorthEast() { return fullNames[1]; }
    @Override public String northNorthEastShort() { return shortNames[1]; }
    @Override public String northEast() { return fullNames[2]; }
    @Override public String northEastShort() { return shortNames[2]; }
    @Override public String eastNorthEast() { return fullNames[3]; }
    @Override public String eastNorthEastShort() { return shortNames[3]; }
    @Override public String east() { return fullNames[4]; }
    @Override public String eastShort() { return shortNames[4]; }
    @Override public String eastSouthEast() { return fullNames[5]; }
    @Override public String eastSouthEastShort() { return shortNames[5]; }
    @Override public String southEast() { return fullNames[6]; }
    @Override public String southEastShort() { return shortNames[6]; }
    @Override public String southSouthEast() { return fullNames[7]; }
    @Override public String southSouthEastShort() { return shortNames[7]; }
    @Override public String south() { return fullNames[8]; }
    @Override public String southShort() { return shortNames[8]; }
    @Override public String southSouthWest() { return fullNames[9]; }
    @Override public String southSouthWestShort() { return shortNames[9]; }
    @Override public String southWest() { return fullNames[10]; }
    @Override public String southWestShort() { return shortNames[10]; }
    @Override public String westSouthWest() { return fullNames[11]; }
    @Override public String westSouthWestShort() { return shortNames[11]; }
    @Override public String west() { return fullNames[12]; }
    @Override public String westShort() { return shortNames[12]; }
    @Override public String westNorthWest() { return fullNames[13]; }
    @Override public String westNorthWestShort() { return shortNames[13]; }
    @Override public String northWest() { return fullNames[14]; }
    @Override public String northWestShort() { return shortNames[14]; }
    /**
     * Index 15 is 337.5 degrees, the last point before the circle wraps back to north at index 0.
     */
    @Override public String northNorthWest() { return fullNames[15]; }
    @Override public String northNorthWestShort() { return shortNames[15]; }
}
