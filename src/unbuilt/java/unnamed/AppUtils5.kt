/*
 * Groups unrelated static helpers that share no state: a composable selector that turns a selected
 * enum value into a row position, a layout step that pins match-constraint widgets to their
 * container's margins through solver equalities, a bit-mask test, swap-quote helpers that fetch,
 * rescale, adjust slippage and rebuild quotes, a 4×4 float matrix inverter, and a fragment factory
 * that passes its arguments through a Bundle. The methods read only their parameters, and none of
 * them reads the flags array.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.peldevex.perps.PerpsFragment

import androidx.compose.ui.Modifier
import com.ionspin.kotlin.bignum.integer.BigInteger
object AppUtils5 {
    /**
     * Three boolean slots, all false at creation; none of the methods here reads or writes them.
     */
    @JvmField
    val flags: BooleanArray = BooleanArray(3)

    /**
     * Selects the option whose id equals the selected value's ordinal, or −1 when selected is
     * null, so a null selection matches only an option whose id is −1. When nothing matches, index
     * 0 is used. The label passed as preBadgeLabel is shown only when index 0 is selected. The
     * callback is remembered with list and onSelect as keys, so it is rebuilt only when either of
     * them changes.
     */
    @Composable
    @JvmStatic
    fun ShowOptionSelector(
        selected: ViewState2?,
        onSelect: (Int) -> Unit,
        modifier: Modifier = Modifier.Companion,
        options: OptionSource,
    ) {
        val selectedInt = selected?.ordinal ?: -1
        val list = rememberOptions(options)
        var idx = 0
        var found = false
        for ((i, item) in list.withIndex()) {
            if (item.id == selectedInt) {
                idx = i
                found = true
                break
            }
        }
        if (!found) idx = 0

        val allLabel = textResource(2131951664)
        val onIndexSelected = remember(list, onSelect) {
            ListCallback(list, onSelect, 13.toByte())
        }
        // Labels and badges are both mapped from the same list in its order, so an index from the
        // row refers to the same option in list.
        OptionSelectorRow(
            labels = list.map { it.label },
            selectedIndex = idx,
            onOptionSelected = onIndexSelected,
            modifier = modifier,
            selectedBadgeColor = ChipStyle.Tertiary,
            contentAlignment = ItemAlignment.Center,
            // Both offsets (0 and 4) packed into one value.
            contentPadding = (0.0f.toRawBits().toLong() shl 32) or (4.0f.toRawBits().toLong() and 0xffffffffL),
            badges = list.map { it.badge },
            preBadgeLabel = if (idx == 0) allLabel else null,
        )
    }

    /**
     * Handles each axis on its own. When the container's behavior on that axis is not 2 and the
     * widget's is 4, it creates solver variables for both edges, fixes them to the container's
     * inner margins, and stores the resolved position and size. Example: container width 300, left
     * margin 10 and right margin 20 give start 10, end 280 and width 270. Both resolutions are set
     * to −1 first, so an axis that does not qualify stays unresolved.
     */
    @JvmStatic
    fun applyMatchConstraints(
        container: LayoutWidgetContainer,
        system: EquationSystem,
        widget: LayoutWidget,
    ) {
        widget.horizontalResolution = -1
        val baseline = widget.baseline
        val behaviors = widget.dimensionBehaviors
        val bottom = widget.bottom
        val top = widget.top
        val right = widget.right
        val left = widget.left
        widget.verticalResolution = -1

        val containerBehaviors = container.dimensionBehaviors
        if (containerBehaviors[0] != 2 && behaviors[0] == 4) {
            val start = left.margin
            val end = container.getWidth() - right.margin
            left.solverVariable = system.createObjectVariable(left)
            right.solverVariable = system.createObjectVariable(right)
            system.addEquality(left.solverVariable, start)
            system.addEquality(right.solverVariable, end)
            widget.horizontalResolution = 2
            widget.x = start
            val width = end - start
            widget.width = width
            val minWidth = widget.minWidth
            if (width < minWidth) widget.width = minWidth
        }
        if (containerBehaviors[1] != 2 && behaviors[1] == 4) {
            val start = top.margin
            val end = container.getHeight() - bottom.margin
            top.solverVariable = system.createObjectVariable(top)
            bottom.solverVariable = system.createObjectVariable(bottom)
            system.addEquality(top.solverVariable, start)
            system.addEquality(bottom.solverVariable, end)
            // A baseline variable is created only for a positive baseline distance or visibility
            // 8, and it is fixed at the top start plus that distance.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = system.createObjectVariable(baseline)
                system.addEquality(baseline.solverVariable, widget.baselineDistance + start)
            }
            widget.verticalResolution = 2
            widget.y = start
            val height = end - start
            widget.height = height
            val minHeight = widget.minHeight
            // Only the stored size is raised to the minimum; the bottom equality added above keeps
            // the unclamped end value.
            if (height < minHeight) widget.height = minHeight
        }
    }

    /**
     * True only when every bit set in i2 is also set in i, so i2 = 0 always gives true. Example: i
     * = 0b1101 and i2 = 0b0101 give 0b0101 == i2, which is true.
     */
    @JvmStatic
    fun hasFlag(i: Int, i2: Int): Boolean {
        return (i and i2) == i2
    }

    /**
     * On success, the quote is copied with its receive time and with the remaining lifetime in ms:
     * expiresAt minus the current wall-clock time. That value is null without an expiry and
     * negative once the expiry has passed. A route failure caused by wallet screening is thrown as
     * an exception; any other failure is reported and yields null.
     */
    @JvmStatic
    suspend fun resolveSwapQuote(
        repository: SwapRepository,
        from: RequestContext2,
        to: RequestContext2,
        amount: BigInteger,
        slippage: Int?,
        address: String?,
        confirmed: Boolean,
    ): SwapQuote? {
        return when (val result = repository.findRoute(from, to, amount, slippage, address = address, confirmed = confirmed)) {
            is RouteFound -> {
                val quote = result.quote
                // receivedAt comes from the boot-relative clock, while expiresIn is measured
                // against the wall clock, so the two fields use different time bases.
                val receivedAt = SystemClock.elapsedRealtime()
                val expiresIn = quote.expiresAt?.let { it.toLong() - System.currentTimeMillis() }
                quote.copy(receivedAt = receivedAt, expiresIn = expiresIn)
            }
            is RouteFailed -> {
                if (result.reason == RouteError.WalletScreened) {
                    throw WalletScreenedException(null)
                }
                Logger10.reportError("No swap route available")
                null
            }
            else -> {
                // Any other result type goes through Exhaustive.noBranch() and then yields null.
                Exhaustive.noBranch()
                null
            }
        }
    }

    /**
     * Reads all 16 entries into locals before any write, so src and inv may be the same array.
     * f1–f6 are 2×2 minors of the top two rows and f7–f12 of the bottom two rows, and the
     * determinant combines them in pairs. Returns false without writing when either array has
     * fewer than 16 entries or the determinant is exactly 0; otherwise it fills all 16 entries.
     * Example: the identity gives f1 = f10 = 1 and all other minors 0, so det = 1 and inv becomes
     * the identity.
     */
    @JvmStatic
    fun invertMatrix(src: FloatArray, inv: FloatArray): Boolean {
        if (src.size >= 16 && inv.size >= 16) {
            val m00 = src[0]
            val m01 = src[1]
            val m02 = src[2]
            val m03 = src[3]
            val m10 = src[4]
            val m11 = src[5]
            val m12 = src[6]
            val m13 = src[7]
            val m20 = src[8]
            val m21 = src[9]
            val m22 = src[10]
            val m23 = src[11]
            val m30 = src[12]
            val m31 = src[13]
            val m32 = src[14]
            val m33 = src[15]

            val f1 = (m00 * m11 - m01 * m10)
            val f2 = (m00 * m12 - m02 * m10)
            val f3 = (m00 * m13 - m03 * m10)
            val f4 = (m01 * m12 - m02 * m11)
            val f5 = (m01 * m13 - m03 * m11)
            val f6 = (m02 * m13 - m03 * m12)

            val f9 = m20 * m31 - m21 * m30
            val f8 = m20 * m32 - m22 * m30
            val f7 = m20 * m33 - m23 * m30
            val f12 = m21 * m32 - m22 * m31
            val f11 = m21 * m33 - m23 * m31
            val f10 = m22 * m33 - m23 * m32

            val det = f6 * f9 + (f4 * f7 + (f3 * f12 + (f1 * f10 - f2 * f11)) - f5 * f8)
            // Exact comparison only: a nearly singular matrix with a tiny nonzero determinant is
            // still inverted and yields very large entries.
            if (det != 0.0f) {
                val invDet = 1.0f / det
                inv[0] = (m13 * f12 + (m11 * f10 - m12 * f11)) * invDet
                inv[1] = (m02 * f11 + -m01 * f10 - m03 * f12) * invDet
                inv[2] = (m33 * f4 + (m31 * f6 - m32 * f5)) * invDet
                inv[3] = (m22 * f5 + -m21 * f6 - m23 * f4) * invDet
                val negM10 = -m10
                inv[4] = (m12 * f7 + negM10 * f10 - m13 * f8) * invDet
                inv[5] = (m03 * f8 + (f10 * m00 - m02 * f7)) * invDet
                val negM30 = -m30
                inv[6] = (m32 * f3 + negM30 * f6 - m33 * f2) * invDet
                inv[7] = (m23 * f2 + (f6 * m20 - m22 * f3)) * invDet
                inv[8] = (m13 * f9 + (m10 * f11 - m11 * f7)) * invDet
                inv[9] = (f7 * m01 + -m00 * f11 - m03 * f9) * invDet
                inv[10] = (m33 * f1 + (m30 * f5 - m31 * f3)) * invDet
                inv[11] = (f3 * m21 + -m20 * f5 - m23 * f1) * invDet
                inv[12] = (m11 * f8 + negM10 * f12 - m12 * f9) * invDet
                inv[13] = (m02 * f9 + (m00 * f12 - m01 * f8)) * invDet
                inv[14] = (m31 * f2 + negM30 * f4 - m32 * f1) * invDet
                inv[15] = (m22 * f1 + (m20 * f4 - m21 * f2)) * invDet
            }
            return !(det == 0.0f)
        }
        return false
    }

    /**
     * Scales the output in proportion to a new input amount, as output × amount / input with
     * truncating integer division. Example: input 200, output 50 and amount 300 give 15000 / 200 =
     * 75. A zero or negative input returns the unscaled output, which also keeps divide from
     * receiving zero.
     */
    @JvmStatic
    fun scaleAmount(quote: SwapQuote, amount: BigInteger): BigInteger {
        val input = quote.inputAmount
        if (input.signum() <= 0) return quote.outputAmount
        return (quote.outputAmount.multiply(amount) as BigInteger).divide(input)
    }

    /**
     * The entry point is stored by its enum constant name, so a reader has to map it back by name,
     * and renaming a constant changes the stored value.
     */
    @JvmStatic
    fun newPerpsFragment(marketIndex: Int, autoClose: Boolean, entryPoint: PerpsEntryPoint): PerpsFragment {
        val fragment = PerpsFragment()
        val bundle = Bundle()
        bundle.putInt("market_index", marketIndex)
        bundle.putBoolean("auto_close", autoClose)
        bundle.putString("entry_point", entryPoint.name)
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Returns null when the quote has no slippage, and the raw slippage when the input is not
     * positive. Otherwise it computes (slippage + 10000) × amount / input − 10000 with truncating
     * division. Example: slippage 50, amount 300 and input 200 give 10050 × 300 / 200 = 15075, so
     * the result is 5075.
     */
    @JvmStatic
    fun getAdjustedSlippage(quote: SwapQuote, amount: BigInteger): Int? {
        val slippage = quote.slippage ?: return null
        val input = quote.inputAmount
        if (input.signum() <= 0) return slippage
        // Scaled with an offset of 10000 that is removed again afterwards.
        val adjusted = BigInteger(slippage + 10000).multiply(amount) as BigInteger
        return adjusted.divide(input).toInt(false) - 10000
    }

    /**
     * Rebuilds a quote from the swap's stored quote data, but takes the amount from the swap
     * itself. The provider is found by matching providerName against each id in SwapProvider.all,
     * and the first match wins. Returns null when no quote is stored, or when no provider matches,
     * which is also reported as invalid.
     */
    @JvmStatic
    fun buildSwapRequest(swap: Swap): SwapQuote? {
        val data = swap.quote ?: return null
        val id = data.id
        val amount = swap.amount
        val inputAmount = data.inputAmount
        val outputAmount = data.outputAmount
        val priceImpact = data.priceImpact
        val slippage = data.slippage
        val providerName = data.providerName
        val provider = SwapProvider.all.find { it.id == providerName }
        if (provider == null) {
            Logger10.reportInvalid("Unknown swap provider: $providerName")
            return null
        }
        return SwapQuote(
            id,
            amount,
            inputAmount,
            outputAmount,
            priceImpact,
            slippage,
            provider,
            data.routeData,
            receivedAt = data.receivedAt,
            expiresIn = data.expiresIn,
            isFinal = data.isFinal,
        )
    }
}
