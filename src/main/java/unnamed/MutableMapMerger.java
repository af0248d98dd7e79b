/*
 * Merges one ProtoMapField into another, copying the target first when it is not mutable.
 */
package unnamed;

public final class MutableMapMerger {
    public static ProtoMapField mergeInto(Object target, Object source) {
        ProtoMapField sourceMap = (ProtoMapField) source;
        ProtoMapField merged = (ProtoMapField) target;
        // With an empty source the target comes back as is, mutable or not; otherwise the result
        // may be a fresh copy, so use the return value.
        if (!sourceMap.isEmpty()) {
            if (!merged.mutable) {
                merged = merged.mutableCopy();
            }
            merged.ensureMutable();
            if (!sourceMap.isEmpty()) {
                merged.putAll(sourceMap);
            }
        }
        return merged;
    }
}
