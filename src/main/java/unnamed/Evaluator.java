/*
 * Contract for a prioritized evaluator that computes a value from a context, a map and a
 * continuation; the defaults give no description, a non-optional status and self-unwrapping, and
 * requireName only rejects null.
 */
package unnamed;

import java.util.Map;

public interface Evaluator {
    Object evaluate(ads_mobile_sdk.tx0 evalContext, Map map, Continuation2 continuation2) throws ads_mobile_sdk.iu0;

    default String getDescription() {
        return null;
    }

    int getPriority();

    default boolean isOptional() {
        return false;
    }

    default void requireName(String str) {
        str.getClass();
    }

    default Evaluator unwrap() {
        return this;
    }
}
