/*
 * Callback interface in which every handler defaults to doing nothing. Each suspend-style method
 * returns UnitValue.INSTANCE straight away without touching its continuation, and onDispose is
 * empty, so implementers override only the events they need.
 */
package unnamed;

import java.util.Map;

public interface AdEventHandler {
    default Object handleClick(Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object handleEvent(ads_mobile_sdk.d33 event, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object handleMap(Map map, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default Object handlePathData(PathData data, Continuation2 continuation) {
        return UnitValue.INSTANCE;
    }

    default void onDispose() {
    }
}
