/*
 * Holds an API error's code, message and domain under the JSON keys Code, Message and Domain, and
 * converts itself to JSON text whenever it is turned into a string.
 */
package unnamed

import java.util.ArrayDeque
import java.util.Collections

data class ApiErrorInfo(
    @field:JsonKey("Code") override val code: Int,
    @field:JsonKey("Message") override val message: String,
    @field:JsonKey("Domain") override val domain: String
) : MediaUtils() {

    // Renders the error as JSON using a mapper with default settings.
    override fun toString(): String {
        val instanceCreators = HashMap<Any, Any>()
        val factories = ArrayList<Any>()
        val hierarchyFactories = ArrayList<Any>()
        val reflectionFilters = ArrayDeque<Any>()
        // Both source lists start empty, so the combined list also stays empty: its starting
        // capacity is 0 + 0 + 3 = 3. Its order would be the factories reversed, followed by the
        // hierarchy factories reversed.
        val allFactories = ArrayList<Any>(factories.size + hierarchyFactories.size + 3)
        allFactories.addAll(factories)
        Collections.reverse(allFactories)
        val reversedHierarchyFactories = ArrayList(hierarchyFactories)
        Collections.reverse(reversedHierarchyFactories)
        allFactories.addAll(reversedHierarchyFactories)
        // A new mapper is built on every call. Each list and map is passed as a fresh copy, so the
        // mapper shares no collection with this method's locals.
        return JsonMapper(
            FieldExcluder.DEFAULT,
            1,
            HashMap(instanceCreators),
            true,
            JsonFormatting.COMPACT,
            ArrayList(factories),
            ArrayList(hierarchyFactories),
            allFactories,
            JsonMapper.DEFAULT_OBJECT_NUMBER_POLICY,
            JsonMapper.DEFAULT_NUMBER_POLICY,
            ArrayList(reflectionFilters)
        ).toJson(this)
    }
}
