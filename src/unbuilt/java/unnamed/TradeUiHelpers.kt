/*
 * Compose helpers draw a dismissible sheet, a divided position list, asset rows, a version badge
 * and bullet rows. Plain helpers build comma-separated "?" lists, map camera exceptions to integer
 * codes, and turn market data into display models. toMarketRow sends non-perpetual entries down a
 * token path and perpetual ones through perpetualMarketFromEntry. isMarketListed checks a
 * perpetual entry's symbol against an id-to-symbol map.
 */
package unnamed

import android.hardware.camera2.CameraAccessException
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.math.RoundingMode
import java.util.Locale

import com.peldevex.tonkeeper.R
@JvmField
val HEADER_PREFIX = byteArrayOf(8, 0, 0, 0, 0)

@Composable
fun sheetContainer(onDismiss: () -> Unit) {
	// Remembered with no keys, so the sheet state keeps one callback across recompositions, and
	// that callback calls the onDismiss captured in the first composition.
	val onDismissRequest = remember { { onDismiss() } }
	val sheetState = rememberAppSheetState(onDismissRequest)
	AppSheet(sheetState, null, false) {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.padding(horizontal = 24.dp)
		) {
			// The close button in the top-end corner calls onDismiss directly, not through the
			// remembered callback.
			IconButton(
				modifier = Modifier.size(36.dp).align(Alignment.TopEnd),
				onClick = { onDismiss() }
			) {
				Icon(
					painter = painterResource(R.drawable.close_24px),
					contentDescription = null,
					modifier = Modifier.size(18.dp)
				)
			}
		}
	}
}

@Composable
fun listSection(
	items: List<FundsItem<AssetRef>>,
	currencySymbol: String,
	onItemClick: (PositionKell) -> Unit,
	onPreviewItem: () -> Unit,
	modifier: Modifier,
) {
	AppContent(modifier = modifier) {
		items.forEachIndexed { index, item ->
			val positionItem = item.item.toPositionItem(currencySymbol)
			PositionsListItem(
				item = positionItem,
				index = index,
				onClick = {
					if (positionItem != null) {
						onItemClick(positionItem)
					} else {
						onPreviewItem()
					}
				},
			)
			// Dividers go only between rows: three items get dividers after indexes 0 and 1.
			if (index < items.lastIndex) {
				PositionsHorizontalDivider()
			}
		}
	}
}

@Composable
fun assetListItem(
	entry: AssetListEntry,
	selected: Boolean,
	style: ListItemStyle,
	onClick: () -> Unit,
) {
	val asset = entry.asset
	// Slots are passed by position, so their order must match AssetListItemLayout's parameters;
	// the selection mark reuses the row's onClick.
	AssetListItemLayout(
		asset.token,
		{ AssetAvatar(asset) },
		{ AssetTitle(entry, asset) },
		{ AssetSubtitle(asset) },
		style,
		onClick,
		{ AssetTrailing(asset) },
		{ SelectionMark(selected, onClick) },
	)
}

@Composable
fun walletVersionBadge(version: WalletVersion) {
	// Only TonV5R1 gets accent colors; every other version uses neutral surface and secondary
	// colors with the same drawable.
	val isV5 = version == WalletVersion.TonV5R1
	val painter = painterResource(2131231320)
	val containerColor =
		if (isV5) AppTheme.colors.accentColors.primary.copy(alpha = 0.12f)
		else AppTheme.colors.surfaceColors.variant
	val contentColor =
		if (isV5) AppTheme.colors.accentColors.primary
		else AppTheme.colors.contentColors.secondary
	IconBadge(
		painter,
		size = 44.dp,
		iconSize = 28.dp,
		containerColor = containerColor,
		contentColor = contentColor,
	)
}

@Composable
fun bulletRow(text: String) {
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.padding(end = 16.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Text(
			text = "\u2022",
			style = MaterialTheme.typography.labelSmall,
			color = ThemeDefaults.defaultStyle.current.textColors.primary,
			modifier = Modifier.padding(horizontal = 12.dp)
		)
		// weight(1f) gives the text the rest of the row, so long text wraps beside the fixed-width
		// bullet.
		Text(
			text = text,
			style = MaterialTheme.typography.labelSmall,
			color = ThemeDefaults.defaultStyle.current.textColors.primary,
			modifier = Modifier.weight(1f)
		)
	}
}

// Appends "?" placeholders separated by commas
fun appendPlaceholders(count: Int, builder: StringBuilder) {
	// count 3 gives "?,?,?"; zero or a negative count appends nothing.
	for (index in 0 until count) {
		builder.append("?")
		if (index < count - 1) {
			builder.append(",")
		}
	}
}

fun cameraErrorCode(e: Exception): Int {
	if (e is CameraAccessException) {
		// Known access-failure reasons map to fixed codes; an unknown reason gets 11, the same
		// code as any unmatched exception.
		return when (e.reason) {
			CameraAccessException.CAMERA_DISABLED -> 3
			CameraAccessException.CAMERA_DISCONNECTED -> 6
			CameraAccessException.CAMERA_ERROR -> 0
			CameraAccessException.CAMERA_IN_USE -> 1
			CameraAccessException.MAX_CAMERAS_IN_USE -> 2
			else -> {
				e.toString()
				11
			}
		}
	}
	if (e is IllegalArgumentException) {
		return 7
	}
	if (e is SecurityException) {
		return 8
	}
	// Tested only on API level 28 and only after the typed cases; firstOrNull makes an empty stack
	// trace fail the match instead of throwing.
	if (Build.VERSION.SDK_INT == 28) {
		// Failure thrown from the camera's shutter sound setup
		val shutterSoundFailure = e is RuntimeException &&
			e.stackTrace.firstOrNull()?.methodName == "_enableShutterSound"
		if (shutterSoundFailure) {
			return 10
		}
	}
	e.toString()
	return 11
}

