/*
 * Gathers helpers that read a signed perps security config from JSON, decrypt a masked payload,
 * route key events on older Android releases and encode bytes. parsePerpsSecurityConfig drives
 * most of the JSON helpers here: jsonPrimitive, intValue, normalizedAddress, chainAddress,
 * relayDepositories and filterByChain each narrow one field of a JsonObject and yield null or an
 * empty list instead of throwing. refuse logs why a whole config is rejected. dispatchKeyEvent
 * keeps four top-level vars as a lazily filled reflection cache shared by all its calls.
 * decryptPayload, escapeBytes and encodeLength stand on their own.
 */
package unnamed
import kotlinx.serialization.json.Json

import android.app.ActionBar
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Base64
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.SerializationException
import kotlinx.io.bytestring.ByteString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull

fun JsonObject.parseDecimal(key: String): BigDecimal? {
    // Only JSON strings matching AddressValidator.decimalRegex reach DecimalParser; a bare number
    // such as 1.5 (not quoted) yields null, as does a missing key.
    val text = jsonPrimitive(key)?.takeIf { it.isString }?.content?.takeIf { AddressValidator.decimalRegex.matches(it) }
    return text?.let { DecimalParser.parse(it) }
}

fun JsonObject.parseSmallInt(key: String): Int? {
    val value = intValue(key) ?: return null
    // Accepts 0 through 18 inclusive; 19 or -1 give null, the same as a missing or string-typed
    // field, so callers cannot tell these cases apart.
    return value.takeIf { it in 0..18 }
}

/**
 * Decrypts hex data whose leading bytes mask the sender key, checks its HMAC-SHA512 tag
 * and strips the random prefix from the plain text.
 */
fun decryptPayload(publicKey: Ed25519PublicKey2, agreed: KeyAgreementSigner, encryptedData: String, salt: String): String? {
    // The HMAC key for the final integrity check comes from the salt, not from the key agreement
    // below.
    val sharedHashKey = Hkdf.format(AddressFactory.parseAddress(salt), false, false, true, 5)
    val data = HexCodec.fromHex(encryptedData)
    val key = publicKey.key.toByteArray()
    val secret = agreed.privateKey.toByteArray()
    val sharedHashKeyBytes = sharedHashKey.toByteArray()

    // The first key.size bytes hold the sender key masked by XOR with publicKey, so shorter data
    // cannot even carry that key.
    if (data.size < key.size) {
        ErrorReporter.report("Failed to decrypt: data is too small")
        return null
    }
    // XOR with the same recipient key undoes the mask, since x xor k xor k equals x.
    val chacha8Key8 = ByteArray(size = key.size) { index ->
        (data[index].toInt() xor key[index].toInt()).toByte()
    }

    // Agreement between our private key and the unmasked sender key gives the secret that keys the
    // HMAC deriving the AES key and IV.
    val decodeKey = KeyAgreementSigner(secret).agree(Ed25519PublicKey2(ByteString(chacha8Key8, 0, chacha8Key8.size)))

    // After the masked key come a 16-byte tag and the AES-CBC blocks; e.g. with a 32-byte key, 80
    // bytes of data leave 48 here, one tag plus two 16-byte blocks.
    val encodedIntegrityMask = data.copyOfRange(key.size, data.size)

    if (encodedIntegrityMask.size < 16) {
        ErrorReporter.report("Failed to decrypt: data is too small")
        return null
    }
    // NoPadding CBC needs whole blocks; since the tag is 16 bytes, a multiple of 16 here also
    // makes the cipher text a multiple of 16.
    if (encodedIntegrityMask.size % 16 != 0) {
        ErrorReporter.report("Failed to decrypt: data size is not divisible by 16")
        return null
    }

    val encodedIntegrityMaskIv = encodedIntegrityMask.copyOfRange(0, 16)
    val encodedIntegrityMaskData = encodedIntegrityMask.copyOfRange(16, encodedIntegrityMask.size)

    // The tag doubles as HMAC-SHA512 input, and the 64-byte output is split into a 32-byte AES key
    // and a 16-byte IV.
    val decodeKeyHash = Mac.getInstance("HmacSHA512").let { mac ->
        mac.init(SecretKeySpec(decodeKey, "HmacSHA512"))
        mac.doFinal(encodedIntegrityMaskIv)
    }

    val decodeKeyAES = decodeKeyHash.copyOfRange(0, 32)
    val decodeKeyIV = decodeKeyHash.copyOfRange(32, 48)

    val decryptedIntegrityMaskData = Cipher.getInstance("AES/CBC/NoPadding").let { cipher ->
        val key = SecretKeySpec(decodeKeyAES, "AES")
        val ivParameterSpec = IvParameterSpec(decodeKeyIV)

        cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec)

        cipher.doFinal(encodedIntegrityMaskData)
    }

    // The plain text, random prefix included, is authenticated under the salt-derived key, and the
    // first 16 bytes of that MAC must equal the tag.
    val newIntegrityHash = Mac.getInstance("HmacSHA512").let { mac ->
        mac.init(SecretKeySpec(sharedHashKeyBytes, "HmacSHA512"))

        mac.doFinal(decryptedIntegrityMaskData)
    }

    if (!encodedIntegrityMaskIv.contentEquals(newIntegrityHash.copyOfRange(0, 16))) {
        ErrorReporter.report("Failed to decrypt: hash mismatch")
        return null
    }

    // Byte 0 gives the prefix length, counting itself. Byte is signed, so values from 128 up read
    // as negative and fail the lower bound of 16. E.g. a first byte of 20 drops 20 bytes and
    // decodes the rest as UTF-8.
    val preambleSize = decryptedIntegrityMaskData[0]
    if (preambleSize > decryptedIntegrityMaskData.size || preambleSize < 16) {
        ErrorReporter.report("Failed to decrypt: invalid prefix size")
        return null
    }

    return decryptedIntegrityMaskData.copyOfRange(preambleSize.toInt(), decryptedIntegrityMaskData.size).decodeToString()
}

