/*
 * Fills a new GearBitmaps holder through CompassTextureCoroutine on the default dispatcher, then
 * passes the filled holder to the task's onLoaded on the main thread.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContextWorker internal constructor(ctx: Context) {

    val context: Context = ctx

    suspend fun run(task: GearsTask) {
        val holder = GearBitmaps()
        withContext(Dispatchers.Default, CompassTextureCoroutine(this, holder.large, holder.smallOuter, holder.smallInner, holder.back, null) as suspend CoroutineScope.() -> Unit)
        withContext(Dispatchers.Main) {
            task.onLoaded(holder)
        }
    }
}
