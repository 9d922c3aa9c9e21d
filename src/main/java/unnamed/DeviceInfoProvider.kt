package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The wallet's device info that TON Connect events carry (platform, app, protocol version, features). */
object DeviceInfoProvider {
    /** The transfers one sendTransaction may hold: the send path signs one message. */
    const val MAX_MESSAGES = 1

    @JvmStatic
    fun create(): JSONObject = JSONObject()
        .put("platform", "android")
        .put("appName", "Tonkeeper")
        .put("appVersion", "1.0")
        .put("maxProtocolVersion", 2)
        .put("features", JSONArray().put("SendTransaction")
            .put(JSONObject().put("name", "SendTransaction").put("maxMessages", MAX_MESSAGES)))
}
