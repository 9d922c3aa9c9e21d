/*
 * Collects three kinds of helpers: decoders for protocol-buffer wire data, small JSON and display
 * helpers for transactions, and Compose UI pieces for transaction rows, sheets, chips and dialogs.
 * Every decoder reads from a byte array at a start index, puts its value into the shared
 * ParseResult (intValue, longValue or objectValue), and returns the index just past what it
 * consumed. A caller must read that value before the next decoder call on the same ParseResult
 * overwrites it. The transaction helpers pick which asset leg, label and amount text to show, and
 * TransactionItem and the sheets use them. Each composable brackets its body in Composer groups,
 * and every exit path, early returns included, has to close the groups it opened.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

@file:Suppress("UNCHECKED_CAST")

package unnamed
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.KSerializer

import android.content.Context
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import kotlinx.serialization.SerializationException

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.AnnotatedString
@JvmField
val DEFAULT: ContentLambda = ContentLambda(false, -1680701913, SingletonContent(10))

/**
 * Decodes a base-128 varint that starts at i, stores it in result.intValue and returns the index
 * just past it. A first byte with its top bit clear is a complete value. For example, 0x05 gives 5
 * and advances one position. Any other first byte sends the work to readVarint32Slow, passing the
 * byte that was already read.
 */
fun readVarint32(array: ByteArray, i: Int, result: ParseResult): Int {
    var pos = i
    val b0 = array[pos++].toInt()
    // Kotlin bytes are signed, so a non-negative byte means the continuation bit (0x80) is clear.
    if (b0 >= 0) {
        result.intValue = b0
        return pos
    }
    return readVarint32Slow(b0, array, pos, result)
}

/**
 * Reads a run of non-packed int32 values that repeat the same tag. The caller has already consumed
 * the first tag, so the value at i is read at once. After that, each step peeks the next tag and
 * continues only while it equals tag. Example with tag 8 and bytes [01, 08, 02, 10, ...] from i:
 * it adds 1 and then 2, and returns the index of the 0x10 byte.
 */
fun readRepeatedInt32(
    tag: Int,
    array: ByteArray,
    i: Int,
    end: Int,
    list: MessageList,
    result: ParseResult
): Int {
    // The list must really be a RandomAccessList. Any other MessageList fails this cast with a
    // ClassCastException before anything is read.
    val acc = list as RandomAccessList
    var pos = readVarint32(array, i, result)
    acc.addInt(result.intValue)
    while (pos < end) {
        // tagAndPos is used only when the tag matches. On a mismatch, pos still points at that
        // foreign tag, so the caller reads it again as the start of the next field.
        val tagAndPos = readVarint32(array, pos, result)
        if (tag != result.intValue) {
            break
        }
        // Values land in the list in the order they appear in the buffer.
        pos = readVarint32(array, tagAndPos, result)
        acc.addInt(result.intValue)
    }
    // The returned index is either end or the start of the first tag that differs.
    return pos
}

/**
 * 64-bit counterpart of readVarint32, with the result in result.longValue. Each byte adds its low
 * 7 bits at the next shift of 7. Example: 0x96 0x01 gives 0x16 | (1 << 7) = 150, and the position
 * advances by two.
 */
fun readVarint64(array: ByteArray, i: Int, result: ParseResult): Int {
    var pos = i
    val b0 = array[pos++].toLong()
    if (b0 >= 0) {
        result.longValue = b0
        return pos
    }
    // Only the low 7 bits of the first byte count; its sign bit was the continuation flag.
    var value = b0 and 0x7fL
    var shift = 7
    do {
        val b = array[pos++].toLong()
        value = value or ((b and 0x7fL) shl shift)
        shift += 7
    } while (b < 0)
    result.longValue = value
    return pos
}

// Chooses which asset leg is shown for the transaction.
fun TransactionItemData.pickVisibleAmount(): AmountSide? {
    // The in leg is the default choice. The branches below may switch to the out leg or, for DNS
    // renewals only, to the fee leg.
    val type = activityType
    var slot = inAsset
    val out = outAsset
    // For a swap, the out leg wins whenever it exists.
    if (type == ActivityType.swap) {
        if (out != null) slot = out
    } else if (isDnsRenew()) {
        if (out == null) {
            if (slot == null) slot = feeAsset
        } else {
            slot = out
        }
    } else if (
        if (isIncoming()) {
            if (inUsdDisplay.value != null) slot == null else out != null
        } else {
            if (outUsdDisplay.value != null) out != null else slot == null
        }
    ) {
        slot = out
    }
    // A leg is returned only if it carries an amount. A chosen leg whose amount() is null gives
    // null, even when the other leg has one.
    if (slot != null && slot.amount() != null) return slot
    return null
}

/**
 * Maps a chain to its display name by enum ordinal, so reordering the Blockchain constants
 * silently changes every name. Ordinal 11 yields an empty string. Any other ordinal reaches
 * WhenErrors.noBranchMatched and then null.
 */
fun chainDisplayName(chain: Blockchain): String? =
    when (chain.ordinal) {
        0 -> "TON"
        1 -> "Ethereum"
        2 -> "Base"
        3 -> "Bitcoin"
        4 -> "Tron"
        5 -> "Arbitrum"
        6 -> "BSC"
        7 -> "Solana"
        8 -> "Avalanche"
        9 -> "Polygon"
        10 -> "Robinhood"
        11 -> ""
        else -> {
            WhenErrors.noBranchMatched()
            null
        }
    }

/**
 * Picks one id from txIds for display. Entries are trimmed and blank ones are dropped. The first
 * choice is an entry written as "chain:id" whose chain prefix equals the transaction's chain code,
 * ignoring case. Example: with [" ton:abc ", "xyz"] and chain code "TON", the result is "abc". If
 * nothing matches, the first entry that has no colon at all is returned, here "xyz".
 */
fun TransactionItemData.findPrimaryLabel(): String? {
    val pending = txIds
        .map(String::trim)
        .filter(String::isNotEmpty)
    // With no usable ids at all, no label is produced.
    if (pending.isEmpty()) return null

    // fromChain takes precedence over toChain when both are set.
    val expectedChain = fromChain ?: toChain
    val expectedChainName = expectedChain?.code
    if (expectedChainName != null) {
        for (entry in pending) {
            val sep = entry.indexOf(':')
            // sep <= 0 skips entries with no colon and entries that begin with one, such as
            // ":abc".
            if (sep <= 0) continue
            val chain = entry.substring(0, sep)
            if (!chain.equals(expectedChainName, ignoreCase = true)) continue
            // A prefix that matches but is followed by an empty id, such as "ton:", is skipped
            // rather than returned as blank.
            val id = entry.substring(sep + 1).trim()
            if (id.isNotEmpty()) return id
        }
    }

    // Entries that contain a colon never reach the fallback, even if their prefix names another
    // chain.
    for (entry in pending) {
        if (entry.indexOf(':') < 0) return entry
    }
    return null
}

/**
 * Yields null when the element is null, is not a JSON object, or lacks the key.
 */
fun getJsonElement(element: JsonElement?, key: String): JsonElement? =
    (element as? JsonObject)?.get(key)

/**
 * Moves the timestamp to the device's default zone, keeping the same instant, and formats it with
 * a medium date and a short time. The default zone and locale are read on every call, so changes
 * to device settings show up on the next call.
 */
fun formatLocalDateTime(blockTime: OffsetDateTime): String =
    blockTime.atZoneSameInstant(ZoneId.systemDefault())
        .format(
            DateTimeFormatter
                .ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                .withLocale(Locale.getDefault()),
        )

/**
 * An explicit actionKind on the entity takes precedence. Otherwise the numeric type decides: 1
 * gives DApp, 2 gives Deeplink, and any other value gives null.
 */
fun resolveActionKind(action: ConnectEntity): ActionKind? {
    action.actionKind?.let { return it }
    val type = action.type
    return when {
        type == 1 -> ActionKind.DApp
        type == 2 -> ActionKind.Deeplink
        else -> null
    }
}

/**
 * Formats the in-side display value (inUsdDisplay) against the given leg's amount and remembers
 * the string in a replace group, so recomposition reuses it. It returns null when the display
 * value, the leg or its amount is missing. Every return path calls endReplaceGroup exactly once to
 * match the single startReplaceGroup.
 */
