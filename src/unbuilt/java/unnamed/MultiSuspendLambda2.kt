/*
 * Packs thirty three-argument suspend lambdas into one class, and the byte value2 picks which body
 * runs in both invoke and invokeSuspend. invoke casts its first two arguments and builds a fresh
 * instance with the same selector, using the third argument as its continuation. It fills value3
 * and value4 from those arguments or from an object the receiver captured, then runs invokeSuspend
 * on that instance right away with Unit. invokeSuspend reads the two slots back, rethrows a failed
 * resume value and returns its answer without suspending. For each case, the slot invokeSuspend
 * reads must be the slot invoke wrote.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

import android.util.Log
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal

// Several three-argument suspend lambdas share this class; value2 selects which body runs.
class MultiSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selector fixed at construction. Cases 0 to 28 each have their own branch in both methods,
     * and any other value falls to the else branches, which rebuild with 29.
     */
    val value2: Byte
    /**
     * Holds either the object captured at construction (cases 3, 4, 20, 21, 23 and else) or one of
     * the per-call arguments that invoke stores here.
     */
    var value3: Any? = null
    /**
     * Per-call argument slot. Case 8 instead keeps its captured StateViewModel here, so its
     * argument goes into value3.
     */
    var value4: Any? = null

    /**
     * Used for variants that capture a receiver object. The arity passed to SuspendLambda is fixed
     * at 3, and the captured object lands in value3 for invokeSuspend to cast back.
     */
    constructor(value: Any?, continuation: Continuation<Any?>?, value2: Byte) : super(3, continuation) {
        this.value2 = value2
        this.value3 = value
    }

    /**
     * The Int is passed on as the SuspendLambda arity, and invoke always passes 3. Both slots stay
     * null until the caller assigns them, so invokeSuspend must not run before that.
     */
    constructor(value: Int, continuation: Continuation<Any?>?, value2: Byte) : super(value, continuation) {
        this.value2 = value2
    }

    /**
     * Only case 8 uses this; it hard-wires selector 8 and parks the view model in value4.
     */
    constructor(value: StateViewModel, continuation: Continuation<Any?>?) : super(3, continuation) {
        this.value2 = 8
        this.value4 = value
    }

    /**
     * The receiver is never mutated here. Every call gets a new instance, so concurrent or
     * repeated invocations do not share argument slots, and only the captured object is copied
     * across.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (this.value2.toInt()) {
            0 -> {
                // The casts are nullable, so null arguments pass through here, and whether they
                // are accepted is decided in invokeSuspend.
                val first = p1 as SelectQuickFill?
                val second = p2 as BigDecimal?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 0.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            1 -> {
                val first = p1 as ExchangeResult2?
                val second = p2 as BigDecimal?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 1.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            2 -> {
                val first = p1 as Set<String>?
                val second = p2 as NullableEvent?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 2.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            // Only p2 is read and p1 is ignored. The captured BuildConfig is copied from this
            // instance's value3 into the new one through the capturing constructor.
            3 -> {
                val second = p2 as String?
                val lambda = MultiSuspendLambda(value3 as BuildConfig?, p3 as Continuation<Any?>?, 3.toByte())
                lambda.value4 = second
                lambda.invokeSuspend(Unit)
            }
            4 -> {
                // Only the first argument matters here. The second is ignored, and the captured
                // BuildConfig travels with the new instance.
                val first = p1 as PerpsPortfolio?
                val lambda = MultiSuspendLambda(value3 as BuildConfig?, p3 as Continuation<Any?>?, 4.toByte())
                lambda.value4 = first
                lambda.invokeSuspend(Unit)
            }
            5 -> {
                val result = p1 as Set<String>?
                val second = p2 as SecondaryEvent?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 5.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            6 -> {
                val first = p1 as WalletEntity?
                val second = p2 as Pair<*, *>?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 6.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            7 -> {
                val result = p1 as ActionSetValue?
                val second = p2 as WalletEntity?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 7.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            8 -> {
                // The second argument is ignored. The captured view model is taken from value4 and
                // handed to the dedicated constructor, which puts it back in value4, leaving
                // value3 for the amount.
                val first = p1 as BigDecimal?
                val lambda = MultiSuspendLambda(value4 as StateViewModel, p3 as Continuation<Any?>?)
                lambda.value3 = first
                lambda.invokeSuspend(Unit)
            }
            9 -> {
                val result = p1 as ReceiptSection?
                val second = p2 as Choice?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 9.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            10 -> {
                val first = p1 as SourceItem?
                val second = p2 as ScreenState2?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 10.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            11 -> {
                val result = p1 as PresentValue?
                val second = p2 as ScreenState2?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 11.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            12 -> {
                val first = p1 as PlanContext?
                val second = p2 as PerpsMarkQuote?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 12.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            13 -> {
                val result = p1 as FormState?
                val second = p2 as Choice?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 13.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            14 -> {
                val first = p1 as FormState?
                val second = p2 as ValueSupplier5?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 14.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            15 -> {
                val result = p1 as Event2?
                val second = p2 as ScreenState2?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 15.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            16 -> {
                // Unlike its neighbours, this case stores the first argument in value3 and the
                // second in value4. invokeSuspend case 16 reads them in that same swapped order.
                val first = p1 as BigDecimal?
                val second = p2 as PerpsPositionBounds?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 16.toByte())
                lambda.value3 = first
                lambda.value4 = second
                lambda.invokeSuspend(Unit)
            }
            17 -> {
                val result = p1 as Kind2?
                val second = p2 as PerpsPositionDetail?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 17.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            18 -> {
                val first = p1 as Status3?
                val second = p2 as PerpsPositionDetail?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 18.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            19 -> {
                val first = p1 as ExchangeState?
                val second = p2 as BigDecimal?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 19.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            20 -> {
                val first = p1 as DisplayAmount?
                val lambda = MultiSuspendLambda(value3 as SettingsRepository2?, p3 as Continuation<Any?>?, 20.toByte())
                lambda.value4 = first
                lambda.invokeSuspend(Unit)
            }
            21 -> {
                val result = p1 as AssetInfo2?
                val lambda = MultiSuspendLambda(value3 as InstructionData?, p3 as Continuation<Any?>?, 21.toByte())
                lambda.value4 = result
                lambda.invokeSuspend(Unit)
            }
            22 -> {
                val first = p1 as ValueSupplier5?
                val second = p2 as String?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 22.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            23 -> {
                // The error comes from the second argument, and the first is ignored entirely. The
                // captured source object is carried in value3.
                val result = p2 as Throwable?
                val lambda = MultiSuspendLambda(value3 as PipePresenceSource?, p3 as Continuation<Any?>?, 23.toByte())
                lambda.value4 = result
                lambda.invokeSuspend(Unit)
            }
            24 -> {
                val first = p1 as RequestContext2?
                val second = p2 as String?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 24.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            25 -> {
                val result = p1 as OwnerB?
                val second = p2 as ApiStatus?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 25.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            26 -> {
                val first = p1 as SharedPrefsView?
                val second = p2 as OptionalValue?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 26.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            27 -> {
                val first = p1 as ValueSupplier5?
                val second = p2 as RequestContext2?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 27.toByte())
                lambda.value4 = first
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            28 -> {
                val result = p1 as AccountSession?
                val second = p2 as Accounts?
                val lambda = MultiSuspendLambda(3, p3 as Continuation<Any?>?, 28.toByte())
                lambda.value4 = result
                lambda.value3 = second
                lambda.invokeSuspend(Unit)
            }
            else -> {
                // Any selector not listed above lands here and is rebuilt as 29, so the new
                // instance also takes the else branch of invokeSuspend.
                val first = p1 as Identifiable?
                val lambda = MultiSuspendLambda(value3 as ReceiptRepository?, p3 as Continuation<Any?>?, 29.toByte())
                lambda.value4 = first
                lambda.invokeSuspend(Unit)
            }
        }
    }

    /**
     * Each branch first turns p0 into a Result and rethrows if it holds a failure, then computes a
     * plain value. Since invoke passes Unit, that check passes on the direct path.
     */
    override fun invokeSuspend(p0: Any?): Any? {
        when (this.value2.toInt()) {
            0 -> {
                // A non-null cast, so a null first argument to invoke makes this cast throw.
                val second = value4 as SelectQuickFill
                val first = value3 as BigDecimal?
                Result<Any?>(p0).throwOnFailure()
                return Pair(second.value, first)
            }
            1 -> {
                val result = value4 as ExchangeResult2?
                val first1 = value3 as BigDecimal?
                Result<Any?>(p0).throwOnFailure()
                // True only when no result exists yet and the amount is positive. For example,
                // null and 0.5 give true, null and 0 give false, and a null amount with a null
                // result throws at the non-null assertion.
                return result == null && first1!!.signum() > 0
            }
            2 -> {
                val result = value4 as Set<String>?
                val second = value3 as NullableEvent
                Result<Any?>(p0).throwOnFailure()
                // A checked event adds its id to the set, and an unchecked one removes it. The set
                // helpers receive a possibly null set.
                val result1 = if (second.checked) {
                    SetUtil.withElement(result, second.id)
                } else {
                    SetUtil.withoutElement(result, second.id)
                }
                return result1
            }
            3 -> {
                val result2 = value4 as String?
                Result<Any?>(p0).throwOnFailure()
                // A null input gives null without touching the resolver.
                return if (result2 != null) {
                    (value3 as BuildConfig).resolver.resolve(result2)
                } else {
                    null
                }
            }
            4 -> {
                val portfolio = value4 as PerpsPortfolio?
                Result<Any?>(p0).throwOnFailure()
                // Passes the portfolio, possibly null, together with the captured hidden flag.
                return TokenService.withHidden(
                    portfolio,
                    (value3 as BuildConfig).hideState.hidden
                )
            }
            5 -> {
                val result3 = value4 as Set<String>?
                val type = value3 as SecondaryEvent
                Result<Any?>(p0).throwOnFailure()
                val result4 = if (type.checked) {
                    SetUtil.withElement(result3, type.id)
                } else {
                    SetUtil.withoutElement(result3, type.id)
                }
                return result4
            }
            6 -> {
                val result5 = value4 as WalletEntity?
                val first = value3 as Pair<*, *>
                Result<Any?>(p0).throwOnFailure()
                // Expects the pair's first element to be numeric, truncated to Int, and its second
                // to be a Boolean. Other types throw a cast exception.
                val last = (first.first as Number).toInt()
                val second1 = first.second as Boolean
                val second2: PropertiesComponent33?
                if (result5 != null) {
                    val id = result5.id
                    val tmp = result5.isActive()
                    // Argument order is the pair number, the entity's active flag, the pair
                    // boolean, then the entity id.
                    second2 = PropertiesComponent33(last, tmp, second1, id)
                } else {
                    second2 = null
                }
                return second2
            }
            7 -> {
                val result6 = value4 as ActionSetValue?
                val toId = value3 as WalletEntity?
                Result<Any?>(p0).throwOnFailure()
                return Pair(result6, toId)
            }
            8 -> {
                var tmp = value3 as BigDecimal?
                Result<Any?>(p0).throwOnFailure()
                // When balances are hidden, a fixed masked placeholder replaces the amount no
                // matter its value.
                return if ((value4 as StateViewModel).hideState.hidden) {
                    "*\u2009*\u2009*"
                } else {
                    // A missing amount is formatted as zero, so null shows the same as 0 rather
                    // than blank.
                    tmp = tmp ?: BigDecimal.ZERO
                    DecimalFormats.format("USD", tmp!!)
                }
            }
            9 -> {
                val result = value4 as ReceiptSection?
                val choice1 = value3 as Choice?
                Result<Any?>(p0).throwOnFailure()
                // Needs a section plus one of the two listed choices; any other choice, or null,
                // gives false.
                return result != null && (choice1 == WalletInfoChoice.INSTANCE || choice1 == ChoiceDefault.INSTANCE)
            }
            10 -> {
                val result = value4 as SourceItem?
                val second3 = value3 as ScreenState2
                Result<Any?>(p0).throwOnFailure()
                // The screen state cast is non-null, so only the source item may be null here.
                return Pair(result, second3.mode)
            }
            11 -> {
                val result = value4 as PresentValue?
                val first1 = value3 as ScreenState2?
                Result<Any?>(p0).throwOnFailure()
                return if (result != null) {
                    // When a value is present, the screen state must be non-null or the assertion
                    // throws. Its index, mode and kind are copied into the new context.
                    PlanContext(result, first1!!.index, first1.mode, first1.kind)
                } else {
                    null
                }
            }
            12 -> {
                val result = value4 as PlanContext?
                val choice = value3 as PerpsMarkQuote?
                Result<Any?>(p0).throwOnFailure()
                return Pair(result, choice)
            }
            13 -> {
                val form = value4 as FormState?
                val choice = value3 as Choice?
                Result<Any?>(p0).throwOnFailure()
                // Delegates to FormState.copy with the choice and the fixed trailing arguments
                // exactly as written, so those constants must change together if the copy
                // signature changes.
                return FormState.copy(form, choice, false, 0L, false, 29)
            }
            14 -> {
                val form = value4 as FormState?
                val supplier = value3 as ValueSupplier5?
                Result<Any?>(p0).throwOnFailure()
                // The boolean passed is true only when the supplier is a LoadedState, and null
                // counts as false.
                return FormState.copy(form, null, supplier is LoadedState, 0L, false, 27)
            }
            15 -> {
                val result = value4 as Event2
                val screenState = value3 as ScreenState2
                Result<Any?>(p0).throwOnFailure()
                // Both casts above are non-null, so both invoke arguments must be present.
                val selection = result.selection
                // Only a RefKind contributes a reference. Any other kind leaves the reference
                // null, while the selection and its keys are still returned.
                val value = screenState.kind as? RefKind
                val reference = value?.reference
                val keys = SelectionSets.keysOf(selection)
                return Failure4(selection, reference, keys)
            }
            16 -> {
                val toAddress = value3 as BigDecimal?
                val tmp = value4 as PerpsPositionBounds?
                Result<Any?>(p0).throwOnFailure()
                // Prefers the bounds' own amount and falls back to the BigDecimal argument. Null
                // bounds give the argument, as does bounds with a null amount, so Holder4 can
                // still wrap null when both are missing.
                val result = if (tmp != null) {
                    tmp.amount ?: toAddress
                } else toAddress
                return Holder4(result)
            }
            17 -> {
                val tmp = value4 as Kind2?
                val coins = value3 as PerpsPositionDetail?
                Result<Any?>(p0).throwOnFailure()
                var result: Any? = null
                if (tmp == emptyList<Any?>()) {
                    if (coins != null) {
                        result = TradeOrderUtils.referenceOf(coins)
                    }
                } else if (tmp is RefKind) {
                    result = tmp.reference
                } else {
                    Unreachable.fail()
                }
                return result
            }
            18 -> {
                val hex = value4 as Status3
                val transaction1 = value3 as PerpsPositionDetail?
                Result<Any?>(p0).throwOnFailure()
                // All three conditions must hold, and a null detail gives false without reading
                // active.
                return hex.enabled && transaction1 != null && transaction1.active
            }
            19 -> {
                val tmp = value4 as ExchangeState?
                val toId = value3 as BigDecimal?
                Result<Any?>(p0).throwOnFailure()
                // Same rule as case 1, applied to the exchange state: true only for no state and a
                // positive amount, and a null amount with null state throws.
                return tmp == null && toId!!.signum() > 0
            }
            20 -> {
                val amount = value4 as DisplayAmount?
                Result<Any?>(p0).throwOnFailure()
                // Mask the amount while balances are hidden
                return if ((value3 as SettingsRepository2).hidden) {
                    // While hidden, the primary text is always masked, and the secondary one is
                    // masked only if it existed, so layout stays the same. A null amount stays
                    // null.
                    if (amount != null) {
                        DisplayAmount(
                            "*\u2009*\u2009*",
                            if (amount.secondary != null) "*\u2009*\u2009*" else null
                        )
                    } else {
                        null
                    }
                } else {
                    amount
                }
            }
            21 -> {
                val assetInfo = value4 as AssetInfo2?
                Result<Any?>(p0).throwOnFailure()
                if (assetInfo != null) {
                    // Nothing is built for a missing asset, which returns null below.
                    return AssetInfoMasks.withHidden(assetInfo, (value3 as InstructionData).hideState.hidden)
                }
                return null
            }
            22 -> {
                val supplier = value4 as ValueSupplier5
                val decoder = value3 as String?
                Result<Any?>(p0).throwOnFailure()
                // A null supplier value is treated as an empty list, so both lookups then return
                // null.
                val items: Iterable<AssetInfo2> = supplier.valueOrNull() as List<AssetInfo2>? ?: emptyList()
                // The exact match is case-sensitive, while the fallback comparison below ignores
                // case.
                val result = items.firstOrNull { it.id == decoder }
                if (result != null) {
                    return result
                } else {
                    // Fall back to a fixed ERC-20 token when the requested one is not listed
                    return items.firstOrNull {
                        it.id.equals("eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48", ignoreCase = true)
                    }
                }
            }
            23 -> {
                Result<Any?>(p0).throwOnFailure()
                val error = value4 as Throwable?
                val source = value3 as PipePresenceSource
                // Reads the source's monitoring flag at the moment the error arrives, and the
                // error is forwarded with a null second argument only while monitoring is on.
                if (source.monitoring.get()) {
                    source.onError(error, null)
                } else {
                    IntSink.accept(Log.d("PipePresenceSrc", "Ignoring error because monitoring is stopped."))
                }
                return Unit
            }
            24 -> {
                val coins = value4 as RequestContext2?
                val decoder = value3 as String?
                Result<Any?>(p0).throwOnFailure()
                // A blank or whitespace-only string gives null. A null string with a non-null
                // context throws at the assertion.
                return if (coins != null && !decoder!!.isBlank()) {
                    Pair(coins, decoder)
                } else {
                    null
                }
            }
            25 -> {
                val apiData = value4 as OwnerB?
                val apiStatus = value3 as ApiStatus?
                Result<Any?>(p0).throwOnFailure()
                // True only if the owner is a ContinuationH carrying data and the status is either
                // missing or not active.
                return if ((apiData as? ContinuationH)?.data != null && (apiStatus == null || !apiStatus.isActive())) {
                    true
                } else
                    false
            }
            26 -> {
                Result<Any?>(p0).throwOnFailure()
                val view = value4 as SharedPrefsView
                val current = value3 as OptionalValue
                // Every key in the current map is assumed to be a PreferenceKey, and only names
                // are compared.
                val existingKeys = current.asMap().keys.map { (it as PreferenceKey).name }
                // Copy the shared preference entries that are not present yet
                val selected = view.prefs.all.filter { (key, _) -> view.keys?.contains(key) ?: true }
                // String sets are copied into new sets so the result does not hold the set objects
                // returned by the preferences map.
                val copied = selected.mapValues { (_, value) -> if (value is Set<*>) value.toSet() else value }
                // Existing entries win: a key already in the current map is never overwritten by
                // its preference value.
                val missing = copied.filter { !existingKeys.contains(it.key) }
                // Builds on a copy of the current map, so the input OptionalValue itself is left
                // as it was.
                val migrated = OptionalValue(LinkedHashMap(current.asMap()), false)
                for ((key, value) in missing) {
                    // Only these six value types are carried over, and entries of any other type
                    // are dropped silently.
                    when (value) {
                        is Boolean -> migrated.put(PreferenceKey(key), value)
                        is Float -> migrated.put(PreferenceKey(key), value)
                        is Int -> migrated.put(PreferenceKey(key), value)
                        is Long -> migrated.put(PreferenceKey(key), value)
                        is String -> migrated.put(PreferenceKey(key), value)
                        is Set<*> -> migrated.put(PreferenceKey(key), value)
                    }
                }
                // Wraps yet another fresh copy, this time with the flag set to true, where the
                // working copy used false.
                return OptionalValue(LinkedHashMap(migrated.asMap()), true)
            }
            27 -> {
                val result = value4 as ValueSupplier5?
                val first1 = value3 as RequestContext2?
                Result<Any?>(p0).throwOnFailure()
                // A non-null context wins. Otherwise the supplier's current value is used, and the
                // supplier must then be non-null or the assertion throws.
                return if (first1 != null) {
                    LoadedState(first1)
                } else {
                    LoadedState(result!!.valueOrNull() as RequestContext2?)
                }
            }
            28 -> {
                val first = value4 as AccountSession?
                val selectedToken = value3 as Accounts?
                Result<Any?>(p0).throwOnFailure()
                // Both parts may be null and are paired unchanged.
                return Pair(first, selectedToken)
            }
            else -> {
                val result = value4 as Identifiable?
                Result<Any?>(p0).throwOnFailure()
                val content = value3 as ReceiptRepository
                // The identifiable passes through only when the captured repository is active and
                // not blocked, and otherwise the result is null.
                return if (content.active && !content.blocked) {
                    result
                } else {
                    null
                }
            }
        }
    }
}