/**
 * Dispatches a key event through the activity or dialog behind [callback]; from API 28 on the
 * dispatcher handles it directly.
 */
fun dispatchKeyEvent(pc: SuperKeyEventDispatcher?, view: View?, callback: Window.Callback?, event: KeyEvent): Boolean {
    // A null dispatcher means nothing can handle the event, so it is reported as not consumed.
    if (pc == null) return false
    // From API 28 on, superDispatchKeyEvent covers the whole path, so the manual routing below
    // runs only on older releases.
    if (Build.VERSION.SDK_INT >= 28) {
        return pc.superDispatchKeyEvent(event)
    }

    var act: Activity? = null
    var dlg: Dialog? = null
    // Only an Activity or Dialog callback gets the full chain; any other callback falls through to
    // the view and dispatcher at the end.
    if (callback is Activity) {
        act = callback
    } else if (callback is Dialog) {
        dlg = callback
    }
    if (act != null) {
        // The steps run in a fixed order and the first that consumes the event ends the search:
        // action bar menu key, window, unhandled-key dispatch, then KeyEvent.dispatch to the
        // activity.
        act.onUserInteraction()
        val decor = act.window
        if (decor.hasFeature(Window.FEATURE_ACTION_BAR)) {
            val ab: ActionBar? = act.actionBar
            if (event.keyCode == KeyEvent.KEYCODE_MENU && ab != null) {
                // The reflective lookup of onMenuKeyEvent runs only on the first menu key; if the
                // method is absent, sender stays null and later calls skip the menu step.
                if (!menuMethodLookedUp) {
                    try {
                        sender = ab.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                    } catch (e: NoSuchMethodException) {
                        // Ignore
                    }
                    menuMethodLookedUp = true
                }
                // The result is trusted only when true; null, false and reflection failures let
                // the event continue down the chain.
                val result: Boolean? = try {
                    sender?.invoke(ab, event) as Boolean?
                } catch (e: IllegalAccessException) {
                    false
                } catch (e: InvocationTargetException) {
                    false
                }
                if (result == true) {
                    return true
                }
            }
        }
        if (decor.superDispatchKeyEvent(event)) {
            return true
        }
        val w = decor.decorView
        if (ViewKeyDispatch.dispatchUnhandled(w, event)) {
            return true
        }
        // As a last step the event goes to the activity as its KeyEvent.Callback, with the decor
        // view's dispatcher state.
        return event.dispatch(act, w?.keyDispatcherState, act)
    }
    if (dlg != null) {
        // The mOnKeyListener field is resolved and made accessible once, then reused for every
        // later dialog.
        if (!keyListenerLookedUp) {
            try {
                listenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                listenerField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                // Ignore
            }
            keyListenerLookedUp = true
        }

        var listener: DialogInterface.OnKeyListener? = null
        try {
            listener = listenerField?.get(dlg) as DialogInterface.OnKeyListener?
        } catch (e: IllegalAccessException) {
            // Ignore
        }
        // The dialog's own key listener sees the event before its window does.
        if (listener != null && listener.onKey(dlg, event.keyCode, event)) {
            return true
        }
        val decor = dlg.window
        if (decor!!.superDispatchKeyEvent(event)) {
            return true
        }
        val w = decor.decorView
        if (ViewKeyDispatch.dispatchUnhandled(w, event)) {
            return true
        }
        return event.dispatch(dlg, w?.keyDispatcherState, dlg)
    }
    // Without an Activity or Dialog, unhandled-key dispatch on the given view runs first, and the
    // dispatcher is tried only if that declines.
    return view != null && ViewKeyDispatch.dispatchUnhandled(view, event) || pc.superDispatchKeyEvent(event)
}
/**
 * These four vars are shared by all calls; the flags keep a failed lookup from being retried.
 */
