/*
 * Collects stateless helpers for UI and chain code. Padding helpers turn raw floats into Dp-based
 * PaddingValues or Modifier padding, with a bit mask that zeroes chosen arguments. The
 * modifier-first functions near the end all delegate to the masked extensions or to padding(all).
 * BindViewModel resolves SwapViewModel2 through Koin for the current ViewModelStoreOwner and
 * collects its state. It then passes that state and the caller's callbacks to SwapScreenContent,
 * with a host state provided. awaitBroadcastResult waits for a broadcast and checks its hash
 * against the hash parsed from the signed payload, isPrintableText samples a buffer as UTF-8, and
 * parseAssetId validates slash-separated asset identifiers.
 */
package unnamed
import okio.Buffer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.io.EOFException
import java.util.Locale
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.CancellationException
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext
import org.koin.compose.currentKoinScope
import org.koin.viewmodel.defaultExtras
import org.koin.viewmodel.resolveViewModel

object ChainAssetUtils {

    /** Each bit set in [mask] replaces the matching argument with zero. */
    @JvmStatic fun paddingSymmetric(
        horizontal: Float,
        vertical: Float,
        mask: Int,
    ): PaddingValues {
        // Start and end share horizontal, and top and bottom share vertical. Example: (8, 4, mask
        // 1) gives PaddingValues(0, 4, 0, 4).
        val start = if ((mask and 1) != 0) 0.0f else horizontal
        val top = if ((mask and 2) != 0) 0.0f else vertical
        // PaddingValues takes start, top, end and bottom in that order, so start is reused for end
        // and top for bottom; with mask 3 every side is 0 dp.
        return PaddingValues(Dp(start), Dp(top), Dp(start), Dp(top))
    }

    /** Each bit set in [mask] zeroes the matching side; otherwise start and end are 16. */
    @JvmStatic fun paddingWithDefaults(
        top: Float,
        bottom: Float,
        mask: Int,
    ): PaddingValues =
        PaddingValues(
            Dp(if ((mask and 1) != 0) 0.0f else 16.0f),
            Dp(if ((mask and 2) != 0) 0.0f else top),
            Dp(if ((mask and 4) != 0) 0.0f else 16.0f),
            Dp(if ((mask and 8) != 0) 0.0f else bottom),
        )

    /**
     * Builds local UI and host state, resolves the view model and collects its UI state flow. It
     * then launches an effect keyed on a composition-local flag and renders SwapScreenContent
     * inside a provider for the host state. Content and footer are not rendered here directly;
     * they are passed on to SwapScreenContent.
     */
    @Composable
    @JvmStatic fun BindViewModel(
        swapRequest: SwapRequestDto,
        parameters: () -> Unit,
        onSuccess: (Any?) -> Unit,
        onError: (Any?) -> Unit,
        onNavigate: (Any?) -> Unit,
        content: @Composable () -> Unit,
        footer: @Composable () -> Unit,
    ) {
        val uiState = SwapStates.rememberUiState(swapRequest, parameters)
        val hostState = HostStates.rememberHostState()
        // Keyed on swapRequest, so the parameter object handed to Koin keeps its identity across
        // recompositions and is rebuilt only when the request changes.
        val viewModelParameters = remember(swapRequest) {
            ViewModelParameters(swapRequest, 14.toByte())
        }
        // error throws IllegalStateException, so composition fails when no owner is present,
        // because the view model store and default extras both come from the owner.
        val owner = ViewModelOwners.current()
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = defaultExtras(owner)
        val scope = currentKoinScope()
        // Resolved by class with a null qualifier and a null key in the current Koin scope, and
        // stored in the owner's ViewModelStore rather than in this composition.
        val viewModel = resolveViewModel(
            SwapViewModel2::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            scope,
            viewModelParameters,
        )
        // screenState is read as Compose state and goes both to the effect below and to the screen
        // content.
        val screenState = FlowStates.collectAsState(viewModel.uiStateFlow)
        // Remembered without keys, so it survives recompositions; the effect and SwapScreenContent
        // receive the same holder and can exchange a result through it.
        val pendingResult = remember { mutableStateOf<Any?>(null) }
        val flag = SwapLocals.localFlag.current
        val handled = remember { mutableStateOf(false) }
        // The effect object is rebuilt when flag or screenState changes, but pendingResult and
        // handled keep their identity, so a rebuilt effect still shares the same state holders.
        val effect = remember(flag, screenState) {
            SwapStateEffect(flag, pendingResult, handled, screenState, null)
        }
        Effects.launch(flag, effect)
        // Content and footer render inside this provider, so they can read the host state through
        // SwapLocals.localHostState.
        LocalProviders.provide(
            SwapLocals.localHostState.provides(hostState),
            ComposableLambdas.remember(
                -437508989,
                SwapScreenContent(
                    uiState,
                    onSuccess,
                    onError,
                    onNavigate,
                    viewModel,
                    parameters,
                    content,
                    screenState,
                    pendingResult,
                    footer,
                ),
            ),
        )
    }

