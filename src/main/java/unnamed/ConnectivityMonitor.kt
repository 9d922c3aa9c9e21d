/*
 * Publishes whether an internet-capable network is up as a StateFlow<Boolean>. On construction it
 * registers itself for networks with the internet capability and seeds the state from whether the
 * active network is validated. After that, onAvailable and onLost maintain the set of current
 * networks. If registration or the capability lookup throws SecurityException, the error is logged
 * and reported and the state keeps its initial true.
 */
package unnamed
import com.google.firebase.crashlytics.FirebaseCrashlytics

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

internal class ConnectivityMonitor(
    context: Context,
    scope: CoroutineScope,
) : ConnectivityManager.NetworkCallback() {
    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java)!!

    private val networks = mutableSetOf<Network>()
    private val mutableConnected = MutableStateFlow(true)
    /**
     * Started eagerly with an initial true, so collectors see true until the init block or a
     * callback writes a value.
     */
    val connected: StateFlow<Boolean> = mutableConnected.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = true,
    )

    init {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        try {
            connectivityManager.registerNetworkCallback(request, this)
            val activeCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork,
            )
            mutableConnected.value =
                activeCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
        } catch (e: SecurityException) {
            AppLogger.warn(e, "NetworkMonitor: network callback is unavailable")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onAvailable(network: Network) {
        networks += network
        mutableConnected.value = true
    }

    override fun onLost(network: Network) {
        networks -= network
        // Several networks can be up at once, so losing one reports offline only when none remain;
        // for example, losing Wi‑Fi while mobile data is still tracked keeps the value true.
        mutableConnected.value = networks.isNotEmpty()
    }
}
