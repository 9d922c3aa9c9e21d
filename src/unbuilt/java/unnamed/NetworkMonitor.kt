package unnamed

import androidx.work.Logger
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Shared network callback that checks the registered network requests against the latest
 * capabilities and blocked status and notifies their listeners.
 */
object NetworkMonitor : ConnectivityManager.NetworkCallback() {
    val lock = Any()

    val constraints = LinkedHashMap<(ConstraintStatus) -> Unit, NetworkRequest>()
    private var hasCapabilities = false
    private var blocked: Boolean? = null
    private var constraintMetScores: NetworkCapabilities? = null

    fun isSatisfied(request: NetworkRequest, capabilities: NetworkCapabilities?): Boolean {
        // blocked!! throws while blocked is still null. measure checks it before calling this.
        return !blocked!! && request.canBeSatisfiedBy(capabilities)
    }

    fun measure() {

        // Each listener gets the result of its own network request.

        val affected: List<Pair<(ConstraintStatus) -> Unit, ConstraintStatus>>
        synchronized(lock) {
            // nothing is reported until both capabilities and blocked status are known
            if (!hasCapabilities || blocked == null) {
                Logger.get()
                return
            }

            // constraints is a LinkedHashMap, so listeners are notified in registration order.
            affected = constraints.map { (constraint, value) ->
                constraint to when {
                    isSatisfied(value, constraintMetScores) -> ConstraintSatisfied
                    else -> ConstraintViolation(7)
                }
            }
        }

        // dispatch the network status without holding the lock
        affected.forEach { (constraint, value) -> constraint(value) }
    }

    override fun onBlockedStatusChanged(
        network: android.net.Network,
        isBlocked: Boolean
    ) {
        Logger.get()
        synchronized(lock) {
            // A repeated blocked status is ignored and causes no re-measure.
            if (blocked == isBlocked) return // no change
            blocked = isBlocked
        }
        measure()
    }

    override fun onCapabilitiesChanged(
        network: Network,
        updatedCapabilities: NetworkCapabilities
    ) {
        Logger.get()
        synchronized(lock) {
            // Any capability change replaces the previous capabilities and re-measures every
            // request.
            constraintMetScores = updatedCapabilities
            hasCapabilities = true
        }
        measure()
    }

    override fun onLost(network: Network) {
        Logger.get()
        synchronized(lock) {
            // hasCapabilities stays true, so a later measure runs with null capabilities.
            constraintMetScores = null
            // Unlike measure, listeners here run while the lock is held, and every one gets a
            // violation whatever its request.
            for (constraint in constraints.keys)
                constraint(ConstraintViolation(7))
        }
    }
}
