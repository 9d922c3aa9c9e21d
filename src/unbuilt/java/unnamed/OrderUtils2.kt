/*
 * Converts exchange order records into OrderState values and supplies helpers that round decimal
 * text to scaled Long values, compare trigger prices and format durations. mergeOrders is the main
 * path: it derives pending take-profit and stop-loss orders from each order's attached triggers,
 * maps each indexed exchange order through the category, type and status tables, then appends
 * derived triggers not already listed. selectProtectiveOrders and isPriceNear work on the
 * resulting OrderState lists, and missing required fields end in failMissing, which throws
 * RulesException with InvalidRules.
 */
package unnamed
import unnamed.BoundsStatus as ErrorCode3
import unnamed.NumericKind as OrderSide2

import java.io.Closeable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.logging.Logger
import kotlin.math.abs

abstract class OrderUtils : UtilityContract
{
	companion object {
		@JvmField
		val marker = OrderMarker(2.toByte())

		/**
		 * Uses the client index when it is set and above zero, otherwise the exchange order index,
		 * so a client index of 0 falls back.
		 */
		fun OrderState.effectiveTrigger(): Long =
			clientOrderIndex?.takeIf { it > 0 } ?: orderIndex


		/**
		 * Returns the candidate when either value is null or the two lie within tolerance;
		 * otherwise it logs and keeps the confirmed value, so small drifts follow the new price
		 * while larger jumps are held back.
		 */
		fun resolveTrigger(name: String, keep: BigDecimal?, candidate: BigDecimal?, tolerance: BigDecimal): BigDecimal? {
			if (keep == null || candidate == null) return candidate
			if (NumberUtils.isWithinTolerance(candidate, keep, tolerance)) return candidate
			AppLogger.debug("Perps auto-close from entry: the $name moved from $keep to $candidate, keeping the confirmed trigger")
			return keep
		}

		/**
		 * With no pending cause a close failure propagates; with one, the close failure is
		 * attached to it as suppressed so the original error is not replaced.
		 */
		fun closeQuietly(resource: Closeable?, cause: Throwable?) {
			if (resource == null) return
			if (cause == null) {
				resource.close()
				return
			}
			try {
				resource.close()
			} catch (closeError: Throwable) {
				ExceptionHelper.addSuppressed(cause, closeError)
			}
		}

		/**
		 * Reads the value as nanoseconds, rounds half away from zero into µs, ms or s and
		 * right-aligns in six characters; for example 1_499_999 is not below 999_500, so it
		 * becomes (1_499_999 + 500_000) / 1_000_000 = 1 ms.
		 */
		fun Long.formatDuration(): String = when {
			this <= -999500000 -> "${(this - 500000000) / 1000000000} s "
			this <= -999500 -> "${(this - 500000) / 1000000} ms"
			this <= 0 -> "${(this - 500) / 1000} \u00b5s"
			this < 999500 -> "${(this + 500) / 1000} \u00b5s"
			this < 999500000 -> "${(this + 500000) / 1000000} ms"
			else -> "${(this + 500000000) / 1000000000} s "
		}.let { "%6s".format(it) }

		/**
		 * Schema object that accepts values of any type.
		 */
		fun anyTypeSchema(): JsonObjectBuilder {
			val schema = JsonObjectBuilder()
			schema.put("type", "any")
			return schema
		}

		fun logOrder(
			logger: Logger,
			strategy: NamedTask,
			label: LogLabel,
			details: String,
		) {
			logger.fine("${label.prefix} ${"%-22s".format(details)}: ${strategy.name}")
		}

		fun failMissing(field: String): Nothing =
			throw RulesException(
				ErrorCode3.InvalidRules,
				"$field is missing",
			)

		/**
		 * Yields null whenever the text does not parse, leaving the caller to pick a default or
		 * use parseRoundedOrThrow.
		 */
		fun parseRounded(quoted: String?, scale: Int, mode: RoundingMode): Long? =
			DecimalParser.parseOrNull(quoted)?.toScaledLong(scale, mode)

		fun selectProtectiveOrders(
			active: List<OrderState>,
			nowMs: Long,
			rateLimitLast: Map<Long, Long>,
		): Pair<OrderState?, OrderState?>? {
			// An order counts only when rateLimitLast maps its client index to exactly its current
			// trigger price; orders lacking either value are dropped.
			val rawTp = active.findActiveOrder(OrderPhase.TakeProfit)
				?.takeIf {
					val key = it.clientOrderIndex ?: return@takeIf false
					val trigger = it.triggerPrice ?: return@takeIf false
					rateLimitLast[key] == trigger
				}
			val rawSl = active.findActiveOrder(OrderPhase.StopLoss)
				?.takeIf {
					val key = it.clientOrderIndex ?: return@takeIf false
					val trigger = it.triggerPrice ?: return@takeIf false
					rateLimitLast[key] == trigger
				}
			// One week
			val horizonMs = 604_800_000L
			// Expiry must be at least 1 ms and earlier than now plus one week, so a null or zero
			// expiry never asks for a refresh; the pair, null sides included, is returned only
			// when one order qualifies.
			val needsRefresh = listOfNotNull(rawTp, rawSl)
				.any { order -> (order.expiryUnixMs ?: 0L) in 1..<(nowMs + horizonMs) }
			return (rawTp to rawSl).takeIf { needsRefresh }
		}

		fun parseRoundedOrThrow(quoted: String?, scale: Int, field: String, mode: RoundingMode): Long =
			DecimalParser.parseOrNull(quoted)?.toScaledLong(scale, mode)
				?: failMissing(field)

		/**
		 * Matches only position-tied orders of the given phase that are pending or open; the first
		 * in list order wins.
		 */
		fun List<OrderState>.findActiveOrder(category: OrderPhase): OrderState? =
			firstOrNull {
				it.category == category &&
					it.positionTied &&
					(it.status == OrderStatus.Pending || it.status == OrderStatus.Open)
			}

		fun isPriceNear(liveTriggerPrice: Long?, existingOrder: OrderState?): Boolean {
			// Two nulls count as near; exactly one null does not.
			if (liveTriggerPrice == null || existingOrder == null) return liveTriggerPrice == null && existingOrder == null
			val existing = existingOrder.triggerPrice ?: return false
			// Checks one part per million without division: existing 2_000_000 accepts live
			// 2_000_002 (2_000_000 <= 2_000_000) but not 2_000_003.
			return abs(liveTriggerPrice - existing) * 1_000_000L <= abs(existing)
		}

		/**
		 * Rounding to the scale first means the plain string handed to parseScaledLong carries
		 * that many fraction digits.
		 */
		fun BigDecimal.toScaledLong(scale: Int, mode: RoundingMode): Long =
			parseScaledLong(scale, setScale(scale, mode).toPlainString())

		/**
		 * Null for null, zero or negative input and for values that round to zero, e.g. 0.004 at
		 * scale 2 becomes 0 and is rejected.
		 */
		fun positiveScaled(scale: Int, decimal: BigDecimal?): Long? {
			val scaled = decimal
				?.takeIf { it.signum() > 0 }
				?.toScaledLong(scale, RoundingMode.HALF_UP)
			return scaled?.takeIf { it > 0 }
		}

		fun OrderSide2.toDirection(): Pricing = when (this) {
			OrderSide2.Long -> Pricing.LONG
			OrderSide2.Short -> Pricing.SHORT
		}

		fun ExchangeSide?.toSide(): OrderSide2 = when (this) {
			ExchangeSide.long -> OrderSide2.Long
			ExchangeSide.short -> OrderSide2.Short
			ExchangeSide.unknown, null -> failMissing("side")
		}

		fun mergeOrders(exchOrders: List<ExchangeOrder2>, format: CurrencyFormat): List<OrderState> {
			val decimals = format.sizeDecimals
			val inFills = mutableListOf<OrderState>()
			exchOrders.forEach { order ->
				val side = order.side.toSide().let { internal ->
					when (internal) {
						OrderSide2.Long -> OrderSide2.Short  // Opposite of the order's side
						OrderSide2.Short -> OrderSide2.Long   // Opposite of the order's side
					}
				}
				// Orders without attached triggers add no derived orders here but are still mapped
				// below.
				val exchange = order.triggers ?: return@forEach
				listOfNotNull(
					exchange.takeProfit?.buildTriggerOrder(OrderPhase.TakeProfit, OrderType2.TakeProfit, side, format),
					exchange.stopLoss?.buildTriggerOrder(OrderPhase.StopLoss, OrderType2.StopLoss, side, format),
				).also(inFills::addAll)
			}
			// Orders that also appear as attached triggers are no longer marked position-tied
			val triggerIndices = HashSet<Long>()
				.also { indices -> inFills.forEach { indices += it.orderIndex } }
			// Exchange orders without an order index are dropped; the category drives phase, type
			// and the reduceOnly default, which is true for take-profit, stop-loss and close when
			// the exchange omits it.
			val open = exchOrders.mapNotNull { order ->
				val status = order.status
				val category = order.category
				// filledSize rounds the initial size down and the remaining size up so fills are
				// never overstated, floored at 0: with 2 size decimals, initial 1.239 and
				// remaining 0.001 give 123 - 1 = 122.
				val expectedOrderFill = OrderState(
					orderIndex = order.orderIndex ?: return@mapNotNull null,
					clientOrderIndex = order.clientOrderIndex,
					side = order.side.toSide(),

					category = when (category) {
						OrderCategory.take_profit -> OrderPhase.TakeProfit
						OrderCategory.stop_loss -> OrderPhase.StopLoss
						OrderCategory.liquidation -> OrderPhase.Liquidation
						OrderCategory.close -> OrderPhase.Close
						else -> OrderPhase.Open
					},

					type = when (category) {
						OrderCategory.take_profit -> OrderType2.TakeProfit
						OrderCategory.stop_loss -> OrderType2.StopLoss
						OrderCategory.liquidation -> OrderType2.Liquidation
						else -> if (order.type == ExchangeOrderType.market) OrderType2.Market else OrderType2.Limit
					},

					status = when (status) {
						ExchangeOrderStatus.OrderstatusPending -> OrderStatus.Pending
						ExchangeOrderStatus.OrderstatusFilled -> OrderStatus.Filled
						ExchangeOrderStatus.OrderstatusCanceled,
						ExchangeOrderStatus.OrderstatusCanceledPostOnly -> OrderStatus.Canceled
						else -> OrderStatus.Open
					},

					reduceOnly = order.reduceOnly
						?: (category == OrderCategory.take_profit || category == OrderCategory.stop_loss || category == OrderCategory.close),
					positionTied = category == OrderCategory.take_profit || category == OrderCategory.stop_loss,
					filledSize = maxOf(
						0L,
						(parseRounded(order.initialSize, decimals, RoundingMode.DOWN) ?: 0L) -
							(parseRounded(order.remainingSize, decimals, RoundingMode.UP) ?: 0L),
					),
					price = parseRounded(order.price, format.priceDecimals, RoundingMode.HALF_UP)?.takeIf { it > 0 },
					triggerPrice = parseRounded(order.triggerPrice, format.priceDecimals, RoundingMode.HALF_UP)?.takeIf { it > 0 },
					expiryUnixMs = order.expiresAt?.toInstant()?.toEpochMilli()?.takeIf { it > 0 },
				)
				// An order also listed as an attached trigger is copied with positionTied cleared,
				// so findActiveOrder will not pick it.
				if (expectedOrderFill.orderIndex in triggerIndices) {
					OrderState(
						orderIndex = expectedOrderFill.orderIndex,
						clientOrderIndex = expectedOrderFill.clientOrderIndex,
						side = expectedOrderFill.side,
						category = expectedOrderFill.category,
						type = expectedOrderFill.type,
						status = expectedOrderFill.status,
						reduceOnly = expectedOrderFill.reduceOnly,
						positionTied = false,
						filledSize = expectedOrderFill.filledSize,
						price = expectedOrderFill.price,
						triggerPrice = expectedOrderFill.triggerPrice,
						expiryUnixMs = expectedOrderFill.expiryUnixMs,
					)
				} else {
					expectedOrderFill
				}
			}
			val lifecycle = HashSet<Long>().also { indices -> open.forEach { indices += it.orderIndex } }
			// Derived triggers are appended only when no exchange order has the same index, so the
			// exchange's own record wins.
			return open + inFills.filter { it.orderIndex !in lifecycle }
		}

		/**
		 * Returns null without an order index; an expirySeconds above 0 becomes milliseconds, e.g.
		 * 60 becomes 60_000.
		 */
		fun TriggerSpec.buildTriggerOrder(category: OrderPhase, type: OrderType2, side: OrderSide2, format: CurrencyFormat): OrderState? {
			val orderIndex = orderIndex ?: return null
			return OrderState(
				orderIndex = orderIndex,
				clientOrderIndex = clientOrderIndex,
				side = side,
				category = category,
				type = type,
				status = OrderStatus.Pending,
				reduceOnly = true,
				positionTied = false,
				filledSize = 0,
				price = parseRounded(limitText, format.priceDecimals, RoundingMode.HALF_UP)?.takeIf { it > 0 },
				triggerPrice = parseRounded(triggerText, format.priceDecimals, RoundingMode.HALF_UP)?.takeIf { it > 0 },
				expiryUnixMs = expirySeconds?.takeIf { it.toLong() > 0L }?.let { it.toLong() * 1000L },
			)
		}
	}
}
