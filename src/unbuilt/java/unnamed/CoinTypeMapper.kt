/*
 * Collects stateless static helpers for perpetual positions and two composable rows. The helpers
 * build a take-profit and stop-loss draft from a position, compare two drafts at a given scale,
 * map sides and chains to other enum types, and test prices against entry or trigger levels. They
 * also resolve a leverage figure and pick which auto-close action a position still needs. The two
 * composables do no work of their own: they pass their arguments on to FieldLimbs.Item, moving
 * them into different slots. The only shared member is the anchorProvider field.
 */
package unnamed
import unnamed.Pricing as AmountHolder2

import androidx.compose.runtime.Composable
import com.ixdarex.core.CoinType
import java.math.BigDecimal
import java.math.RoundingMode

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
abstract class CoinTypeMapper {

    companion object {

        /**
         * Builds the take-profit / stop-loss trigger prices of a position, or null when neither is set.
         */
        @JvmStatic
        fun toPriceRange(position: PerpsPositionDetail): PerpsAutoCloseDraft? {
            val takeProfit = position.takeProfit?.triggerPrice
            val stopLoss = position.stopLoss?.triggerPrice
            // Null is returned only when both prices are missing; a draft with one side set keeps
            // the other side null.
            return if (takeProfit == null && stopLoss == null) {
                null
            } else {
                PerpsAutoCloseDraft(
                    takeProfit = takeProfit,
                    stopLoss = stopLoss,
                )
            }
        }

        /**
         * Maps an order side to the position direction.
         */
        @JvmStatic
        fun toDirection(side: ValueWidth): AmountHolder2 = when (side) {
            ValueWidth.LONG -> AmountHolder2.LONG
            ValueWidth.SHORT -> AmountHolder2.SHORT
        }

        /**
         * Compare two auto-close drafts.
         *
         * Returns true if the TP and SL trigger prices are equal after rounding to [scale]
         * decimal places (HALF_UP). A missing price only matches another missing price.
         *
         * @param a First range (or null)
         * @param b Second range (or null)
         * @param scale Scale for price comparison
         */
        @JvmStatic
        fun rangesEqual(a: PerpsAutoCloseDraft?, b: PerpsAutoCloseDraft?, scale: Int): Boolean {
            val firstTakeProfit = a?.takeProfit
            val secondTakeProfit = b?.takeProfit
            // After setScale, compareTo ignores any remaining scale difference. For example, at
            // scale 2, 1.005 rounds to 1.01 and is then equal to 1.010.
            if (firstTakeProfit != null && secondTakeProfit != null) {
                if (firstTakeProfit.setScale(scale, RoundingMode.HALF_UP)
                        .compareTo(secondTakeProfit.setScale(scale, RoundingMode.HALF_UP)) != 0
                ) return false
            } else if (firstTakeProfit != null || secondTakeProfit != null) {
                return false
            }

            val firstStopLoss = a?.stopLoss
            val secondStopLoss = b?.stopLoss
            if (firstStopLoss != null && secondStopLoss != null) {
                if (firstStopLoss.setScale(scale, RoundingMode.HALF_UP)
                        .compareTo(secondStopLoss.setScale(scale, RoundingMode.HALF_UP)) != 0
                ) return false
            } else if (firstStopLoss != null || secondStopLoss != null) {
                return false
            }

            // Two null drafts, or two drafts with both prices missing, count as equal.
            return true
        }

        /**
         * Safely convert BigDecimal to Double, returning null for zero, negative, or invalid values.
         */
        @JvmStatic
        fun toPositiveDouble(d: BigDecimal?): Double? {
            // A BigDecimal too large for a double converts to Infinity, which the next check
            // rejects.
            val value = d?.toDouble() ?: return null
            // Check for Infinity, -Infinity, NaN, and non-positive values
            if (!value.isFinite() || value <= 0.0) return null
            return value
        }

        /**
         * For LONG: exitPrice >= entryPrice
         * For SHORT: exitPrice <= entryPrice
         */
        @JvmStatic
        fun isExtremePrice(direction: AmountHolder2, exitPrice: BigDecimal, entryPrice: BigDecimal): Boolean = when (direction) {
            // Equal exit and entry prices return true for both directions.
            AmountHolder2.LONG -> exitPrice >= entryPrice
            AmountHolder2.SHORT -> exitPrice <= entryPrice
        }

        /**
         * Resolve the effective leverage of a position.
         * Uses leverage if available, otherwise calculates from positionValue/margin ratio.
         * Returns 1 as fallback if neither is available.
         */
        @JvmStatic
        fun resolveAmount(position: PerpsOpenPosition): BigDecimal {
            val leverage = position.leverage?.let { BigDecimal(it) }
            // An explicit leverage is used before the ratio; its sign is not checked.
            if (leverage != null) return leverage

            val positionValue = position.positionValue
            val margin = position.margin
            if (positionValue != null && margin != null &&
                positionValue.signum() > 0 && margin.signum() > 0
            ) {
                // For example, a position value of 1000 and a margin of 250 give 4.0000. A zero or
                // negative value or margin skips this branch and falls through to 1.
                return positionValue.divide(margin, 4, RoundingMode.HALF_UP)
            }

            return BigDecimal.ONE
        }

        /**
         * Reports whether the given amount has crossed the trigger: for LONG when it is at or
         * below the trigger, for SHORT when it is at or above it. For example, LONG with amount 94
         * and trigger 95 returns true.
         */
        @JvmStatic
        fun isTriggered(
            direction: AmountHolder2,
            monotonicAmount: BigDecimal,
            triggerPrice: BigDecimal,
        ): Boolean = when (direction) {
            AmountHolder2.LONG -> monotonicAmount <= triggerPrice
            AmountHolder2.SHORT -> monotonicAmount >= triggerPrice
        }

        /**
         * Map a chain to its CoinType.
         */
        @JvmStatic
        fun toCoinType(chain: FieldSpec): CoinType = when (chain) {
            // The when has no else branch, so each FieldSpec case must be listed here for the
            // mapping to compile.
            BitcoinAsset -> CoinType.Bitcoin
            TonNetwork -> CoinType.TON
            TronToken -> CoinType.Tron
            EthereumChainInfo -> CoinType.Ethereum
            BnbSmartChain -> CoinType.SmartChain
            ArbitrumNetwork -> CoinType.Arbitrum
            BaseChainType -> CoinType.Base
            RobinhoodExchange -> CoinType.RobinhoodChain
            PolygonNetwork -> CoinType.Polygon
            AvalancheNetwork -> CoinType.AvalancheCChain
            SolanaNetwork -> CoinType.Solana
        }

        @JvmField
        val anchorProvider = Logger9("ResolutionAnchorProvider")

        @JvmStatic
        @Composable
        fun Surface(
            modifier: Modifier = Modifier.Companion,
            content: @Composable () -> Unit,
            leadingIcon: (@Composable () -> Unit)? = null,
            trailingIcon: (@Composable () -> Unit)? = null,
            trailingContent: (@Composable () -> Unit)? = null,
            onClick: Function0<Unit>? = null,
            width: Float = 56f,
            alignment: Alignment.Vertical = UiStyleHelper.HORIZONTAL_CENTER,
        ) {
            // Slot mapping: content becomes the headline, trailingIcon the overline, leadingIcon
            // the supporting line and trailingContent the trailing slot. The leading slot is
            // always empty, and width is passed on as minHeight.
            FieldLimbs.Item(
                modifier = modifier,
                headline = content,
                overline = trailingIcon,
                supporting = leadingIcon,
                leading = null,
                trailing = trailingContent,
                onClick = onClick,
                minHeight = width,
                alignment = alignment,
            )
        }

        @JvmStatic
        @Composable
        fun OutlinedTextField(
            modifier: Modifier = Modifier.Companion,
            value: CharSequence,
            label: CharSequence? = null,
            color: Long = ThemeDefaults.defaultStyle.current.textColors.primary,
            labelColor: Long = ThemeDefaults.defaultStyle.current.textColors.secondary,
            content: TitleStyle? = null,
            leadingIcon: (@Composable () -> Unit)? = null,
            placeholder: (@Composable () -> Unit)? = null,
            trailingIcon: (@Composable () -> Unit)? = null,
            enabled: Boolean = true,
            singleLine: Boolean = true,
            minLines: Int = 1,
            maxLines: Int = 1,
            onValueChange: Function0<Unit>? = null,
            onFocus: Function0<Unit>? = null,
            width: Float = 56f,
            alignment: Alignment.Vertical = UiStyleHelper.HORIZONTAL_CENTER,
        ) {
            // A present placeholder is wrapped in a new lambda and shown in the overline slot.
            val placeholderContent: (@Composable () -> Unit)? = if (placeholder != null) {
                { placeholder() }
            } else {
                null
            }
            // The secondary line is only shown for a non-blank label
            val labelContent: (@Composable () -> Unit)? = if (!label.isNullOrBlank()) {
                { ItemText(text = label, color = labelColor, maxLines = maxLines) }
            } else {
                null
            }
            // value becomes the headline, capped at minLines lines, while the label line is capped
            // at maxLines. onValueChange is passed as the click handler and onFocus as the
            // long-click handler.
            FieldLimbs.Item(
                modifier = modifier,
                headline = { ItemText(text = value, color = color, maxLines = minLines, style = content) },
                enabled = enabled,
                overline = placeholderContent,
                supporting = labelContent,
                leading = leadingIcon,
                trailing = trailingIcon,
                onLongClick = onFocus,
                onClick = onValueChange,
                singleLine = singleLine,
                minHeight = width,
                alignment = alignment,
            )
        }

        @JvmStatic
        fun resolveTpSlAction(
            position: PerpsPositionDetail,
            points: AmountState2,
        ): AutoCloseAction {
            // Both flags must be true; otherwise no auto-close action is offered, whatever prices
            // are set.
            val hasTpForm = position.autoCloseKnown && points.autoCloseEnabled

            if (!hasTpForm) return AutoCloseAction.NONE
            val tp = position.takeProfit
            val sl = position.stopLoss

            // The result names the side still missing. For example, a position with only a stop
            // loss gets SET_TAKE_PROFIT, and one with both set gets NONE.
            val tpSlAction = if (tp == null && sl == null) AutoCloseAction.SET_AUTO_CLOSE
            else if (tp == null) AutoCloseAction.SET_TAKE_PROFIT
            else if (sl == null) AutoCloseAction.SET_STOP_LOSS
            else AutoCloseAction.NONE
            return tpSlAction
        }
    }

    /**
     * Each subclass supplies its own label.
     */
    abstract fun label(): String
}