var menuMethodLookedUp = false
var sender: Method? = null
var keyListenerLookedUp = false
var listenerField: Field? = null

/**
 * A missing or non-array relay_depositories yields an empty list, and elements that are not
 * objects are dropped, so callers never see null.
 */
fun JsonObject.relayDepositories(): ArrayList<JsonObject> =
    ((this["relay_depositories"] as? JsonArray) ?: emptyList<JsonElement>())
        .filterIsInstanceTo<JsonObject, ArrayList<JsonObject>>(ArrayList())

/**
 * Each byte becomes one printable ASCII char, a C-style escape or a three-digit octal escape, so
 * the builder's initial size is only a lower bound.
 */
fun escapeBytes(kp: ByteSequence): String {
    val b = StringBuilder(kp.size())
    for (i in 0..<kp.size()) {
        // Masking with 0xFF turns signed bytes into 0..255 before the char match.
        val code = kp.byteAt(i).toInt() and 0xFF

        when (code.toChar()) {
            '\u0007' -> b.append("\\a")
            '\b' -> b.append("\\b")
            '\u000c' -> b.append("\\f")
            '\n' -> b.append("\\n")
            '\r' -> b.append("\\r")
            '\t' -> b.append("\\t")
            '\u000b' -> b.append("\\v")
            '\\' -> b.append("\\\\")
            '\'' -> b.append("\\\'")
            '\"' -> b.append("\\\"")
            else -> if (code >= 0x20 && code <= 0x7e) {
                b.append(code.toChar())
            } else {
                // Octal escape of the byte
                b.append('\\')
                // The octal digits take 2, 3 and 3 bits; e.g. 200 gives 3, 1, 0 and is written
                // \310, while 0 is written \000.
                b.append(((code ushr 6 and 3) + 48).toChar())
                b.append(((code ushr 3 and 7) + 48).toChar())
                b.append(((code and 7) + 48).toChar())
            }
        }
    }
    return b.toString()
}

fun JsonObject.chainAddress(key: String): String? {
    // A non-object value gives null, and the address is returned only when the object's chain is
    // the string eth.
    val json = this[key] as? JsonObject ?: return null
    return json.normalizedAddress().takeIf { json.jsonPrimitive("chain")?.takeIf { it.isString }?.content == "eth" }
}

/**
 * Requires a string address matching ethAddressRegex and lowercases it with Locale.ROOT, so later
 * set and map lookups ignore case and device locale.
 */
