/*
 * Implements a family of three-argument suspend lambdas, mostly trading-form validators and small
 * combiners, in one SuspendLambda subclass whose variant byte picks the body. invoke casts its
 * arguments to the types the chosen variant expects and copies them into a fresh instance of the
 * same variant. It then runs that instance's invokeSuspend at once with Unit, so each call gets
 * its own argument fields while the receiver serves only as a template. Variants 5, 9 and 14 are
 * built through the secondary constructor with an owner object, and their invoke forwards that
 * owner instead of the third argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import unnamed.Pricing as AmountHolder2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.blockchain.model.legacy.WalletEntity

import java.math.BigDecimal
import java.util.Locale
import androidx.core.math.MathUtils

// One class backs several combine lambdas; the variant selects which body runs.
class CoroutineLambda(arity: Int, completion: Continuation<Any?>?, val variant: Byte) : SuspendLambda(arity, completion),
	ComposableLambda5 {
	/**
	 * Per-call argument slots, written by invoke before invokeSuspend reads them. For variants 5,
	 * 9 and 14, thirdArg instead holds the owner set by the secondary constructor, and invoke
	 * never overwrites it.
	 */
	var thirdArg: Any? = null
	var secondArg: Any? = null
	var firstArg: Any? = null

	/**
	 * Arity is fixed at 4. The stored owner is later cast to WalletViewModel2, FormState or
	 * PerpsSizeChangeFeature depending on the variant, so an owner of another type fails with
	 * ClassCastException only when the body runs.
	 */
	constructor(
		owner: FeatureModel,
		completion: Continuation<Any?>?,
		variant: Byte
	) : this(4, completion, variant) {
		thirdArg = owner
	}

	/**
	 * Every branch uses unchecked casts, so wrong argument types throw ClassCastException here
	 * rather than inside the body. Nullable casts accept null, while non-null casts such as `as
	 * String` throw on null. The new instance reuses the caller's completion. The else branch
	 * always builds variant 19, whatever the receiver's variant.
	 */
	override fun invoke(first: Any?, second: Any?, third: Any?, completion: Any?): Any? {
		when (variant.toInt()) {
			0 -> {
				val scope = first as ss
				val anchors = second as DragDelta
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 0)
				lambda.firstArg = scope
				lambda.secondArg = anchors
				lambda.thirdArg = third
				return lambda.invokeSuspend(Unit)
			}

			1 -> {
				val bundle = first as QuoteBundle
				val details = second as ErrorDetails
				val text = third as String
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 1)
				lambda.firstArg = bundle
				lambda.secondArg = details
				lambda.thirdArg = text
				return lambda.invokeSuspend(Unit)
			}

			2 -> {
				val bundle = first as QuoteBundle
				val store = second as ChainStore
				val source = third as PayloadSource
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 2)
				lambda.firstArg = bundle
				lambda.secondArg = store
				lambda.thirdArg = source
				return lambda.invokeSuspend(Unit)
			}

			3 -> {
				val context = first as TradingContext2
				val record = second as PerpsOperationRecord?
				val token = third as Token2?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 3)
				lambda.firstArg = context
				lambda.secondArg = record
				lambda.thirdArg = token
				return lambda.invokeSuspend(Unit)
			}

			4 -> {
				val edit = first as LimitEdit
				val entity = second as WalletEntity
				val state = third as PerpsTradingState?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 4)
				lambda.firstArg = edit
				lambda.secondArg = entity
				lambda.thirdArg = state
				return lambda.invokeSuspend(Unit)
			}

			5 -> {
				val record = first as PerpsOperationRecord?
				val label = second as String
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(this@CoroutineLambda.thirdArg as WalletViewModel2, continuation, 5)
				lambda.firstArg = record
				lambda.secondArg = label
				return lambda.invokeSuspend(Unit)
			}

			6 -> {
				val gate = first as OrderGate
				val amounts = second as OrderAmounts
				val decimal = third as BigDecimal?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 6)
				lambda.firstArg = gate
				lambda.secondArg = amounts
				lambda.thirdArg = decimal
				return lambda.invokeSuspend(Unit)
			}

			7 -> {
				val selected = first as Int?
				val fallback = second as Int?
				val currency = third as CurrencyInfo?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 7)
				lambda.firstArg = selected
				lambda.secondArg = fallback
				lambda.thirdArg = currency
				return lambda.invokeSuspend(Unit)
			}

			8 -> {
				val errorRes = first as Int?
				val decimal = second as BigDecimal
				val decimal1 = third as BigDecimal
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 8)
				lambda.firstArg = errorRes
				lambda.secondArg = decimal
				lambda.thirdArg = decimal1
				return lambda.invokeSuspend(Unit)
			}

			9 -> {
				val input = first as PositionInput
				val amounts = second as MarginAmounts
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(this@CoroutineLambda.thirdArg as FormState, continuation, 9)
				lambda.firstArg = input
				lambda.secondArg = amounts
				return lambda.invokeSuspend(Unit)
			}

			10 -> {
				val text = first as String
				val contentState = second as ContentState
				val config = third as DisplayConfig
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 10)
				lambda.firstArg = text
				lambda.secondArg = contentState
				lambda.thirdArg = config
				return lambda.invokeSuspend(Unit)
			}

			11 -> {
				val firstError = first as ErrorInfo?
				val secondError = second as ErrorInfo?
				val thirdError = third as ErrorInfo?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 11)
				lambda.firstArg = firstError
				lambda.secondArg = secondError
				lambda.thirdArg = thirdError
				return lambda.invokeSuspend(Unit)
			}

			12 -> {
				val decimal = first as BigDecimal?
				val currency = second as CurrencyInfo?
				val position = third as PerpsOpenPosition?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 12)
				lambda.firstArg = decimal
				lambda.secondArg = currency
				lambda.thirdArg = position
				return lambda.invokeSuspend(Unit)
			}

			13 -> {
				val decimal = first as BigDecimal?
				val decimal1 = second as BigDecimal?
				val bounds = third as PerpsPositionBounds
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 13)
				lambda.firstArg = decimal
				lambda.secondArg = decimal1
				lambda.thirdArg = bounds
				return lambda.invokeSuspend(Unit)
			}

			14 -> {
				val input = first as PositionInput
				val amounts = second as SizeAmounts
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(this@CoroutineLambda.thirdArg as PerpsSizeChangeFeature, continuation, 14)
				lambda.firstArg = input
				lambda.secondArg = amounts
				return lambda.invokeSuspend(Unit)
			}

			15 -> {
				val text = first as String
				val config = second as DisplayConfig
				val currency = third as WalletCurrency
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 15)
				lambda.firstArg = text
				lambda.secondArg = config
				lambda.thirdArg = currency
				return lambda.invokeSuspend(Unit)
			}

			16 -> {
				val item = first as AccountItem2?
				val account = second as AccountWithDetails?
				val address = third as String?
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 16)
				lambda.firstArg = item
				lambda.secondArg = account
				lambda.thirdArg = address
				return lambda.invokeSuspend(Unit)
			}

			17 -> {
				val identity = first as Identifiable
				val firstSupplier = second as ValueSupplier5
				val secondSupplier = third as ValueSupplier5
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 17)
				lambda.firstArg = identity
				lambda.secondArg = firstSupplier
				lambda.thirdArg = secondSupplier
				return lambda.invokeSuspend(Unit)
			}

			18 -> {
				val list = first as List<*>
				val text = second as String
				val map = third as Map<*, *>
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 18)
				lambda.firstArg = list
				lambda.secondArg = text
				lambda.thirdArg = map
				return lambda.invokeSuspend(Unit)
			}

			else -> {
				val load = first as StakedLoad
				val text = second as String
				val currency = third as WalletCurrency
				val continuation = completion as Continuation<Any?>?
				val lambda = CoroutineLambda(4, continuation, 19)
				lambda.firstArg = load
				lambda.secondArg = text
				lambda.thirdArg = currency
				return lambda.invokeSuspend(Unit)
			}
		}
	}

	/**
	 * Reads the slots filled by invoke and computes the variant's value. displayValue keeps the
	 * placeholder unless variant 5 replaces it; variants 9 and 14 show it unchanged for crypto
	 * accounts.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val selector = variant
		// Placeholder used instead of a formatted amount
		var displayValue = "*\u2009*\u2009*"
		when (selector.toInt()) {
			0 -> {
				val suspended = COROUTINE_SUSPENDED
				// throwOnFailure rethrows when result wraps a failure. invoke always passes Unit,
				// so on that path it never throws.
				Result<Any?>(result).throwOnFailure()
				val scope = this.firstArg as ss
				val offset = (this.secondArg as DragDelta).offsetFor(this.thirdArg)
				// Only a NaN offset is skipped; zero or infinite offsets still reach
				// ss.applyDelta.
				if (!java.lang.Float.isNaN(offset)) {
					ss.applyDelta(scope, offset)
				}
				return Unit
			}

			1 -> {
				val bundle = this.firstArg as QuoteBundle
				val details = this.secondArg as ErrorDetails
				val text = this.thirdArg as String
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Variants 1, 2 and 10 pass their three arguments unchanged to r4l and return its
				// value as is.
				return r4l(bundle, details, text)
			}

			2 -> {
				val bundle = this.firstArg as QuoteBundle
				val store = this.secondArg as ChainStore
				val source = this.thirdArg as PayloadSource
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				return r4l(bundle, store, source)
			}

			3 -> {
				val context = this.firstArg as TradingContext2
				val record = this.secondArg as PerpsOperationRecord?
				val token = this.thirdArg as Token2?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Returns a Boolean. It is true only when the context is ready, no token is
				// present, and the record is either null or not IN_PROGRESS. A null record passes
				// because null never equals IN_PROGRESS.
				return context.isReady && (record?.status ?: null) != ErrorKind2.IN_PROGRESS && token == null
			}

			4 -> {
				val edit = this.firstArg as LimitEdit
				val entity = this.secondArg as WalletEntity
				val state = this.thirdArg as PerpsTradingState?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Linear search for the first limit order whose orderIndex equals the edit's. If
				// the state, its order list or a match is missing, found stays null and r4l
				// receives null. Each element is cast to PositionData2, so an element of another
				// type throws.
				var found: Any? = null
				if (state != null) {
					val orders = state.limitOrders
					if (orders != null) {
						for (order in orders) {
							if ((order as PositionData2).orderIndex == edit.orderIndex()) {
								found = order
								break
							}
						}
						found = found as PositionData2?
					}
				}
				return r4l(edit, entity, found)
			}

			5 -> {
				val record = this.firstArg as PerpsOperationRecord?
				val label = this.secondArg as String
				val owner: WalletViewModel2 = this.thirdArg as WalletViewModel2
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				var found: Any? = null
				if (record != null) {
					val isCrypto = owner.accountStore.isCrypto
					val activeActions = TransactionStatusUtils.ACTIVE_ACTIONS
					val state: FutureState
					// The mapping depends on the declaration order of the status enum: ordinal 0
					// gives IN_PROGRESS, 1 gives DONE, 2 to 4 give no pill, and any other ordinal
					// calls WhenThrows.noBranch() and returns null. Reordering the enum changes which pill
					// appears.
					when (record.status.ordinal) {
						0 -> state = FutureState.IN_PROGRESS
						1 -> state = FutureState.DONE
						2, 3, 4 -> return found
						else -> {
							WhenThrows.noBranch()
							return found
						}
					}
					val kind = record.kind
					// Compares enum constant names with record.side exactly, case included. A side
					// with no matching name, such as a lowercase spelling, falls back to LONG.
					for (entry in AmountHolder2.entries) {
						if ((entry as AmountHolder2).name == record.side) {
							found = entry
							break
						}
					}
					val side = (found as AmountHolder2?) ?: AmountHolder2.LONG
					if (!isCrypto) {
						// A non-numeric marginQuote such as "n/a" becomes zero, so the pill shows
						// a formatted zero rather than failing. Crypto accounts skip this step and
						// keep the placeholder.
						var decimal: BigDecimal? = record.marginQuote.toBigDecimalOrNull()
						if (decimal == null) {
							decimal = BigDecimal.ZERO
						}
						displayValue = NumberFormatter.formatCurrency("USD", decimal)
					}
					val leverage = record.leverage
					return PerpsOperationPill(kind, state, label, side, displayValue, leverage)
				}
				// Reached only when record is null; found is still null then, so no pill is
				// produced.
				return found
			}

			6 -> {
				val gate = this.firstArg as OrderGate
				val amounts = this.secondArg as OrderAmounts
				val minimum = this.thirdArg as BigDecimal?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// effectivePrice falls back to price, so it stays null only when both are null,
				// and in that case the result is NotReady.
				var effectivePrice = gate.effectivePrice
				val currency = gate.currency
				val price = gate.price
				if (effectivePrice == null) {
					effectivePrice = price
				}
				// Checks run in a fixed order. A disabled gate gives Ready and an error gives
				// FailedState. Loading or a missing currency or price gives NotReady, and so does
				// a non-positive effective price. skipChecks or disabled currency checks give
				// Ready. A required limit gives LimitRequired, and only after that are amounts
				// compared.
				return if (gate.enabled) {
					val error = gate.error
					if (error != null) {
						FailedState(error)
					} else {
						if (gate.loading || currency == null || price == null || effectivePrice == null) {
							NotReady
						} else {
							if (effectivePrice.signum() > 0) {
								if (!gate.skipChecks && currency.checksEnabled) {
									if (gate.limitRequired) {
										LimitRequired
									} else {
										// With no amount the result is null. An amount below the
										// minimum gives BelowMinimum, whose flag tells whether the
										// max (null counted as zero) is also below the minimum.
										// Example: minimum 10, amount 5, max 8 gives
										// BelowMinimum(10, true). Once an amount exists, minimum
										// must be non-null or `!!` throws.
										val hasAmount = amounts.hasAmount
										val maxAmount = amounts.maxAmount
										val amount = amounts.amount
										if (!hasAmount) {
											null
										} else if (amount.compareTo(minimum!!) < 0) {
											BelowMinimum(
												minimum,
												(maxAmount ?: BigDecimal.ZERO).compareTo(minimum) < 0
											)
										} else {
											// A null max counts as zero, so with no max any amount
											// at or above the minimum gives AboveMaximum. Example:
											// minimum 1, amount 2, max null gives AboveMaximum;
											// amount 12 with max 11 does too.
											if (amount.compareTo(maxAmount ?: BigDecimal.ZERO) > 0) {
												AboveMaximum
											} else {
												null
											}
										}
									}
								} else {
									Ready
								}
							} else {
								NotReady
							}
						}
					}
				} else {
					Ready
				}
			}

			7 -> {
				var selected = this.firstArg as Int?
				val fallback = this.secondArg as Int?
				val currency = this.thirdArg as CurrencyInfo?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// The selected leverage falls back to the given fallback. Example: selected null,
				// fallback 5, maxLeverage 10 clamps 5 into 1..10 and gives 5. With both null and
				// maxLeverage 50, the result is min(20, 50) = 20. Without currency, the result is
				// the selection or 20.
				if (selected == null) {
					selected = fallback
				}
				return if (currency != null) {
					val maxLeverage = currency.maxLeverage
					val max = if (selected != null) selected else Math.min(20, Math.max(maxLeverage, 1))
					MathUtils.clamp(max, 1, maxLeverage)
				} else {
					selected ?: 20
				}
			}

			8 -> {
				val errorRes = this.firstArg as Int?
				val required = this.secondArg as BigDecimal
				val available = this.thirdArg as BigDecimal
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// && binds tighter than ||, so the result is null when errorRes is null, or when
				// it equals that specific id and available is below required. Example: with that
				// id, required 10 and available 5 give null, while available 15 keeps the id.
				return if (errorRes == null || errorRes.toInt() == 2131953126 && available.compareTo(required) < 0) null else errorRes
			}

			9 -> {
				val input = this.firstArg as PositionInput
				val amounts = this.secondArg as MarginAmounts
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Validates a margin amount against the position and its bounds. The branch order
				// fixes precedence: inactive or unloaded input gives NotApplicable, and an input
				// error comes before emptiness, which comes before a missing position.
				val form = this.thirdArg as FormState
				val account = form.accountRef
				val defaultMin = FormState.DEFAULT_MIN_AMOUNT
				val readOnly = form.isReadOnly
				val amount = amounts.amount
				val bounds = amounts.bounds
				val positionInfo = input.positionInfo
				var maxAmount: BigDecimal? = null
				val openPosition = positionInfo?.openPosition
				if (positionInfo != null && openPosition != null) {
					maxAmount = openPosition.maxAmount
				}
				val minAmount: BigDecimal
				// Without bounds or a minMargin, FormState.DEFAULT_MIN_AMOUNT is the floor for the
				// MinAmount check.
				if (bounds == null || bounds.minMargin == null) {
					minAmount = FormState.DEFAULT_MIN_AMOUNT
				} else {
					minAmount = bounds.minMargin
				}
				val maxRemove: BigDecimal? = bounds?.maxRemoveMargin
				return if (input.isActive) {
					val error = input.error
					if (error != null) {
						ExceedsMarginCheckFailed(error)
					} else if (input.isEmpty) {
						MarginZero
					} else if (positionInfo == null) {
						NoPosition
					} else if (input.isLoaded) {
						// When the form is not read-only, has no maxRemoveMargin and the amounts
						// are restricted, the result is the Credential failure, checked before the
						// amount itself.
						if (!readOnly && maxRemove == null && amounts.isRestricted) {
							ExceedsMarginCheckFailed(Credential)
						} else {
							if (readOnly || maxRemove != null) {
								if (amount.signum() <= 0) {
									null
								} else {
									// A maxRemoveMargin below the minimum makes every positive
									// amount fail. Example: maxRemove 3 with minimum 5 gives
									// ExceedsMargin showing 3, whatever the amount.
									if (!readOnly && maxRemove != null && maxRemove.compareTo(minAmount) < 0) {
										ExceedsMargin(
											if (!account.isCrypto) NumberFormatter.formatCurrency(
												"USD",
												maxRemove
											) else displayValue
										)
									} else {
										if (amount.compareTo(minAmount) < 0) {
											MinAmount(minAmount)
										} else if (readOnly) {
											// The read-only path caps the amount at available,
											// falling back to maxAddMargin and then zero. Example:
											// amount 120, available null, maxAdd 100 gives
											// UnknownError. Amount 80 with available 200 and
											// maxAdd 60 gives ExceedsMarginMax showing 60.
											val maxAdd = bounds?.maxAddMargin
											var limit = amounts.available
											if (limit == null) {
												limit = maxAdd ?: BigDecimal.ZERO
											}
											if (amount.compareTo(limit) > 0) {
												UnknownError
											} else {
												if (maxAdd == null || amount.compareTo(maxAdd) <= 0) {
													null
												} else {
													ExceedsMarginMax(
														if (!account.isCrypto) NumberFormatter.formatCurrency(
															"USD",
															maxAdd
														) else displayValue
													)
												}
											}
										} else if (maxAmount != null && amount.compareTo(maxAmount) >= 0) {
											// Reaching the position's maxAmount (>= compare)
											// fails. The message shows maxRemoveMargin when
											// present, otherwise maxAmount itself.
											val shownLimit = maxRemove ?: maxAmount
											ExceedsMargin(
												if (!account.isCrypto) NumberFormatter.formatCurrency(
													"USD",
													shownLimit
												) else displayValue
											)
										} else if (maxRemove != null && amount.compareTo(maxRemove) > 0) {
											ExceedsMargin(
												if (!account.isCrypto) NumberFormatter.formatCurrency(
													"USD",
													maxRemove
												) else displayValue
											)
										} else {
											// An amount within every limit is still flagged AtRisk
											// when the amounts say so; otherwise null means valid.
											if (amounts.atRisk) {
												AtRisk
											} else {
												null
											}
										}
									}
								}
							} else {
								// Reached only when the form is not read-only and there is no
								// maxRemoveMargin.
								MarginZero
							}
						}
					} else {
						NotApplicable
					}
				} else {
					NotApplicable
				}
			}

			10 -> {
				val text = this.firstArg as String
				val contentState = this.secondArg as ContentState
				val config = this.thirdArg as DisplayConfig
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				return r4l(text, contentState, config)
			}

			11 -> {
				var firstError = this.firstArg as ErrorInfo?
				val secondError = this.secondArg as ErrorInfo?
				val thirdError = this.thirdArg as ErrorInfo?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// First non-null of the three errors, in argument order; null when all are null.
				return (firstError ?: secondError) ?: thirdError
			}

			12 -> {
				val amount = this.firstArg as BigDecimal?
				val currency = this.secondArg as CurrencyInfo?
				val position = this.thirdArg as PerpsOpenPosition?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Amount falls back to the currency's defaultAmount and then to the open
				// position's size. The result is null only when all three are missing.
				return if (amount == null) {
					val defaultAmount = currency?.defaultAmount
					if (defaultAmount == null) {
						position?.size ?: null
					} else {
						defaultAmount
					}
				} else {
					amount
				}
			}

			13 -> {
				val amount = this.firstArg as BigDecimal?
				val available = this.secondArg as BigDecimal?
				val bounds = this.thirdArg as PerpsPositionBounds
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// A null amount throws NullPointerException here; available may stay null.
				return SizeAmounts(amount!!, available, bounds)
			}

			14 -> {
				val input = this.firstArg as PositionInput
				val amounts = this.secondArg as SizeAmounts
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				val feature = this.thirdArg as PerpsSizeChangeFeature
				val account = feature.accountRef
				val code = PerpsSizeChangeFeature.CODE
				val mode = feature.mode
				val positionInfo = input.positionInfo
				var maxAmount: BigDecimal? = null
				val openPosition = positionInfo?.openPosition
				if (positionInfo != null && openPosition != null) {
					maxAmount = openPosition.maxAmount
				}
				val bounds = amounts.bounds
				val amount = amounts.amount
				// Validates a position-size change. The branch order gives inactive or unloaded
				// input NotApplicableChange, and an error comes before emptiness and a missing
				// position.
				return if (input.isActive) {
					val error = input.error
					if (error != null) {
						ErrorDetailFailed(error)
					} else if (input.isEmpty) {
						NoPositionChange
					} else if (positionInfo == null) {
						NoPositionChangeRequired
					} else if (input.isLoaded) {
						// In REDUCE mode with bounds, this block check runs before the amount
						// check, so even a zero amount is blocked. It blocks when minSize is
						// missing, exceeds maxRemoveSize, or is at least the position's maxAmount.
						// Example: minSize 5, maxRemoveSize 3 gives ReduceBlocked.
						if (mode == OrderType4.REDUCE && bounds != null) {
							val minSize =
								bounds.minSize ?: return ReduceBlocked
							val maxSize = bounds.maxRemoveSize
							if ((maxSize != null && minSize.compareTo(maxSize) > 0) || (maxAmount != null && minSize.compareTo(maxAmount) >= 0)) {
								return ReduceBlocked
							}
						}
						if (amount.signum() <= 0) {
							null
						} else {
							// ADD caps at available, falling back to maxAddSize and then zero,
							// before checking maxAddSize. Example: amount 8, available 10, maxAdd
							// 6 gives AddMax showing 6. Unlike the margin check, the limits are
							// formatted with formatPlain.
							if (mode == OrderType4.ADD) {
								var available = amounts.available
								if (available == null) {
									available = bounds?.maxAddSize ?: BigDecimal.ZERO
								}
								val maxAdd = bounds?.maxAddSize
								if (amount.compareTo(available) > 0) {
									AddBlocked
								} else if (maxAdd != null && amount.compareTo(maxAdd) > 0) {
									AddMax(
										if (!account.isCrypto) NumberFormatter.formatPlain(
											maxAdd
										) else displayValue
									)
								} else {
									null
								}
							} else {
								// An amount approximately equal to the position's maxAmount is
								// accepted before the strict >= test, so small rounding
								// differences don't raise RemoveMax.
								if (maxAmount != null && AmountUtils.isApproximatelyEqual(amount, maxAmount)) {
									null
								} else if (maxAmount != null && amount.compareTo(maxAmount) >= 0) {
									RemoveMax(
										if (!account.isCrypto) NumberFormatter.formatPlain(
											maxAmount
										) else displayValue
									)
								} else if (bounds == null) {
									null
								} else {
									val maxSize = bounds.maxRemoveSize
									val minSize = bounds.minSize
									// The minimum is checked before the maximum. Example: minSize
									// 2, maxRemoveSize 9 gives ReduceMin(2) for amount 1,
									// RemoveMax for 10, and null for 5.
									if (minSize != null && amount.compareTo(minSize) < 0) {
										ReduceMin(minSize)
									} else if (maxSize != null && amount.compareTo(maxSize) > 0) {
										RemoveMax(
											if (!account.isCrypto) NumberFormatter.formatPlain(
												maxSize
											) else displayValue
										)
									} else {
										null
									}
								}
							}
						}
					} else {
						NotApplicableChange
					}
				} else {
					NotApplicableChange
				}
			}

			15 -> {
				val text = this.firstArg as String
				val config = this.secondArg as DisplayConfig
				val currency = this.thirdArg as WalletCurrency
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Passes the currency's code rather than the currency object to r4l.
				return r4l(text, config, currency.code)
			}

			16 -> {
				val item = this.firstArg as AccountItem2?
				val account = this.secondArg as AccountWithDetails?
				val address = this.thirdArg as String?
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				val walletInfo = account?.walletInfo
				// Chain and asset resolve only when the account and the matching reference exist;
				// otherwise they are null and the final checks fail.
				val chain: Chain? = if (account != null && walletInfo != null) {
					walletInfo.wallet()
				} else {
					null
				}
				val assetRef = account?.asset
				val asset: Asset? = if (account != null && assetRef != null) assetRef.asset() else null
				val isBitcoin = asset is BitcoinChain
				// Requires an enabled item, an address and a BitcoinChain asset, else null. A
				// TonMainnet chain with an invalid address gives TonRules. Any other
				// NumericIdentifiable chain, including TonMainnet with a valid address if it
				// implements that type, gives NotShown.
				return if (item != null && item.isEnabled() && address != null && isBitcoin) {
					if (chain is TonMainnet && !AddressUtils.isValidAddress(address)) {
						RulesDisplayMode.TonRules
					} else {
						if (chain != null && chain is NumericIdentifiable) {
							RulesDisplayMode.NotShown
						} else {
							null
						}
					}
				} else null
			}

			17 -> {
				val identity = this.firstArg as Identifiable
				val firstSupplier = this.secondArg as ValueSupplier5
				val secondSupplier = this.thirdArg as ValueSupplier5
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Wraps the two supplied values along with flags that tell whether each supplier
				// is an EmptyBalance instance.
				return Accounts(
					identity,
					firstSupplier.get() as AccountWithDetails?, secondSupplier.get() as AccountWithDetails?,
					firstSupplier is EmptyBalance, secondSupplier is EmptyBalance
				)
			}

			18 -> {
				val accounts = this.firstArg as List<AccountWithDetails>
				val nativeValue = this.secondArg as String
				val values = this.thirdArg as Map<String, String>
				val suspended = COROUTINE_SUSPENDED
				// Collects (asset address, value) pairs into the list returned by e96.C. Native
				// assets take nativeValue, while other assets look up the values map, and assets
				// without a value are skipped.
				val list: ArrayList<Pair<String, String>> = e96.C(result)
				for (account in accounts) {
					val asset = account.asset
					val value: String?
					if (AssetUtils.isNative(asset)) {
						value = nativeValue
					} else {
						// The lookup key is lowercased with Locale.ROOT, but the result key keeps
						// the original address. Example: "0xAbC" is looked up as "0xabc" and
						// stored as "0xAbC".
						val key = asset.address.lowercase(Locale.ROOT)
						value = values[key]
					}
					val pair = if (value != null) asset.address to value else null
					if (pair != null) {
						list.add(pair)
					}
				}
				// If two accounts share an address, toMap keeps the last pair.
				return list.toMap()
			}

			else -> {
				val load = this.firstArg as StakedLoad
				val walletId = this.secondArg as String
				val currency = this.thirdArg as WalletCurrency
				val suspended = COROUTINE_SUSPENDED
				Result<Any?>(result).throwOnFailure()
				// Items are returned only when both the wallet id and the currency code match; any
				// mismatch yields an empty list.
				return if (load.walletId == walletId && load.currencyCode == currency.code) load.items else emptyList()
			}
		}
	}
}
