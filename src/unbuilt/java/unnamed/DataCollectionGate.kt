package unnamed

import android.content.Context
import com.google.android.gms.internal.measurement.zzdb
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Holds data collection settings and, through [isDataCollectionEnabled], runs at most one
 * asynchronous load at a time.
 */
class DataCollectionGate {

    var dataCollectionEnabled: Boolean = false
    var defaultEnabled: Any? = null
    var minInterval: Long = 0
    var lastCheckTime: Comparable<*>? = null
    val context: Any
    val lock: Any?
    var pendingInit: Any? = null
    var settings: Any? = null

    /**
     * Takes a context and initializes the gate from the given settings, if any.
     */
    constructor(context: Context, settings: zzdb?, lockValue: Long?, pendingValue: Long?) {
        // Enabled unless settings are given, in which case their value replaces this.
        dataCollectionEnabled = true
        Guards.checkNotNull(context)
        val applicationContext = context.applicationContext
        Guards.checkNotNull(applicationContext)
        this.context = applicationContext
        lock = lockValue
        pendingInit = pendingValue
        if (settings != null) {
            this.settings = settings
            dataCollectionEnabled = settings.e
            minInterval = settings.d
            lastCheckTime = settings.q
            val extras = settings.i
            if (extras != null) {
                // Defaults to true when the extras lack the key.
                defaultEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true)
            }
        }
    }

    /**
     * Creates a gate that runs loads through [loader] on [scope].
     */
    constructor(scope: CoroutineScope, minInterval: Long, loader: FetchFeesOrCachedBlock) {
        // This form stores the scope in context, the time source in defaultEnabled and the loader
        // in settings.
        val timeSource = MonotonicTimeSource.INSTANCE
        context = scope
        this.minInterval = minInterval
        defaultEnabled = timeSource
        settings = loader
        lock = Any()
    }

    /**
     * Returns true once a load has succeeded. Starts a load when none is running, unless one
     * already failed during this call or the last check is more recent than [minInterval].
     */
    suspend fun isDataCollectionEnabled(): Boolean {
        var failed: Deferred<*>? = null
        while (true) {
            // Checking and starting a load happen under the lock, so concurrent callers share one
            // Deferred.
            val pending = synchronized(lock!!) {
                if (dataCollectionEnabled) return true
                // A finished or cancelled load is not reused.
                val running = (pendingInit as Deferred<*>?)?.takeIf { it.isActive }
                if (running != null) {
                    running
                } else {
                    // A load this call already saw fail is not restarted here, so one call never
                    // starts a second load.
                    if (failed != null) return false
                    val mark = lastCheckTime as TimeMark?
                    if (mark != null && mark.elapsedNow() < minInterval.milliseconds) return false
                    (context as CoroutineScope).async {
                        (settings as FetchFeesOrCachedBlock).load()
                    }.also {
                        pendingInit = it
                    }
                }
            }
            // Awaiting happens outside the lock so other callers are not blocked; a false result
            // loops once more to join any newer load.
            if (pending.await() as Boolean) break
            failed = pending
        }
        return true
    }
}
