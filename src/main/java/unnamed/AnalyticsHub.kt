package unnamed

import android.util.Log
import com.peldevex.bus.core.contract.UtmParameters

/**
 * The program's analytics events. Nothing is sent anywhere here: no analytics service can be had,
 * so each event is written to the log.
 */
class AnalyticsHub private constructor(private val utm: UtmParameters?) {

    val funds = FundsTracker(this)

    fun track(event: String, params: Map<String, Any?>) {
        Log.d("AnalyticsHub", "$event $params ${utm ?: ""}".trim())
    }

    /** The events of a screen opened from a link with these utm values. */
    fun forContext(utm: UtmParameters): AnalyticsHub = AnalyticsHub(utm)

    companion object {
        private val INSTANCE = AnalyticsHub(null)

        @JvmStatic
        fun instance(): AnalyticsHub = INSTANCE
    }
}

/** The add-funds/withdraw flow's events. */
class FundsTracker(private val hub: AnalyticsHub) {
    fun trackOpen(source: String, flow: FlowType, action: FundsAction, asset: FundsAsset) {
        hub.track("funds_open", mapOf("from" to source, "flow" to flow.name, "action" to action.name, "asset" to asset.name))
    }
}

enum class FlowType { Single }

enum class FundsAction { AddFunds }

enum class FundsAsset { TON }