fun rememberFiatAmount(tx: TransactionItemData, side: AmountSide?, composer: Composer): String? {
    val impl = composer as Composer
    impl.startReplaceGroup(1721022881)
    val value = tx.inUsdDisplay.value
    if (value == null) {
        impl.endReplaceGroup()
        return null
    }
    if (side != null) {
        val amount = side.amount()
        if (amount != null) {
            // The non-short-circuit or makes both changed() calls run every time. Each call stores
            // its argument in the slot table, so skipping the second one would break slot
            // alignment on later passes.
            val invalid = impl.changed(value) or impl.changed(amount)
            var cached = impl.rememberedValue()
            // Composer.Empty in the slot means nothing has been remembered yet, as on the first
            // composition. The string is also rebuilt whenever either input changed.
            if (invalid || cached === Composer.Empty) {
                cached = NumberFormatting.formatAuto(value, amount, 28)
                impl.updateRememberedValue(cached)
            }
            // The remembered slot at this position only ever receives the String from formatAuto,
            // so the cast holds.
            val text = cached as String
            impl.endReplaceGroup()
            return text
        }
    }
    impl.endReplaceGroup()
    return null
}

/**
 * Both legs must be present and carry an amount for the two-leg layout.
 */
fun TransactionItemData.hasBothAmounts(): Boolean {
    val ordinal = activityType.ordinal
    // Ordinal 2 counts as two-legged without checking either leg, so callers may still see null
    // legs or null amounts there.
    if (ordinal == 2) return true
    // For ordinal 5, both legs must exist and both must carry an amount. Every other activity type
    // returns false.
    if (ordinal == 5) {
        val inSide = inAsset
        val outSide = outAsset
        return inSide != null && inSide.amount() != null && outSide != null && outSide.amount() != null
    }
    return false
}

/**
 * Copies into a new ItemList every element that is neither null nor the EmptyUnreachable instance,
 * keeping the original order. Each element is cast to Unreachable?, so an element of any other
 * type fails with a ClassCastException.
 */
fun filterValidItems(items: ArrayList<*>): ItemList {
    val result = ItemList()
    for (item in items) {
        val valid = item as Unreachable?
        if (valid != null && valid !== EmptyUnreachable) {
            result.add(item)
        }
    }
    return result
}

/**
 * Reads a length prefix at i and has parser merge the next length bytes into target. It then puts
 * target in result.objectValue and returns the index just past the message. Example: a prefix byte
 * 0x03 with room before end parses bytes i+1 to i+3 and returns i+4.
 */
fun readLengthDelimitedMessage(
    target: Any?,
    parser: MessageParser2,
    array: ByteArray,
    i: Int,
    end: Int,
    result: ParseResult
): Int {
    var pos = i
    // Fast path: a prefix byte with its top bit clear is the whole length. A negative byte
    // continues in readVarint32Slow.
    var length = array[pos++].toInt()
    if (length < 0) {
        pos = readVarint32Slow(length, array, pos, result)
        length = result.intValue
    }
    // Comparing against end - pos, rather than computing pos + length, keeps a huge length from
    // overflowing the int and slipping past the bound.
    if (length < 0 || length > end - pos) {
        throw ProtoParseException.truncatedMessage()
    }
    val limit = pos + length
    // The parser is bounded by limit, not end, so it cannot read into the fields that follow this
    // message.
    parser.mergeFrom(target, array, pos, limit, result)
    result.objectValue = target
    return limit
}

/**
 * Same remember-and-format logic as rememberFiatAmount, but it reads outUsdDisplay. Its group key
 * differs, so both can be called in one composable without their slots colliding.
 */
fun rememberTokenAmount(tx: TransactionItemData, side: AmountSide?, composer: Composer): String? {
    val impl = composer as Composer
    impl.startReplaceGroup(276844668)
    val value = tx.outUsdDisplay.value
    if (value == null) {
        impl.endReplaceGroup()
        return null
    }
    if (side != null) {
        val amount = side.amount()
        if (amount != null) {
            val invalid = impl.changed(value) or impl.changed(amount)
            var cached = impl.rememberedValue()
            if (invalid || cached === Composer.Empty) {
                cached = NumberFormatting.formatAuto(value, amount, 28)
                impl.updateRememberedValue(cached)
            }
            val text = cached as String
            impl.endReplaceGroup()
            return text
        }
    }
    impl.endReplaceGroup()
    return null
}

/**
 * Short symbol for each chain, again keyed by enum ordinal, so it must stay in step with
 * chainDisplayName and the order of the Blockchain constants. Ordinal 11 maps to an empty string.
 */
fun chainSymbol(chain: Blockchain): String? =
    when (chain.ordinal) {
        0 -> "TON"
        1 -> "ETH"
        2 -> "Base"
        3 -> "BTC"
        4 -> "TRON"
        5 -> "ARB"
        6 -> "BSC"
        7 -> "SOL"
        8 -> "AVAX"
        9 -> "POL"
        10 -> "RBH"
        11 -> ""
        else -> {
            WhenErrors.noBranchMatched()
            null
        }
    }

/**
 * Returns the member's text only when it is a JSON string. A number such as 5 gives null, while
 * "5" gives "5". A missing member or a non-object parent also gives null.
 */
fun getStringMember(el: JsonElement?, key: String): String? {
    val primitive = getJsonElement(el, key) as? JsonPrimitive ?: return null
    if (!primitive.isString) return null
    return primitive.content
}

/**
 * Shows an info alert whose body is the given text. Dismissing it calls onDismiss.
 */
fun TextAlert(text: String, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-40974229)
    // Each parameter has a 3-bit slot in the changed flags, starting at bit 1. For text, 4 means
    // changed and 2 means unchanged. onDismiss uses the next slot, 32 or 16, and is compared by
    // instance.
    val dirty = (if (impl.changed(text)) 4 else 2) or changed or (if (impl.changedInstance(onDismiss)) 32 else 16)
    // 0x13 masks the unchanged bits of both slots plus bit 0. The body is skipped only when both
    // parameters are unchanged (18) and bit 0 does not force a run.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val message = composableLambda(impl, -770002933, true, TextContent(text, 22))
        Alerts.show(
            AlertContents.infoTitle, message, null, null, onDismiss, impl,
            ((dirty shl 12) and 0x70000) or 0x36, 28
        )
    } else {
        impl.skipToGroupEnd()
    }
    // The registered lambda lets the runtime recompose this scope alone. It passes changed or 1 so
    // the rerun is forced past the skip check.
    impl.endRestartGroup()?.updateScope { c, _ -> TextAlert(text, onDismiss, c, changed or 1) }
}

/**
 * Draws a 20-unit badge for an ActionKind with a per-kind icon and accent color: neutral for
 * ordinal 0, primary for 1 and secondary for 2. Each branch has its own replace-group key, so a
 * change of kind replaces the badge instead of reusing the old one's slots.
 */