fun JsonObject.normalizedAddress(): String? =
    jsonPrimitive("address")
        ?.takeIf { it.isString }
        ?.let { if (it is JsonNull) null else it.content }
        ?.takeIf { AddressValidator.ethAddressRegex.matches(it) }
        ?.lowercase(Locale.ROOT)

/**
 * Only non-string numbers count: 7 gives 7, but the string "7", 7.5, true or a value beyond Int
 * range give null.
 */
fun JsonObject.intValue(key: String): Int? =
    jsonPrimitive(key)?.takeIf { !it.isString }?.intOrNull

fun JsonObject.jsonPrimitive(key: String): JsonPrimitive? =
    this[key] as? JsonPrimitive

/**
 * Parses a signed perps security config envelope; when the config is refused the reason is
 * logged and null is returned.
 */
@Throws(IOException::class)
fun parsePerpsSecurityConfig(document: String, keys: Map<Int, ByteArray>): PerpsSecurityConfig? {
    // The document is encoded to UTF-8 and decoded again before parsing; malformed JSON and a
    // non-object root both end in refusal.
    val envelope = (try {
        Json.Default.parseToJsonElement(String(document.toByteArray(Charsets.UTF_8), Charsets.UTF_8)) as? JsonObject
    } catch (e: SerializationException) {
        null
    }) ?: run { refuse("envelope is not a JSON object"); return null }
    // key_version picks the public key from keys, and a string-typed version counts as absent.
    val version = envelope.intValue("key_version") ?: run { refuse("no key_version"); return null }
    val publicKey = keys[version] ?: run { refuse("unknown key_version $version"); return null }
    val payloadBytes = envelope.jsonPrimitive("payload")?.takeIf { it.isString }?.content
        ?.let { try { Base64.getDecoder().decode(it) } catch (e: IllegalArgumentException) { null } }
        ?: run { refuse("payload is not base64"); return null }
    // Both fields are standard Base64 strings, and the signature must decode to exactly 64 bytes.
    val signatureBytes = envelope.jsonPrimitive("signature")?.takeIf { it.isString }?.content
        ?.let { try { Base64.getDecoder().decode(it) } catch (e: IllegalArgumentException) { null } }
        ?.takeIf { it.size == 64 } ?: run { refuse("signature is not base64 of 64 bytes"); return null }
    var verified = false
    // Only a 32-byte key is checked; any other size leaves verified false, and the config is
    // refused as a signature mismatch.
    if (publicKey.size == 32) {
        val verifier = SignatureVerifier(1.toByte())
        val verifyingKey = VerifyingKey(publicKey, 0)
        if ((verifyingKey as CipherParams) is ServicePurpose) {
            ErrorReporter.report("params should not be CryptoServicePurpose")
            return null
        }
        CryptoConstraints.check()
        verifier.reset()
        // The signature covers the decoded payload bytes, so the payload JSON is parsed only after
        // it verifies.
        verifier.update(payloadBytes, 0, payloadBytes.size)
        verified = verifier.verify(verifyingKey, signatureBytes)
    }
    if (!verified) {
        refuse("signature does not match key_version $version")
        return null
    }
    val payload = (try {
        Json.Default.parseToJsonElement(String(payloadBytes, Charsets.UTF_8)) as? JsonObject
    } catch (e: SerializationException) {
        null
    }) ?: run { refuse("payload is not a JSON object"); return null }
    // version must be a non-string integer of at least 1 and becomes the config's epoch.
    val epoch = payload.jsonPrimitive("version")?.takeIf { !it.isString }?.longOrNull
        ?.takeIf { it >= 1L } ?: run { refuse("no version"); return null }
    // Only the string mainnet passes; a missing network is refused too.
    if (payload.jsonPrimitive("network")?.takeIf { it.isString }?.content != "mainnet") {
        refuse("not a mainnet config")
        return null
    }
    val contracts = payload["contracts"] as? JsonObject ?: run { refuse("no contracts"); return null }
    val delegate = contracts["hermes_delegate"] as? JsonObject ?: run { refuse("no hermes_delegate"); return null }
    val delegateAddress = delegate.normalizedAddress() ?: run { refuse("hermes_delegate.address"); return null }
    val chains = delegate["chains"] as? JsonArray ?: run { refuse("hermes_delegate.chains"); return null }
    // return null inside this inline map leaves parsePerpsSecurityConfig itself, so one non-string
    // chain entry rejects the whole config.
    val delegateChainList = chains.items.map {
        (it as? JsonPrimitive)?.takeIf { p -> p.isString }?.content
            ?: run { refuse("hermes_delegate.chains"); return null }
    }
    val lighterAccountKey = contracts.chainAddress("lighter_change_pub_key") ?: run { refuse("lighter_change_pub_key"); return null }
    val delegateChains = delegateChainList.toSet()
    // Lighter account indices are address strings matching positiveIntRegex, parsed as base-10
    // Long; unreadable entries are skipped, and an empty set only warns.
    val lighterAccountIndices = payload.filterByChain("lighter").mapNotNull {
        it.jsonPrimitive("address")?.takeIf { p -> p.isString }?.content
            ?.takeIf { a -> AddressValidator.positiveIntRegex.matches(a) }?.toLongOrNull(10)
    }.toSet()
    if (lighterAccountIndices.isEmpty()) {
        AppLogger.warnMessages("perps security config names no Relay account on Lighter")
    }
    val tonDepositVerifiers = payload.filterByChain("ton").mapNotNull {
        it.jsonPrimitive("address")?.takeIf { p -> p.isString }?.content?.let(AddressValidator::parseCryptoAddress)
    }.toSet()
    if (tonDepositVerifiers.isEmpty()) {
        AppLogger.warnMessages("perps security config names no Relay depository on TON")
    }
    val lighterGatewayEth = contracts.chainAddress("lighter_gateway")
    // Builds chain-to-address sets from every depository with a string chain and a valid address;
    // e.g. eth entries a and b plus an arb entry c give {eth=[a,b], arb=[c]}.
    val depositVerifiersByChain = payload.relayDepositories().mapNotNull { deposit ->
        deposit.jsonPrimitive("chain")?.takeIf { it.isString }?.content
            ?.let { chain -> deposit.normalizedAddress()?.let { address -> chain to address } }
    }.groupBy({ it.first }, { it.second }).mapValues { it.value.toSet() }
    // A router with a missing chain, a bad address or a type matching no RouterType key is logged
    // and dropped, while the config itself is still accepted.
    val routerEntries = ((payload["relay_routers"] as? JsonArray) ?: emptyList<JsonElement>()).mapNotNull { element ->
        val entry = (element as? JsonObject)?.let { router ->
            val type = router.jsonPrimitive("type")?.takeIf { it.isString }?.content
            val chain = router.jsonPrimitive("chain")?.takeIf { it.isString }?.content ?: return@let null
            val address = router.normalizedAddress() ?: return@let null
            val routerType = RouterType.entries.firstOrNull { it.key == type } ?: return@let null
            RouterEntry(chain, address, routerType)
        }
        if (entry == null) {
            AppLogger.warnMessages("perps security config: unreadable Relay router entry $element")
        }
        entry
    }
    if (routerEntries.isEmpty()) {
        AppLogger.warnMessages("perps security config names no Relay router")
    }
    // Per chain, each address maps to its single type; an address listed on one chain as two
    // different types is dropped with a warning, and a chain left with no addresses is removed.
    val routersByChain = routerEntries.groupBy { it.chain }.mapValues { (chain, entries) ->
        entries.groupBy({ it.address }, { it.type }).mapValues { it.value.toSet() }.mapNotNull { (address, types) ->
            // A router listed with more than one type is ambiguous and dropped
            val type = types.singleOrNull()
            if (type == null) {
                AppLogger.warnMessages("perps security config lists Relay router $address on $chain as $types")
                null
            } else {
                address to type
            }
        }.toMap()
    }.filterValues { it.isNotEmpty() }
    val tronDepositVerifiers = payload.filterByChain("tron").mapNotNull {
        it.jsonPrimitive("address")?.takeIf { p -> p.isString }?.content
            ?.takeIf { a -> AddressValidator.tronAddressRegex.matches(a) }
    }.toSet()
    val bitcoinDepositVerifiers = payload.filterByChain("btc").mapNotNull {
        it.jsonPrimitive("address")?.takeIf { p -> p.isString }?.content?.let(AddressValidator::normalizeAddress)
    }.toSet()
    if (bitcoinDepositVerifiers.isEmpty()) {
        AppLogger.warnMessages("perps security config names no Relay depository on Bitcoin")
    }
    val marketsJson: List<JsonElement> = payload["markets"] as? JsonArray ?: emptyList()
    if (marketsJson.isEmpty()) {
        AppLogger.warnMessages("perps security config lists no markets")
    }
    val markets = marketsJson.mapNotNull { element ->
        val entry = (element as? JsonObject)?.let { market ->
            val id = market.intValue("market_id")?.takeIf { it in 0..Short.MAX_VALUE.toInt() } ?: return@let null
            val symbol = market.jsonPrimitive("symbol")?.takeIf { it.isString }?.content?.takeIf { it.isNotBlank() } ?: return@let null
            val priceDecimals = market.parseSmallInt("price_decimals") ?: return@let null
            val sizeDecimals = market.parseSmallInt("size_decimals") ?: return@let null
            val quoteDecimals = market.parseSmallInt("quote_decimals") ?: return@let null
            val minBaseAmount = market.parseDecimal("min_base_amount") ?: return@let null
            val minQuoteAmount = market.parseDecimal("min_quote_amount") ?: return@let null
            val maxLeverage = market.intValue("max_leverage")?.takeIf { it in 0..10000 } ?: return@let null
            MarketEntry(id, symbol, priceDecimals, sizeDecimals, quoteDecimals, minBaseAmount, minQuoteAmount, maxLeverage)
        }
        if (entry == null) {
            AppLogger.warnMessages("perps security config: unreadable market entry $element")
        }
        entry
    }
    // A duplicated id drops every copy, not only the later ones: id 3 listed twice is logged and
    // is absent from marketById.
    val marketsById = markets.groupBy { it.marketId }
    marketsById.filterValues { it.size > 1 }.keys.forEach { id ->
        AppLogger.warnMessages("perps security config lists market $id more than once")
    }
    val marketById = marketsById.filterValues { it.size == 1 }.mapValues { it.value.first() }
    return PerpsSecurityConfig(epoch, delegateAddress, delegateChains, lighterAccountKey, lighterAccountIndices, tonDepositVerifiers, lighterGatewayEth, depositVerifiersByChain, routersByChain, tronDepositVerifiers, bitcoinDepositVerifiers, marketById)
}

/**
 * Only logs; each caller returns null itself right after.
 */
fun refuse(reason: String) {
    AppLogger.warnMessages("perps security config refused: $reason")
}

/**
 * Keeps relay depositories whose chain is exactly the given string, so lighter, ton, tron and btc
 * entries all come from the same relay_depositories array.
 */
fun JsonObject.filterByChain(chain: String): ArrayList<JsonObject> =
    relayDepositories().filterTo(ArrayList()) { it.jsonPrimitive("chain")?.takeIf { p -> p.isString }?.content == chain }

/**
 * Stores up to 127 bytes in a writer and chains the remaining bytes as a nested reference.
 */
fun encodeLength(value: ByteArray): BitData {
    // Each level stores at most 127 bytes and puts the rest in a nested reference; e.g. 300 bytes
    // become 127 plus a ref holding 127 plus a ref holding 46, and an empty array builds one
    // writer with no bytes.
    if (value.size <= 127) {
        return BitWriter().let {
            it.storeBytes(value.copyOfRange(0, value.size))
            it.build()
        }
    } else {
        return BitWriter().let {
            it.storeBytes(value.copyOfRange(0, 127))
            it.storeRef(encodeLength(value = value.copyOfRange(127, value.size)))

            it.build()
        }
    }
}
