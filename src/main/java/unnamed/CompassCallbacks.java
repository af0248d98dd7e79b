/*
 * Declares five Object-returning hooks: two getters, and handlers for path data, an ad unit
 * request and a boolean.
 */
package unnamed;

public interface CompassCallbacks {
    Object getResult();

    Object handlePath(PathData pathData);

    Object getState();

    Object handleSettings(AdUnitRequest adUnitRequest);

    Object setEnabled(boolean z);
}
