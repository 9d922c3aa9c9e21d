package unnamed

import io.ktor.client.request.HttpRequestBuilder

/** The node a sync probe asks (ChainApi.isSynced): its URL, and what it adds to the probe's request (onFailure). */
interface SyncListener {
    val url: String

    fun onFailure(request: HttpRequestBuilder)
}
