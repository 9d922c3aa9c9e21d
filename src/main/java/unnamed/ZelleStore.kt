package unnamed

import android.content.Context
import java.security.MessageDigest
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * The multichain wallets (SharedPreferences "multichain"): each is a BIP39 phrase (known here by the hash of its word
 * indices) with its label and its TON wallet type; its TON address is derived from the phrase's key. The program holds
 * the code of no V4R2/V5R1 wallet contract (only V5 beta's), so a wallet of those types has no TON address here.
 */
class ZelleStore(context: Context) {

    class Wallet(val id: String, val name: String, val emoji: String, val color: Int, val type: TonWalletType, val phrase: String, val displayAddress: String?)

    private val prefs = context.getSharedPreferences("multichain", Context.MODE_PRIVATE)

    suspend fun hasMnemonic(indices: MnemonicIndices): Boolean = wallets().any { it.phrase == hash(indices) }

    suspend fun addWallet(coder: Coder, indices: MnemonicIndices, emoji: CharSequence, name: String, color: Int, type: TonWalletType): Wallet {
        val words = indices.indices.map { org.bitcoinj.crypto.MnemonicCode.INSTANCE.wordList[it] }
        val publicKey = Bip39Mnemonic.toKeyPair(words).publicKey.key.toByteArray()
        val version = if (type == TonWalletType.TonV4R2) WalletVersion2.V4R2 else WalletVersion2.V5R1
        val address = runCatching { WalletRepository5.addressOf(publicKey, version) }.getOrNull()
        val wallet = Wallet(UUID.randomUUID().toString(), name, emoji.toString(), color, type, hash(indices), address)
        write(wallets() + wallet)
        return wallet
    }

    suspend fun getWallet(id: String): Wallet? = wallets().firstOrNull { it.id == id }

    suspend fun findWalletIds(chain: ChainType, address: String): List<String> =
        if (chain == ChainType.TON) wallets().filter { it.displayAddress != null && TonAddress.isSame(it.displayAddress, address) }.map { it.id } else emptyList()

    suspend fun deleteWallet(id: String) = write(wallets().filter { it.id != id })

    /** Brings the wallet's state up to date; its state is all in this store, so there is nothing to fetch. */
    suspend fun sync(id: String) = Unit

    private fun hash(indices: MnemonicIndices): String =
        WalletAddressParser.encodeHex(MessageDigest.getInstance("SHA-256").digest(indices.indices.joinToString(",").encodeToByteArray()))

    private fun wallets(): List<Wallet> {
        val json = JSONArray(prefs.getString("list", "[]"))
        return List(json.length()) {
            json.getJSONObject(it).run {
                Wallet(getString("id"), getString("name"), getString("emoji"), getInt("color"), TonWalletType.valueOf(getString("type")), getString("phrase"), optString("address").ifEmpty { null })
            }
        }
    }

    private fun write(list: List<Wallet>) {
        val json = JSONArray()
        list.forEach {
            json.put(JSONObject().put("id", it.id).put("name", it.name).put("emoji", it.emoji).put("color", it.color)
                .put("type", it.type.name).put("phrase", it.phrase).put("address", it.displayAddress))
        }
        prefs.edit().putString("list", json.toString()).commit()
    }
}
