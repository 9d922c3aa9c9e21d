/*
 * Fetches an asset's price chart from the trading API with a blocking OkHttp call and returns each
 * row as a list of strings; getAssetCharts builds the URL, sends the request, turns error statuses
 * into exceptions, then parses the JSON array.
 */
package unnamed

import io.infrastructure.ClientException
import io.infrastructure.ServerException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Client of the trading API (ServiceFactory3 builds it from a base URL and the HTTP
 * client; SuspendTasks' loadChartTask asks an asset's price chart, each row [timestamp, price] as strings).
 */
class TradingApi(val baseUrl: String, val client: OkHttpClient) {
    companion object {
        /** GET /api/v2/trading/assets/{assetId}/charts between the dates (unix seconds), 200 points at most. */
        @JvmStatic
        fun getAssetCharts(
            api: TradingApi, assetId: String, language: String?, currency: String?, storeCountryCode: String?, simCountry: String?,
            deviceCountryCode: String?, timezone: String?, isVpnActive: Boolean, startDate: Long, endDate: Long,
        ): List<*> {
            // encodeUriComponent escapes the asset id first, so a slash in it stays inside its own
            // path segment.
            val url = api.baseUrl.toHttpUrl().newBuilder()
                .addEncodedPathSegments("api/v2/trading/assets/" + encodeUriComponent(assetId) + "/charts")
            // A null value is skipped, which leaves that parameter out; the point count is always
            // 200.
            listOf("currency" to currency, "store_country_code" to storeCountryCode, "sim_country" to simCountry,
                "device_country_code" to deviceCountryCode, "timezone" to timezone, "is_vpn_active" to isVpnActive.toString(),
                "start_date" to startDate.toString(), "end_date" to endDate.toString(), "points_count" to "200")
                .forEach { (name, value) -> if (value != null) url.addQueryParameter(name, value) }
            val request = Request.Builder().url(url.build()).header("X-Lang", language.toString()).header("Accept", "application/json").build()
            api.client.newCall(request).execute().use { response ->
                val body = response.body?.string().orEmpty()
                when {
                    // Any 4xx status throws a client error; any other failure throws a server
                    // error that includes the body.
                    response.code in 400..499 -> throw ClientException("Client error : ${response.code} ${response.message}", response.code, null)
                    !response.isSuccessful -> throw ServerException("Server error : ${response.code} ${response.message} $body", response.code, null)
                }
                // Each item of a row becomes its text, e.g. [1700000000, "1.5"] gives
                // ["1700000000", "1.5"].
                return Json.parseToJsonElement(body).jsonArray.map { row -> row.jsonArray.map { it.jsonPrimitive.content } }
            }
        }

        /**
         * URLEncoder writes a space as +, so it is turned into %20, e.g. "a b" gives "a%20b".
         */
        @JvmStatic
        fun encodeUriComponent(value: String): String = java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20")
    }
}
