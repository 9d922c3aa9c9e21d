/*
 * Converts raw transaction records into display data and provides a few standalone helpers around
 * that. parsePosition rejects records whose kind, classification or method is unknown, picks a
 * note from plain metadata or an optional decrypted comment, and parses perp metadata into
 * PerpDetails. It uses parseDecimalField, normalizeSymbol and wrapNonBlank along the way. Other
 * helpers rebuild value parameters with substituted types, walk supertypes to find a static class
 * scope, feed an ArrayMap to a callback in chunks of 999, and remember a LaunchGuard across
 * recompositions.
 */
package unnamed
import androidx.collection.ArrayMap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import java.math.BigDecimal
import java.math.RoundingMode

fun substituteValueParameters(
	typeParameters: ArrayList<AbstractKotlinType>,
	substitutionMap: List<ValueParameter>,
	owner: ParameterOwner
): ArrayList<ValueParameter> {
	// zip stops at the shorter list, so the result has min(types, parameters) entries and the
	// surplus on either side is dropped.
	val substitutions = typeParameters.zip(substitutionMap)
	return substitutions.mapTo(ArrayList(substitutions.size)) {
		val (type: AbstractKotlinType, parameter: ValueParameter) = it
		// Each copy keeps the original index, annotations, name, default, crossinline and noinline
		// flags and source, but takes the paired type and the new owner; the vararg element type
		// is recomputed from the new type only when the original was vararg.
		ValueParameter(
			owner,
			null,
			parameter.index,
			parameter.annotations,
			parameter.name,
			type,
			parameter.declaresDefaultValue(),
			parameter.isCrossinline,
			parameter.isNoinline,
			if (parameter.varargElementType != null) DeclarationUtils.moduleOf(owner).builtIns().arrayElementType(type) else null,
			parameter.source()
		)
	}
}

/**
 * Yields null when the key is missing, its value isn't a string, or the text isn't a decimal, e.g.
 * "1.5" gives 1.5 and "abc" gives null.
 */
internal fun parseDecimalField(field: String, map: Map<String, MetadataValue>): BigDecimal? =
	map[field]?.asString()?.toBigDecimalOrNull()

/**
 * Uses the first supertype that is neither Any nor Any? and whose classifier is a class or enum
 * class; if that class has no StaticClassScope, the search recurses into it, and it ends in null
 * when no such supertype exists.
 */
fun findContainingPackage(classDescriptor: ClassDescriptor): StaticClassScope? =
	classDescriptor.defaultType().typeConstructor().supertypes().firstNotNullOfOrNull { type ->
		if (ClassResolver.isAnyOrNullableAny(type)) return@firstNotNullOfOrNull null
		val classifier = type.typeConstructor().declarationDescriptor()
		if (DeclarationUtils.isKindOf(classifier, DeclarationKind.CLASS) || DeclarationUtils.isKindOf(classifier, DeclarationKind.ENUM_CLASS)) {
			classifier as ClassDescriptor
		} else {
			null
		}
	}?.let { it.staticScope() as? StaticClassScope ?: findContainingPackage(it) }

