/*
 * Standalone helpers that share no state. They cover a Compose badge showing uppercased text, an
 * enum serializer built with per-entry names and annotations, a java.lang.reflect proxy backed by
 * a value map, required-value readers for Android Bundles, and resolving a wallet from a base32 id
 * and a private key.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import android.os.Bundle
import com.ixdarex.core.Base32
import com.ixdarex.core.PrivateKey
import java.lang.reflect.Proxy

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
val defaultConfig = ComposableLambda(
    false,
    1286404482,
    RefillScreenLambda(3),
)

@Composable
fun UppercaseText(
    text: String,
    modifier: Modifier = Modifier,
    colors: BadgeColors = BadgeColors(
        ThemeDefaults.defaultStyle.current.textColors.secondary,
        ThemeDefaults.defaultStyle.current.fill.tertiary,
    ),
): Unit {
    // Height is fixed at 20.dp and the text is held to one line with an ellipsis, so long labels
    // are cut off rather than wrapped.
    Text(
        text = text.uppercase(),
        modifier = modifier
            .height(20.dp)
            .background(colors.container, RoundedCornerShape(4.dp))
            .padding(5.dp, 4.dp, 5.dp, 5.dp),
        color = colors.content,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        style = AppTheme.localTypography.current.body4Caps,
    )
}

fun buildEnumDescriptor(
    serialName: String,
    values: Array<out Enum<*>>,
    names: Array<String?>,
    entryAnnotations: Array<Array<Annotation>?>,
): EnumSerializer {
    // Adds one element per enum entry, named by names[i] or, when that is missing or null, by the
    // enum's own name; annotations at index i attach to that element. For example, entries A and B
    // with names [null, "b"] become elements "A" and "b".
    val builder: PluginGeneratedSerialDescriptor = IteratorSource(serialName, values.size)
    var i: Int = 0
    for (enum: Enum<*> in values) {
        builder.addElement(names.getOrNull(i) ?: enum.name, false)
        entryAnnotations.getOrNull(i)?.forEach { annotation: Annotation ->
            builder.pushAnnotation(annotation)
        }
        i++
    }
    val desc: EnumSerializer = EnumSerializer(serialName, values)
    // The built descriptor is assigned as the serializer's overriddenDescriptor, so the custom
    // names and annotations show up in the descriptor.
    desc.overriddenDescriptor = builder
    return desc
}

fun createProxy(type: Class<*>, values: Map<*, *>, methods: List<*>): Any {
    val valuesLazy = lazy(MapBackedLambda(values, 3))
    val classLazy = lazy(ForEachWorkflow(type, values, false, 2))
    return Proxy.newProxyInstance(
        type.classLoader,
        arrayOf(type),
        AnnotationInvocationHandler(type, values, classLazy, valuesLazy, methods),
    )
}

fun getRequiredInt(key: String, bundle: Bundle): Int {
    // getInt returns its default when the key is absent or holds a non-Int value, so a MIN_VALUE
    // result is checked again against MAX_VALUE. The key counts as missing only when both defaults
    // come back, which means a stored Int.MIN_VALUE is still returned normally.
    val value: Int = bundle.getInt(key, Int.MIN_VALUE)
    if (value == Int.MIN_VALUE && bundle.getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE) {
        Spinner.missingKey(key)
        throw NullPointerException()
    }
    return value
}

fun getRequiredBundle(key: String, bundle: Bundle): Bundle {
    // An absent key and a null stored under the key are reported the same way, with missingKey
    // followed by NullPointerException.
    val value: Bundle? = bundle.getBundle(key)
    return value ?: run {
        Spinner.missingKey(key)
        throw NullPointerException()
    }
}

/**
 * Resolves the wallet for a base32 wallet_id v2 and its private key; falls back to a
 * multichain wallet when the id or the key does not match.
 */
fun importWalletFromKey(b32key: String, privateKeyData: ByteArray): ModelSourcePair {
    // Uses the lowercase base32 alphabet. A v2 id must decode to 22 bytes with byte 0 equal to 2,
    // and byte 1 selects the WalletKind whose kindByte matches.
    val data: ByteArray? = Base32.decodeWithAlphabet(b32key, "abcdefghijklmnopqrstuvwxyz234567")
    var assetDataRelation: WalletKind? = null
    if (data != null && data.size == 22 && data[0] == 2.toByte()) {
        val chainId: Byte = data[1]
        for (entry in WalletKind.entries) {
            if (entry.kindByte == chainId) {
                assetDataRelation = entry
                break
            }
        }
    }
    // Three checks run in order: a known kind, a private key valid on that kind's curve, and a
    // derived public key that re-encodes to exactly b32key. The first check that fails sets the
    // error.
    val outcome: Outcome = if (assetDataRelation == null) {
        ValueOrError(null, WalletIdException("'$b32key' is not a wallet_id v2 of a known kind"))
    } else if (!PrivateKey.isValid(privateKeyData, assetDataRelation.keyAlgorithm().curve())) {
        ValueOrError(null, WalletIdException("Not a valid private key for a '${assetDataRelation.displayName}' wallet"))
    } else {
        val publicKeyData: ByteArray = assetDataRelation.keyAlgorithm().publicKey(PrivateKey(privateKeyData))
        val relationshipPair: ModelSourcePair = ModelSourcePair(assetDataRelation, DeviceCertificate(privateKeyData, publicKeyData))
        if (WalletIdCodec.walletId(assetDataRelation, publicKeyData) != b32key) {
            ValueOrError(null, WalletIdException("The private key is not the auth key of wallet '$b32key'"))
        } else {
            ValueOrError(relationshipPair, null)
        }
    }
    // The error is neither thrown nor returned. When no pair was built, the same private key is
    // paired with the Multichain kind instead, so a failed check still yields a result.
    val imported: ModelSourcePair? = outcome.value as ModelSourcePair?
    if (imported == null) {
        val multichain: WalletKind = WalletKind.Multichain
        return ModelSourcePair(multichain, DeviceCertificate(privateKeyData, multichain.keyAlgorithm().publicKey(PrivateKey(privateKeyData))))
    }
    return imported
}
