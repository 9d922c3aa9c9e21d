/*
 * Packs five unrelated six-argument suspend computations into one class, with the kind byte
 * choosing the computation. invoke creates a new instance of the matching kind, stores the first
 * five arguments in the shared fields input, flag, extra, other and pending, and runs
 * invokeSuspend on it at once. invokeSuspend reads those fields back by kind and returns a
 * Boolean, a condition object, an OrderGate or a MarginAmounts without suspending. Only kind 0
 * needs a TransferStateHolder, which its constructor places in pending before any call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.ionspin.kotlin.bignum.integer.BigInteger

class SuspendStateLambda : SuspendLambda, Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the computation. The five fields below change meaning with it; for example, input is
     * an Owner2 for kinds 0 and 1 but a BigDecimal for kind 3.
     */
    val kind: Byte
    var input: Any? = null
    var flag: Boolean = false
    var extra: Any? = null
    var other: Any? = null
    var pending: Any? = null

    /**
     * Constructor for kind 0; the holder kept in pending is passed on to each new instance and
     * later asked shouldCheckRequest.
     */
    constructor(holder: TransferStateHolder, continuation: Continuation<Any?>?) : super(6, continuation) {
        kind = 0
        pending = holder
    }

    /**
     * Constructor for kinds 1 to 4, where pending holds a call argument instead of a holder.
     */
    constructor(continuation: Continuation<Any?>?, kind: Byte) : super(6, continuation) {
        this.kind = kind
    }

    /**
     * Each call passes o5 as the new instance's continuation, sets its fields from o through o4,
     * and returns the result of invokeSuspend run with Result.success(Unit); the receiving
     * instance's own fields are left unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?): Any? =
        when (kind) {
            0 -> SuspendStateLambda(pending as TransferStateHolder, o5 as Continuation<Any?>?)
                .also {
                    it.input = o as Owner2?
                    it.flag = (o1 as Boolean?)!!
                    it.extra = o2 as ErrorCategory?
                    it.other = o4
                }.invokeSuspend(Result.success(Unit))
            1 -> SuspendStateLambda(o5 as Continuation<Any?>?, 1)
                .also {
                    it.input = o as Owner2?
                    it.flag = (o1 as Boolean?)!!
                    it.extra = o2 as Pair<*, *>?
                    it.other = o3 as String?
                    it.pending = o4 as Pair<*, *>?
                }.invokeSuspend(Result.success(Unit))
            2 -> SuspendStateLambda(o5 as Continuation<Any?>?, 2)
                .also {
                    it.flag = (o as Boolean?)!!
                    it.input = o1 as ErrorInfo?
                    it.extra = o2 as CurrencyInfo?
                    it.other = o3 as GatePrice?
                    it.pending = o4 as Pair<*, *>?
                }.invokeSuspend(Result.success(Unit))
            3 -> SuspendStateLambda(o5 as Continuation<Any?>?, 3)
                .also {
                    it.input = o as BigDecimal?
                    it.extra = o1 as BigDecimal?
                    it.other = o2 as PerpsPositionBounds?
                    it.flag = o3 as Boolean
                    it.pending = o4 as PerpsLiquidationChange?
                }.invokeSuspend(Result.success(Unit))
            else -> SuspendStateLambda(o5 as Continuation<Any?>?, 4)
                .also {
                    // Reached for any kind outside 0 to 3; the new instance is always kind 4.
                    it.input = o as SwitchedFlow?
                    it.extra = o1 as FiatAmount?
                    it.other = o2
                    it.flag = o3 as Boolean
                    it.pending = o4 as String?
                }.invokeSuspend(Result.success(Unit))
        }

    /**
     * Ignores obj. Kinds 0 and 4 return a Boolean, kind 1 a condition object, kind 2 an OrderGate
     * and kind 3 a MarginAmounts.
     */
    override fun invokeSuspend(obj: Result<Any?>): Any? =
        when (kind) {
            0 -> {
                val owner = input as Owner2?
                val flag = flag
                val category = extra as ErrorCategory?
                val priorityFee = other
                // True only when an owner exists, flag is false, category and other are both null,
                // and the holder reports no request check; because category must be null to get
                // this far, shouldCheckRequest always receives null for it.
                owner != null && !flag && category == null && priorityFee == null
                        && !(pending as TransferStateHolder).shouldCheckRequest(owner, category)
            }
            1 -> {
                val owner = input as Owner2?
                val flag = flag
                val transactionError = extra as Pair<*, *>?
                val otherWallet = other as String?
                val balanceState = pending as Pair<*, *>?
                val blocked2 = transactionError!!.first as ErrorCategory?
                val balanceUnsupported = transactionError.second as Boolean
                val needsApproval = balanceState!!.first as Boolean
                val needsGating = balanceState.second as Boolean
                // type is null unless the owner's source detail is a ViewModelTypeKoinScoped with
                // info.
                val scoped = owner?.source?.detail as? ViewModelTypeKoinScoped
                val info = scoped?.info
                val type = info?.type
                // For example, a non-null, non-critical blocked2 with balanceUnsupported false
                // makes blocked true, which leads to NoCondition below.
                val blocked = blocked2 != null && !balanceUnsupported && !Field224Math.isCritical(blocked2)
                // Outcomes: flag true gives ConditionHidden; with no owner, a set blocked2 gives
                // NoCondition and a null one ConditionHidden; an owner that is blocked gives
                // NoCondition; any other owner gives ConditionResolved.
                if (!flag) {
                    if (owner == null && blocked2 != null) {
                        return NoCondition
                    }
                    if (owner != null) {
                        val selection = owner.selection
                        val hasOtherWallet = owner.defaultEntry
                        if (!blocked) {
                            // A resolved owner skips the search and keeps InitialCondition, which
                            // the gating step below may still replace.
                            val resolved = owner.isResolved()
                            var condition: Condition = InitialCondition
                            // Picks the condition for the selected entry; each early return keeps the one found
                            run resolve@{
                                if (!resolved) {
                                    val entry = selection.entry ?: hasOtherWallet
                                    val asset = entry.asset
                                    var symbol = asset.symbol
                                    val sameAsset = asset.id == hasOtherWallet.asset.id
                                    val fallback = selection.fallback
                                    val match = selection.find(otherWallet)
                                    val origin = match?.origin
                                    val originEntry = (origin as? EntryOrigin)?.entry
                                    val provider = owner.provider as? QuoteProvider
                                    val quote = (if (match != null) provider?.resolve(match) else null)
                                        ?: provider?.defaultQuote
                                    // The amount counts only when the entry's asset matches the
                                    // default entry's asset and no approval is needed; it falls
                                    // back from owner.amount to the quote's amount, then to zero.
                                    val amount = if (sameAsset && !needsApproval) {
                                        owner.amount ?: quote?.amount() ?: BigInteger.ZERO
                                    } else {
                                        BigInteger.ZERO
                                    }
                                    val limit = selection.limit()
                                    // Requires a limit: limit 30 plus amount 50 is 80, which fits
                                    // a balance of 100, while a null limit makes this false.
                                    val withinBalance = limit != null &&
                                            limit.add(amount).compareTo(entry.balance().amount) <= 0
                                    // A capped match with a positive amount that exceeds the
                                    // balance stops at the entry's symbol.
                                    if (match != null && match.isCapped()) {
                                        if (amount.signum() > 0 && !withinBalance) {
                                            condition = SymbolCondition(symbol)
                                            return@resolve
                                        }
                                    }
                                    if (match != null) {
                                        val option = match.option
                                        // An enabled, unexpired match whose option amount is at
                                        // most its origin amount takes the option, or a count of
                                        // its details if it is split.
                                        if (match.enabled && !match.isExpired()) {
                                            val matchAmount = match.origin.amount()
                                            if (matchAmount != null && option.amount().compareTo(matchAmount) <= 0) {
                                                if (!match.isSplit()) {
                                                    condition = Conditions.of(option)
                                                    return@resolve
                                                }
                                                val count = match.details().count(false)
                                                condition = CountCondition(count)
                                                return@resolve
                                            }
                                        }
                                    }
                                    // When approval is needed, a match whose origin asset equals
                                    // the default entry's asset is taken even though the earlier
                                    // checks failed.
                                    if (match != null && needsApproval) {
                                        val originId = originEntry?.asset?.id
                                        if (originId == hasOtherWallet.asset.id) {
                                            if (!match.isSplit()) {
                                                condition = Conditions.of(match.option)
                                                return@resolve
                                            }
                                            val count = match.details().count(false)
                                            condition = CountCondition(count)
                                            return@resolve
                                        }
                                    }
                                    // Remaining cases, tried in order: the fallback when approval
                                    // is needed on the same asset; Positive or Empty by the sign
                                    // of a split match's origin amount; the origin asset's symbol
                                    // for any other match; the fallback if within balance, else
                                    // the entry symbol; otherwise InitialCondition stays.
                                    if (needsApproval && sameAsset && fallback != null) {
                                        condition = Conditions.of(fallback)
                                    } else if (match != null && match.isSplit()) {
                                        val matchAmount = match.origin.amount()
                                        condition = if ((matchAmount ?: BigInteger.ZERO).compareTo(BigInteger.ZERO) > 0) {
                                            PositiveCondition
                                        } else {
                                            EmptyCondition
                                        }
                                    } else if (match != null) {
                                        symbol = originEntry?.asset?.symbol ?: symbol
                                        condition = SymbolCondition(symbol)
                                    } else if (fallback != null) {
                                        condition = if (withinBalance) {
                                            Conditions.of(fallback)
                                        } else {
                                            SymbolCondition(symbol)
                                        }
                                    }
                                }
                            }
                            val symbolCondition: Condition =
                                SymbolCondition((selection.entry ?: hasOtherWallet).asset.symbol)
                            // A critical category matters here only when no approval is needed.
                            val critical = Field224Math.isCritical(blocked2) && !needsApproval
                            // A condition with no value gives way to the entry's symbol condition
                            // when gating is needed or the category is critical; otherwise the
                            // chosen condition stands.
                            val result = if (!condition.hasValue() && (needsGating || critical)) {
                                symbolCondition
                            } else {
                                condition
                            }
                            return ConditionResolved(result, type)
                        }
                        return NoCondition
                    }
                }
                return ConditionHidden
            }
            2 -> {
                val flag = flag
                val balance = input as ErrorInfo?
                val networkFee = extra as CurrencyInfo?
                val positionEvent = other as GatePrice?
                val token = pending as Pair<*, *>?
                val firstFlag = token!!.first as Boolean
                val secondFlag = token.second as Boolean
                OrderGate(
                    flag,
                    balance,
                    networkFee,
                    positionEvent!!.amount, positionEvent.price, positionEvent.enabled,
                    firstFlag, secondFlag
                )
            }
            3 -> {
                val marginUsed = input as BigDecimal?
                val leverage = extra as BigDecimal?
                val bounds = other as PerpsPositionBounds?
                val isCrossMargin = flag
                // marginUsed must be non-null; the last argument is true only for a non-null,
                // active change.
                val change = pending as PerpsLiquidationChange?
                MarginAmounts(
                    marginUsed!!,
                    leverage,
                    bounds,
                    isCrossMargin,
                    change != null && change.active
                )
            }
            else -> {
                // True only for a ValidRecipientLike flow with a fee, no summary and no sheet
                // shown, and, when that recipient is required, a non-null memo.
                val flow = input as SwitchedFlow?
                val fee = extra as FiatAmount?
                val summary = other
                val isSheetPresent = flag
                val memo = pending as String?
                flow is ValidRecipientLike && fee != null && summary == null && !isSheetPresent
                        && (!(flow as ValidRecipientLike).required || memo != null)
            }
        }
}