internal fun parsePosition(
	transaction: TransactionInfo,
	onlyOhmRewards: Boolean,
	decrypt: (String) -> String?
): TransactionItemData? {
	// Sender fallback for when fromParty has no address; it is also used as the decryption key
	// fallback.
	val type = transaction.fromAddress
	val fromParty = transaction.fromParty
	val toParty = transaction.toParty
	val kindName = transaction.kind
	// Matches case-insensitively against each entry's toString, e.g. "SWAP" finds the entry
	// printing as "swap".
	val liquidityType = if (kindName != null) {
		val lowerKind = kindName.lowercase()
		OrderType2.entries.firstOrNull { it.toString().lowercase() == lowerKind }
	} else {
		null
	}
	if (liquidityType == null || transaction.classification == TransactionClassification.unknown || transaction.method == TransactionMethod.unknown) return null
	val metadata = transaction.metadata
	// A memo wins over a comment; the fallback only happens when the memo is absent or null, so a
	// blank memo still blocks the comment and becomes a null note below.
	val rawNote = metadata?.get("memo")?.asValue() ?: metadata?.get("comment")?.asValue()
	// Blank strings become null, a number such as 42 becomes "42", and any other value is dropped.
	val note = when (rawNote) {
		is String -> rawNote.takeIf { it.isNotBlank() }
		is Number -> rawNote.toString()
		else -> null
	}
	// An encrypted comment is read only when there is no plain note, and it needs both non-blank
	// cipher text and a non-blank key.
	val encryptedPayload = if (note == null && metadata != null) {
		val cipherText = metadata["encrypted_comment"]?.asMap()?.get("cipher_text")?.asString()
		val note1 = cipherText
			?.takeIf { it.isNotBlank() }
		val key = (fromParty?.address ?: type)?.takeIf { it.isNotBlank() }
		if (note1 != null && key != null) EncryptedComment(note1, key) else null
	} else {
		null
	}
	// decrypt may return null; the payload is then kept for export further down.
	val decryptedNote = encryptedPayload?.let { decrypt.invoke(it.cipherText) }
	val isSwap = TransactionClassifier.isSwap(transaction)

	val transactionClassification = transaction.classification
	val occurredAt = transaction.occurredAt
	val leverage = transaction.ownerAddress.normalizeSymbol()
	val fromAddress = fromParty?.address ?: type
	val smex = fromAddress.normalizeSymbol()
	val toAddress = toParty?.address ?: transaction.toAddress
	val symbol = toAddress.normalizeSymbol()

	// The unknown chain is collapsed to null, the same as a missing one.
	val swapFromBlockchain = Blockchain.fromValue(transaction.fromChain)?.takeIf { it != Blockchain.unknown }
	val swapToBlockchain = Blockchain.fromValue(transaction.toChain)?.takeIf { it != Blockchain.unknown }

	val swapFromAmount = transaction.fromAmount
	val swapFromAmountRaw = transaction.fromAmountRaw
	val swapFromValueUsd = transaction.fromValueUsd
	val swapFromUnitPriceRaw = transaction.fromUnitPrice

	// Secondary amount and value are kept only for non-swap transactions.
	val swapFromAsset = if (!isSwap) transaction.secondaryAmount else null
	val swapToAsset = if (!isSwap) transaction.secondaryValueUsd else null

	val swapFromAssetId = wrapNonBlank(transaction.fromAsset)
	val swapToAmountRaw = wrapNonBlank(transaction.nativeAsset)
	val swapToAsset2 = wrapNonBlank(transaction.toAsset)

	val batchId = transaction.batch
	val smexPositionId = transaction.positionId

	val swapFromAccountId = transaction.fromAccountId

	val swapToAccountId = transaction.toAccountId?.takeIf { it.isNotBlank() }
	// A plain note takes precedence over a decrypted one.
	val sensitiveNote = note ?: decryptedNote
	val method = transaction.method
	// A null blackhole flag counts as false.
	val accountBlackhole = transaction.blackhole == true

	val undeployWarmupType = TransactionClassifier.undeployWarmupType(transaction)
	val undeployWarmupId = TransactionClassifier.undeployWarmupId(transaction)

	// Built only when metadata has a "perps" map; each field is null on its own when missing or
	// unrecognized.
	val perp = metadata?.get("perps")?.asMap()?.let { p ->
		val symbol = p["symbol"]?.asString()?.takeIf { it.isNotBlank() }
		// Plain let here, so a missing side reaches the when as null and maps to null.
		val side = p["side"]?.asString().let { sideName ->
			when (sideName) {
				"long" -> NumberType.Long
				"short" -> NumberType.Short
				else -> null
			}
		}
		val reason = p["reason"]?.asString()?.let { reasonName ->
			when (reasonName) {
				"manual" -> CloseReason.Manual
				"liquidation" -> CloseReason.Liquidation
				"stop_loss" -> CloseReason.StopLoss
				"take_profit" -> CloseReason.TakeProfit
				else -> null
			}
		}
		val smexAssetId = MarketFieldUtils.parseIntOrNull(p["asset_id"]?.asString())
		// Rounded half-up to a whole number, so "2.5" gives 3, while "0.4" gives 0 and is dropped
		// as non-positive.
		val leverage = parseDecimalField("leverage", p)?.setScale(0, RoundingMode.HALF_UP)?.toInt()?.takeIf {
			it > 0
		}
		val entryPrice = parseDecimalField("entry_price", p)
		val closePrice = parseDecimalField("close_price", p)
		val size = parseDecimalField("size", p)
		val sizeUsd = parseDecimalField("size_usd", p)
		val resultPct = parseDecimalField("result_pct", p)
		val marginUsd = parseDecimalField("margin_usd", p)
		val fundingUsd = parseDecimalField("funding_usd", p)
		// The reward amount is read only when onlyOhmRewards is set and the asset is exactly
		// "OHM"; otherwise it is null.
		val ohmAmountRaw = p["reward"]?.asMap()?.let { r ->
			val reward = if (onlyOhmRewards) {
				val rewardAsset = r["asset"]?.asString()
				if (rewardAsset == "OHM") r else return@let null
			} else {
				return@let null
			}
			val amount = reward["amount"]?.asString()
			amount?.let(NodeLookup::formatAmount)
		}
		PerpDetails(
			symbol,
			side,
			reason,
			smexAssetId,
			leverage,
			entryPrice,
			closePrice,
			size,
			sizeUsd,
			resultPct,
			marginUsd,
			fundingUsd,
			ohmAmountRaw
		)
	}
	// The encrypted payload is exported only when decryption gave no text.
	val encryptedMemoToExport = if (decryptedNote == null) encryptedPayload else null

	return TransactionItemData(
		liquidityType,
		transactionClassification,
		occurredAt,
		leverage,
		smex,
		symbol,
		swapFromBlockchain,
		swapToBlockchain,
		swapFromAmount,
		swapFromAmountRaw,
		swapFromValueUsd,
		swapFromUnitPriceRaw,
		swapFromAsset,
		swapToAsset,
		swapFromAssetId,
		swapToAmountRaw,
		swapToAsset2,
		batchId,
		smexPositionId,
		swapFromAccountId,
		swapToAccountId,
		sensitiveNote,
		method,
		accountBlackhole,
		undeployWarmupType,
		undeployWarmupId,
		perp,
		encryptedMemoToExport,
		fromParty?.label,
		toParty?.label,
	)
}