    /**
     * Returns the broadcast result only when the received hash matches the hash parsed from the
     * payload. Payloads whose chain the parser does not support, or whose chain differs from the
     * account's network, skip both the parse check and the hash check. For those, whatever
     * awaitResult returns or throws reaches the caller unchanged.
     */
    @JvmStatic suspend fun awaitBroadcastResult(
        parser: SignedTxParser,
        signedPayload: SignedPayload,
        accountId: AccountId,
    ): OptionalPair {
        val parseResult = parser.parse(signedPayload)
        val error = parseResult.error
        // Example: a payload for another chain than accountId.network.chainId() takes the plain
        // awaitResult path even when parsing succeeded.
        val canParseBroadcastResult =
            error !is UnsupportedChainException &&
                signedPayload.chain == accountId.network.chainId()

        if (!canParseBroadcastResult) {
            return parser.awaitResult(signedPayload, accountId)
        }
        // Any other parse error fails the call without awaiting the broadcast; the error must be a
        // ChainError, or the cast throws ClassCastException.
        if (error != null) {
            return BroadcastResult(null, WrapperException(error as ChainError))
        }

        // On a successful parse the value is the expected hash string.
        val expectedTxHash = parseResult.value as String
        val broadcastResult: OptionalPair = try {
            parser.awaitResult(signedPayload, accountId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            BroadcastResult(null, WrapperException(e))
        }
        // Throws CancellationException if the coroutine was cancelled while awaiting, even when
        // awaitResult returned normally.
        coroutineContext.ensureActive()
        // A failed broadcast, including a wrapped exception from above, is returned as is, without
        // a hash check.
        if (broadcastResult.failed) {
            return broadcastResult
        }

        val broadcastTxHash = broadcastResult.value as String
        // Compare hashes without a leading "0x" and ignoring case.
        val expected = if (expectedTxHash.startsWith("0x", ignoreCase = true)) {
            expectedTxHash.substring(2)
        } else {
            expectedTxHash
        }
        val received = if (broadcastTxHash.startsWith("0x", ignoreCase = true)) {
            broadcastTxHash.substring(2)
        } else {
            broadcastTxHash
        }
        // Example: expected "0xABC1" and received "abc1" reduce to "ABC1" and "abc1" and compare
        // equal. A mismatch replaces the successful result with a failure that quotes both hashes
        // as they were received.
        return if (expected.equals(received, ignoreCase = true)) {
            broadcastResult
        } else {
            BroadcastResult(
                null,
                WrapperException(
                    IllegalStateException(
                        "Broadcast transaction hash mismatch: expected $expectedTxHash, received $broadcastTxHash",
                    ),
                ),
            )
        }
    }

    /**
     * In Ltr the start side is the left padding, otherwise the right one; the Float is the dp
     * value.
     */
    @JvmStatic fun getStartPadding(
        padding: PaddingValues,
        layoutDirection: LayoutDirection,
    ): Float =
        if (layoutDirection === LayoutDirection.Ltr) {
            padding.calculateLeftPadding(layoutDirection).value
        } else {
            padding.calculateRightPadding(layoutDirection).value
        }

    /**
     * Mirrors getStartPadding: in Ltr the end side is the right padding, otherwise the left one.
     */
    @JvmStatic fun getEndPadding(
        padding: PaddingValues,
        layoutDirection: LayoutDirection,
    ): Float =
        if (layoutDirection === LayoutDirection.Ltr) {
            padding.calculateRightPadding(layoutDirection).value
        } else {
            padding.calculateLeftPadding(layoutDirection).value
        }

    /** Checks up to 16 code points of the buffer without consuming it. */
    @JvmStatic fun isPrintableText(buffer: Buffer): Boolean =
        try {
            // peek reads ahead without removing bytes, so callers can still read the whole buffer
            // afterwards.
            val peekSource = buffer.peek()
            var targetCount = 0L
            // Stops after 16 code points or at the end of the data, so an empty buffer counts as
            // printable.
            while (targetCount < 16 && !peekSource.exhausted()) {
                targetCount++
                peekSource.require(1L)

                val peekBuffer = peekSource.buffer
                // The first byte of the next code point in the peeked data decides how many bytes
                // the UTF-8 sequence needs before it can be read.
                val header = peekBuffer[0L].toInt() and 0xFF
                when {
                    // Lead bytes 110xxxxx, 1110xxxx and 11110xxx need 2, 3 or 4 bytes; require
                    // throws EOFException when the data ends mid-sequence, and the catch below
                    // turns that into false.
                    header and 0xE0 == 0xC0 -> peekSource.require(2L)
                    header and 0xF0 == 0xE0 -> peekSource.require(3L)
                    header and 0xF8 == 0xF0 -> peekSource.require(4L)
                }

                // Consumes the code point from the peeked copy only, which moves the next lead
                // byte to index 0.
                val codePoint = peekBuffer.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (_: EOFException) {
            false
        }

    @JvmStatic fun Modifier.applyPadding(padding: PaddingValues): Modifier =
        padding(padding)

    /**
     * Applies the same dp value on all four sides.
     */
    @JvmStatic fun Modifier.padding(all: Float): Modifier =
        padding(Dp(all))

    @JvmStatic fun Modifier.paddingHorizontalVertical(
        horizontal: Float,
        vertical: Float,
    ): Modifier =
        padding(Dp(horizontal), Dp(vertical))

    /** Each bit set in [mask] replaces the matching argument with zero. */
    @JvmStatic fun Modifier.paddingHorizontalVerticalDefault(
        horizontal: Float,
        vertical: Float,
        mask: Int,
    ): Modifier = paddingHorizontalVertical(
        if ((mask and 1) != 0) 0.0f else horizontal,
        if ((mask and 2) != 0) 0.0f else vertical,
    )

    /**
     * Start and end are layout-relative, so they swap sides in right-to-left layouts.
     */
    @JvmStatic fun Modifier.paddingFourSides(
        start: Float,
        top: Float,
        end: Float,
        bottom: Float,
    ): Modifier =
        padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** Each bit set in [mask] replaces the matching argument with zero. */
    @JvmStatic fun Modifier.paddingFourSidesDefault(
        start: Float,
        top: Float,
        end: Float,
        bottom: Float,
        mask: Int,
    ): Modifier = paddingFourSides(
        if ((mask and 1) != 0) 0.0f else start,
        if ((mask and 2) != 0) 0.0f else top,
        if ((mask and 4) != 0) 0.0f else end,
        if ((mask and 8) != 0) 0.0f else bottom,
    )

    // The same outlines under the other names their callers use, with the modifier first.
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingHorizontalVerticalDefault(horizontal, vertical, mask)

    /**
     * This overload has no mask and goes to padding(all), so all four sides get the same value.
     */
    @JvmStatic fun paddingSymmetric(modifier: Modifier, all: Float): Modifier = modifier.padding(all)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.paddingHorizontalVertical(horizontal, vertical)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingHorizontalVerticalDefault(horizontal, vertical, mask)

    /**
     * Same behaviour as the masked paddingSymmetric overload: mask bit 0 zeroes horizontal and bit
     * 1 zeroes vertical.
     */
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingHorizontalVerticalDefault(horizontal, vertical, mask)

    @JvmStatic fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingHorizontalVerticalDefault(horizontal, vertical, mask)

    @JvmStatic fun paddingAxes(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.paddingHorizontalVerticalDefault(horizontal, vertical, mask)

    /**
     * Unlike the PaddingValues paddingWithDefaults above, this overload pads every side with all
     * and has no mask and no 16 dp default.
     */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier, all: Float): Modifier = modifier.padding(all)

    /**
     * Mask bits 0 to 3 zero start, top, end and bottom in that order; example mask 5 zeroes start
     * and end and keeps only top and bottom.
     */
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingFourSidesDefault(start, top, end, bottom, mask)

    @JvmStatic fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingFourSidesDefault(start, top, end, bottom, mask)

    @JvmStatic fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingFourSidesDefault(start, top, end, bottom, mask)

    @JvmStatic fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.paddingFourSidesDefault(start, top, end, bottom, mask)

    /**
     * fraction is a share of the incoming maximum width: 1f fills it and 0.5f takes half.
     */
    @JvmStatic fun fillWidthModifier(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic fun extendedWidthModifier(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /**
     * Accepts ids shaped as chain/network/type or chain/network/type/value and returns null for
     * anything else. Only chains in supportedChains on mainnet pass. The AssetId keeps the
     * original value and gets a chainId of "chain/mainnet".
     */
    @JvmStatic fun parseAssetId(
        value: String,
        supportedChains: Set<String>,
        onAmbiguousAssetType: Boolean,
    ): AssetId? {
        // split keeps empty segments, so "eth//coin" has three parts with an empty network and
        // fails the mainnet check; more than four parts fails every branch below.
        val parts = value.split('/')
        if (parts.size < 3) {
            return null
        }

        // Chain, network and type are lower-cased with Locale.ROOT, so "ETH/MainNet/Coin" is
        // accepted; supportedChains must hold lower-case names to match.
        val chain = parts[0].lowercase(Locale.ROOT)
        if (chain !in supportedChains) {
            return null
        }

        val network = parts[1].lowercase(Locale.ROOT)
        if (network != "mainnet") {
            return null
        }

        val chainId = "$chain/mainnet"
        val normalizedValue = parts[2].lowercase(Locale.ROOT)
        // A native coin id must have exactly three parts; "btc/mainnet/coin" gives an AssetId with
        // a null third argument and true as the last one.
        if (normalizedValue == "coin" && parts.size == 3) {
            return AssetId(value, chainId, null, true)
        }
        val jettonMasterForJetton = "0:b113a994b5024a16719f69139328eb759596c38a25f59028b146fecdc3621dfe"
        // With onAmbiguousAssetType set, the only TON jetton accepted is the one address held in
        // jettonMasterForJetton. The match ignores case, and the constant's own casing is
        // returned.
        if (
            onAmbiguousAssetType &&
            chain == "ton" &&
            normalizedValue == "jetton" &&
            parts.size == 4 &&
            parts[3].equals(jettonMasterForJetton, ignoreCase = true)
        ) {
            return AssetId(value, chainId, jettonMasterForJetton, false)
        }

        // Picks the type segment each chain expects; btc and ton have none, so their token ids are
        // rejected below apart from the jetton case above, and any other supported chain expects
        // erc20.
        val assetType = when (chain) {
            "bsc" -> "bep20"
            "btc" -> null
            "ton" -> null
            "tron" -> "trc20"
            else -> "erc20"
        }
        // Example: "tron/mainnet/trc20/T…" passes this check, while "bsc/mainnet/erc20/0x…" fails
        // because bsc expects bep20.
        if (assetType == null || normalizedValue != assetType || parts.size != 4) {
            return null
        }

        val rawAssetValue = parts[3]
        val isValidAddress = if (chain == "tron") {
            if (rawAssetValue.length == 34 && rawAssetValue.startsWith('T')) {
                rawAssetValue.all { it in "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz" }
            } else {
                false
            }
        } else {
            // Other chains need a lower-case "0x" prefix followed by 40 hex digits of either case,
            // 42 characters in total.
            rawAssetValue.length == 42 &&
                rawAssetValue.startsWith("0x", ignoreCase = false) &&
                rawAssetValue.removePrefix("0x").all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
        }
        if (!isValidAddress) {
            return null
        }

        // Tron values keep their case, since their alphabet has distinct upper and lower letters;
        // hex addresses are lower-cased, so "0xAB…" and "0xab…" give the same asset value.
        val assetTypeValue = if (chain == "tron") {
            rawAssetValue
        } else {
            rawAssetValue.lowercase(Locale.ROOT)
        }

        return AssetId(value, chainId, assetTypeValue, false)
    }
}
