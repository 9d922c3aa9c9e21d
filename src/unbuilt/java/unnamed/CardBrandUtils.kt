/*
 * Draws a small payment-card badge and builds the card model it draws. fromCardInfo maps a brand
 * string to a CardLogo and copies the card number. CardBrandIcon takes the resulting BuyCryptoCard
 * and, inside a restartable Compose group, lays out a bordered box with the brand mark at the top
 * end and the card number when one is present. Every start group or node call must be matched by
 * its end call in reverse order, and each branch opens its own group key.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed


import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.CompositionContext
object CardBrandUtils {

    /**
     * Shared border colour, drawn at width 0.5 around every badge.
     */
    val CardIconColor = ColorFactory.fromArgb(348314367)

    /**
     * changedFlags and defaultFlags follow the Compose calling convention: bit value 2 of
     * defaultFlags marks modifier as defaulted, and the changed state of card and modifier is
     * merged into dirty below.
     */
    fun CardBrandIcon(
        card: BuyCryptoCard,
        modifier: Modifier,
        composer: Composer?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        val topEnd = UiStyleHelper.TOP_END
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2129246146)
        // Adds 4 when card is a different instance from last time (changedInstance compares
        // identity) and 2 when it is the same.
        var dirty = changedFlags or (if (composerImpl.changedInstance(card)) 4 else 2)
        val modifierDefault = defaultFlags and 2
        var resolvedModifier = modifier
        // A defaulted modifier adds 0x30, which the skip test below treats like unchanged (16); a
        // passed modifier adds 32 if changed, else 16.
        if (modifierDefault != 0) {
            dirty = dirty or 0x30
        } else if (composerImpl.changed(modifier)) 32.also { dirty = dirty or it } else 16.also { dirty = dirty or it }
        val flags = dirty
        // The body may be skipped only when the masked bits equal 18: card unchanged (2), modifier
        // unchanged (16) and bit 1 clear. For example, changedFlags 0 with the same card and a
        // defaulted modifier gives dirty 2 or 0x30 = 50, and 50 and 0x13 = 18, so the composer can
        // skip to skipToGroupEnd.
        if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val baseModifier = Modifier.Companion
            // The empty Modifier replaces a defaulted one only when the body runs;
            // resolvedModifier is also what the restart lambda receives.
            if (modifierDefault != 0) resolvedModifier = baseModifier
            val shape = DpConstants.allCorners(4.0f)
            // The badge is 44 by 30, filled with the theme's primary background colour, then given
            // a 0.5 border in CardIconColor; fill and border share the same corner shape of 4.
            val boxModifier = LayoutUtils.border(
                ViewUtils3.withColor(
                    SizeModifiers.size(resolvedModifier, 44.0f, 30.0f),
                    (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors)
                        .backgroundColors.primary,
                    shape
                ),
                0.5f,
                CardIconColor,
                shape
            )
            // Box children default to top start; each child drawn below sets its own alignment.
            val measurePolicy = BoxMeasurePolicies.create(UiStyleHelper.TOP_START, false)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap: CompositionContext = composerImpl.currentCompositionLocalMap
            val materializedModifier = composerImpl.materialize(boxModifier)
            SettingsDefaults2.DEFAULT_SETTING
            // Creates the layout node on first composition and reuses it afterwards; the
            // setValueIfChanged calls then push the measure policy, composition locals, key hash
            // and materialized modifier into it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(ComposeConstants.NODE_FACTORY) else composerImpl.useNode()
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicy, UiStyleHelper.LEVEL_2)
            BinaryUtils.setValueIfChanged(composerImpl, localMap, UiStyleHelper.LEVEL_1)
            BinaryUtils.setValueIfChanged(composerImpl, hashCode, UiStyleHelper.LEVEL_3)
            BinaryUtils.setUnitValue(composerImpl)
            BinaryUtils.setValueIfChanged(composerImpl, materializedModifier, UiStyleHelper.LEVEL_0)
            // Each logo branch opens its own replace group key so the composer can tell which
            // branch ran; a logo of any other kind throws.
            val logo = card.logo
            if (logo == CardLogo.Visa) {
                composerImpl.startReplaceGroup(1819625575)
                val boxScope = BoxScope.instance
                // The Visa image sits at the top end with no extra padding.
                MiscUtils.showSurface(
                    ComposableUtils.loadImageResource(2131231088, composerImpl, 0),
                    boxScope.align(baseModifier, topEnd),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                composerImpl.endReplaceGroup()
            } else if (logo == CardLogo.Mastercard) {
                composerImpl.startReplaceGroup(1819633239)
                // The Mastercard image also sits at the top end but adds padding values 0, 5, 5,
                // 0.
                MiscUtils.showSurface(
                    ComposableUtils.loadImageResource(2131231087, composerImpl, 0),
                    PaddingModifiers.paddingFourSidesDefault(
                        BoxScope.instance.align(baseModifier, topEnd),
                        0.0f, 5.0f, 5.0f, 0.0f, 9
                    ),
                    null, null, 0.0f, null, composerImpl, 56, 120
                )
                composerImpl.endReplaceGroup()
            } else {
                if (logo is CardLogo.Other) {
                    composerImpl.startReplaceGroup(574371608)
                    // Other logos have no image: their text is drawn in white at size 6 with label
                    // weight, placed at the top end with padding.
                    TextComponent.show(
                        logo.text,
                        PaddingModifiers.paddingFourSidesDefault(
                            BoxScope.instance.align(baseModifier, topEnd),
                            0.0f, 4.0f, 5.0f,
                            0.0f, 9
                        ),
                        Color2.White,
                        null,
                        (composerImpl.consume(LocalConfigs.localCurrency) as Density)
                            .toTextSize(6.0f),
                        FontFamily2(1),
                        FontWeight.labelWeight,
                        0L, null, 0L, 0, false, 1, 0, null, null, composerImpl, 1573248, 24576, 245640
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    throw ComposeErrors.unexpectedBranch(composerImpl, 1819624224, false)
                }
            }
            val cardNumber = card.cardNumber
            // A null number still opens and closes an empty group with its own key, keeping the
            // group structure distinct from the branch that draws text.
            if (cardNumber == null) {
                composerImpl.startReplaceGroup(574823494)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(574823495)
                // The card number is drawn at size 7 in white with label weight, aligned by
                // CARD_NUMBER_ALIGNMENT with padding of 4.
                var fontSize = (composerImpl.consume(LocalConfigs.localCurrency) as Density)
                    .toTextSize(7.0f)
                val textColor = Color2.White
                val fontWeight = FontWeight.labelWeight
                val lineStyle = LineStyle()
                val textStyle = TextStyle(
                    0L,
                    fontSize,
                    fontWeight, null, null, 0L, 0,
                    fontSize, lineStyle, 16121849
                )
                TextComponent.show(
                    cardNumber,
                    PaddingModifiers.paddingFourSidesDefault(BoxScope.instance.align(baseModifier, UiStyleHelper.CARD_NUMBER_ALIGNMENT), 4.0f, 0.0f, 0.0f, 4.0f, 6),
                    textColor, null, 0L, null, null, 0L,
                    null, 0L, 0, false,
                    1, 0, null, textStyle, composerImpl, 384, 24576, 114680
                )
                composerImpl.endReplaceGroup()
            }
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when this call can recompose on its own; that scope
        // stores a restart lambda built from the card, the resolved modifier and the original
        // flags.
        val restartScope = composerImpl.endRestartGroup()
        if (restartScope != null) restartScope.updateScope(RestartLambda(card, resolvedModifier, changedFlags, defaultFlags, 1.toByte()))
    }

    /**
     * Brand matching ignores case. For example, "VISA" gives Visa, "Amex" gives Other("AMEX"), and
     * a null brand still gives Other with no label text.
     */
    fun fromCardInfo(info: CardInfo): BuyCryptoCard {
        val brand = info.brand

        val logo = when (brand?.lowercase()) {
            "visa" -> CardLogo.Visa
            "mastercard" -> CardLogo.Mastercard
            else -> CardLogo.Other(brand?.uppercase().orEmpty())
        }

        return BuyCryptoCard(
            logo = logo,
            cardNumber = info.cardNumber
        )
    }
}
