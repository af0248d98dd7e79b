/*
 * Screen orientation categories, with UNKNOWN and ANY alongside landscape, portrait and square.
 */
package unnamed;

public enum ScreenOrientation {
    UNKNOWN,
    ANY,
    LANDSCAPE,
    PORTRAIT,
    SQUARE
}
