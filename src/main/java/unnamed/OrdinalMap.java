/*
 * Builds a static int table sized by ErrorMapper.values(2), mapping position 0 to 1 and position 1
 * to 2; each store sits in its own try, where a NoSuchFieldError leaves that entry at 0.
 */
package unnamed;

public abstract class OrdinalMap {
    public static final int[] ordinalMap;

    static {
        int[] map = new int[ErrorMapper.values(2).length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        ordinalMap = map;
    }
}