fun ActionKindIcon(kind: ActionKind, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-229648577)
    // Change detection uses the ordinal rather than the enum object.
    val dirty = (if (impl.changed(kind.ordinal)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        when (kind.ordinal) {
            0 -> {
                impl.startReplaceGroup(422255421)
                Avatars.iconBadge(
                    PainterResources.painter(2131231219, impl, 0), null, 20.0f, 12.0f,
                    (impl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.neutral, 0L, impl, 3464, 34
                )
                impl.endReplaceGroup()
            }
            1 -> {
                impl.startReplaceGroup(422481318)
                Avatars.iconBadge(
                    PainterResources.painter(2131231226, impl, 0), null, 20.0f, 12.0f,
                    (impl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.primary, 0L, impl, 3464, 34
                )
                impl.endReplaceGroup()
            }
            2 -> {
                impl.startReplaceGroup(422696675)
                Avatars.iconBadge(
                    PainterResources.painter(2131231265, impl, 0), null, 20.0f, 12.0f,
                    (impl.consume(ThemeDefaults.defaultStyle) as AppColors).accentColors.secondary, 0L, impl, 3464, 34
                )
                impl.endReplaceGroup()
            }
            else -> throw GroupErrors.unexpectedBranch(impl, -1648948041, false)
        }
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> ActionKindIcon(kind, c, changed or 1) }
}

/**
 * Renders a 76-unit list row with a title slot and a subtitle slot. Tapping the row calls onClick.
 */
fun TitledListRow(changed: Int, composer: Composer, title: String, subtitle: String, onClick: () -> Unit) {
    val impl = composer as Composer
    impl.startRestartGroup(650123957)
    // When the caller's bits for a slot are 0, the parameter's state is unknown and is compared
    // here. Otherwise the caller's bits are trusted as they are. The same rule applies to subtitle
    // (0x30) and onClick (0x180).
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(subtitle)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    // 0x93 covers the unchanged bits of all three slots and bit 0. The value 146 means all three
    // parameters are unchanged, so the body is skipped.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        ListRows.row(
            null,
            composableLambda(impl, -1926279630, true, TextContent(title, 29)),
            composableLambda(impl, -960716813, true, SubtitleContent(subtitle, 0)),
            null, null, onClick, 76.0f, null, impl,
            ((dirty shl 12) and 0x380000) or 0xc001b0, 313
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> TitledListRow(changed or 1, c, title, subtitle, onClick) }
}

/**
 * Lays out a confirmation column from top to bottom: an icon-only top bar, a 72-unit letter
 * avatar, a heading and a description that both embed title, then a confirm button and a cancel
 * button. The top bar's icon and the cancel button both call onCancel. The confirm button calls
 * onConfirm.
 */
fun ConfirmationContent(
    title: String,
    avatarText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-1166864110)
    val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(avatarText)) 32 else 16) or
        (if (impl.changedInstance(onConfirm)) 256 else 128) or (if (impl.changedInstance(onCancel)) 2048 else 1024)
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val colorsKey = ThemeDefaults.defaultStyle
        // The confirm button's colors come from the theme's primary button color. The cancel
        // button uses the secondary button colors.
        val confirmColors = ButtonStyles.colored((impl.consume(colorsKey) as AppColors).buttonColors.primary)
        TopBars.iconBar(
            "", null, null, null, null, 2131231108, onCancel, null, 0.0f, null, Tints.none, 0L, 0L, null, impl,
            ((dirty shl 9) and 0x380000) or 6, 6, 15262
        )
        val root = Modifier.Companion
        // The fixed spacers (8, 16, 8, 16) set the vertical rhythm between the avatar, the texts
        // and the buttons.
        Spacers.spacer(impl, Sizing.height(root, 8.0f))
        Avatars.letterAvatar(
            avatarText, null, 72.0f, (impl.consume(AvatarTypography.styles) as AvatarTextStyles).large,
            null, null, null, null, null, impl, ((dirty shr 3) and 0xe) or 0x180, 2034
        )
        Spacers.spacer(impl, Sizing.height(root, 16.0f))
        // title fills the placeholder of two format resources. Both the heading and the
        // description change when title changes.
        val heading = StringResources.formatString(2131952014, arrayOf<Any?>(title), impl)
        val headingModifier = Paddings.horizontal(root, 32.0f, 0.0f, 2)
        val typographyKey = AppTypography.styles
        val bodyStyle = (impl.consume(typographyKey) as AppTextStyles).body
        Texts.text(
            heading, headingModifier, (impl.consume(colorsKey) as AppColors).textColors.primary, null, 0L, null, null,
            0L, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle, impl, 48, 0, 130040
        )
        Spacers.spacer(impl, Sizing.height(root, 8.0f))
        val description = StringResources.formatString(2131953748, arrayOf<Any?>(title), impl)
        val descriptionModifier = Paddings.horizontal(root, 32.0f, 0.0f, 2)
        val captionStyle = (impl.consume(typographyKey) as AppTextStyles).caption
        Texts.text(
            description, descriptionModifier, (impl.consume(colorsKey) as AppColors).textColors.secondary, null, 0L,
            null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, impl, 48, 0, 130040
        )
        // This button has a 32-unit spacer and full width in its modifier, plus 16-unit horizontal
        // padding. The cancel button below uses a 16-unit spacer.
        Buttons.button(
            Paddings.horizontal(ComposeHelpers.spacerThenFillWidth(root, 32.0f, impl, root, 1.0f), 16.0f, 0.0f, 2),
            StringResources.getString(impl, 2131952011), ButtonStyles.contentStyle(impl), confirmColors, false,
            false, null, onConfirm, impl, ((dirty shl 15) and 0x1c00000) or 6, 112
        )
        val cancelModifier =
            Paddings.horizontal(ComposeHelpers.spacerThenFillWidth(root, 16.0f, impl, root, 1.0f), 16.0f, 0.0f, 2)
        val cancelText = StringResources.getString(impl, 2131951821)
        val cancelColors = ButtonStyles.secondaryColors(impl)
        Buttons.button(
            cancelModifier, cancelText, ButtonStyles.contentStyle(impl), cancelColors, false, false, null, onCancel,
            impl, ((dirty shl 12) and 0x1c00000) or 6, 112
        )
        Spacers.spacer(impl, Sizing.height(root, 16.0f))
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ ->
        ConfirmationContent(title, avatarText, onConfirm, onCancel, c, changed or 1)
    }
}

/**
 * Shows the default alert, with the preset title and body, and forwards dismissal to onDismiss.
 * Only onDismiss takes part in change detection.
 */
fun DefaultAlert(onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1441347248)
    val dirty = (if (impl.changedInstance(onDismiss)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        Alerts.show(
            AlertContents.defaultTitle, AlertContents.defaultBody, null, null, onDismiss, impl,
            ((dirty shl 15) and 0x70000) or 0x36, 28
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> DefaultAlert(onDismiss, c, changed or 1) }
}

/**
 * Chooses which sheet to show for a transaction. Statuses still in flight or that ended badly go
 * to StatusSheets. Completed, idle or missing statuses go to DetailsSheets when the transaction
 * has one. Otherwise the function builds its own sheet host with TransactionSheetContent. Bits 3
 * to 7 of defaults mark summary, statusConfig, detailsConfig, fallbackNote and onAction as
 * omitted, and an omitted parameter is treated as null.
 */
fun TransactionSheet(
    transaction: TransactionItemData,
    account: DetailsAccount,
    hideAmounts: Boolean,
    summary: TransferSummary?,
    statusConfig: StatusSheetConfig?,
    detailsConfig: DetailsConfig?,
    fallbackNote: String?,
    onAction: (() -> Unit)?,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(775614907)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(transaction) else impl.changedInstance(transaction)) 4 else 2) or
            changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(account)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(hideAmounts)) 256 else 128)
    }
    // An omitted parameter gets both bits of its slot set, as with 0xc00. The skip check then
    // treats it as stable, since its value is always null.
    val summaryDefault = defaults and 8
    if (summaryDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(summary)) 2048 else 1024)
    }
    val statusDefault = defaults and 0x10
    if (statusDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or
            (if (if ((0x8000 and changed) == 0) impl.changed(statusConfig) else impl.changedInstance(statusConfig)) 16384 else 8192)
    }
    val detailsDefault = defaults and 0x20
    var details = detailsConfig
    if (detailsDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(detailsConfig)) 131072 else 65536)
    }
    val noteDefault = defaults and 0x40
    var note = fallbackNote
    if (noteDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(fallbackNote)) 1048576 else 524288)
    }
    val actionDefault = defaults and 0x80
    if (actionDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onAction)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDismiss)) 67108864 else 33554432)
    }
    val currentSummary: TransferSummary?
    val currentStatusConfig: StatusSheetConfig?
    val currentAction: (() -> Unit)?
    if (impl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        // Parameters marked as omitted in defaults become null here, whatever the caller passed.
        val resolvedSummary = if (summaryDefault != 0) null else summary
        val resolvedStatus = if (statusDefault != 0) null else statusConfig
        if (detailsDefault != 0) {
            details = null
        }
        if (noteDefault != 0) {
            note = null
        }
        val resolvedAction = if (actionDefault != 0) null else onAction
        val status = transaction.status()
        // These statuses all go to the status sheet. Processing, confirming, refunding, failed and
        // expired are matched by type. Waiting and cancelled are matched by equality with their
        // single instances.
        if (status is ProcessingStatus || status is ConfirmingStatus || status is RefundingStatus ||
            status is FailedStatus || status is ExpiredStatus || status == WaitingStatus || status == CancelledStatus
        ) {
            impl.startReplaceGroup(-579976679)
            StatusSheets.show(
                transaction, resolvedStatus, hideAmounts, onDismiss, impl,
                (dirty and 0xe) or 8 or ((dirty shr 9) and 0x70) or (dirty and 0x380) or ((dirty shr 15) and 0x1c00)
            )
            impl.endReplaceGroup()
            // The early return must close the restart group and register a recompose lambda
            // itself, because the shared one at the end is never reached.
            impl.endRestartGroup()?.updateScope { c, _ ->
                TransactionSheet(
                    transaction, account, hideAmounts, resolvedSummary, resolvedStatus, details, note,
                    resolvedAction, onDismiss, c, changed or 1, defaults
                )
            }
            return
        }
        // Any status outside the handled set reaches WhenErrors.noBranchMatched and returns.
        if (status != CompletedStatus && status != IdleStatus && status != null) {
            WhenErrors.noBranchMatched()
            return
        }
        // Empty replace groups keep the group structure at this position the same whichever branch
        // ran last.
        impl.startReplaceGroup(-579778713)
        impl.endReplaceGroup()
        if (transaction.hasDetailsSheet()) {
            impl.startReplaceGroup(-579734321)
            DetailsSheets.show(
                transaction, account, details, hideAmounts, onDismiss, impl,
                (dirty and 0xe) or 8 or (dirty and 0x70) or ((dirty shr 9) and 0x380) or ((dirty shl 3) and 0x1c00) or
                    ((dirty shr 12) and 0xe000)
            )
            impl.endReplaceGroup()
            impl.endRestartGroup()?.updateScope { c, _ ->
                TransactionSheet(
                    transaction, account, hideAmounts, resolvedSummary, resolvedStatus, details, note,
                    resolvedAction, onDismiss, c, changed or 1, defaults
                )
            }
            return
        }
        impl.startReplaceGroup(-579495993)
        impl.endReplaceGroup()
        // The sheet state is tied to onDismiss; (dirty shr 24) and 0xe moves onDismiss's slot bits
        // into the first slot for that call.
        val sheetState = Sheets.rememberState(onDismiss, impl, (dirty shr 24) and 0xe)
        val scope = Scopes.rememberCoroutineScope(impl)
        val context = impl.consume(LocalContext) as Context
        // isPending and the note are read on each composition and passed into the content lambda,
        // so the sheet shows their current values.
        val pending = transaction.isPending()
        // A non-blank comment takes precedence over the fallback note.
        val shownNote = transaction.comment?.takeIf { !it.isBlank() } ?: note
        val content = composableLambda(impl, 1176571377, true, TransactionSheetContent(
                sheetState, transaction, resolvedSummary, hideAmounts, context, scope, pending, shownNote,
                resolvedAction
            ))
        SheetHosts.host(sheetState, null, false, content, impl, 3080)
        currentSummary = resolvedSummary
        currentStatusConfig = resolvedStatus
        currentAction = resolvedAction
    } else {
        impl.skipToGroupEnd()
        // When the body is skipped, the raw arguments are kept. The recompose lambda then
        // re-applies the defaults bits to them on the next run.
        currentSummary = summary
        currentStatusConfig = statusConfig
        currentAction = onAction
    }
    impl.endRestartGroup()?.updateScope { c, _ ->
        TransactionSheet(
            transaction, account, hideAmounts, currentSummary, currentStatusConfig, details, note, currentAction,
            onDismiss, c, changed or 1, defaults
        )
    }
}

