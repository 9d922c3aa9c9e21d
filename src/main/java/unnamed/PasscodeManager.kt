package unnamed

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.bouncycastle.crypto.params.KeyParameter
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * The app's passcode: kept as a salted PBKDF2 hash in the SharedPreferences file "passcode". It is set once
 * ([save]) and then checked ([verify], [confirm]).
 */
class PasscodeManager(context: Context) {

    private val prefs = context.getSharedPreferences("passcode", Context.MODE_PRIVATE)

    val mutex = Mutex()

    /** The key biometry unlocks with; no biometry key is stored. */
    val biometryKey: StateFlow<String?> = MutableStateFlow(null)

    fun hasPasscode(): Boolean = prefs.contains("hash")

    /** Sets the passcode; false when one is set already or [code] is empty. */
    suspend fun save(context: Context, code: String): Boolean = mutex.withLock {
        withContext(Dispatchers.IO) {
            if (hasPasscode() || code.isEmpty()) return@withContext false
            save(code)
        }
    }

    private fun save(code: String): Boolean {
        val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return prefs.edit()
            .putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
            .putString("hash", Base64.encodeToString(hash(code, salt), Base64.NO_WRAP))
            .commit()
    }

    /** True when [code] is the passcode. */
    suspend fun verify(context: Context, code: String): Boolean = withContext(Dispatchers.IO) {
        val salt = Base64.decode(prefs.getString("salt", null) ?: return@withContext false, Base64.NO_WRAP)
        val expected = Base64.decode(prefs.getString("hash", null) ?: return@withContext false, Base64.NO_WRAP)
        MessageDigest.isEqual(expected, hash(code, salt))
    }

    suspend fun confirm(context: Context, code: String): Boolean = verify(context, code)

    /**
     * Replaces the passcode [passcode] with [newPasscode] (PersistCoroutine kind 3): false when a passcode is set and
     * [passcode] is not it, or [newPasscode] is empty. With no passcode set yet, the old one is not checked.
     */
    suspend fun changePasscode(context: Context, passcode: String, newPasscode: String): Boolean {
        if (hasPasscode() && !confirm(context, passcode)) return false
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                if (newPasscode.isEmpty()) return@withContext false
                save(newPasscode)
            }
        }
    }

    private fun hash(code: String, salt: ByteArray): ByteArray {
        val generator = PKCS5S2ParametersGenerator(SHA256Digest())
        generator.init(code.encodeToByteArray(), salt, 10000)
        return (generator.generateDerivedParameters(256) as KeyParameter).key
    }
}
