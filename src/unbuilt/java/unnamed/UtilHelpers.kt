/*
 * Gathers Compose and data helpers. Lottie composables show a one-shot done mark and a looping
 * loader, and the resource helpers read strings from LocalAppResources. Candle helpers merge price
 * points into 43200-wide buckets and validate a batch response before building perps history, and
 * jitter randomises a delay.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import kotlinx.coroutines.flow.first

@Composable
fun DoneAnimation(onFinished: () -> Unit) {
    val logicAnimation = rememberLottieState(AssetName("done_green_opt.json"))

    val progress by animateCompositionState(logicAnimation.value, false, 1)

    val composition = logicAnimation.value

    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = Modifier.size(48.dp),
    )
    // Keyed on composition, so the effect restarts when the composition changes; while it is null,
    // the effect returns without waiting.
    LaunchedEffect(composition) {
        // Wait until the animation has played through, then report completion.
        if (logicAnimation.value == null) return@LaunchedEffect
        snapshotFlow { progress }.first { it >= 1f }
        onFinished()
    }
}

@Composable
fun ContainerHost(state: ContainerState, onClick: () -> Unit) {
    Overlay({}, OverlayProperties(4)) {
        asyncImageHost(state, onClick)
    }
}

@Composable
fun Loader() {
    val logicAnimation = rememberLottieState(AssetName("loader_blue_opt.json"))

    val composition = logicAnimation.value

    LottieAnimation(
        composition = composition,
        iterations = Int.MAX_VALUE,
        modifier = Modifier.size(48.dp),
    )
}

fun condenseTo12h(raw: MutableList<PricePoint>): MutableList<PricePoint> {
    // Each timestamp is floored to a multiple of 43200 (for example, 100000 becomes 86400), and
    // the buckets are sorted by that key.
    val buckets = raw.groupBy { price -> price.timestamp / 43200L * 43200L }.toSortedMap()
    val halfDays = buckets.toList()
    // A leading bucket with fewer than three points is dropped, unless it is the only bucket.
    val trimmed = if (halfDays.size > 1 && halfDays.first().second.size < 3) halfDays.drop(1) else halfDays
    return trimmed
        .map { (ts, group) ->
            PricePoint(
                timestamp = ts,
                open = group.first().open,
                high = group.maxOf { it.high },
                low = group.minOf { it.low },
                close = group.last().close,
                volume = group.mapNotNull { it.volume }.ifEmpty { null }?.sum(),
            )
        }.toMutableList()
}

/**
 * && binds tighter than ||, so any mismatch logs the error and let turns the log call's result
 * into false.
 */
fun checkMatch(entry: Series, expectedTicker: String, res: TokenItem): Boolean =
    entry.ticker.equals(expectedTicker, ignoreCase = true) &&
            entry.resolution == res.resolution ||
            AppLogger.logErrorMessages(
                "perps feed $expectedTicker/${res.resolution} got ${entry.ticker}/${entry.resolution}"
            ).let { false }

fun GetCandlesBatchResponse.toSelectable(ticker: String, res: TokenItem): PerpsCandleHistory? {
    val spotEntry = responses.getOrNull(0) ?: return null

    // check is inline, so the return null in its message lambda returns from toSelectable instead
    // of throwing.
    check(checkMatch(spotEntry, ticker, res)) { return null }

    // Open interest comes only from a second response matching "$ticker/PERP_TRADE"; if that entry
    // is missing or mismatched, the result is an empty map.
    val openInterest = res.limit.let { limit ->
        responses.getOrNull(1)
            ?.takeIf { checkMatch(it, "$ticker/PERP_TRADE", res) }
            ?.toAny(limit)
    } ?: emptyMap()

    return PerpsCandleHistory(
        candles = spotEntry.toMoonPay(res.limit),
        openInterest = openInterest,
    )
}

@Composable
fun quantityStringRes(id: Int, count: Int, vararg formatArgs: Any?): String =
    LocalAppResources.current.getQuantityString(id, count, *formatArgs)

@Composable
fun formatStringRes(id: Int, vararg formatArgs: Any?): String =
    LocalAppResources.current.getString(id, *formatArgs)

@Composable
fun stringRes(id: Int): String =
    LocalAppResources.current.getString(id)

/**
 * Shifts the delay by up to 20% either way. nextDouble lies in [0, 1), so 1000 gives 800 up to
 * just under 1200, truncated to a Long.
 */
fun jitter(limitMs: Long): Long {
    val jitterFraction = 0.2
    return limitMs + ((Random.nextDouble() * 2 - 1) * (limitMs * jitterFraction)).toLong()
}
