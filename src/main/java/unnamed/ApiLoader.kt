package unnamed

import android.util.Log
import io.garvora.apis.AccountsApi
import java.util.Locale
import okhttp3.Request

/**
 * A load that ApiClient's cache runs once per key. Kind 0 (CurrencyViewModel): the currencies the wallet can show
 * values in, from the API's currencies list (GetCurrencies200Response) in the user's language, on [network].
 */
class ApiLoader(
    val kind: Int,
    val first: Any?,
    val api: ApiClient,
    val network: WalletKey,
    val locale: Locale,
    val last: Any?,
) : suspend () -> List<CurrencyEntity> {

    override suspend fun invoke(): List<CurrencyEntity> {
        val url = AccountsApi.defaultBasePath + "/currencies?lang=" + locale.language + "&network=" + network.name.lowercase()
        api.httpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IllegalStateException("currencies: ${response.code}")
            val currencies = ApiSerializer.json.decodeFromString(GetCurrencies200Response.serializer(), response.body!!.string()).currencies
            Log.i("ApiLoader", "currencies: ${currencies.size}")
            return currencies
        }
    }
}
