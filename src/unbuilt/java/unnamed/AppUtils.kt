/*
 * Collects small helpers used across the program: a Compose label that hides its text while
 * loading, an indented text dump of an ASN.1 object tree, null-safe Uri accessors, wiring of an
 * HTTP call into a ZoomWrapper, and a bit transform offered under four names. The ASN.1 dump
 * starts at asn1ToString, which turns its input into a primitive and passes one shared
 * StringBuilder to appendAsn1Node. That function recurses into sequences, sets, tagged and
 * external objects, adding four spaces of prefix per level. The Uri helpers turn blank values and
 * failed lookups into null, so callers only need to test for null.
 */
@file:JvmName("AppUtils")

package unnamed
import io.ktor.client.call.HttpClientCall

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import java.math.BigInteger

import com.peldevex.tonkeeper.R
@Composable
fun showTextLabel(text: String, isLoading: Boolean, modifier: Modifier = Modifier) {
    // While loading, three asterisks joined by thin spaces (U+2009) replace the text; otherwise
    // the text is inserted into the text_label resource string.
    val labelString = if (isLoading) "*\u2009*\u2009*" else UtilHelpers.formatString(R.string.text_label, text)
    // Kept to one line, with a height of 28 and horizontal padding of 12, on a background of the
    // primary text colour at 12% alpha.
    Text(
        text = labelString,
        style = AppTheme.localTypography.current.label2,
        color = ThemeDefaults.defaultStyle.current.textColors.primary,
        maxLines = 1,
        modifier = modifier
            .clip(RoundedCornerShapes.DEFAULT_CORNERS)
            .withColor(ThemeDefaults.defaultStyle.current.textColors.primary.withAlpha(0.12f))
            .heightDp(28f)
            .wrapContent()
            .paddingHorizontalVerticalDefault(horizontal = 12f, vertical = 0f)
    )
}

/**
 * Returns false when the parameter is absent, when its value is blank, and when the lookup throws,
 * because getQueryParameterOrNull maps all of these to null.
 */
fun hasQueryParameter(uri: Uri, parameter: String): Boolean {
    return uri.getQueryParameterOrNull(parameter) != null
}

fun asn1ToString(obj: Asn1Encodable?): String {
    if (obj == null) {
        // A null input still yields text, because the template renders it as "unknown object type
        // null".
        return "unknown object type $obj"
    }
    // Non-primitive encodables are converted first, so appendAsn1Node is always handed an
    // Asn1Primitive.
    val octet = if (obj is Asn1Primitive) obj else obj.toAsn1Primitive()
    val sbuf = StringBuilder()
    appendAsn1Node("", octet, sbuf)
    return sbuf.toString()
}