/**
 * Non-perpetual entries and a null map always pass. A perpetual id that isn't an integer fails.
 * Otherwise, with id "4" and map {4: "BTC"}, symbol "BTC" passes and "ETH" fails.
 */
fun isMarketListed(item: MarketEntry, markets: Map<Int, String>?): Boolean {
	val asset = item.asset
	if (asset.assetType == AssetType.perpetuals && markets != null) {
		val marketId = parseIntOrNull(asset.id)
		if (marketId != null) {
			return markets[marketId] == item.asset.symbol
		}
		return false
	}
	return true
}

fun toMarketRow(item: MarketEntry, currency: String): MarketRow? {
	val asset = item.asset
	val stats = item.stats
	if (asset.assetType != AssetType.perpetuals) {
		// An unknown kind name falls back to TokenKind.none instead of failing.
		val kind = TokenKind.entries.firstOrNull { it.name == asset.kind.value } ?: TokenKind.none
		val token = TokenInfo(asset.id, asset.name, asset.symbol, asset.decimals, asset.imageUrl, kind)
		// Tokens without a resolved id produce no row.
		if (token.resolvedId() == null) {
			return null
		}
		// Rounded half-up to two places: "1.005" becomes "+1.01%", and "-0.5" becomes "-0.50%".
		// Zero has signum 0, so it gets no plus sign, and unparsable text shows "0.00%".
		val change = parseDecimalOrNull(stats.change)?.setScale(2, RoundingMode.HALF_UP)
		val changeText = localizeNumber(
			when {
				change == null -> "0.00%"
				change.signum() == 1 -> "+${change.toPlainString()}%"
				else -> "${change.toPlainString()}%"
			}
		)
		val priceChange = PriceChange(stats.price, changeText, currency)
		val liquidity = stats.liquidity?.let { FiatValue(it, currency) }
		var volume: String? = stats.volume
		val volumeValue = parseDecimalOrNull(volume)
		// Zero, negative or unparsable volume is hidden: "0" gives a null volumeFiat.
		if (volumeValue == null || volumeValue.signum() != 1) {
			volume = null
		}
		val volumeFiat = volume?.let { FiatValue(it, currency) }
		return MarketRow.Token(TokenMarket(token, priceChange, liquidity, volumeFiat))
	}
	// Perpetual entries give null when the id isn't an integer or the symbol is blank.
	val perpetual = perpetualMarketFromEntry(item)
	if (perpetual != null) {
		return MarketRow.Perpetual(perpetual, currency)
	}
	return null
}

fun perpetualMarketFromDetails(details: AssetDetails): PerpetualMarket? {
	val info = details.perpetual ?: return null
	// The perpetual info's symbol wins over the asset's own symbol; if both are blank, there is no
	// market.
	val symbol = info.symbol.takeIf { it.isNotBlank() }
		?: details.symbol.takeIf { it.isNotBlank() }
		?: return null
	// Locale.ROOT keeps the uppercase ticker the same on every device locale.
	val ticker = symbol.uppercase(Locale.ROOT)
	val name = details.name.takeIf { it.isNotBlank() }
	val imageUrl = details.imageUrl.takeIf { it.isNotBlank() }
	// Price falls back from mark to oracle to mid price; it stays null if none parses.
	val price = parseDecimalOrNull(info.markPrice)
		?: parseDecimalOrNull(info.oraclePrice)
		?: parseDecimalOrNull(info.midPrice)
	val change = parseDecimalOrNull(info.priceChange)
	val volume = parseDecimalOrNull(info.volume)
	val openInterest = parseDecimalOrNull(info.openInterest)
	val fundingRate = info.fundingRate?.let { parseDecimalOrNull(it) }
	return PerpetualMarket(
		info.id, ticker, name, imageUrl, info.maxLeverage, price, change, volume, openInterest, fundingRate,
		info.sizeDecimals, info.priceDecimals
	)
}

fun perpetualMarketFromEntry(item: MarketEntry): PerpetualMarket? {
	val asset = item.asset
	val stats = item.stats
	val symbol = asset.symbol
	val name = asset.name
	val imageUrl = asset.imageUrl
	val maxLeverage = asset.maxLeverage ?: 0
	val price = parseDecimalOrNull(stats.price)
	val change = stats.change
	val volume = parseDecimalOrNull(stats.volume)
	val marketId = parseIntOrNull(asset.id) ?: return null
	val ticker = symbol.takeIf { it.isNotBlank() } ?: return null
	// Leverage defaults to 0, a change such as "-2.5%" becomes -2.5, and the last four positions
	// stay null where perpetualMarketFromDetails passes open interest, funding rate and both
	// decimal counts.
	return PerpetualMarket(
		marketId,
		ticker.uppercase(Locale.ROOT),
		name.takeIf { it.isNotBlank() },
		imageUrl.takeIf { it.isNotBlank() },
		maxLeverage,
		price,
		change?.let { parseDecimalOrNull(it.removeSuffix("%")) },
		volume,
		null,
		null,
		null,
		null
	)
}
