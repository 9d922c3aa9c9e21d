/*
 * Fetches the Play install referrer string by turning the callback-based InstallReferrerClient
 * connection into one suspending result. Any failure returns null instead of throwing: building
 * the client, starting the connection, a non-OK response, a disconnect, or reading the details.
 */
package unnamed

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

internal class InstallReferrerFetcher(private val context: Context) {
    suspend fun fetch(): String? {
        // If building the client throws, the method returns here, before the try whose finally
        // ends the connection.
        val client = try {
            InstallReferrerClient.newBuilder(context).build()
        } catch (e: Throwable) {
            return null
        }
        return try {
            val response = suspendCancellableCoroutine<ReferrerDetails?> { cont ->
                try {
                    client.startConnection(object : InstallReferrerStateListener {
                        override fun onInstallReferrerSetupFinished(responseCode: Int) {
                            // Prevents a second resume, since a disconnect or the catch below may
                            // already have resumed the coroutine, or it was cancelled.
                            if (!cont.isActive) return
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                val details = try {
                                    client.installReferrer
                                } catch (e: Throwable) {
                                    null
                                }
                                cont.resume(details)
                            } else {
                                cont.resume(null)
                            }
                        }
                        override fun onInstallReferrerServiceDisconnected() {
                            if (cont.isActive) cont.resume(null)
                        }
                    })
                } catch (e: Throwable) {
                    if (cont.isActive) cont.resume(null)
                }
            }
            response?.installReferrer
        } finally {
            // Runs after a result, a null or a cancellation, so the service connection is always
            // released.
            client.endConnection()
        }
    }
}