// Appends one line per node; nested nodes are indented by four spaces per level.
fun appendAsn1Node(prefix: String, obj: Asn1Primitive, sbuf: StringBuilder) {
    val nl = ByteStrings.lineSeparator
    sbuf.append(prefix)
    if (obj is Asn1Null) {
        sbuf.append("NULL")
        sbuf.append(nl)
    } else if (obj is Asn1Sequence) {
        // The BER and DER subclasses are tested before the general case, so any other sequence
        // falls back to the plain "Sequence" label.
        sbuf.append(if (obj is BerSequence) "BER Sequence" else if (obj is DerSequence) "DER Sequence" else "Sequence")
        sbuf.append(nl)
        val nestedPrefix = "$prefix    "
        // Children are written in index order, each one level deeper; an empty sequence prints
        // only its header line.
        for (i in 0 until obj.size()) {
            appendAsn1Node(
                nestedPrefix,
                obj.getObjectAt(i).toAsn1Primitive(),
                sbuf
            )
        }
    } else if (obj is Asn1Set) {
        sbuf.append(if (obj is BerSet) "BER Set" else if (obj is DerSet) "DER Set" else "Set")
        sbuf.append(nl)
        val nestedPrefix = "$prefix    "
        for (element in obj.elements) {
            appendAsn1Node(
                nestedPrefix,
                element.toAsn1Primitive(),
                sbuf
            )
        }
    } else if (obj is Asn1TaggedObject) {
        sbuf.append(if (obj is BerTaggedObject) "BER Tagged " else if (obj is DerTaggedObject) "DER Tagged " else "Tagged ")
        sbuf.append(Asn1Util.getTagText(obj.tagClass, obj.tagNo))
        // IMPLICIT is appended only for implicitly tagged objects; explicit tags print just the
        // tag text.
        if (!obj.isExplicit()) {
            sbuf.append(" IMPLICIT")
        }
        sbuf.append(nl)
        val base = obj.baseObject
        // The base object is made into a primitive before recursing, so a tagged object shows as
        // its header line with its content one level deeper.
        appendAsn1Node(
            "$prefix    ",
            (if (base is Asn1Object) base else base.toAsn1Primitive()).toAsn1Primitive(),
            sbuf
        )
    } else if (obj is Asn1ObjectIdentifier) {
        sbuf.append("ObjectIdentifier(" + obj.getId() + ")" + nl)
    } else if (obj is Asn1RelativeOid) {
        sbuf.append("RelativeOID(" + obj.getId() + ")" + nl)
    } else if (obj is Asn1Boolean) {
        sbuf.append("Boolean(" + obj.isTrue() + ")" + nl)
    } else if (obj is Asn1Integer) {
        sbuf.append("Integer(" + obj.getValue() + ")" + nl)
    } else if (obj is Asn1OctetString) {
        val length = obj.contents.size
        // Only the content length is printed, never the bytes; any octet string that is not a
        // BerOctetString is labelled DER.
        sbuf.append(if (obj is BerOctetString) "BER Constructed Octet String[" else "DER Octet String[")
        sbuf.append(length.toString() + "]" + nl)
    } else if (obj is Asn1BitString) {
        sbuf.append(if (obj is DerBitString) "DER Bit String[" else if (obj is DlBitString) "DL Bit String[" else "BER Bit String[")
        // Prints one less than the contents size, followed by the pad-bit count: a 4-byte contents
        // array with 3 pad bits gives "[3, 3]".
        sbuf.append((obj.contents.size - 1).toString() + ", " + obj.getPadBits() + "]" + nl)
    } else if (obj is DerIa5String) {
        sbuf.append("IA5String(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerUtf8String) {
        sbuf.append("UTF8String(" + obj.getString() + ") " + nl)
    } else if (obj is DerNumericString) {
        sbuf.append("NumericString(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerPrintableString) {
        sbuf.append("PrintableString(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerVisibleString) {
        sbuf.append("VisibleString(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerBmpString) {
        sbuf.append("BMPString(" + obj.getString() + ") " + nl)
    } else if (obj is DerT61String) {
        sbuf.append("T61String(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerGraphicString) {
        sbuf.append("GraphicString(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is DerVideotexString) {
        sbuf.append("VideotexString(" + ByteStrings.fromBytes(obj.contents) + ") " + nl)
    } else if (obj is Asn1UtcTime) {
        sbuf.append("UTCTime(" + obj.getTime() + ") " + nl)
    } else if (obj is Asn1GeneralizedTime) {
        sbuf.append("GeneralizedTime(" + obj.getTime() + ") " + nl)
    } else if (obj is Asn1Enumerated) {
        // BigInteger reads the bytes as a big-endian two's-complement number, so a first byte of
        // 0x80 or more prints a negative value.
        sbuf.append("DER Enumerated(" + BigInteger(obj.bytes) + ")" + nl)
    } else if (obj is Asn1ObjectDescriptor) {
        sbuf.append("ObjectDescriptor(" + ByteStrings.fromBytes(obj.baseGraphicString.contents) + ") " + nl)
    } else if (obj is DerExternal) {
        val external = obj
        sbuf.append("External " + nl)
        val nestedPrefix = "$prefix    "
        val direct = external.directReference
        val indirect = external.indirectReference
        val dataValueDescriptor = external.dataValueDescriptor
        // Each optional reference and the descriptor are printed only when present; the encoding
        // line and the content node are always written.
        if (direct != null) {
            sbuf.append("${nestedPrefix}Direct Reference: ${direct.getId()}$nl")
        }
        if (indirect != null) {
            sbuf.append("${nestedPrefix}Indirect Reference: ${indirect.toString()}$nl")
        }
        if (dataValueDescriptor != null) {
            appendAsn1Node(nestedPrefix, dataValueDescriptor, sbuf)
        }
        sbuf.append("${nestedPrefix}Encoding: ${external.encoding}$nl")
        appendAsn1Node(nestedPrefix, external.externalContent, sbuf)
    } else {
        // Any type not matched above is printed with its own toString on one line at the current
        // prefix.
        sbuf.append(obj.toString() + nl)
    }
}

fun Uri.getNonEmptyHost(): String? {
    // A blank host such as " " is treated like a missing host and gives null.
    return host?.takeIf { it.isNotBlank() }
}

fun Uri.getPathWithoutSlashes(): String? {
    // Removes every slash, not only the leading and trailing ones: "/a/b/" becomes "ab", and "/"
    // gives null.
    return path?.replace("/", "")?.takeIf { it.isNotBlank() }
}

fun Uri.clearUriQuery(): Uri {
    return buildUpon().clearQuery().build()
}

fun Uri.isLocalOrContentUri(): Boolean {
    // Matches the three schemes exactly and case-sensitively; a Uri with no scheme gives false.
    return scheme == "file" || scheme == "content" || scheme == "res"
}

fun Uri.getQueryParameterOrNull(parameter: String): String? {
    // A lookup that throws, for instance on an opaque Uri, becomes null; the value is then
    // trimmed, and a blank result also becomes null.
    return try {
        getQueryParameter(parameter)
    } catch (e: Exception) { null }?.trim()?.takeIf { it.isNotBlank() }
}


fun HttpClientCall.createCollectorFlow(
    block: (Any?) -> Any?
): ZoomWrapper {
    // The dispatcher is read from the call's channel before the wrapper exists. Both collectors
    // get a reference to the same wrapper, so they can only be assigned after it is built.
    val dispatcher = channel().dispatcher()
    val wrapper = ZoomWrapper(context)
    wrapper.contentCollector = ContentCollector(wrapper, content(), 0.toByte())
    wrapper.channelCollector = ChannelCollector(wrapper, channel(), block, dispatcher)
    return wrapper
}
/**
 * Rewrites each 3-bit group counted from bit 0, leaving the lowest bit of each group as it is. In
 * the upper two bits, high-only becomes middle-only, middle-only stays, and both-set stays.
 * Example: for group 0b100, bits2 is 4, so (bits2 shr 1) sets the middle bit and the group becomes
 * 0b010. For 0b110, the last term keeps the high bit, so the group stays 0b110.
 */
fun reverseBitPairs(n: Int): Int {
    var n = n

    // Middle and high bit of each 3-bit group
    val bits1 = n and 0x12492492
    val bits2 = n and 0x24924924

    // Keep the other bits unchanged
    n = n and 0xC9249249.toInt()

    // Middle bit becomes (middle or high), high bit becomes (middle and high)
    n = n or (bits2 shr 1) or bits1 or ((bits1 shl 1) and bits2)

    return n
}

// The runtime's updateChangedFlags under the names the program's callers use.
fun updateChangedFlags(flags: Int): Int = reverseBitPairs(flags)
/**
 * Same transform under another name; all four aliases return the same result for the same input.
 */
fun updateFlags(flags: Int): Int = reverseBitPairs(flags)
fun changedFlags(flags: Int): Int = reverseBitPairs(flags)
fun toChangedFlags(flags: Int): Int = reverseBitPairs(flags)
