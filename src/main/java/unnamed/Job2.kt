package unnamed

import kotlinx.coroutines.Job

/**
 * A launched coroutine's job, as kotlinx's [Job]; Java callers hold it to cancel it later.
 */
class Job2(@JvmField val job: Job) : Job by job
