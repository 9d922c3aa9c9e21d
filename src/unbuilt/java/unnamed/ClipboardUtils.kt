/*
 * Provides helpers around the Android clipboard, snackbar messages and styled text spans. Copy
 * helpers all write through setClipboardText, which can mark a clip as sensitive, and then give
 * feedback either through a view effect on the host window or through a snackbar on the unwrapped
 * host activity. Span helpers color a change value by its sign and build wallet badges from the
 * wallet kind and version. Two theme checks read either a stored light flag or the night bits of
 * the UI mode.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.PersistableBundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import java.util.Locale

import com.peldevex.tonkeeper.R
import unnamed.MarketMoversKt.showDefaultMessage
import unnamed.MarketMoversKt.showMessage
import unnamed.MarketMoversKt.showMessageFor
fun makeChangeSpan(
    context: Context,
    base: CharSequence,
    change: String
): CharSequence {
    // Empty and zero changes return only the base, uncolored and without the space or the change
    // text.
    if (change.isEmpty() || change == "0" || change == "0.00%") {
        return SpannableString(base)
    }

    val builder = SpannableStringBuilder()
    builder.append(base)
    builder.append(" ")
    builder.append(change)

    val color = getChangeColor(context, change)

    // The colored range also covers the separating space.
    val start = base.length
    // For a base of length 8 and change "+1.2%", the span runs from 8 to 14, which is exactly the
    // builder's length.
    val end = base.length + change.length + 1

    builder.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return builder
}

/**
 * On API 28 and later, clearPrimaryClip is tried first. If it fails, or on older versions, an
 * empty plain-text clip overwrites the content. A missing service and any failure both end
 * silently.
 */
fun FragmentActivity.clearClipboard() {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val cleared = runCatching {
            clipboard.clearPrimaryClip()
        }.isSuccess
        if (cleared) return
    }
    runCatching {
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""))
    }
}

/**
 * Returns an empty string when the service is missing, reading the clip throws, or the clip is
 * null, has no items or has no text. Only the first item is read.
 */
fun getClipboardText(context: Context): String {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager 
        ?: return ""
    
    val clip = runCatching { clipboard.primaryClip }.getOrNull() ?: return ""
    if (clip.itemCount == 0) return ""
    
    return clip.getItemAt(0)?.text?.toString() ?: ""
}

/**
 * Feedback goes to the host window's decor view. When no host context is found, the text is still
 * copied but no feedback shows.
 */
fun copyToClipboard(context: Context, text: String, isSensitive: Boolean) {
    setClipboardText(context, text, isSensitive)
    context.findHostContext()
        ?.window
        ?.decorView
        ?.let { ViewFeedback.onTextCopied(it) }
}

fun setClipboardText(context: Context, text: String, isSensitive: Boolean) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("", text)
    
    // Sensitive clips get the IS_SENSITIVE extra. Below API 33 the same key is written as a
    // literal string, because the constant only exists from that level.
    if (isSensitive) {
        clip.description.extras = PersistableBundle().apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true)
            } else {
                putBoolean("android.content.extra.IS_SENSITIVE", true)
            }
        }
    }
    
    clipboard.setPrimaryClip(clip)
}

/**
 * Copies first, then shows the given message, or the copied string resource, as a neutral
 * snackbar. Without a host activity the copy still happens but no message appears.
 */
fun copyWithSnackbar(context: Context, text: String, message: String? = null, isSensitive: Boolean = false) {
    setClipboardText(context, text, isSensitive)
    val activity = CoinUtils.unwrapHost(context) ?: return
    val toastMessage = message ?: context.getString(R.string.copied)
    showMessage(activity, toastMessage, FeedbackType.Neutral)
}

fun copyText(context: Context, text: String) {
    copyWithSnackbar(context, text)
}

/**
 * Checks run in order: ASCII hyphen, then the U+2212 sign, then plus. So a string containing both
 * a minus and a plus counts as negative, and text with no sign gets the secondary text color.
 */
fun getChangeColor(context: Context, change: String): Int {
    return when {
        change.contains("-") -> context.resolveThemeAttr(R.attr.negativeColor)
        change.contains("\u2212") -> context.resolveThemeAttr(R.attr.negativeColor) // Different minus sign
        change.contains("+") -> context.resolveThemeAttr(R.attr.positiveColor)
        else -> context.resolveThemeAttr(R.attr.textSecondaryColor)
    }
}

/**
 * Multichain wallets get only the multichain tag and return early. For other kinds, version tags
 * come first, then a rounded kind badge uppercased with the root locale is appended after a space.
 */
fun buildWalletBadge(context: Context, kind: WalletKind, version: WalletVersion2): SpannableStringBuilder {
    val badgeText = SpannableStringBuilder()

    if (kind == WalletKind.Multichain) {
        SpanUtils.appendTag(
            badgeText,
            context,
            R.string.multichain
        )
        return badgeText
    }

    if (version == WalletVersion2.V5R1 || version == WalletVersion2.V5BETA) {
        SpanUtils.appendAccentTag(
            badgeText,
            context,
            if (version == WalletVersion2.V5BETA) R.string.tip_v5beta else R.string.tip_v5r1
        )
    }

    if (version == WalletVersion2.WALLET_TG) {
        SpanUtils.appendTag(
            badgeText,
            context,
            R.string.tip_wallet_tg
        )
    }

    if (kind != WalletKind.Default) {
        // The badge is chosen by ordinal. Ordinals 3 and 6 both show the ton label, and any
        // ordinal not listed gives no badge and no space.
        val badge = when (kind.ordinal) {
            1 ->
                R.string.label_watch_only

            2 ->
                R.string.tip_signer

            3 ->
                R.string.ton

            5 ->
                R.string.trusted_safe

            6 ->
                R.string.ton

            7 ->
                R.string.label_hardware

            else ->
                null
        }

        if (badge != null) {
            badgeText.append(" ")
            val bgColor = context.resolveThemeAttr(R.attr.surfaceHighColor)
            val textColor = context.resolveThemeAttr(R.attr.textSecondaryColor)
            val badgeSpan = RoundedBadgeSpan(
                context,
                bgColor,
                textColor
            )
            val start = badgeText.length
            val label = context.getString(badge).uppercase(Locale.ROOT)
            badgeText.append(label)
            // INCLUSIVE_EXCLUSIVE extends the badge span to text inserted at its start, but not to
            // text appended after it.
            badgeText.setSpan(badgeSpan, start, badgeText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
    return badgeText
}

fun showSnackbarRes(resId: Int, context: Context) {
    // Does nothing when the context does not unwrap to a host activity; showSnackbarText below
    // follows the same rule.
    val activity = CoinUtils.unwrapHost(context)
    if (activity != null) {
        showMessageFor(activity, resId, 2000L)
    }
}

fun showSnackbarText(context: Context, text: String) {
    val activity = CoinUtils.unwrapHost(context)
    if (activity != null) {
        showDefaultMessage(activity, text)
    }
}

/**
 * True only when the repository, its theme config and its light flag are all present and the flag
 * is true.
 */
fun isFlagEnabled(context: Context): Boolean =
    WalletRepository7.fromContext(context)?.themeConfig?.light == true

/**
 * Follows the configuration's night bits, independent of the flag stored in the repository.
 */
fun isDarkTheme(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
