/*
 * Marker interface that adds no members to TypeMarker and only tags implementing types.
 */
package unnamed;

public interface CompassTypeMarker extends TypeMarker {
}