/**
 * Shows a bottom sheet whose content shows title and message and runs onConfirm. The sheet state
 * is built with a remembered dismiss action that wraps onDismiss.
 */
fun ConfirmationSheet(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(-890911287)
    // onDismiss does not take part in change detection. A new onDismiss alone does not make this
    // body run again.
    val dirty = changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(message)) 32 else 16) or
        (if (impl.changedInstance(onConfirm)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The DismissAction is created only when the slot is empty. Later compositions reuse the
        // first one, which wraps the onDismiss passed at that time.
        var dismissAction = impl.rememberedValue()
        if (dismissAction === Composer.Empty) {
            dismissAction = DismissAction(onDismiss, 26)
            impl.updateRememberedValue(dismissAction)
        }
        val sheetState = Sheets.rememberState(dismissAction as Function0<Unit>, impl, 0)
        SheetHosts.host(
            sheetState, null, false,
            composableLambda(impl, 855088767, true, ConfirmationSheetContent(title, message, onConfirm, sheetState, 28)),
            impl, 3080
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> ConfirmationSheet(title, message, onConfirm, onDismiss, c, changed or 1) }
}

/**
 * Draws a 96-unit letter avatar for title. The avatar's text callback depends on hideAmounts.
 */
fun TransferTitle(title: String, hideAmounts: Boolean, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1721985828)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(hideAmounts)) 32 else 16)
    }
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val style = AvatarStyles.medium
        // The hideAmounts slot reads 32 only when that parameter changed. The callback is then
        // rebuilt with the new flag. Otherwise the remembered callback is reused.
        val invalid = (dirty and 0x70) == 32
        var textCallback = impl.rememberedValue()
        if (invalid || textCallback === Composer.Empty) {
            textCallback = AvatarTextCallback(6, hideAmounts)
            impl.updateRememberedValue(textCallback)
        }
        Avatars.letterAvatar(
            title, null, 96.0f, style, null, null, null, null, textCallback as Function1<Any?, Unit>, impl,
            (dirty and 0xe) or 0x180, 1010
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> TransferTitle(title, hideAmounts, c, changed or 1) }
}

/**
 * Shows the asset's image in a BadgedIcons container. A badge is placed at the bottom end only
 * when AssetTexts.badgeImageFor returns an image for the asset's token.
 */