/**
 * Values containing ':' are abbreviated; null and values without ':' pass through unchanged.
 */
fun String?.normalizeSymbol(): String? = when {
	this != null && this.contains(':') -> AddressUtils.abbreviate(4, true, false, this)
	else -> this
}

/**
 * A null asset or one with a blank value yields null.
 */
fun wrapNonBlank(asset: AssetInfo4?): AmountSide? = asset?.takeIf { it.value.isNotBlank() }?.let(PageMapper::fromAssetInfo)

/**
 * Delivers entries in source order in chunks of up to 999, reusing one map that is cleared after
 * each full chunk, so onBatch must not hold on to it; 2000 entries give chunks of 999, 999 and 2,
 * and an empty source gives no calls.
 */
fun forEachInBatches(source: ArrayMap, onBatch: (ArrayMap) -> Unit) {
	val cursorToBatch = ArrayMap(999)
	var indexCounter = 0
	for (index in 0 until source.size) {
		cursorToBatch.put(source.keyAt(index), source.valueAt(index))
		if (++indexCounter == 999) {
			onBatch(cursorToBatch)
			cursorToBatch.clear()
			indexCounter = 0
		}
	}
	// Flushes the trailing partial chunk, which is not cleared afterwards.
	if (indexCounter > 0) {
		onBatch(cursorToBatch)
	}
}

@Composable
fun rememberLaunchScope(action: () -> Unit): LaunchGuard {
	// State and scope survive recomposition; the guard is rebuilt only when a different action
	// instance is passed.
	val state = rememberGuardState(2)
	val scope = rememberCoroutineScope()
	return remember(action) { LaunchGuard(state, scope, action) }
}
