/*
 * Holds trading-screen helpers: a Compose slider state wired to its effects, take-profit and
 * stop-loss validation, a camera capability check, a byte-range cache lookup, layout padding, and
 * localized message builders. validateTpSl produces ValidationMessage values, which
 * formatLimitLabel later turns into text from their resource id and optional value. The remember
 * keys in the composables decide what survives recomposition.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.math.BigDecimal

internal object TradingHelpers {

    @Composable
    internal fun TrackedSlider(
        visibility: PopupVisibilityState,
        height: Float,
        width: Float,
        args: SliderArgs,
        label: String,
    ): AnimatedFloatState {
        // Created on the first composition only, so later changes to visibility, height, width or
        // args do not rebuild it.
        val state = remember {
            AnimatedFloatState(visibility, height, width, args)
        }

        // Rebuilt whenever height, width or args change, while it keeps pointing at the same
        // remembered state.
        val thunk = remember(height, width, args) {
            ActionThunk(height, state, width, args)
        }
        CoroutineScopeHolder.sideEffect(thunk)

        // Keyed on visibility alone, so a new visibility object gets a new dispatcher bound to the
        // same state.
        val onEvent = remember(visibility) {
            BinderDispatch(visibility, state)
        }

        CoroutineScopeHolder.disposableEffect(state, onEvent)
        return state
    }

    val DefaultSpacing = ComparatorByKind(8)

    fun validateTpSl(
        pricing: Pricing,
        takeProfit: BigDecimal?,
        stopLoss: BigDecimal?,
        input: TpSlInput,
    ): TpSlValidation {
        val referencePrice = input.referencePrice
        // A non-positive reference price turns off all checks and returns two null messages.
        if (referencePrice.signum() <= 0) return TpSlValidation(null, null)
        // Non-positive prices are treated as unset.
        val markPrice = input.markPrice?.takeIf { it.signum() > 0 }
        val liquidationPrice = input.liquidationPrice?.takeIf { it.signum() > 0 }
        val advisoryLiquidationDistance = input.advisoryLiquidationDistance?.takeIf { it.signum() > 0 }
        val tp = takeProfit?.takeIf { it.signum() > 0 }
        val sl = stopLoss?.takeIf { it.signum() > 0 }

        // Each when picks the first rule that matches, so each field gets at most one message. For
        // LONG with reference 100, a take profit of 95 fails the first rule, 110 with liquidation
        // 120 gets the message carrying 120, and 130 passes.
        return when (pricing) {
            Pricing.LONG -> {
                val takeProfitMessage = when {
                    tp == null -> null
                    tp <= referencePrice ->
                        ValidationMessage(
                            2131953154,
                            null
                        )

                    liquidationPrice != null && tp < liquidationPrice ->
                        ValidationMessage(2131952862, liquidationPrice)

                    else -> null
                }
                val stopLossMessage = when {
                    sl == null -> null
                    // For a stop of 90 against reference 100, an advisory of 85 flags it with 85;
                    // with no advisory, a mark of 92 flags it with 92.
                    sl >= referencePrice ->
                        ValidationMessage(2131952854, null)

                    advisoryLiquidationDistance != null && sl > advisoryLiquidationDistance ->
                        ValidationMessage(2131952853, advisoryLiquidationDistance)

                    markPrice != null && sl <= markPrice ->
                        ValidationMessage(
                            2131952855,
                            markPrice
                        )

                    else -> null
                }
                TpSlValidation(takeProfitMessage, stopLossMessage)
            }

            else -> {
                val takeProfitMessage = when {
                    tp == null -> null
                    tp >= referencePrice ->
                        ValidationMessage(
                            2131953155,
                            null
                        )

                    liquidationPrice != null && tp > liquidationPrice ->
                        ValidationMessage(2131952863, liquidationPrice)

                    else -> null
                }
                val stopLossMessage = when {
                    sl == null -> null
                    sl <= referencePrice ->
                        ValidationMessage(2131952851, null)

                    advisoryLiquidationDistance != null && sl < advisoryLiquidationDistance ->
                        ValidationMessage(2131952852, advisoryLiquidationDistance)

                    markPrice != null && sl >= markPrice ->
                        ValidationMessage(
                            2131952856,
                            markPrice
                        )

                    else -> null
                }
                TpSlValidation(takeProfitMessage, stopLossMessage)
            }
        }
    }

    fun isBackwardCompatibleCamera(cameraManager: CameraProvider, cameraId: String): Boolean {
        // Under Robolectric the camera service is never queried and every camera counts as
        // compatible.
        if (Build.FINGERPRINT == "robolectric") return true
        return try {
            Identifier2.validate(cameraId)
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val isHardwareLevelSupported = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
            // A null capability array gives false; otherwise the result is whether capability
            // value 0 is listed. Only CameraAccessException is wrapped.
            isHardwareLevelSupported?.contains(0) ?: false
        } catch (e: CameraAccessException) {
            throw CameraAccessFailure(e)
        }
    }

    suspend fun <T> fetchWithCache(
        spec: NamedSetSpec,
        reader: FileReader,
        key: ResourceKey,
    ): T {
        val request = ResourceResolver2.resolve(spec, key)
        // Path a/b.bin with offset 16 and size 64 gives a/b.bin/16-64, so requests for the same
        // byte range share one cache entry.
        val cacheKey = "${request.path}/${request.offset}-${request.size}"

        return FileCacheHolder.cache.getOrCompute(cacheKey, CacheLoader(reader, request, null)).value
    }

    internal fun totalPadding(item: LazyItemInfo, isLtr: Boolean): Int {
        // Start and end come from the same direction, so an LTR start of 4 and end of 8 return 12.
        val start = if (isLtr) item.startLtr else item.startRtl
        val end = if (isLtr) item.endLtr else item.endRtl
        return start + end
    }

    /**
     * Each part is appended only when its value is non-null, and the joining label, in the theme's
     * error colour, appears only when both are present. Two nulls give an empty string.
     */
    @Composable
    internal fun buildAnnotatedMessage(firstValue: String?, secondValue: String?): AnnotatedString {
        val message = firstValue?.let { stringResource(2131952864, it) }
        val fieldState = secondValue?.let { stringResource(2131952858, it) }
        val andLabel = stringResource(2131952841)
        val errorColor = ThemeDefaults.defaultStyle.current.statusColors.error

        return buildAnnotatedString {
            if (message != null) {
                append(message)
            }
            if (message != null && fieldState != null) {
                withStyle(SpanStyle(color = errorColor)) {
                    append(andLabel)
                }
            }
            if (fieldState != null) {
                append(fieldState)
            }
        }
    }

    @Composable
    internal fun formatLimitLabel(message: ValidationMessage, decimals: Int): String {
        // A null value means the string takes no format argument; otherwise the value is formatted
        // to the given number of decimals.
        val (resId, value) = message

        return if (value == null) stringResource(resId)
        else stringResource(resId, NumberFormatter.format(value.toDouble(), decimals))
    }

    @Composable
    internal fun rememberPrimedState(key: String): PopupVisibilityState {
        val primedState = remember { PopupVisibilityState() }
        // prime() runs on every composition, not just the first, always on the same remembered
        // instance.
        primedState.prime()
        return primedState
    }
}
