/*
 * Companion helpers build and open links for an external signer app, synthesize typeface weight
 * and style, search node chains by flag bits and mix hash codes. openSignerApp falls back through
 * store pages when the signer link cannot be opened, and the instance methods are empty hooks.
 */
package unnamed
import okio.ByteString

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build

import java.util.Objects

abstract class TonSignLinks {
    companion object {
        val CONFIG: ComposableBlock = ComposableBlock(
            false,
            -1480646861,
            ComposeContentLambda(26)
        )

        init {
            ComposableBlock(false, -161127969, ComposeContentLambda(27))
        }

        /**
         * Appends network, pk, the hex-encoded body, tn and, for most wallet versions, v in that
         * order; for example ordinal 3 adds v=v4r2, while ordinals 0 and 7 add no v.
         */
        fun buildSignUri(
            body: ByteString,
            publicKey: Ed25519PublicKey2,
            version: WalletVersion2,
            walletKey: WalletKey,
        ): Uri? {
            val parse: Uri = Uri.parse("tonsign://v1/")
            val builder: Uri.Builder = parse.buildUpon()
            val builder2: Uri.Builder = builder.appendQueryParameter("network", "ton")
            val builder3: Uri.Builder = builder2.appendQueryParameter("pk", WalletAddressParser.encode(publicKey))
            val hex: String = HexCodec.toHex(IdParser.toByteArray(body))
            val builder4: Uri.Builder = builder3.appendQueryParameter("body", hex)
            val builder5: Uri.Builder = builder4.appendQueryParameter("tn", walletKey.networkId.toString())
            val value: String? = when (version.ordinal) {
                0, 7 -> null
                1 -> "v5r1"
                2 -> "v5beta"
                3 -> "v4r2"
                4 -> "v4r1"
                5 -> "v3r2"
                6 -> "v3r1"
                else -> { Unreachable.fail(); return null }
            }
            if (value != null) {
                builder5.appendQueryParameter("v", value)
            }
            return builder5.build()
        }

        /**
         * Returns the first node in the source's child chain whose flags share a bit with mask, or
         * null if the chain ends or a node with flag bit 2 comes first.
         */
        fun findNodeWithFlag(source: EventNode, mask: Int): ChainNode? {
            val node: ChainNode = (source as ChainNode).node
            val child: ChainNode? = node.child
            // The walk is skipped, giving null, unless the child's aggregate flags contain a mask
            // bit.
            if (child != null && (child.aggregateFlags and mask) != 0) {
                var current: ChainNode? = child
                while (true) {
                    if (current == null) return null
                    val flags: Int = current.flags
                    if ((flags and 2) != 0) return null
                    if ((flags and mask) != 0) break
                    current = current.child
                }
                return current
            }
            return null
        }

        /**
         * Each fallback runs only if the previous startActivity throws: first the signer link,
         * then the store app's page, then a web store page opened through the context's activity
         * when one is found.
         */
        fun openSignerApp(context: Context) {
            val parse = Uri.parse("tonsign://v1/")
            val checkNotNull = Objects.requireNonNull(parse)
            val intent = Intent("android.intent.action.VIEW", checkNotNull as Uri)
            try {
                // Android requires this flag when an activity is started from a context that is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (th: Throwable) {
                val parse2 = Uri.parse("market://details?id=com.peldevex.signer")
                val checkNotNull2 = Objects.requireNonNull(parse2)
                val intent2 = Intent("android.intent.action.VIEW", checkNotNull2 as Uri)
                intent2.setPackage("com.android.vending")
                try {
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent2)
                } catch (th2: Throwable) {
                    val parse3 = Uri.parse("https://play.google.com/store/apps/details?id=com.peldevex.signer")
                    val activity = ErrorNotifier.findActivity(context)
                    if (activity != null) {
                        LinkOpener.open(activity, parse3)
                    }
                }
            }
        }

        /**
         * Non-Typeface values pass through unchanged; flag bit 1 permits weight synthesis and bit
         * 2 permits style synthesis.
         */
        fun applyTypefaceStyle(
            flags: Int,
            typeface: Any?,
            font: FontWeightHolder,
            requestedWeight: TextWeight,
            requestedStyle: Int,
        ): Any? {
            if (typeface !is Typeface) return typeface
            // Weight is synthesized only when the requested weight is at least SYNTHESIS_MIN and
            // the font's own weight is below it.
            val synthesizeWeight: Boolean = (flags and 1) != 0 && font.weight != requestedWeight &&
                requestedWeight.compareTo(TextWeight.SYNTHESIS_MIN) >= 0 &&
                Integer.compare(font.weight.value, TextWeight.SYNTHESIS_MIN.value) < 0
            val synthesizeStyle: Boolean = (flags and 2) != 0 && requestedStyle != font.style
            if (!synthesizeStyle && !synthesizeWeight) return typeface
            // Before API 28 only the Typeface style constants are available: 0 normal, 1 bold, 2
            // italic, 3 bold italic; weight synthesis together with italic style 1 gives 3.
            if (Build.VERSION.SDK_INT < 28) {
                val italic = synthesizeStyle && requestedStyle == 1
                val value: Int = if (synthesizeWeight && italic) 3 else if (synthesizeWeight) 1 else if (!italic) 0 else 2
                return Typeface.create(
                    typeface as Typeface,
                    value
                ) as Any
            }
            // From API 28 the exact weight and an italic flag are passed, each taken from the
            // request only when that part is synthesized.
            return TextCompat.createTypeface(
                typeface as Typeface,
                if (synthesizeWeight) requestedWeight.value else font.weight.value,
                if (synthesizeStyle) requestedStyle == 1 else font.style == 1
            )
        }

        // Murmur3-style smearing of the value's hash code.
        fun mixHash(value: Any?): Int {
            // The multiplications run in Long and are truncated to Int, and a null value hashes as
            // 0.
            return (Integer.rotateLeft(((value?.hashCode() ?: 0) * -862048943L).toInt(), 15) * 461845907L).toInt()
        }
    }

    /**
     * No-op hooks for subclasses to override.
     */
    open fun onTextEvent(i: Int, sequence: CharSequence) {
        // nothing
    }

    open fun onEventHandled(envelope: CaptureEnvelope) {
        // nothing
    }
}
