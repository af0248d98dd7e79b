/*
 * Holds the result of one ad source's adapter run (adapter, latency, an optional error, a
 * credentials Bundle and the source and instance names and IDs) and renders itself as JSON when
 * converted to a string. Each JsonName annotation sets the key that field gets in that JSON.
 */
package unnamed

import android.os.Bundle

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Objects

data class AdSourceInfo(
    @field:JsonName("Adapter") val adapter: String,
    @field:JsonName("Latency") val latency: Long,
    @field:JsonName("Error") val error: AdapterError?,
    @field:JsonName("Credentials") val credentials: Bundle,
    @field:JsonName("Ad Source Name") val adSourceName: String,
    @field:JsonName("Ad Source ID") val adSourceId: String,
    @field:JsonName("Ad Source Instance Name") val adSourceInstanceName: String,
    @field:JsonName("Ad Source Instance ID") val adSourceInstanceId: String
) {
    // Serializes this object to JSON, with a type adapter factory for Bundle values
    override fun toString(): String {
        val excluder: FieldExcluder = FieldExcluder.DEFAULT
        val instanceCreators = HashMap<Any, Any>()
        val factories = ArrayList<Any>()
        val hierarchyFactories = ArrayList<Any>()
        val dateStyle: Int = JsonConverter.DATE_STYLE
        val timeStyle: Int = JsonConverter.TIME_STYLE
        val reflectionFilters = ArrayDeque<Any>()
        // This is the only factory added, so after the reversals below allFactories holds exactly
        // this one entry.
        factories.add(AndroidBundleTypeAdapterFactory())
        val naming: FieldNaming = FieldNaming.DEFAULT
        Objects.requireNonNull(naming)
        val size = factories.size
        // The capacity covers both factory lists plus three spare slots; here it is 0 + 1 + 3 = 4.
        val capacity = hierarchyFactories.size + size + 3
        val allFactories = ArrayList<Any>(capacity)
        allFactories.addAll(factories)
        // Reversing puts later-added factories first; with a single factory the order does not
        // change.
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList<Any>(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // The list and map arguments are fresh copies, so the converter never holds the locals
        // built above.
        return JsonConverter(
            excluder,
            1,
            HashMap(instanceCreators),
            true,
            naming,
            ArrayList(factories),
            ArrayList(hierarchyFactories),
            allFactories,
            dateStyle,
            timeStyle,
            ArrayList(reflectionFilters)
        ).toJson(this)
    }
}
