package unnamed

import com.peldevex.wallet.data.backup.entities.BackupEntity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The cloud backup API of [BackupStore]: the wallets the cloud keeps, and each wallet's entries ("<wallet id>/setup"
 * holds its lastBackupAt), at the base URL of the setting `backup.url`.
 */
class ApiClient4(private val client: OkHttpClient) {

    class Wallet(val id: String)

    class Wallets(val wallets: List<Wallet>)

    private val baseUrl: String
        get() = System.getProperty("backup.url")?.removeSuffix("/") ?: throw IOException("backup.url is not set")

    fun loadWallets(): Wallets {
        val json = JSONObject(call(Request.Builder().url("$baseUrl/wallets").build())!!)
        val list = json.getJSONArray("wallets")
        return Wallets(List(list.length()) { Wallet(list.getJSONObject(it).getString("id")) })
    }

    /** The entry stored under [key], or null when the cloud holds none. */
    fun getJson(key: String): JSONObject? = call(Request.Builder().url("$baseUrl/$key").build())?.let { JSONObject(it) }

    /** Each wallet's backup time into its "setup" entry (the first backup listed for a wallet). */
    fun saveBackups(backups: List<BackupEntity>?) {
        backups.orEmpty().groupBy { it.walletId }.forEach { (walletId, list) ->
            val body = JSONObject().put("lastBackupAt", list.first().date).toString().toRequestBody(JSON)
            call(Request.Builder().url("$baseUrl/$walletId/setup").put(body).build())
        }
    }

    private fun call(request: Request): String? = client.newCall(request).execute().use { response ->
        when {
            response.code == 404 -> null
            !response.isSuccessful -> throw IOException("${request.method} ${request.url}: ${response.code}")
            else -> response.body!!.string()
        }
    }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
