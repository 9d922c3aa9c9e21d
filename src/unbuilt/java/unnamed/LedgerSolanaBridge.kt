/*
 * Bridges a Solana hardware-wallet signing flow, arithmetic on 256-coefficient polynomials modulo
 * 3329, length-prefixed byte writing and several UI and WebView callback adapters, all through one
 * untyped `value` field that each constructor fills. Every method casts `value` to the type it
 * needs, so an instance only works with the methods that match how it was built; any other call
 * fails with a ClassCastException. In the signing path, `buildSignatureResult` splits a base64
 * transaction into signatures and message, and `signSolanaTransaction` then checks the app
 * version, optionally sends a trusted name and records the request. It then asks the device to
 * sign and verifies the returned signature before the result is spliced back into the transaction.
 * The polynomial methods change the ShortArray in place and use the `nko` zeta tables.
 */
package unnamed
import okio.ByteString

import android.bluetooth.BluetoothDevice
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.util.Rational
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.webkit.WebView

import androidx.camera.view.PreviewView
import androidx.recyclerview.widget.RecyclerView

import com.peldevex.ledgerkit.LedgerFailureException
import com.ixdarex.core.CoinType
import com.ixdarex.core.DataVector
import com.ixdarex.core.PublicKey
import com.ixdarex.core.PublicKeyType
import com.ixdarex.core.TransactionCompiler

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil

/**
 * One class carries many unrelated interface roles, and each override or method reads `value` as
 * its own type. A caller must build the instance with the constructor or kind that matches the
 * methods it will call.
 */
