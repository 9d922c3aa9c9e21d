package unnamed

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The recovery phrases of [WalletRepository5], sealed with AES-GCM and kept in the SharedPreferences file "vault"
 * under the hex of the phrase's public key (its TON key; a BIP39 phrase's key for [MnemonicType.Bip39]). The sealing key is made once and kept in its own file: the host
 * has no Android Keystore, which holds that key on a device.
 */
class MnemonicStore(context: Context) {

    private val prefs = context.getSharedPreferences("vault", Context.MODE_PRIVATE)

    private val keyPrefs = context.getSharedPreferences("vault_key", Context.MODE_PRIVATE)

    /** Seals and stores [words] under their TON public key; [type] tells which phrase kinds they are. */
    fun add(words: List<String>, type: MnemonicType) {
        val publicKey = if (type == MnemonicType.Bip39) WalletAddressParser.encode(Bip39Mnemonic.toKeyPair(words).publicKey)
            else WalletAddressParser.encodeHex(TonMnemonic.privateKey(words).getPublicKeyEd25519().data())
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key(), GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(words.joinToString(" ").encodeToByteArray())
        prefs.edit().putString(publicKey, Base64.encodeToString(iv + sealed, Base64.NO_WRAP)).putString("$publicKey.type", type.name).commit()
    }

    /** The phrase stored under [publicKey] (hex), or null. */
    fun get(publicKey: String): List<String>? {
        val blob = Base64.decode(prefs.getString(publicKey, null) ?: return null, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, blob, 0, 12))
        return cipher.doFinal(blob, 12, blob.size - 12).decodeToString().split(" ")
    }

    /** The kind of the phrase stored under [publicKey] (hex), or null. */
    fun type(publicKey: String): MnemonicType? = prefs.getString("$publicKey.type", null)?.let(MnemonicType::valueOf)

    fun delete(publicKey: String) {
        prefs.edit().remove(publicKey).remove("$publicKey.type").commit()
    }

    private fun key(): SecretKeySpec {
        val stored = keyPrefs.getString("key", null)
        val bytes = if (stored != null) Base64.decode(stored, Base64.NO_WRAP) else ByteArray(32).also {
            SecureRandom().nextBytes(it)
            keyPrefs.edit().putString("key", Base64.encodeToString(it, Base64.NO_WRAP)).commit()
        }
        return SecretKeySpec(bytes, "AES")
    }
}
