/*
 * Copies the first through fourth HashMap fields of an AdSettingsResponse into new HashMaps, so
 * later changes to the source maps do not show here. Each source field must be a HashMap, or the
 * cast fails.
 */
package unnamed;

import java.util.HashMap;

public final class PolicyMaps {
    public final HashMap exactMatches;
    public final HashMap prefixMatches;
    public final HashMap suffixMatches;
    public final HashMap wildcardMatches;

    public PolicyMaps(final AdSettingsResponse source) {
        this.exactMatches = new HashMap<>((HashMap) source.first);
        this.prefixMatches = new HashMap<>((HashMap) source.second);
        this.suffixMatches = new HashMap<>((HashMap) source.third);
        this.wildcardMatches = new HashMap<>((HashMap) source.fourth);
    }
}