class LedgerSolanaBridge : obh, wia, g5c, fqm, qzc, xxf, ei9, slj, ksl, wb0, sxa,
    WebMessageListenerBoundaryInterface {

    /**
     * Holds the single backing object. Depending on use it is a ShortArray(256), a
     * ByteArrayOutputStream, a ByteBuffer, a PreviewView, a config, a delegate and so on; nothing
     * checks its type until a method casts it.
     */
    @JvmField
    var value: Any? = null

    /**
     * The kind byte chooses the backing object. 9 gives a zeroed 256-coefficient polynomial, 17 an
     * output stream for writeInt and writeBytes, 27 a qd0 tracker for calculateVelocity, 1 and 2
     * the store and logger set up below, and any other value an h0c built over 16 empty oo9 slots.
     */
    constructor(kind: Byte) {
        when (kind.toInt()) {
            1 -> {
                // The store is set up only when its d flag is false: if e is already set, the
                // message is reported through yvf.a, and then a() runs and e is set so the next
                // entry can be detected.
                val store = kqa()
                value = store
                if (!store.d) {
                    if (store.e) {
                        yvf.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.a()
                    store.e = true
                }
            }
            2 -> {
                val logger = aja.b(LoggedComponent::class.java.name)
                // The caller check runs only when aja.d is set; otherwise the logger is stored
                // without any stack inspection.
                if (aja.d) {
                    var securityManager = gul.a
                    var callingClass: Class<*>? = null
                    // The security manager is created at most once and cached in gul.a, with
                    // gul.b_2 recording that creation was tried. If creation throws
                    // SecurityException, null is cached and no further attempt is made.
                    if (securityManager == null) {
                        if (gul.b_2) {
                            securityManager = null
                        } else {
                            securityManager = null
                            try {
                                securityManager = eul()
                            } catch (e: SecurityException) {
                            }
                            gul.a = securityManager
                            gul.b_2 = true
                        }
                    }
                    if (securityManager != null) {
                        // Walks the class context until it finds the gul class; if it never
                        // appears, the walk ends at the array size and the exception below is
                        // thrown.
                        val classContext = securityManager.getClassContext()
                        val utilName = gul::class.java.name
                        var i = 0
                        while (i < classContext.size && utilName != classContext[i].name) {
                            i++
                        }
                        if (i >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // skip the helper and its direct caller
                        i += 2
                        if (i >= classContext.size) {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                        // Only reached when the index two past the helper is still inside the
                        // stack array.
                        callingClass = classContext[i]
                    }
                    // A warning is printed only when a caller was found and it is not a supertype
                    // of LoggedComponent; a null caller skips the check silently.
                    if (callingClass != null && !callingClass.isAssignableFrom(LoggedComponent::class.java)) {
                        b8h.e("Detected logger name mismatch. Given name: \"" + logger.name +
                            "\"; computed name: \"" + callingClass.name + "\".")
                        b8h.e("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                value = logger
            }
            9 -> value = ShortArray(256)
            17 -> value = ByteArrayOutputStream()
            27 -> value = qd0()
            else -> value = h0c(arrayOfNulls<oo9>(16))
        }
    }

    constructor(classLoader: ClassLoader) {
        this.value = classLoader
    }

    constructor(value: Any?) {
        this.value = value
    }

    /**
     * Takes a mutable config and forces its target class to bij. A preset target class of any
     * other type throws before anything is written, and a null preset is accepted.
     */
    constructor(config: lzb) {
        this.value = config
        val targetClassOption = g9k.A1
        val targetClass = config.a(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != bij::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for $this: $targetClass")
        }
        // The nsl.STREAM_SHARING value is written under lsl.O1 on every construction, overwriting
        // any earlier value for that option.
        config.w(lsl.O1, nsl.STREAM_SHARING)
        config.w(targetClassOption, bij::class.java)
        val targetNameOption = g9k.z1
        // A name is generated only when none is set, so a caller-supplied name survives. Each
        // generated name is unique, for example bij's canonical name followed by "-" and a random
        // UUID.
        if (config.a(targetNameOption, null) == null) {
            config.w(targetNameOption, bij::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    constructor()

    /**
     * Requires `value` to be an rzc and hands the input straight to the l0 call on its i field.
     */
    override fun A(input: o40): Any? {
        return (value as rzc).i.l0(input)
    }

    /**
     * Sends a trusted-name proof to the device before signing. Any missing piece (an old app, no
     * descriptor, no certificate, no trusted name) returns quietly, so signing continues without
     * it.
     */
    suspend fun provideTrustedName(
        session: LedgerSession,
        app: TaggedWrapper,
        appInfo: LedgerAppInfo,
        request: FlowResult,
    ) {
        val service = value as TrustedNameService
        // Trusted Names are supported only in Solana app >= 1.9.2.
        if (!appInfo.versionContains("1.9.2")) return

        // The certificate is fetched only after the version gate, and both fetches run through
        // service.execute.
        val descriptor = session.device.descriptor() ?: return
        val certificate = service.execute { service.fetchCertificate(descriptor) } ?: return
        try {
            // The certificate must be loaded before the challenge is requested, because the
            // challenge is then used to fetch the trusted name the device will accept.
            CertificateLoader.load(session.device, 4, certificate.descriptor, certificate.signature)
            val challenge = app.getChallenge()
            val trustedName = service.execute { service.fetchTrustedName(request, challenge) } ?: return
            app.provideTrustedName(trustedName)
        } catch (e: LedgerFailureException) {
            // Device, payload and response errors are logged and reported and then swallowed, so a
            // failed trusted-name step never stops signing. Every other failure is rethrown.
            val error = e.error
            if (error !is DeviceError && error !is InvalidPayload && error !is UnexpectedResponse) {
                throw e
            }
            val reported = LedgerReportException("The Solana app rejected a trusted name", e, 16.toByte())
            AppLogger.warn(reported)
            ErrorReporter.report(reported, mapOf("ledger_site" to "clear_signing"))
        }
    }

    /**
     * `value` must be a pzc whose c field holds SharedPreferences; apply() commits the change in
     * memory at once and writes it to disk in the background.
     */
    fun putString(key: String, text: String): Unit {
        val holder = value as pzc
        val editor = (holder.c as SharedPreferences).edit().putString(key, text)
        editor.apply()
        return Unit
    }

    /**
     * The version check runs first, so an outdated app throws before any display event is
     * recorded. The event is recorded only when the address is both shown and known.
     */
    suspend fun loadAccountInfo(
        session: LedgerSession,
        path: DerivationPath,
        display: Boolean,
        address: String?,
    ): Serializable {
        requireSupportedApp(session)
        if (display && address != null) {
            session.record(AddressDisplayEvent(LedgerAppId.Solana, address))
        }
        val app = TaggedWrapper(session.device)
        return app.getAddress(path, display)
    }

    /**
     * Brings each coefficient into a small range without division by using the multiply-and-shift
     * estimate of the quotient.
     */
    fun reduce() {
        for (i in 0 until 256) {
            val coefficients = value as ShortArray
            // Example: 5000 × 20159 = 100,795,000, shifted right 26 gives 1, so the new value is
            // 5000 − 3329 = 1671.
            val coefficient = coefficients[i]
            // Barrett reduction modulo q = 3329
            coefficients[i] = (coefficient - ((coefficient * 20159 shr 26).toShort() * 3329).toShort()).toShort()
        }
    }

    /**
     * Any child at the index is passed to recyclerView.q and has its animation cleared before
     * removal. removeViewAt runs even when no child exists at that index.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = value as RecyclerView
        val child: View? = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.q(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Shared gate for address and signing calls: if the app version fails the "1.3.1" check, it
     * throws AppUpdateRequired carrying the current and required versions. Otherwise it returns
     * the app info for later checks.
     */
    suspend fun requireSupportedApp(session: LedgerSession): LedgerAppInfo {
        val appInfo = session.getAppInfo(LedgerAppId.Solana)
        if (!appInfo.versionContains("1.3.1")) {
            throw LedgerFailureException(AppUpdateRequired(LedgerAppId.Solana, appInfo.version, "1.3.1"))
        }
        return appInfo
    }

    /**
     * Accepts only a non-empty list whose products share one type, ignoring "play_pass_subs". Both
     * failures throw IllegalArgumentException.
     */
    fun setProductList(products: ArrayList<vfg>) {
        if (!products.isEmpty()) {
            val productTypes = HashSet<Any?>()
            for (product in products) {
                // Entries of type "play_pass_subs" are left out of the type set, so they may be
                // mixed with any single other type.
                if ("play_pass_subs" != product.b) {
                    productTypes.add(product.b)
                }
            }
            // Example: types "A", "A", "play_pass_subs" leave the set {"A"} and are accepted;
            // types "A", "B" leave two entries and throw.
            if (productTypes.size <= 1) {
                value = kmn.u(products)
                return
            }
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        throw IllegalArgumentException("Product list cannot be empty.")
    }

    /**
     * Signs raw message bytes on the device. The order is: version gate, optional trusted name,
     * blind-signing hash, recording the request, signing, then checking the signature against the
     * given account key.
     */
    suspend fun signSolanaTransaction(
        session: LedgerSession,
        path: DerivationPath,
        accountPublicKey: ByteArray,
        messageToSign: ByteArray,
        feeCurrency: Int,
        total: Int,
    ): ByteArray {
        val appInfo = requireSupportedApp(session)
        val app = TaggedWrapper(session.device)

        // The trusted-name step runs only when the message parses and matches the token-transfer
        // pattern found by findTrustedNameRequest.
        findTrustedNameRequest(messageToSign)?.let { request ->
            provideTrustedName(session, app, appInfo, request)
        }

        // A message hash is recorded only when blind signing is on: the SHA-256 of the message
        // bytes, Base58-encoded. A failed configuration read counts as off, so the hash is null.
        val messageHash = if (isBlindSigningEnabled(app)) {
            val hash = MessageDigest.getInstance("SHA-256").digest(messageToSign)
            AddressAmount(Base58.encode(hash))
        } else {
            null
        }

        // The submit event is recorded before the device is asked to sign, so it is logged even if
        // signing then fails or is refused.
        session.record(ActionSubmit(LedgerAppId.Solana, SignRequestType.Transaction, feeCurrency, total, messageHash))

        val ledgerOutput = app.signTransaction(path, messageToSign)

        // The device output is checked as an Ed25519 signature over the exact bytes sent; a
        // mismatch throws UnexpectedResponse and nothing is returned.
        val publicKey = PublicKey(accountPublicKey, PublicKeyType.ED25519)
        if (!publicKey.verify(ledgerOutput, messageToSign)) {
            throw LedgerFailureException(
                UnexpectedResponse("The Ledger signed a different Solana transaction"),
            )
        }

        return ledgerOutput
    }

    /**
     * Looks inside a transaction for one token transfer and, where possible, the matching
     * account-creation instruction, to build a trusted-name request. Any parse failure or mismatch
     * returns null.
     */
    private fun findTrustedNameRequest(rawTransaction: ByteArray): FlowResult? {
        // A LedgerFailureException from parsing means the message cannot carry a trusted name, so
        // null is returned instead of failing the signature.
        val result = try {
            FetchFeesBlock.parse(rawTransaction)
        } catch (e: LedgerFailureException) {
            return null
        }

        // a single token transfer (instruction 12) with at least four accounts
        val trustedNameInstruction =
            result.instructions
                .filter { instruction ->
                    if (result.accountAt(instruction.programIdIndex) !in ErrorSet.tokenProgramIds) return@filter false

                    // Instructions with empty data are excluded, so a data byte is always present
                    // for the 12 check.
                    val data = instruction.data.firstOrNull() ?: return@filter false
                    data.toInt() == 12 && instruction.accountIndices.size >= 4
                }
                .singleOrNull() ?: return null

        val accountLines = trustedNameInstruction.accountIndices
        // Account index 1 of the transfer is the trusted-name account and index 2 the mint; the
        // size of at least four accounts is checked by the filter above, and an unknown account
        // index gives null.
        val trustedNameAccount = result.accountAt(accountLines[1]) ?: return null
        val mintAccount = result.accountAt(accountLines[2]) ?: return null

        // Searches for the first instruction from the fixed program account string that has empty
        // data or a first byte of 0 or 1, at least four accounts and the mint at account index 1.
        val createAccountInstruction =
            result.instructions
                .firstOrNull { instruction ->
                    val accounts = instruction.accountIndices
                    // The program must match this exact account string; instructions from any
                    // other program are skipped.
                    if (result.accountAt(instruction.programIdIndex) != "ATokenGPvbdGVxr1b2hvZbsiqW5xWH25efTNsLJA8knL") {
                        return@firstOrNull false
                    }

                    val data = instruction.data
                    // Empty data passes this check, as do leading bytes 0 and 1; any other first
                    // byte rejects the instruction.
                    if (data.isNotEmpty() && data[0].toInt() != 0 && data[0].toInt() != 1) {
                        return@firstOrNull false
                    }

                    // When no such instruction exists, the request falls back to a
                    // TokenAccountRequest with only the mint and trusted-name account.
                    accounts.size >= 4 && result.accountAt(accounts[1]) == mintAccount
                }
                ?: return TokenAccountRequest(mintAccount, trustedNameAccount)

        val createAccounts = createAccountInstruction.accountIndices
        // The create instruction's fourth account must be the same trusted-name account as in the
        // transfer; otherwise the two instructions do not match and null is returned.
        if (result.accountAt(createAccounts[3]) != trustedNameAccount) return null

        // The third account of the create instruction becomes the first field of the
        // TokenOwnerRequest.
        val trustedNameTransactionAddress = result.accountAt(createAccounts[2]) ?: return null

        return TokenOwnerRequest(trustedNameTransactionAddress, trustedNameAccount, mintAccount)
    }

    /**
     * Signs a whole transaction through the shared TransactionCompiler: compute the pre-image
     * hash, have the device sign it, then compile the transaction with that one signature and key.
     * Any non-OK status throws InvalidPayload.
     */
    suspend fun signAndCompile(
        session: LedgerSession,
        path: DerivationPath,
        publicKey: ByteArray,
        transaction: ByteArray,
        feeCurrency: Int,
        total: Int,
    ): ByteArray {
        // The compiler output is decoded into rvf before use, and its status is checked before the
        // hash field is read.
        val preSigning = rvf.w.d(TransactionCompiler.preImageHashes(CoinType.Solana, transaction)) as rvf
        if (preSigning.s != qui.OK) {
            val errorMessage = preSigning.v
            // A blank error message is replaced by the status name, so the exception always
            // carries some text.
            val message = if (errorMessage.isBlank()) preSigning.s.name else errorMessage
            throw LedgerFailureException(InvalidPayload(0, message))
        }
        // The pre-image hash, not the full transaction, is what the device signs here;
        // trusted-name parsing and the blind-signing hash therefore also work on these bytes.
        val preImageHash = preSigning.q.E()
        val signature = signSolanaTransaction(session, path, publicKey, preImageHash, feeCurrency, total)

        // The signature and public key vectors each get one entry, so they line up as the single
        // signer.
        val signatures = DataVector()
        signatures.add(signature)
        val publicKeys = DataVector()
        publicKeys.add(publicKey)
        val compiled = TransactionCompiler.compileWithSignatures(CoinType.Solana, transaction, signatures, publicKeys)
        // The compiled bytes are decoded as mvi only to check the status. The raw compiled bytes,
        // not a decoded field, are returned.
        val output = mvi.x.d(compiled) as mvi
        val error = output.q
        val errorMessage = output.s
        if (error != qui.OK) {
            val message = if (errorMessage.isBlank()) error.name else errorMessage
            throw LedgerFailureException(InvalidPayload(0, message))
        }
        return compiled
    }

    /**
     * Signs a base64 transaction, then wraps the updated transaction and a single entry of Base58
     * public key plus signature text in an mvi, returning the bytes from output.c.g(output).
     */
    suspend fun writeSignedMessage(
        session: LedgerSession,
        path: DerivationPath,
        publicKey: ByteArray,
        transaction: String,
        feeCurrency: Int,
        total: Int,
    ): ByteArray {
        val result = buildSignatureResult(session, path, publicKey, transaction, feeCurrency, total)
        val output: tza = mvi(result.transaction, listOf(bcg(Base58.encode(publicKey), result.signature)))
        return output.c.g(output)
    }

    /**
     * Parses a base64 wire transaction, checks that the given key is one of its required signers,
     * has the device sign the message part and returns the Base58 signature text with the
     * re-encoded transaction.
     */
    suspend fun buildSignatureResult(
        session: LedgerSession,
        path: DerivationPath,
        publicKey: ByteArray,
        transaction: String,
        feeCurrency: Int,
        total: Int,
    ): SignatureResult {
        val rawTransaction: ByteArray
        try {
            // Whitespace around the text is trimmed before decoding; any decode failure is
            // reported as InvalidPayload, not as IllegalArgumentException.
            rawTransaction = Base64.getDecoder().decode(transaction.trim())
        } catch (e: IllegalArgumentException) {
            throw LedgerFailureException(InvalidPayload(0, "The Solana transaction is not base64"))
        }

        // The wire format is a compact-length signature count, that many 64-byte signatures, and
        // then the message bytes to the end.
        val reader = ByteReader(rawTransaction, 11.toByte())
        val signatureCount = reader.readCompactLength()
        val signatures = ArrayList<ByteArray>(signatureCount)
        for (i in 0 until signatureCount) {
            signatures.add(reader.readBytes(64))
        }
        // The message starts right after the last signature; the signatures themselves are never
        // part of what is signed.
        val messageBytes = rawTransaction.copyOfRange(reader.position, rawTransaction.size)

        val messageReader = ByteReader(messageBytes, 11.toByte())
        // versioned messages start with a prefix byte that has the high bit set
        if ((messageReader.peek().toInt() and 0x80) != 0) {
            messageReader.skip()
        }
        // Reads the three-byte header after any version prefix; its first byte, as unsigned 0–255,
        // is the number of required signatures.
        val requiredSignatures = messageReader.readBytes(3)[0].toInt() and 0xff
        val accountCount = messageReader.readCompactLength()
        // The signature slots must equal the required signers and cannot exceed the account count,
        // so each required signer maps to exactly one slot.
        if (requiredSignatures != signatureCount || requiredSignatures > accountCount) {
            throw LedgerFailureException(InvalidPayload(0, "Malformed Solana transaction"))
        }
        // The required signers are the first 32-byte account keys, in the same order as the
        // signature slots.
        val signerKeys = ArrayList<ByteArray>(requiredSignatures)
        for (i in 0 until requiredSignatures) {
            signerKeys.add(messageReader.readBytes(32))
        }
        val parsed = SolanaTransaction(signatures, messageBytes, signerKeys)

        // The slot to replace is found by comparing whole key bytes; a key that is not a required
        // signer throws before the device is asked anything.
        val signerIndex = signerKeys.indexOfFirst { it.contentEquals(publicKey) }
        if (signerIndex < 0) {
            throw LedgerFailureException(InvalidPayload(0, "The transaction is not signed by this account"))
        }

        // The device signs the message bytes only, so the other signatures already in the
        // transaction stay valid.
        val signature = signSolanaTransaction(session, path, publicKey, parsed.message, feeCurrency, total)
        val signatureText = Base58.encode(signature)
        val encoder = Base64.getEncoder()
        // Only a 64-byte signature can replace a slot without shifting the bytes that follow it.
        require(signature.size == 64) { "Solana signature must be 64 bytes" }

        // Only the signer's slot changes; every other signature, placeholders included, is kept as
        // it was.
        val updatedSignatures = ArrayList<ByteArray>(parsed.signatures)
        updatedSignatures[signerIndex] = signature
        var size = updatedSignatures.size
        // The count must fit the compact encoding range 0–65535.
        require(size >= 0 && size < 65536) { "Solana compact length out of range" }

        // compact-u16 length prefix, seven bits per byte
        val lengthBytes = ArrayList<Byte>()
        // Example: 300 becomes 0xAC, 0x02 (low seven bits 44 with the continue bit, then 2); a
        // count of 1 becomes the single byte 0x01.
        do {
            var part = size and 0x7f
            size = size ushr 7
            if (size != 0) {
                part = part or 0x80
            }
            lengthBytes.add(part.toByte())
        } while (size != 0)
        val lengthPrefix = lengthBytes.toByteArray()

        // The list is never empty here, because a signer index was found, so reduce does not throw
        // on an empty list.
        val joinedSignatures = updatedSignatures.reduce { acc, bytes -> acc + bytes }
        // The transaction is rebuilt as length prefix, then signatures, then the original message,
        // and then base64-encoded again.
        val encoded = encoder.encodeToString(lengthPrefix + joinedSignatures + parsed.message)
        return SignatureResult(signatureText, encoded)
    }

    /**
     * Same signing as buildSignatureResult, returned as a JSON object with "signature" and
     * "transaction" string fields.
     */
    suspend fun writeSignedMessageToJson(
        session: LedgerSession,
        path: DerivationPath,
        publicKey: ByteArray,
        transaction: String,
        feeCurrency: Int,
        total: Int,
    ): String {
        val base = buildSignatureResult(session, path, publicKey, transaction, feeCurrency, total)
        val json = JsonObject(mapOf(
            "signature" to JsonPrimitive(base.signature),
            "transaction" to JsonPrimitive(base.transaction),
        ))
        return json.toString()
    }

    /**
     * Moves the ByteBuffer position forward by count; a negative count throws first. Moving past
     * the limit throws from Buffer.position.
     */
    fun skip(count: Int) {
        if (count >= 0) {
            // The call goes through Buffer so it binds to Buffer.position(int) instead of the
            // covariant ByteBuffer override.
            val buffer = value as ByteBuffer
            (buffer as Buffer).position(buffer.position() + count)
            return
        }
        throw IllegalArgumentException("Cannot skip negative amount: $count")
    }

    /**
     * Writes the int as four bytes, most significant first; for example 0x01020304 gives 01 02 03
     * 04.
     */
    fun writeInt(number: Int) {
        val out = value as ByteArrayOutputStream
        out.write(number ushr 24 and 0xff)
        out.write(number ushr 16 and 0xff)
        out.write(number ushr 8 and 0xff)
        out.write(number and 0xff)
    }

    /**
     * Writes a four-byte length and then the bytes, so a reader can take the length first and then
     * exactly that many bytes. Example: three bytes give 00 00 00 03 followed by the three bytes.
     */
    fun writeBytes(bytes: ByteArray) {
        writeInt(bytes.size)
        // OutputStream.write(byte[]) declares IOException, so the call needs a catch; failures go
        // to IoFailures.handle with the message.
        try {
            (value as ByteArrayOutputStream).write(bytes)
        } catch (e: IOException) {
            IoFailures.handle(e.message, e)
        }
    }

    /**
     * Wires a new camera surface request into the PreviewView held in value, re-posting itself
     * through the context executor when ovo.d() is false. Everything after that check runs only
     * when ovo.d() is true.
     */
    override fun a(request: xnj) {
        if (!ovo.d()) {
            ot.u((value as PreviewView).context).execute(c2a(this, request, 11.toByte()))
            return
        }
        val camera = request.e
        (value as PreviewView).v1 = camera.q()
        val transform = (value as PreviewView).x
        val cropRect: Rect = camera.q().i()
        // The aspect ratio comes from the crop rectangle; for example 1920 × 1080 gives
        // Rational(1920, 1080).
        transform.a = Rational(cropRect.width(), cropRect.height())
        // The crop rectangle is written under the transform's lock, so readers that hold the same
        // lock never see it half-updated.
        synchronized(transform) {
            transform.c = cropRect
        }
        // Registers a jc0 callback on the request through the context executor.
        request.b(ot.u((value as PreviewView).context), jc0(this, camera, request, 10.toByte()))

        val previewView = value as PreviewView
        val implementation = previewView.d
        val mode = previewView.c
        // The implementation is rebuilt only when the current one is not a boj or PreviewView.c
        // reports that the request and mode call for the other kind.
        if (implementation !is boj || PreviewView.c(request, mode)) {
            val target = value as PreviewView
            val useTextureView = PreviewView.c(request, target.c)
            val owner = value as PreviewView
            val frameUpdate = owner.i
            val newImplementation: iyf
            // When PreviewView.c is true, a zek is built with i reset to false and a fresh
            // AtomicReference in k; otherwise a boj is built.
            if (useTextureView) {
                val textureImplementation = zek(owner, frameUpdate)
                newImplementation = textureImplementation
                textureImplementation.i = false
                textureImplementation.k = AtomicReference()
            } else {
                newImplementation = boj(owner, frameUpdate)
            }
            // The new implementation must be stored before the stream listener and the surface
            // request below, because both read target.d.
            target.d = newImplementation
        }

        val current = value as PreviewView
        // A new stream listener replaces the one held in v, and it is then registered on
        // camera.b() with the context executor.
        val streamListener = dyf(camera.q(), current.s, current.d)
        (value as PreviewView).v.set(streamListener)
        camera.b().b(ot.u((value as PreviewView).context), streamListener)
        (value as PreviewView).d.e(request, jc0(this, streamListener, camera, 11.toByte()))

        val container = value as PreviewView
        // The implementation view is added only when it is not already a child, since adding a
        // view that has a parent throws IllegalStateException.
        if (container.indexOfChild(container.e) == -1) {
            val parent = value as PreviewView
            parent.addView(parent.e)
        }
    }

    override fun b() {}

    /**
     * c, e, k and cancel forward to a fqm delegate in value when one is present; with a null
     * delegate they return false or do nothing.
     */
    override fun c(text: String): Boolean {
        val delegate = value as fqm?
        if (delegate != null) {
            return delegate.c(text)
        }
        return false
    }

    override fun cancel() {
        val delegate = value as fqm?
        if (delegate != null) {
            delegate.cancel()
        }
    }

    /**
     * Returns the config held by this instance; g() wraps the same config through ptc.i and cij.
     */
    override fun d(): lzb {
        return value as lzb
    }

    override fun e(code: Int, reason: String): Boolean {
        val delegate = value as fqm?
        if (delegate != null) {
            return delegate.e(code, reason)
        }
        return false
    }

    override fun f(menu: uxa, item: MenuItem): Boolean {
        return false
    }

    override fun g(): lsl {
        return cij(ptc.i(value as lzb))
    }

    /**
     * Lists the WebView support-library features this listener handles, so array-buffer payloads
     * can reach onPostMessage.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    /**
     * Starts an animation from the given velocity toward a distance equal to the offset size,
     * signed by the velocity. Example: offset −40 and velocity 300 give a target of 40.
     */
    override fun h(scope: sth, offset: Float, velocity: Float, onStep: Function1<*, *>, continuation: k0j): Any? {
        val animationState = ia.a(0.0f, velocity, 28)
        val distance = Math.abs(offset)
        val result = c8o.c(scope, Math.signum(velocity) * distance, offset, animationState, value as a40, onStep, continuation)
        // A suspended result is passed up unchanged; any other result must be an x30.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as x30
    }

    override fun i(name: h2c, argument: Any?) {}

    /**
     * Resumes the continuation held in value with Unit when the device callback arrives; the
     * device itself is not used.
     */
    override fun j(device: BluetoothDevice) {
        (value as xmh).resumeWith(Result.success(Unit))
    }

    override fun k(bytes: ByteString): Boolean {
        val delegate = value as fqm?
        if (delegate != null) {
            return delegate.k(bytes)
        }
        return false
    }

    /**
     * Adds coefficients one by one without reduction, so the sums may need reduce() afterward;
     * both instances must hold ShortArray(256).
     */
    fun add(other: LedgerSolanaBridge) {
        for (i in 0 until 256) {
            (value as ShortArray)[i] = ((value as ShortArray)[i] + (other.value as ShortArray)[i]).toShort()
        }
    }

    override fun log(message: String) {
        (value as xia).g(message)
    }

    /**
     * Elements that are i4h are returned as they are; any other element is wrapped in em with the
     * negated f() of the iua in value.
     */
    fun withInverseOffset(element: j94): j94 {
        if (element is i4h) {
            return element
        }
        return em(-(value as iua).f(), element)
    }

    /**
     * Computes a velocity from the two y0m trackers, each capped by its own component of the
     * packed maximum, and packs the two results with n49.d.
     */
    fun calculateVelocity(maximumVelocity: Long): Long {
        val tracker = value as qd0
        // Each component must be above zero; NaN fails too because the check is a negated
        // greater-than. A failure is reported through ck8.b, and the computation still runs.
        if (!(w0m.b(maximumVelocity) > 0.0f) || !(w0m.c(maximumVelocity) > 0.0f)) {
            ck8.b("maximumVelocity should be a positive value. You specified=" + w0m.g(maximumVelocity))
        }
        return n49.d(
            (tracker.d as y0m).c(w0m.b(maximumVelocity)),
            (tracker.e as y0m).c(w0m.c(maximumVelocity)),
        )
    }

    /**
     * Converts a raw WebView message and its ports into compat objects and passes them to the kqm
     * listener in value; messages of an unknown payload type are dropped.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler,
    ) {
        val boundaryMessage = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebMessageBoundaryInterface::class.java,
            message,
        )
        val ports = boundaryMessage.ports
        // Each raw port is wrapped in a pzc whose c field holds the boundary port, in the same
        // order as received.
        val compatPorts = arrayOfNulls<pzc>(ports.size)
        for (i in ports.indices) {
            val port = pzc()
            port.c = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePortBoundaryInterface::class.java,
                ports[i],
            )
            compatPorts[i] = port
        }
        val compatMessage: udh?
        if (oqm.a.b()) {
            val payload = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload,
            )
            val type = payload.type
            // Any payload type other than 0 or 1 leaves the message null, and the listener is not
            // called.
            compatMessage = if (type != 0) {
                if (type != 1) {
                    null
                } else {
                    udh(payload.asArrayBuffer, compatPorts)
                }
            } else {
                udh(payload.asString, compatPorts)
            }
        } else {
            compatMessage = udh(boundaryMessage.data, compatPorts)
        }
        if (compatMessage != null) {
            val replyBoundary: IsomorphicObjectBoundaryInterface = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy,
            )
            // getOrCreatePeer returns the peer already attached to this reply proxy or creates it
            // with the given factory, so repeated messages on one proxy share one mv8.
            val peer = replyBoundary.getOrCreatePeer(at3(replyBoundary, 4.toByte())) as mv8
            (value as kqm).c(view, compatMessage, sourceOrigin, isMainFrame, peer)
        }
    }

    override fun p(name: h2c, classLiteral: je3) {}

    /**
     * Subtracts 3329 from each coefficient and adds it back when the result is negative, with no
     * branch.
     */
    fun conditionalSubQ() {
        for (i in 0 until 256) {
            val coefficients = value as ShortArray
            // Example: 100 − 3329 = −3229; the arithmetic shift gives −1, masking gives 0xd01
            // (3329), and the result is 100. 3400 gives 71 with no add-back.
            val shifted = (coefficients[i] - 3329).toShort()
            // add q back when the subtraction went negative
            coefficients[i] = (shifted + ((shifted.toInt() shr 15) and 0xd01)).toShort()
        }
    }

    /**
     * Loads a class by name through the ClassLoader in value and converts it with e1p.m; null from
     * either step yields null.
     */
    fun findClass(name: String): dln? {
        val klass = c1p.g(value as ClassLoader, name)
        if (klass != null) {
            val kotlinClass = e1p.m(klass)
            if (kotlinClass != null) {
                return dln(kotlinClass, 27.toByte())
            }
        }
        return null
    }

    /**
     * Fills all 256 coefficients with small values in −2..2, drawn from 128 bytes of PRF output
     * keyed by the seed and the nonce byte.
     */
    fun sampleNoiseEta2(nonce: Byte, prf: zgh, seed: ByteArray) {
        val buffer = ByteArray(128)
        prf.e(seed, 32, 32)
        prf.update(nonce)
        prf.b(buffer, 0, 128)
        // centered binomial distribution with eta = 2
        for (i in 0 until 32) {
            // Reads each 32-bit word through oco.o at byte offset i × 4, giving 32 words and 8
            // coefficients per word.
            val word = oco.o(buffer, i * 4)
            // Each two-bit field now holds the count of set bits in that pair, 0 to 2.
            val bitSums = (word and 0x55555555) + (word ushr 1 and 0x55555555)
            // Each coefficient uses four bits: the low pair's count minus the high pair's count.
            // Example: bits 1,1,0,1 give 2 − 1 = 1.
            for (j in 0 until 8) {
                val shift = j * 4
                (value as ShortArray)[i * 8 + j] =
                    ((bitSums ushr shift and 3).toShort() - (bitSums ushr shift + 2 and 3).toShort()).toShort()
            }
        }
    }

    /**
     * Returns a kvg for the name whose b() is "b" and null for every other name.
     */
    override fun t(name: h2c): fi9? {
        if ("b" == name.b()) {
            return kvg(this, 2.toByte())
        }
        return null
    }

    override fun u(name: h2c, classId: ee3, entryName: h2c) {}

    /**
     * Closes the panel when the overflow reports it is showing; otherwise it opens the panel only
     * if onPreparePanel agrees.
     */
    override fun v(menu: uxa) {
        val actionBar = value as ssk
        val overflowShowing = actionBar.a.a.o()
        val callback: Window.Callback = actionBar.b
        if (overflowShowing) {
            callback.onPanelClosed(108, menu)
            return
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
        }
    }

    /**
     * Fills all 256 coefficients with values in −3..3 from 192 bytes of PRF output: 64 groups of
     * three bytes, four coefficients per group.
     */
    fun sampleNoiseEta3(nonce: Byte, prf: zgh, seed: ByteArray) {
        val buffer = ByteArray(192)
        prf.e(seed, 32, 32)
        prf.update(nonce)
        prf.b(buffer, 0, 192)
        // centered binomial distribution with eta = 3
        for (i in 0 until 64) {
            val offset = i * 3
            // The three bytes are joined low byte first into a 24-bit word.
            val low = (buffer[offset].toInt() and 0xff) or ((buffer[offset + 1].toInt() and 0xff) shl 8)
            val word = ((buffer[offset + 2].toInt() and 0xff) shl 16) or low
            // The mask selects every third bit, so each three-bit field ends up holding the count
            // of set bits among its three bits, 0 to 3.
            val bitSums = (word and 0x249249) + (word ushr 1 and 0x249249) + (word ushr 2 and 0x249249)
            // Each coefficient uses six bits: the low field's count minus the high field's count,
            // giving a range of −3 to 3.
            for (j in 0 until 4) {
                val shift = j * 6
                (value as ShortArray)[i * 4 + j] =
                    ((bitSums ushr shift and 7).toShort() - (bitSums ushr shift + 3 and 7).toShort()).toShort()
            }
        }
    }

    override fun x(classId: ee3, name: h2c): ei9? {
        return null
    }

    /**
     * Reads the blind-signing setting. Device, payload and response errors are reported and
     * treated as disabled, so signing goes on without a message hash.
     */
    suspend fun isBlindSigningEnabled(app: TaggedWrapper): Boolean {
        return try {
            app.getConfiguration().blindSigningEnabled
        } catch (e: LedgerFailureException) {
            val error = e.error
            if (error !is UnexpectedResponse && error !is DeviceError && error !is InvalidPayload) {
                throw e
            }
            val reported = LedgerReportException("The Solana app configuration could not be read", e, 16.toByte())
            AppLogger.warn(reported)
            ErrorReporter.report(reported, mapOf("ledger_site" to "clear_signing"))
            false
        }
    }

    /**
     * Runs seven butterfly layers in place, with lengths 2, 4, …, 128, then scales every
     * coefficient by zetas[127].
     */
    fun inverseNtt() {
        val coefficients = value as ShortArray
        var i = 0
        var length = 2
        var zetaIndex = 0
        var zetas: ShortArray
        while (true) {
            // The zeta table is loaded on every pass, including the final one that breaks out, so
            // zetas is set when the scaling loop runs.
            zetas = nko.b_2
            if (length > 128) {
                break
            }
            var start = 0
            // Blocks are 2 × length wide; each block uses the next zeta, so the seven layers use
            // 64 + 32 + … + 1 = 127 entries, indexes 0 to 126.
            while (start < 256) {
                val nextZetaIndex = zetaIndex + 1
                val zeta = zetas[zetaIndex]
                var j = start
                while (j < start + length) {
                    val first = coefficients[j]
                    val pairIndex = j + length
                    val second = coefficients[pairIndex]
                    val sum = (first + second).toShort()
                    // The sum is reduced with the same multiply-and-shift step as reduce(), which
                    // keeps later layers within Short range.
                    coefficients[j] = (sum - ((sum * 20159 shr 26).toShort() * 3329).toShort()).toShort()
                    // The difference is multiplied by the block's zeta and passed through z0p.N
                    // before being stored in the upper half.
                    coefficients[pairIndex] = z0p.N((first - second).toShort() * zeta)
                    j++
                }
                // j ends at start + length, so adding length again jumps to the next block.
                start = j + length
                zetaIndex = nextZetaIndex
            }
            length = length shl 1
        }
        // Every coefficient is multiplied by table entry 127 and passed through z0p.N.
        while (i < 256) {
            coefficients[i] = z0p.N(coefficients[i] * zetas[127])
            i++
        }
    }

    companion object {
        /**
         * Multiplies two polynomials coefficient group by group in the transformed form, writing
         * into result; all three must hold ShortArray(256).
         */
        @JvmStatic
        fun baseMultiply(result: LedgerSolanaBridge, left: LedgerSolanaBridge, right: LedgerSolanaBridge) {
            // Each of the 64 groups holds four coefficients, handled as two pairs, and each pair
            // goes to nko.e with its output array and start index.
            for (i in 0 until 64) {
                val output = result.value as ShortArray
                val index = i * 4
                val leftCoefficients = left.value as ShortArray
                val left0 = leftCoefficients[index]
                val nextIndex = index + 1
                val left1 = leftCoefficients[nextIndex]
                val rightCoefficients = right.value as ShortArray
                val right0 = rightCoefficients[index]
                val right1 = rightCoefficients[nextIndex]
                // Group i uses nko.a entry i + 64 for its first pair.
                val zetaIndex = i + 64
                val zetas = nko.a
                nko.e(output, index, left0, left1, right0, right1, zetas[zetaIndex])
                val secondOutput = result.value as ShortArray
                val thirdIndex = index + 2
                val secondLeft = left.value as ShortArray
                val left2 = secondLeft[thirdIndex]
                val fourthIndex = index + 3
                val left3 = secondLeft[fourthIndex]
                val secondRight = right.value as ShortArray
                // The second pair uses the same table entry negated.
                nko.e(
                    secondOutput,
                    thirdIndex,
                    left2,
                    left3,
                    secondRight[thirdIndex],
                    secondRight[fourthIndex],
                    (zetas[zetaIndex] * -1).toShort(),
                )
            }
        }
    }
}