fun AssetIcon(asset: AmountSide, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-428836978)
    val dirty = (if (impl.changed(asset)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val image = AssetTexts.imageFor(asset, impl)
        val badgeImage = AssetTexts.badgeImageFor(asset.token(), impl)
        // Both branches open and close a replace group with different keys, so moving between
        // having a badge and having none replaces the badge slot cleanly.
        val badge = if (badgeImage != null) {
            impl.startReplaceGroup(2045505734)
            val lambda = composableLambda(impl, 60543282, true, TextContent(badgeImage, 23))
            impl.endReplaceGroup()
            lambda
        } else {
            impl.startReplaceGroup(2045587512)
            impl.endReplaceGroup()
            null
        }
        BadgedIcons.badged(
            null, BadgePosition.EndBottom, 0.0f, badge,
            composableLambda(impl, -1967891756, true, TextContent(image, 24)), impl, 24624, 5
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> AssetIcon(asset, c, changed or 1) }
}

/**
 * Renders up to two amount lines for a swap: the out leg with an en-dash prefix, then the in leg
 * with a plus prefix. Each line appears only when its remembered amount text is non-null. When
 * hideAmounts is true, each line shows three asterisks separated by thin spaces instead of the
 * amount and symbol.
 */
fun SwapAmounts(transaction: TransactionItemData, hideAmounts: Boolean, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(1743755222)
    var dirty = changed or (if (impl.changedInstance(transaction)) 4 else 2)
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(hideAmounts)) 32 else 16)
    }
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val outAsset = transaction.outAsset
        val inAsset = transaction.inAsset
        // The out leg is formatted through outUsdDisplay and the in leg through inUsdDisplay. A
        // leg whose display value is null produces no line at all.
        val outText = rememberTokenAmount(transaction, outAsset, impl)
        val inText = rememberFiatAmount(transaction, inAsset, impl)
        var inSymbol: String? = null
        if (outText != null) {
            impl.startReplaceGroup(582606697)
            val text = if (hideAmounts) {
                impl.startReplaceGroup(582639309)
                impl.endReplaceGroup()
                AnnotatedString("*\u2009*\u2009*")
            } else {
                impl.startReplaceGroup(582711570)
                // outAsset is read again here, and its symbol is added only when the leg is
                // present. A null symbol leaves just the prefix and the amount.
                val currentOut = transaction.outAsset
                val outSymbol = if (currentOut == null) {
                    impl.startReplaceGroup(582846047)
                    impl.endReplaceGroup()
                    null
                } else {
                    impl.startReplaceGroup(711538146)
                    val symbol = AssetTexts.symbolOf(currentOut)
                    impl.endReplaceGroup()
                    symbol
                }
                val built = buildAmountText(outText, "\u2013 ", outSymbol, impl)
                impl.endReplaceGroup()
                built
            }
            val style = (impl.consume(AppTypography.styles) as AppTextStyles).body
            Texts.annotatedText(
                text, null, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 1, 0, null, null, style, impl, 0, 24576,
                244734
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(583015308)
            impl.endReplaceGroup()
        }
        if (inText != null) {
            impl.startReplaceGroup(583061033)
            val text = if (hideAmounts) {
                impl.startReplaceGroup(583093645)
                impl.endReplaceGroup()
                AnnotatedString("*\u2009*\u2009*")
            } else {
                impl.startReplaceGroup(583165906)
                // Both branches open a group and one shared endReplaceGroup closes it. Only the
                // non-null branch sets inSymbol.
                if (inAsset == null) {
                    impl.startReplaceGroup(583300383)
                } else {
                    impl.startReplaceGroup(711552802)
                    inSymbol = AssetTexts.symbolOf(inAsset)
                }
                impl.endReplaceGroup()
                val built = buildAmountText(inText, "+ ", inSymbol, impl)
                impl.endReplaceGroup()
                built
            }
            val style = (impl.consume(AppTypography.styles) as AppTextStyles).body
            Texts.annotatedText(
                text, null, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 1, 0, null, null, style, impl, 0, 24576,
                244734
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(583469644)
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> SwapAmounts(transaction, hideAmounts, c, changed or 1) }
}

/**
 * Stacks the out-leg and in-leg images into one combined icon. A leg that is null contributes no
 * image, and StackedIconsContent receives the remaining image and leg.
 */
fun SwapAssetIcons(inAsset: AmountSide?, outAsset: AmountSide?, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(470523310)
    val dirty = (if (impl.changed(inAsset)) 4 else 2) or changed or (if (impl.changed(outAsset)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var inImage: String? = null
        val outImage = if (outAsset == null) {
            impl.startReplaceGroup(-1413217340)
            impl.endReplaceGroup()
            null
        } else {
            impl.startReplaceGroup(1201338333)
            val image = AssetTexts.imageFor(outAsset, impl)
            impl.endReplaceGroup()
            image
        }
        if (inAsset == null) {
            impl.startReplaceGroup(-1413174684)
        } else {
            impl.startReplaceGroup(1201339709)
            inImage = AssetTexts.imageFor(inAsset, impl)
        }
        impl.endReplaceGroup()
        // With no image from either leg nothing is drawn. The restart group still has to be closed
        // before returning.
        if (outImage == null && inImage == null) {
            impl.endRestartGroup()?.updateScope { c, _ -> SwapAssetIcons(inAsset, outAsset, c, changed or 1) }
            return
        }
        BadgedIcons.stacked(
            null, 0.0f, 0.0f, null,
            composableLambda(impl, -1055327656, true, StackedIconsContent(outImage, outAsset, inImage, inAsset)),
            impl, 24576, 15
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> SwapAssetIcons(inAsset, outAsset, c, changed or 1) }
}

/**
 * Builds one column for a transaction row. From top to bottom it holds an icon, a main amount or
 * title line, an optional fiat caption, a date line, and then either a progress row or a failure
 * note. A non-null summary takes over the icon and amount area. Otherwise swaps with both legs
 * show stacked icons and two amount lines, and other transactions show the single leg chosen by
 * pickVisibleAmount.
 */
fun TransactionItem(
    transaction: TransactionItemData,
    summary: TransferSummary?,
    hideAmounts: Boolean,
    composer: Composer,
    changed: Int,
) {
    val impl = composer as Composer
    impl.startRestartGroup(626954059)
    val dirty = changed or (if (impl.changedInstance(transaction)) 4 else 2) or
        (if (impl.changed(summary)) 32 else 16) or (if (impl.changed(hideAmounts)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val root = Modifier.Companion
        val columnModifier = Sizing.fillWidth(root, 1.0f)
        val columnAlignment = LayoutDefaults.columnAlignment
        val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.column, columnAlignment, impl, 48)
        // The column's layout node is created on first insertion and reused afterwards. Its
        // measure policy, composition locals, key hash and modifier are set in this order, and the
        // node stays open until the final endNode.
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val modifier = impl.materialize(columnModifier)
        impl.startReusableNode()
        val nodeFactory = LayoutNodes.factory
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = LayoutDefaults.setMeasurePolicy
        NodeUpdater.set(impl, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = LayoutDefaults.setCompositionLocals
        NodeUpdater.set(impl, locals, setCompositionLocals)
        val setKeyHash = LayoutDefaults.setKeyHash
        NodeUpdater.set(impl, keyHash, setKeyHash)
        NodeUpdater.finishKeyHash(impl)
        val setModifier = LayoutDefaults.setModifier
        NodeUpdater.set(impl, modifier, setModifier)
        // Icon choice: the summary's letter avatar first, then stacked icons for two-leg
        // transactions, else the visible leg's asset icon. If no leg is visible, the area is left
        // empty.
        if (summary != null) {
            impl.startReplaceGroup(1861393863)
            TransferTitle(summary.title, hideAmounts, impl, (dirty shr 3) and 0x70)
            impl.endReplaceGroup()
        } else if (transaction.hasBothAmounts()) {
            impl.startReplaceGroup(1861397435)
            val inSide = transaction.inAsset
            // A leg without an amount is passed as null, so SwapAssetIcons draws no image for it.
            val shownIn = if (inSide == null || inSide.amount() == null) null else inSide
            val outSide = transaction.outAsset
            SwapAssetIcons(shownIn, if (outSide == null || outSide.amount() == null) null else outSide, impl, 0)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1868919952)
            val visible = transaction.pickVisibleAmount()
            if (visible != null) {
                impl.startReplaceGroup(1869002164)
                AssetIcon(visible, impl, 0)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1869076161)
                impl.endReplaceGroup()
            }
            impl.endReplaceGroup()
        }
        Spacers.spacer(impl, Sizing.height(root, 16.0f))
        val masked = "*\u2009*\u2009*"
        if (summary != null) {
            impl.startReplaceGroup(1869204532)
            // With a summary, the main line is summary.amountText, or the asterisk mask when
            // hideAmounts is true. The subtitle below gets the same flag.
            val amountText = if (!hideAmounts) summary.amountText else masked
            val typographyKey = AppTypography.styles
            val bodyStyle = (impl.consume(typographyKey) as AppTextStyles).body
            Texts.text(
                amountText, null, 0L, null, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, bodyStyle,
                impl, 0, 0, 130046
            )
            Spacers.spacer(impl, Sizing.height(root, 4.0f))
            SummaryTexts.subtitle(
                summary, hideAmounts, (impl.consume(typographyKey) as AppTextStyles).caption,
                (impl.consume(AppTheme.colors) as AppColorScheme).summary.secondary, TextAlignment(3), null, impl,
                (dirty shr 3) and 0x7e, 32
            )
            impl.endReplaceGroup()
        } else {
            val both = transaction.hasBothAmounts()
            var outUsd = transaction.outUsd
            val inUsd = transaction.inUsd
            val empty = Composer.Empty
            if (both) {
                impl.startReplaceGroup(1869921872)
                SwapAmounts(transaction, hideAmounts, impl, (dirty and 0xe) or 8 or ((dirty shr 3) and 0x70))
                impl.startReplaceGroup(1366350397)
                val fiatText: String?
                val sourceValue = inUsd ?: outUsd
                if (sourceValue == null) {
                    impl.endReplaceGroup()
                    fiatText = null
                } else {
                    val doubleValue: Double = sourceValue
                    val invalid = impl.changed(doubleValue)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        // BigDecimal.valueOf goes through Double.toString, so 0.1 becomes exactly
                        // 0.1, not its long binary expansion. The formatted text is remembered and
                        // rebuilt only when the double changes.
                        val decimal = BigDecimal.valueOf(doubleValue)
                        cached = MoneyFormatter.format("USD", decimal, null, false, false, 60).toString()
                        impl.updateRememberedValue(cached)
                    }
                    fiatText = cached as String
                    impl.endReplaceGroup()
                }
                if (fiatText != null) {
                    SpacerHelpers.groupedSpacer(4.0f, 1870077120, impl, impl, root)
                    val shown = if (hideAmounts) "*\u2009*\u2009*" else fiatText
                    val captionStyle = (impl.consume(AppTypography.styles) as AppTextStyles).caption
                    Texts.text(
                        shown, null, (impl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, null, 0L, null,
                        null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, impl, 0, 0, 130042
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1870539361)
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1870596060)
                impl.startReplaceGroup(-1420598228)
                val dnsRenew = transaction.isDnsRenew()
                val outAsset = transaction.outAsset
                val inAsset = transaction.inAsset
                val amountText: AnnotatedString
                // For DNS renewals the main line is a title, never an amount: customTitle when
                // set, else the string resource TransactionTexts.titleRes chooses.
                if (dnsRenew) {
                    impl.startReplaceGroup(1566051786)
                    var title = transaction.customTitle.value
                    if (title == null) {
                        impl.startReplaceGroup(604709043)
                        title = StringResources.getString(impl, TransactionTexts.titleRes(transaction))
                    } else {
                        impl.startReplaceGroup(604708144)
                    }
                    impl.endReplaceGroup()
                    amountText = AnnotatedString(title)
                    impl.endReplaceGroup()
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1566124822)
                    impl.endReplaceGroup()
                    var primary: String?
                    if (transaction.isIncoming()) {
                        impl.startReplaceGroup(1566181242)
                        primary = rememberFiatAmount(transaction, inAsset, impl)
                        if (primary == null) {
                            impl.startReplaceGroup(604713133)
                            primary = rememberTokenAmount(transaction, outAsset, impl)
                        } else {
                            impl.startReplaceGroup(604711304)
                        }
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1566294330)
                        primary = rememberTokenAmount(transaction, outAsset, impl)
                        if (primary == null) {
                            impl.startReplaceGroup(604716843)
                            primary = rememberFiatAmount(transaction, inAsset, impl)
                        } else {
                            impl.startReplaceGroup(604714952)
                        }
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    }
                    // With no amount text from either side, pending rows show a fixed pending
                    // string and the rest show their type title.
                    if (primary == null) {
                        impl.startReplaceGroup(1566419322)
                        val label = if (transaction.isPending()) {
                            ComposeHelpers.groupedString(impl, 1566460862, 2131952713, impl, false)
                        } else {
                            impl.startReplaceGroup(1566521777)
                            val text = StringResources.getString(impl, TransactionTexts.titleRes(transaction))
                            impl.endReplaceGroup()
                            text
                        }
                        amountText = AnnotatedString(label)
                        impl.endReplaceGroup()
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1566599990)
                        impl.endReplaceGroup()
                        if (hideAmounts) {
                            amountText = AnnotatedString("*\u2009*\u2009*")
                        } else {
                            // The prefix depends only on direction ("+ " or an en dash). The
                            // symbol comes from whichever leg pickVisibleAmount chooses, which may
                            // differ from the leg that supplied primary.
                            val prefix = if (transaction.isIncoming()) "+ " else "\u2013 "
                            val visible = transaction.pickVisibleAmount()
                            val symbol = if (visible == null) {
                                impl.startReplaceGroup(1566872169)
                                impl.endReplaceGroup()
                                null
                            } else {
                                impl.startReplaceGroup(604733592)
                                val text = AssetTexts.symbolOf(visible)
                                impl.endReplaceGroup()
                                text
                            }
                            amountText = buildAmountText(primary, prefix, symbol, impl)
                        }
                        impl.endReplaceGroup()
                    }
                }
                val typographyKey = AppTypography.styles
                val bodyStyle = (impl.consume(typographyKey) as AppTextStyles).body
                Texts.annotatedText(
                    amountText, null, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, null, bodyStyle, impl, 0,
                    0, 261118
                )
                impl.startReplaceGroup(560672386)
                impl.startReplaceGroup(-505972264)
                // Chooses the fiat value for the caption. Incoming with inUsd 5.0 and outUsd 3.0
                // gives 5.0. Incoming with inUsd null keeps outUsd. Outgoing with outUsd null
                // takes inUsd. Outgoing with outUsd 3.0 keeps 3.0.
                if (if (transaction.isIncoming()) inUsd != null else outUsd == null) {
                    outUsd = inUsd
                }
                val fiatText: String?
                val fiatValue = outUsd
                if (fiatValue != null) {
                    val doubleValue: Double = fiatValue
                    val invalid = impl.changed(doubleValue)
                    var cached = impl.rememberedValue()
                    if (invalid || cached === empty) {
                        val decimal = BigDecimal.valueOf(doubleValue)
                        cached = MoneyFormatter.format("USD", decimal, null, false, false, 60).toString()
                        impl.updateRememberedValue(cached)
                    }
                    fiatText = cached as String
                    impl.endReplaceGroup()
                } else {
                    impl.endReplaceGroup()
                    fiatText = null
                }
                val fiatAnnotated: AnnotatedString?
                if (fiatText == null) {
                    impl.endReplaceGroup()
                    fiatAnnotated = null
                } else {
                    // The caption is masked like the amount, so hideAmounts never leaks a fiat
                    // figure.
                    fiatAnnotated = if (hideAmounts) AnnotatedString("*\u2009*\u2009*") else AnnotatedString(fiatText)
                    impl.endReplaceGroup()
                }
                if (fiatAnnotated != null) {
                    SpacerHelpers.groupedSpacer(4.0f, 1870941586, impl, impl, root)
                    val captionStyle = (impl.consume(typographyKey) as AppTextStyles).caption
                    Texts.annotatedText(
                        fiatAnnotated, null, (impl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, 0L, 0L,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, captionStyle, impl, 0, 0, 261114
                    )
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1871263521)
                    impl.endReplaceGroup()
                }
                impl.endReplaceGroup()
            }
        }
        Spacers.spacer(impl, Sizing.height(root, 4.0f))
        impl.startReplaceGroup(967707338)
        // The date starts as the local formatted time. Most paths then wrap it in a format
        // resource that adds context around it.
        var dateText = formatLocalDateTime(transaction.timestamp)
        // Two-leg transactions wrap the date only once they are no longer in progress. While in
        // progress, the bare date is shown.
        if (transaction.hasBothAmounts()) {
            impl.startReplaceGroup(1148955077)
            if (transaction.isInProgress()) {
                impl.startReplaceGroup(1148989084)
            } else {
                impl.startReplaceGroup(1149024083)
                dateText = StringResources.formatString(2131953583, arrayOf<Any?>(dateText), impl)
            }
            impl.endReplaceGroup()
            impl.endReplaceGroup()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1149096344)
            impl.endReplaceGroup()
            // Other rows pick a template by activity ordinal. Ordinals 1 and 15 share the same
            // template. Unlisted ordinals choose between two templates by direction.
            when (transaction.activityType.ordinal) {
                0 -> {
                    impl.startReplaceGroup(-2041127148)
                    dateText = StringResources.formatString(2131953382, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                1 -> {
                    impl.startReplaceGroup(-2041129576)
                    dateText = StringResources.formatString(2131953298, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                6 -> {
                    impl.startReplaceGroup(-2041137514)
                    dateText = StringResources.formatString(2131953453, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                7 -> {
                    impl.startReplaceGroup(-2041135049)
                    dateText = StringResources.formatString(2131953669, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                15 -> {
                    impl.startReplaceGroup(-2041129576)
                    dateText = StringResources.formatString(2131953298, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                16 -> {
                    impl.startReplaceGroup(-2041132650)
                    dateText = StringResources.formatString(2131951786, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                17 -> {
                    impl.startReplaceGroup(-2041139945)
                    dateText = StringResources.formatString(2131953324, arrayOf<Any?>(dateText), impl)
                    impl.endReplaceGroup()
                }
                else -> {
                    impl.startReplaceGroup(-2041125134)
                    if (transaction.isIncoming()) {
                        impl.startReplaceGroup(1149653042)
                        dateText = StringResources.formatString(2131953298, arrayOf<Any?>(dateText), impl)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(1149728310)
                        dateText = StringResources.formatString(2131953382, arrayOf<Any?>(dateText), impl)
                        impl.endReplaceGroup()
                    }
                    impl.endReplaceGroup()
                }
            }
            impl.endReplaceGroup()
        }
        val typographyKey = AppTypography.styles
        val captionStyle = (impl.consume(typographyKey) as AppTextStyles).caption
        val colorsKey = ThemeDefaults.defaultStyle
        Texts.text(
            dateText, null, (impl.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L,
            TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, impl, 0, 0, 130042
        )
        // An in-progress row adds a horizontal row with the status text and a 14-unit spinner,
        // spaced 6 units apart. A failed row instead shows a fixed string in the warning color.
        if (transaction.isInProgress()) {
            impl.startReplaceGroup(1871575226)
            Spacers.spacer(impl, Sizing.height(root, 4.0f))
            val rule = AlignmentRule(2)
            val rowPolicy =
                RowPolicies.measurePolicy(SpacedArrangement(6.0f, true, rule), LayoutDefaults.rowAlignment, impl, 54)
            val rowKeyHash = impl.compoundKeyHash.hashCode()
            val rowLocals = impl.currentCompositionLocalMap
            val rowModifier = impl.materialize(root)
            impl.startReusableNode()
            if (impl.inserting) {
                // The row reuses the column's node factory, and its node is closed by the first
                // endNode, before the column's own endNode.
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(impl, rowLocals, setCompositionLocals)
            KeyHashes.update(rowKeyHash, impl, setKeyHash, impl)
            NodeUpdater.set(impl, rowModifier, setModifier)
            val statusText = TransactionTexts.statusText(transaction, impl)
            val statusStyle = (impl.consume(typographyKey) as AppTextStyles).caption
            Texts.text(
                statusText, null, (impl.consume(colorsKey) as AppColors).textColors.secondary, null, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, null, statusStyle, impl, 0, 0, 131066
            )
            Progress.spinner(14.0f, 0.0f, 432, 25, Tints.none, 0L, impl, null)
            impl.endNode()
            impl.endReplaceGroup()
        } else if (transaction.isFailed()) {
            SpacerHelpers.groupedSpacer(4.0f, 1872170457, impl, impl, root)
            val failedText = StringResources.getString(impl, 2131952081)
            val failedStyle = (impl.consume(typographyKey) as AppTextStyles).caption
            Texts.text(
                failedText, null, (impl.consume(colorsKey) as AppColors).statusColors.warning, null, 0L, null, null, 0L,
                TextAlignment(3), 0L, 0, false, 0, 0, null, failedStyle, impl, 0, 0, 130042
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1872454913)
            impl.endReplaceGroup()
        }
        // Closes the column node opened by startReusableNode at the top of the body.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> TransactionItem(transaction, summary, hideAmounts, c, changed or 1) }
}

/**
 * Draws a pill-shaped chip that responds to both click and long click. It holds a 16-unit icon, a
 * fixed label and then text in the tertiary text color.
 */
fun LabeledChip(text: String, onClick: () -> Unit, onLongClick: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-1830276189)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 32 else 16)
    }
    // The onLongClick slot sits in a separate variable, dirty2, which also feeds the skip check
    // and the text's changed bits.
    val dirty2 = if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onLongClick)) 256 else 128) else dirty
    if (impl.shouldExecute((dirty2 and 0x93) != 146, dirty2 and 1)) {
        val root = Modifier.Companion
        // Height 36 with corner radius 18 rounds both ends fully. The clip comes after the click
        // handler, and the background and padding come after the clip.
        val clipped = Clipping.clip(
            Sizing.height(Clickables.combined(root, null, null, null, onLongClick, onClick, 239), 36.0f),
            RoundedShapes.rounded(18.0f)
        )
        val colorsKey = ThemeDefaults.defaultStyle
        val chipModifier = Paddings.horizontal(
            Backgrounds.background(clipped, (impl.consume(colorsKey) as AppColorScheme).chip.background, RectShapes.rectangle),
            12.0f, 0.0f, 2
        )
        val rowPolicy = RowPolicies.measurePolicy(
            Arrangement.spacedBy(6.0f.dp), LayoutDefaults.rowAlignment, impl, 54
        )
        val keyHash = impl.compoundKeyHash.hashCode()
        val locals = impl.currentCompositionLocalMap
        val modifier = impl.materialize(chipModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(LayoutNodes.factory)
        } else {
            impl.useNode()
        }
        NodeUpdater.set(impl, rowPolicy, LayoutDefaults.setMeasurePolicy)
        NodeUpdater.set(impl, locals, LayoutDefaults.setCompositionLocals)
        NodeUpdater.set(impl, keyHash, LayoutDefaults.setKeyHash)
        NodeUpdater.finishKeyHash(impl)
        NodeUpdater.set(impl, modifier, LayoutDefaults.setModifier)
        IconViews.icon(
            VectorResources.vector(2131231175, impl, 0), null, Sizing.size(root, 16.0f),
            (impl.consume(colorsKey) as AppColorScheme).chip.content, impl, 440, 0
        )
        val label = StringResources.getString(impl, 2131953642)
        val typographyKey = AppTypography.styles
        val labelStyle = (impl.consume(typographyKey) as AppTextStyles).label
        Texts.text(
            label, null, (impl.consume(colorsKey) as AppColorScheme).chip.content, null, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, null, labelStyle, impl, 0, 0, 131066
        )
        val valueStyle = (impl.consume(typographyKey) as AppTextStyles).label
        // dirty2 and 0xe passes text's own changed bits, so Texts.text can skip when only the
        // callbacks changed.
        Texts.text(
            text, null, (impl.consume(colorsKey) as AppColors).textColors.tertiary, null, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, null, valueStyle, impl, dirty2 and 0xe, 0, 131066
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> LabeledChip(text, onClick, onLongClick, c, changed or 1) }
}

/**
 * Shows a titled dialog with a fixed title resource. Its content shows model and calls onConfirm,
 * and dismissing it calls onDismiss. All three parameters are compared by instance.
 */
fun DisclosureDialog(model: DialogModel, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) {
    val impl = composer as Composer
    impl.startRestartGroup(-535076220)
    val dirty = changed or (if (impl.changedInstance(model)) 4 else 2) or (if (impl.changedInstance(onDismiss)) 32 else 16) or
        (if (impl.changedInstance(onConfirm)) 256 else 128)
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        Dialogs.titled(
            null, StringResources.getString(impl, 2131951683), null, null, onDismiss,
            composableLambda(impl, -1746296981, true, DisclosureContent(model, onConfirm, 15)), impl,
            ((dirty shl 9) and 0xe000) or 0x30000, 13
        )
    } else {
        impl.skipToGroupEnd()
    }
    impl.endRestartGroup()?.updateScope { c, _ -> DisclosureDialog(model, onDismiss, onConfirm, c, changed or 1) }
}

// Builds "<prefix><amount>" in the primary color, followed by the symbol in the secondary color.
fun buildAmountText(amount: String, prefix: String, symbol: String?, composer: Composer): AnnotatedString {
    val colorsKey = ThemeDefaults.defaultStyle
    val impl = composer as Composer
    val primaryColor = (impl.consume(colorsKey) as AppColors).textColors.primary
    val secondaryColor = (impl.consume(colorsKey) as AppColors).textColors.secondary
    val builder = AnnotatedTextBuilder()
    val primaryIndex = builder.pushStyle(
        TextSpanStyle(primaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
    )
    // try/finally pops the primary style even if append throws, so the builder's style stack stays
    // balanced.
    try {
        builder.append(prefix)
        builder.append(amount)
    } finally {
        builder.pop(primaryIndex)
    }
    // A null or blank symbol adds nothing, not even the space. Example: amount "1.5", prefix "+ ",
    // symbol "TON" gives "+ 1.5" in the primary color followed by " TON", with TON in the
    // secondary color.
    if (symbol != null && !symbol.isBlank()) {
        builder.append(" ")
        val symbolIndex = builder.pushStyle(
            TextSpanStyle(secondaryColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
        )
        try {
            builder.append(symbol)
        } finally {
            builder.pop(symbolIndex)
        }
    }
    return builder.build()
}

/**
 * True only for a JSON boolean literal true. The string "true", a number, null or a missing member
 * all give false.
 */
fun isSessionUpgraded(result: JsonElement?): Boolean {
    val primitive = getJsonElement(result, "sessionUpgraded") as? JsonPrimitive ?: return false
    if (primitive.isString) return false
    return primitive.booleanOrNull == true
}

/**
 * Merges incoming into existing without duplicates, keeping insertion order. An existing
 * LinkedHashSet is changed in place and returned, so a caller that shares it sees the new items.
 * Any other collection is copied into a new LinkedHashSet first. Example: [a, b] merged with [b,
 * c] gives [a, b, c]. An empty incoming returns existing unchanged, even when existing is null.
 */
fun mergeCollections(existing: Collection<Any?>?, incoming: Collection<Any?>): Collection<Any?>? {
    if (incoming.isEmpty()) return existing
    if (existing == null) return incoming
    if (existing is LinkedHashSet<*>) {
        (existing as LinkedHashSet<Any?>).addAll(incoming)
        return existing
    }
    return LinkedHashSet(existing).apply { addAll(incoming) }
}

/**
 * Decodes a JSON element with the shared format and the given serializer. Both serialization
 * errors and argument errors are rethrown as MalformedMoonPayFrameException, with the serializer's
 * serial name in the message and the original as its cause.
 */
fun decodeFrame(
    jsonString: JsonElement,
    serializer: KSerializer<*>,
): Any? {
    return try {
        JsonItemsKt.format.decodeFromElement(serializer, jsonString)
    } catch (failure: SerializationException) {
        throw MalformedMoonPayFrameException(
            "Malformed MoonPay frame message: unexpected ${serializer.descriptor.serialName}",
            failure,
        )
    } catch (failure: IllegalArgumentException) {
        throw MalformedMoonPayFrameException(
            "Malformed MoonPay frame message: unexpected ${serializer.descriptor.serialName}",
            failure,
        )
    }
}

/**
 * Reads a length-prefixed byte field into result.objectValue and returns the index past the bytes.
 * The bound is checked against the whole array, not a message end.
 */
fun readBytes(array: ByteArray, i: Int, result: ParseResult): Int {
    val pos = readVarint32(array, i, result)
    val length = result.intValue
    if (length < 0) {
        throw ProtoParseException.negativeSize()
    }
    if (length > array.size - pos) {
        throw ProtoParseException.truncatedMessage()
    }
    // A zero length yields ByteString.EMPTY and returns right after the prefix.
    if (length == 0) {
        result.objectValue = ByteString.EMPTY
        return pos
    }
    result.objectValue = ByteString.copyFrom(array, pos, length)
    return pos + length
}

/**
 * Assembles four bytes in little-endian order. Bytes 01 00 00 00 give 1, and 00 01 00 00 give 256.
 * The caller must make sure pos + 3 is inside the array. Infix and and shl share one precedence
 * level and run left to right, so each byte is masked before it is shifted.
 */
fun readFixed32(array: ByteArray, pos: Int): Int {
    return (array[pos].toInt() and 0xff) or
            (array[pos + 1].toInt() and 0xff shl 8) or
            (array[pos + 2].toInt() and 0xff shl 16) or
            (array[pos + 3].toInt() and 0xff shl 24)
}

/**
 * Eight-byte little-endian counterpart of readFixed32. The last byte goes into the top bits, so a
 * high bit there gives a negative Long.
 */
fun readFixed64(array: ByteArray, pos: Int): Long {
    return (array[pos].toLong() and 0xffL) or
            (array[pos + 1].toLong() and 0xffL shl 8) or
            (array[pos + 2].toLong() and 0xffL shl 16) or
            (array[pos + 3].toLong() and 0xffL shl 24) or
            (array[pos + 4].toLong() and 0xffL shl 32) or
            (array[pos + 5].toLong() and 0xffL shl 40) or
            (array[pos + 6].toLong() and 0xffL shl 48) or
            (array[pos + 7].toLong() and 0xffL shl 56)
}

/**
 * Reads a run of length-delimited messages that share one tag, each into a fresh instance from
 * parser. Each message is made immutable before it is added to the list, in buffer order. Like
 * readRepeatedInt32, it stops at the first differing tag and returns that tag's position
 * unconsumed.
 */
fun readRepeatedMessage(
    parser: MessageParser2,
    tag: Int,
    array: ByteArray,
    i: Int,
    end: Int,
    list: MessageList,
    result: ParseResult
): Int {
    val message = parser.newInstance()
    var pos = readLengthDelimitedMessage(message, parser, array, i, end, result)
    parser.makeImmutable(message)
    // result.objectValue ends up holding the last message read.
    result.objectValue = message
    list.add(message)

    while (pos < end) {
        val tagAndPos = readVarint32(array, pos, result)
        if (tag != result.intValue) {
            break
        }
        val message2 = parser.newInstance()
        pos = readLengthDelimitedMessage(message2, parser, array, tagAndPos, end, result)
        parser.makeImmutable(message2)
        result.objectValue = message2
        list.add(message2)
    }
    return pos
}

/**
 * Decodes a length-prefixed string with the UTF-8 charset. A zero length returns "" and does not
 * advance past the prefix.
 */
fun readString(array: ByteArray, i: Int, result: ParseResult): Int {
    var pos = readVarint32(array, i, result)
    val length = result.intValue
    if (length < 0) {
        throw ProtoParseException.negativeSize()
    }
    if (length == 0) {
        result.objectValue = ""
        return pos
    }
    result.objectValue = String(array, pos, length, ProtoCharsets.utf8)
    pos += length
    return pos
}

/**
 * Same layout as readString, but the bytes go through Utf8.processor.decode instead of the String
 * constructor.
 */
fun readStringUtf8(array: ByteArray, i: Int, result: ParseResult): Int {
    var pos = readVarint32(array, i, result)
    val length = result.intValue
    if (length < 0) {
        throw ProtoParseException.negativeSize()
    }
    if (length == 0) {
        result.objectValue = ""
        return pos
    }
    result.objectValue = Utf8.processor.decode(array, pos, length)
    pos += length
    return pos
}

/**
 * Stores a field that has no known slot in fields, keyed by its full tag, and returns the index
 * past its value. The low 3 bits select the wire type: 0 varint, 1 fixed64, 2 length-delimited, 3
 * start of a group, 5 fixed32. Wire type 4 (end of group) on its own, or any other value, is
 * rejected as an invalid tag.
 */
fun readUnknownField(
    tag: Int,
    array: ByteArray,
    i: Int,
    end: Int,
    fields: UnknownFieldSet2,
    result: ParseResult
): Int {
    // A field number of 0 (tag ushr 3) is never valid, so it is rejected whatever the wire type.
    if (tag ushr 3 == 0) {
        throw ProtoParseException.invalidTag()
    }
    when (tag and 7) {
        0 -> {
            val tagAndPos = readVarint64(array, i, result)
            fields.storeField(tag, result.longValue)
            return tagAndPos
        }

        1 -> {
            fields.storeField(tag, readFixed64(array, i))
            return i + 8
        }

        2 -> {
            val pos = readVarint32(array, i, result)
            val length = result.intValue
            if (length < 0) {
                throw ProtoParseException.negativeSize()
            }
            if (length > array.size - pos) {
                throw ProtoParseException.truncatedMessage()
            }
            if (length == 0) {
                fields.storeField(tag, ByteString.EMPTY)
            } else {
                fields.storeField(
                    tag,
                    ByteString.copyFrom(array, pos, length)
                )
            }
            return pos + length
        }

        3 -> {
            // Group: read nested fields until the matching end-group tag.
            val child = UnknownFieldSet2.newInstance()
            // The end tag keeps the field number and swaps the wire type for 4. For field 2, the
            // start tag 19 gives end tag 20.
            val endTag = (tag and 7.inv()) or 4
            var tagAndPos = i
            var tmpTag = 0
            while (tagAndPos < end) {
                tagAndPos = readVarint32(array, tagAndPos, result)
                tmpTag = result.intValue
                if (tmpTag == endTag) break
                // Nested fields are read recursively into child, so groups inside groups are
                // handled the same way.
                tagAndPos = readUnknownField(tmpTag, array, tagAndPos, end, child, result)
            }
            // Running out of bytes before the matching end tag, or overshooting end, fails as a
            // malformed group. Otherwise the position after the end tag is returned.
            if (tagAndPos > end || tmpTag != endTag) {
                throw ProtoParseException.malformedGroup()
            } else {
                fields.storeField(tag, child)
                return tagAndPos
            }
        }

        5 -> {
            fields.storeField(tag, readFixed32(array, i))
            return i + 4
        }

        else -> throw ProtoParseException.invalidTag()
    }
}

// Continues a varint whose first byte was negative; bytes past the fifth are skipped.
fun readVarint32Slow(first: Int, array: ByteArray, i: Int, result: ParseResult): Int {
    // Worked example: bytes 0xAC 0x02 arrive as first = -84. Masking gives 0x2C = 44, then b1 = 2
    // adds 2 shl 7 = 256, so the value is 300 and the position advances past both bytes.
    var value = first and 0x7f
    var pos = i
    val b1 = array[pos++].toInt()
    if (b1 >= 0) {
        result.intValue = value or (b1 shl 7)
        return pos
    }
    value = value or ((b1 and 0x7f) shl 7)
    val b2 = array[pos++].toInt()
    if (b2 >= 0) {
        result.intValue = value or (b2 shl 14)
        return pos
    }
    value = value or ((b2 and 0x7f) shl 14)
    val b3 = array[pos++].toInt()
    if (b3 >= 0) {
        result.intValue = value or (b3 shl 21)
        return pos
    }
    value = value or ((b3 and 0x7f) shl 21)
    val b4 = array[pos++].toInt()
    // The fifth byte is shifted by 28, so only its low 4 bits fit in the int and the rest fall off
    // the top.
    if (b4 >= 0) {
        result.intValue = value or (b4 shl 28)
        return pos
    }
    value = value or ((b4 and 0x7f) shl 28)
    // The loop stops after the first byte whose top bit is clear. The bits of these extra bytes
    // are not added to the value.
    while (array[pos++] < 0) {
    }
    result.intValue = value
    return pos
}
