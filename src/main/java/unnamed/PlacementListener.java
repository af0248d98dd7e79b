/*
 * Callback receiving a PlacementSource plus centre x, centre y, width and height, all as ints.
 */
package unnamed;

public interface PlacementListener {
    void onPlacement(PlacementSource source, int centerX, int centerY, int width, int height);
}
