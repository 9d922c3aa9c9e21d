/*
 * Packs many small suspend lambda bodies into one class and picks the body by the byte in kind.
 * invoke works as the create step: it builds a fresh instance with the same kind and takes the
 * continuation from the third argument. It stores the boolean argument in flag and the other
 * argument in target, then runs invokeSuspend at once. invokeSuspend switches on kind again. Most
 * bodies compute a value from flag and target without suspending, while kinds 0x02 and 0x0e call a
 * suspending function and reuse flag as a started marker so that resumption skips the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Three-argument suspend lambda whose body is chosen by [kind];
// [flag] and [target] hold the values captured for that body.
class SuspendSwitchLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
	/**
	 * Both invoke and invokeSuspend switch on this value; any value without its own branch falls
	 * to the last branch in each.
	 */
	@JvmField
	val kind: Byte

	/**
	 * Fixes arity at 3 and captures target up front; invoke uses it for kinds 0x02 and 0x04, whose
	 * target comes from the current instance rather than from an argument.
	 */
	constructor(target: Any?, completion: Continuation<Any?>?, kind: Byte) : super(3, completion) {
		this.kind = kind
		this.target = target
	}

	/**
	 * Leaves target null and flag false; invoke fills them in after construction.
	 */
	constructor(arity: Int, completion: Continuation<Any?>?, kind: Byte) : super(arity, completion) {
		this.kind = kind
	}

	@JvmField
	var flag: Boolean = false

	@JvmField
	var target: Any? = null

	/**
	 * Every call builds a new instance, so argument values never land in the receiver's fields.
	 * The boolean comes first for kinds 0x00, 0x07, 0x09 and 0x0d and second for the rest.
	 */
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		when (kind.toInt()) {
			0x00 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x00)
				lambda.flag = p1 as Boolean
				lambda.target = p2 as Offer?
				return lambda.invokeSuspend(Unit)
			}
			0x01 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x01)
				lambda.target = p1 as PanelState?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x02 -> {
				// Ignores p1 and p2 and hands this instance's captured target to the new one.
				return SuspendSwitchLambda(target as Refresher?, p3 as Continuation<Any?>?, 0x02)
					.invokeSuspend(Unit)
			}
			0x03 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x03)
				lambda.target = p1 as Section?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x04 -> {
				// Keeps the captured target, takes the flag from p1 and ignores p2.
				val lambda = SuspendSwitchLambda(target as Page?, p3 as Continuation<Any?>?, 0x04)
				lambda.flag = p1 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x05 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x05)
				lambda.target = p1 as LoadState?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x06 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x06)
				lambda.target = p1 as Summary?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x07 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x07)
				lambda.flag = p1 as Boolean
				lambda.target = p2 as Failure?
				return lambda.invokeSuspend(Unit)
			}
			0x08 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x08)
				lambda.target = p1 as Preview?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x09 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x09)
				lambda.flag = p1 as Boolean
				lambda.target = p2 as Condition?
				return lambda.invokeSuspend(Unit)
			}
			0x0a -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0a)
				lambda.target = p1 as MessageState?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x0b -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0b)
				lambda.target = p1 as List<*>?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x0c -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0c)
				lambda.target = p1 as FormState?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x0d -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0d)
				lambda.flag = p1 as Boolean
				lambda.target = p2 as FormEvent?
				return lambda.invokeSuspend(Unit)
			}
			0x0e -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0e)
				// Only p1 is read; flag stays false, so the first invokeSuspend starts validation.
				lambda.target = p1 as Validator?
				return lambda.invokeSuspend(Unit)
			}
			0x0f -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x0f)
				lambda.target = p1 as Price?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x10 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x10)
				lambda.target = p1 as TransferItem?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x11 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x11)
				lambda.target = p1 as Source?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			0x12 -> {
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x12)
				lambda.target = p1 as ItemsState?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
			else -> {
				// Creates kind 0x13, which invokeSuspend also handles in its last branch.
				val lambda = SuspendSwitchLambda(3, p3 as Continuation<Any?>?, 0x13)
				lambda.target = p1 as Content?
				lambda.flag = p2 as Boolean
				return lambda.invokeSuspend(Unit)
			}
		}
	}

	override fun invokeSuspend(result: Any?): Any? {
		// On a resumption that carries a failure, this rethrows it before any body runs; the first
		// call passes Unit and goes on.
		Result<Any?>(result).throwOnFailure()
		return when (kind.toInt()) {
			0x00 -> {
				val offer = target as Offer?
				(flag && offer != null)
			}
			0x01 -> {
				// The cast is non-null, so a null target fails here rather than yielding false.
				val vm = target as PanelState
				(vm.mode is EditMode && vm.isActive && flag)
			}
			0x02 -> {
				// The flag marks that the refresh has already been started and this is its resumption.
				if (!flag) {
					// Set before calling refresh, so that a resumed invokeSuspend skips the call
					// and returns Unit.
					flag = true
					val deferred = (target as Refresher).refresh(this)
					// If refresh finishes without suspending, control falls through to Unit in the
					// same call.
					if (deferred === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
				}
				Unit
			}
			0x03 -> {
				val word = target as Section?
				Pair(word, flag)
			}
			0x04 -> {
				val ctx = target as Page
				Pair(flag, ctx.config.isEnabled)
			}
			0x05 -> {
				val trigger = target as LoadState?
				(trigger as? LoadedState)?.data?.content != null && !flag
			}
			0x06 -> {
				val full = target as Summary?
				Pair(full, flag)
			}
			0x07 -> {
				val err = target as Failure?
				(flag || err != null)
			}
			0x08 -> {
				val wasmInstance = target as Preview?
				if (flag) wasmInstance else null
			}
			0x09 -> {
				// The cast runs first, so a null target fails even when flag is false; with flag
				// false the result is true without reading isMet.
				val cond = target as Condition
				(!flag || cond.isMet)
			}
			0x0a -> {
				val interval = target as MessageState
				if (flag) {
					// A true flag replaces the state's own text with a fixed resource text.
					ResourceText(2131953109, null)
				} else {
					interval.text
				}
			}
			0x0b -> {
				val p1 = target as List<*>?
				Pair(p1, flag)
			}
			0x0c -> {
				val instance = target as FormState
				// copy keeps every other field and overrides only isSubmitting.
				instance.copy(isSubmitting = flag)
			}
			0x0d -> {
				val model = target as FormEvent
				val isSubmit = model.action == FormAction.SUBMIT
				ButtonState(isSubmit, flag)
			}
			0x0e -> {
				// The flag marks that validation has already been started and this is its resumption.
				if (flag) return result
				val validator = target as Validator
				flag = true
				// validate's return value is returned as is, so COROUTINE_SUSPENDED passes up to
				// the caller.
				Validator.validate(validator, this)
			}
			0x0f -> {
				val price = target as Price?
				if (price is FixedPrice || !flag) price else null
			}
			0x10 -> {
				val enterpriseOk = target as TransferItem?
				if (enterpriseOk != null) {
					val ctx = enterpriseOk.details
					val state = enterpriseOk.status()
					val brand = enterpriseOk.record
					val statusCode = enterpriseOk.timestamp
					val cardBrand = ctx.fromAsset as Asset
					val participants = brand?.participants ?: emptyList()
					// The sender is the first participant whose address equals the record's
					// fromAddress; the receiver must match toAddress and differ from the sender.
					val cardName = participants.firstOrNull { participant ->
						participant.account.address == brand?.fromAddress
					}
					val cardType = participants.firstOrNull { participant ->
						participant.account.address == brand?.toAddress && participant != cardName
					}
					val applePayNetwork = ctx.toAsset as Asset
					// let returns the source asset's chain family and ignores its receiver, so wm1
					// and wm2 are the source and destination families.
					val wm1 = applePayNetwork.let { cardBrand.network()?.chain()?.let { AssetMapper.familyOf(it) } }
					val wm2 = applePayNetwork.network()?.chain()?.let { AssetMapper.familyOf(it) }
					// True when the two families differ, including when only one of them is null.
					val matchesNetwork = wm1 != wm2
					// The received amount replaces toAmount only for a Done transfer whose
					// received asset id equals the destination asset id.
					val debitType = if (brand?.receivedAmount != null && state == TransferStatus.Done && brand.receivedAsset?.id == applePayNetwork.id) {
						brand.receivedAmount?.let { AmountFormat.parseInteger(it) }?.let { AmountParsing.parse(it.toString()) as TokenAmount }
					} else {
						null
					}
					val storedAmount = AmountFormat.format(cardBrand, ctx.fromAmount as TokenAmount, flag)
					val additionalAmount = AmountFormat.format(applePayNetwork, debitType ?: ctx.toAmount as TokenAmount, flag)
					// Uses the record's completion time in epoch milliseconds, otherwise the
					// item's timestamp.
					val bandwidthSeconds = brand?.completedAt?.toInstant()?.toEpochMilli() ?: statusCode
					// The receiver is shown only across differing families and when the transfer
					// has not failed.
					val discountedType = if (matchesNetwork && state != TransferStatus.Failed) cardType else null
					val matchedDiscount = matchesNetwork && state == TransferStatus.Pending && cardName != null && cardType == null
					// Records with a count show it, or a masked form when flag is true. Otherwise
					// a badge wins when the fee is missing or zero, then a formatted fee when its
					// asset has a network, else null.
					val discountedBrand: DisplayValue? = brand?.let { b ->
						val isDebit = RecordChecks.hasCount(b)
						val detachedBy = b.fee
						if (isDebit) {
							RecordChecks.countOf(b)?.let { count ->
								when (flag) {
									true -> TextValue("*\u2009*\u2009*")
									false -> CountValue(count)
								}
							}
						} else {
							val dbr = detachedBy?.amount ?: b.feeAmount
							val sharedDbr = dbr?.let { AmountFormat.parseInteger(it) }
							val md5FileHash = RecordChecks.badgeOf(b)
							// signum() == 0 treats a parsed fee of zero like a missing one.
							if (md5FileHash != null && (sharedDbr == null || sharedDbr.signum() == 0)) {
								BadgeValue(md5FileHash)
							} else {
								val dbBrand = detachedBy?.asset ?: b.feeAsset
								val feeAsset = dbBrand?.let { AssetMapper.toAsset(it) }?.takeIf { it.network() != null }
								if (feeAsset != null && sharedDbr != null) {
									val reward = AmountFormat.format(feeAsset, AmountParsing.parse(sharedDbr.toString()) as TokenAmount, flag)
									TextValue(reward)
								} else {
									null
								}
							}
						}
					}
					val targetPageId = TransferRow(
						ctx,
						state,
						storedAmount,
						additionalAmount,
						bandwidthSeconds,
						cardName,
						discountedType,
						matchedDiscount,
						discountedBrand,
					)
					targetPageId
				} else {
					null
				}
			}
			0x11 -> {
				val cat = target as Source
				// The flag is wrapped in a FlagLambda of kind 15 and passed to the transform.
				SourceTransforms.transform(cat, FlagLambda(flag, null, 15))
			}
			0x12 -> {
				val p = target as ItemsState?
				if (p != null) ItemsState(p.items, p.isLoading, flag) else null
			}
			else -> {
				val block = target as Content?
				if (flag) ContentHidden else block?.let { ContentShown(it) }
			}
		}
	}
}
