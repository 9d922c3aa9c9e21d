/*
 * Keeps the legacy wallet list as one JSON array string under the key "list", and the selected
 * wallet's id under "selected", in the app's private SharedPreferences. Nothing is cached, so
 * every getWallets or getWallet call parses the whole array again, and every save or delete
 * rewrites all of it. Changes use commit, which writes synchronously; its result is ignored.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.peldevex.blockchain.model.legacy.Wallet
import com.peldevex.blockchain.model.legacy.WalletEntity
import org.json.JSONArray
import org.json.JSONObject

/** The wallet list of [WalletRepository5] in the SharedPreferences file "wallets", in the order they were added. */
class WalletStorage(context: Context) {

    private val prefs = context.getSharedPreferences("wallets", Context.MODE_PRIVATE)

    /**
     * Setting null goes through putString(key, null), which removes the key, so the getter then
     * returns null.
     */
    var selectedId: String?
        get() = prefs.getString("selected", null)
        set(value) { prefs.edit().putString("selected", value).commit() }

    fun getWallets(): List<WalletEntity> {
        // A missing "list" key reads as "[]", giving an empty list rather than null.
        val list = JSONArray(prefs.getString("list", "[]"))
        return List(list.length()) { read(list.getJSONObject(it)) }
    }

    /**
     * This is a linear scan over a freshly parsed list, and it returns null for an unknown id.
     */
    fun getWallet(id: String): WalletEntity? = getWallets().firstOrNull { it.id == id }

    /** Adds the wallet at the end, or replaces the stored one of its id where it stands. */
    fun save(wallet: WalletEntity) {
        val wallets = getWallets()
        // For example, with [A, B] stored, saving B' with B's id gives [A, B'], while saving a new
        // C gives [A, B, C].
        write(if (wallets.any { it.id == wallet.id }) wallets.map { if (it.id == wallet.id) wallet else it } else wallets + wallet)
    }

    fun delete(id: String) {
        write(getWallets().filter { it.id != id })
    }

    private fun write(wallets: List<WalletEntity>) {
        val list = JSONArray()
        for (wallet in wallets) {
            // JSONObject.put with a null value removes the key, so wallets without a Ledger or a
            // display address are written without "ledgerName", "ledgerAccount" and "address".
            list.put(JSONObject()
                .put("id", wallet.id)
                .put("publicKey", WalletAddressParser.encode(wallet.publicKey))
                .put("type", wallet.type.name)
                .put("version", wallet.version.name)
                .put("name", wallet.label.name)
                .put("emoji", wallet.label.emoji.toString())
                .put("color", wallet.label.color)
                .put("initialized", wallet.initialized)
                .put("address", wallet.displayAddress)
                .put("ledgerName", wallet.ledger?.name)
                .put("ledgerAccount", wallet.ledger?.accountIndex))
        }
        prefs.edit().putString("list", list.toString()).commit()
    }

    /**
     * getString and getInt throw JSONException on a missing key, and an unknown type or version
     * name makes valueOf throw. An absent "address" reads as "" through optString and becomes
     * null.
     */
    private fun read(json: JSONObject): WalletEntity = WalletEntity(
        json.getString("id"),
        WalletAddressParser.parse(json.getString("publicKey")),
        WalletKind.valueOf(json.getString("type")),
        WalletVersion2.valueOf(json.getString("version")),
        Wallet.Label(json.getString("name"), json.getString("emoji"), json.getInt("color")),
        ledger = if (json.has("ledgerName")) WalletEntity.Ledger(json.getString("ledgerName"), json.getInt("ledgerAccount")) else null,
        initialized = json.getBoolean("initialized"),
        displayAddress = json.optString("address").takeUnless { TextUtils.isEmpty(it) },
    )
}
