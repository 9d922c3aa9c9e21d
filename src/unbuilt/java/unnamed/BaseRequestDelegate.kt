/*
 * Implements RequestDelegate by holding the coroutine Job that backs a request.
 */
package unnamed

import kotlinx.coroutines.Job

data class BaseRequestDelegate(
	val job: Job
) : RequestDelegate
