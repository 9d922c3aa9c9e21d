package unnamed

import com.peldevex.bus.core.contract.UtmParameters

/**
 * The product analytics the screens report to (a stand-in: events are written to the program's log,
 * nothing is sent anywhere).
 */
class BroadcasterDefaults private constructor() {

    /** The analytics of a screen opened with [utm]. */
    fun forUtm(utm: UtmParameters): AnalyticsScope = AnalyticsScope(EventTracker(utm))

    companion object {
        private val instance = BroadcasterDefaults()

        @JvmStatic fun getInstance(): BroadcasterDefaults = instance
    }
}

class AnalyticsScope(val tracker: Any)

class EventTracker(private val utm: UtmParameters) {
    fun trackEvent(name: String, properties: Map<String, Any?>) {
        AppLogger.debug("analytics", name, properties, utm)
    }
}
