/*
 * Gathers several unrelated behaviours behind one class whose instances differ only by a kind
 * byte. The companion keeps one shared instance per kind, and only toString and provide branch on
 * that byte. The members fall into groups that share no state with each other. The first group is
 * arithmetic in GF(2^13). The second is a subtyping check whose helpers call back into each other
 * through isSubtypeOf and reuse the queue and visited set owned by SubtypingState. The third is a
 * two-step signing flow in which prepareSigning validates and fills a PreparedSigning that
 * signPrepared then consumes. The rest are small adapters for HTTP bodies, fees, settings,
 * animation specs and flags.
 */
package unnamed
import io.ktor.http.ContentType
import kotlin.Lazy

import com.google.android.gms.tasks.Task
import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.blockchain.model.legacy.WalletEntity
import com.peldevex.bus.core.contract.UtmParameters
import com.peldevex.deposit.screens.qr.QrAssetFragment
import com.peldevex.wallet.data.battery.entity.BatteryConfigEntity
import com.peldevex.wallet.data.rates.entity.RatesEntity
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject

/**
 * kind is the only state of an instance. Every method except toString and provide ignores it, so
 * instances of different kinds behave alike everywhere else.
 */
class TypeEqualityPolicy(@JvmField val kind: Byte) : Transformer4, InstantClock, StateType, ContentMatcher,
    DisposalStrategy, DecaySpec, VelocitySpec, CandidateFilter, SourceProvider, SwitchState, JsonParser2, Measurement {

    // Multiplication in GF(2^13), reduced modulo x^13 + x^4 + x^3 + x + 1.
    fun multiply(a: Short, b: Short): Short {
        // Carry-less product. ((1 shl bit) and b) is either 0 or 2^bit, so multiplying a by it
        // shifts a left by bit only when that bit of b is set, and XOR adds the copies without
        // carries. Bit 0 is handled before the loop. For example, a = 3 and b = 3 give 3 xor 6 =
        // 5, that is (x+1)^2 = x^2+1. Thirteen-bit inputs give at most 25 bits, which reduce folds
        // back.
        var product = (b.toInt() and 1) * a.toInt()
        for (bit in 1 until 13) {
            product = product xor (((1 shl bit) and b.toInt()) * a.toInt())
        }
        return reduce(product)
    }

    /**
     * Same carry-less product as multiply, but left unreduced. The result can reach 25 bits and is
     * only a field element after reduce.
     */
    fun multiplyRaw(a: Short, b: Short): Int {
        var product = (b.toInt() and 1) * a.toInt()
        for (bit in 1 until 13) {
            product = product xor (((1 shl bit) and b.toInt()) * a.toInt())
        }
        return product
    }

    fun reduce(value: Int): Short {
        // Folds all bits above bit 12 using x^13 = x^4 + x^3 + x + 1. high is XORed in once for
        // the 1 term, and folded holds high shifted by 4, 3 and 1.
        val high = value ushr 13
        val folded = (high shl 4) xor (high shl 3) xor (high shl 1)
        // The shifted copies can pass bit 12 again, so their overflow (carry) is folded a second
        // time the same way. For 0x2000 (x^13): high = 1, folded = 0x1a, carry = 0, result 0x1b.
        // Inputs of up to 26 bits leave carry with at most 4 bits, so two folds suffice.
        val carry = folded ushr 13
        return ((value and 0x1fff) xor high xor carry xor (folded and 0x1fff) xor
            ((carry shl 4) xor (carry shl 3) xor (carry shl 1))).toShort()
    }

    fun multiplyWide(a: Short, b: Short): Short {
        val x = a.toLong()
        val y = b.toLong()
        // Builds the product from a few 64-bit integer multiplications instead of a 13-step loop.
        // spread holds x next to a copy shifted by 21, each mask picks bits of spread, and each
        // pick is multiplied by a shifted y.
        val spread = x xor (x shl 21)
        val product = ((y shl 15) * (spread and 0x200000020L)) xor (((y shl 18) * (0x40L and x)) xor
            ((0x10000001L and spread) * y) xor ((y shl 3) * (0x20000002L and spread)) xor
            ((y shl 6) * (0x40000004L and spread)) xor ((y shl 9) * (0x80000008L and spread)) xor
            ((y shl 12) * (0x100000010L and spread)))
        // The top range of the 64-bit product is folded down with shifts of 26, 18, 20 and 24. The
        // remaining middle range is folded the same way once more, and only the low 26 bits are
        // handed to reduce.
        val top = 0x1ffff80000000000L and product
        val partial = product xor ((top ushr 26) xor ((top ushr 18) xor (top ushr 20) xor (top ushr 24)))
        val middle = 0x7fffc000000L and partial
        return reduce((partial xor ((middle ushr 26) xor ((middle ushr 18) xor (middle ushr 20) xor (middle ushr 24)))).toInt() and 0x3ffffff)
    }

    override fun transform(value: Any?): Task<*> {
        // Returns a task already completed with true, whatever value is, so callers never wait on
        // it.
        return TaskFactory.completed(true)
    }

    fun multiplyNarrow(a: Short, b: Short): Short {
        val x = a.toLong()
        val y = b.toLong()
        // Narrower form of multiplyWide. x is spread with a copy shifted by 7 and paired with
        // smaller masks, and a single fold of the top range precedes reduce.
        val spread = x xor (x shl 7)
        val product = ((y shl 5) * (spread and 0x80020L)) xor (((y shl 6) * (0x40L and x)) xor
            ((0x4001L and spread) * y) xor ((y shl 1) * (0x8002L and spread)) xor
            ((y shl 2) * (0x10004L and spread)) xor ((y shl 3) * (0x20008L and spread)) xor
            ((y shl 4) * (0x40010L and spread)))
        val top = 0x1ffc000000L and product
        return reduce((product xor ((top ushr 26) xor ((top ushr 18) xor (top ushr 20) xor (top ushr 24)))).toInt() and 0x3ffffff)
    }

    // Squares a polynomial over GF(2^13) and reduces it by the sparse modulus whose term degrees are given.
    fun squarePolynomial(degree: Int, modulus: IntArray, out: ShortArray, input: ShortArray, scratch: IntArray) {
        var index = 0
        // In characteristic 2 squaring drops every cross term, so input coefficient i lands
        // squared at position 2i and each odd position is zero. scratch must therefore hold at
        // least 2*degree - 1 entries.
        scratch[0] = FieldSquares.square(input[0])
        for (position in 1 until degree) {
            val doubled = position + position
            scratch[doubled - 1] = 0
            scratch[doubled] = FieldSquares.square(input[position])
        }
        // Reduction runs from the highest position down to degree and replaces x^degree by the sum
        // of x^modulus[term]. The coefficient at position p is XORed into p - degree +
        // modulus[term]. For degree 3 and modulus [1, 0] (x^3 = x + 1), position 4 feeds positions
        // 2 and 1. With every term degree below degree, each target lies below p and is processed
        // later in the same pass.
        var position = (degree - 1) * 2
        while (position >= degree) {
            val coefficient = scratch[position]
            for (term in modulus.indices) {
                val target = position - degree + modulus[term]
                scratch[target] = scratch[target] xor coefficient
            }
            position--
        }
        // Only positions below degree are read back, and the higher positions are left as they
        // are. The coefficients were combined by XOR while still unreduced, which field addition
        // allows, and reduce brings each one back to 13 bits.
        while (index < degree) {
            out[index] = reduce(scratch[index])
            index++
        }
    }

    suspend fun signPrepared(prepared: PreparedSigning): Any {
        // Expects a PreparedSigning filled by prepareSigning. Each cast throws if a field is
        // missing or holds another type.
        val plan = prepared.plan as SigningPlan
        val header = plan.header
        val step = prepared.step as PlanStep
        val input = prepared.input as SigningInput
        val chainId = plan.body.chainId.toInt().toShort()
        val nonce = input.nonce
        val expiry = input.expiry
        val options = SignOptions(null, null, expiry, nonce, 51)
        val result: SignResult
        // Cancellation and PlanException pass through unchanged, so coroutine cancellation and
        // plan errors keep their meaning. Any other failure is wrapped as SigningFailed, keeping
        // the cause and using its message or "signing failed".
        try {
            val key = prepared.key as SigningKey
            result = step.sign(key, chainId, options) as SignResult
        } catch (e: CancellationException) {
            throw e
        } catch (e: PlanException) {
            throw e
        } catch (e: Throwable) {
            throw PlanException(PlanError.SigningFailed, e.message ?: "signing failed", null, null, e, 12)
        }
        val hash = result.hash
        // A missing hash becomes an empty string. Lowercasing happens before the prefix is
        // removed, so both "0xABCD" and "0XABCD" end as "abcd".
        val lowered = (hash ?: "").lowercase()
        val cleanHash = lowered.removePrefix("0x")
        // Identifiers come from the plan header and the step, nonce and expiry from the input, and
        // the signed body, bytes and hash from the signer's result.
        return SignedTransaction(
            header.operationId, header.planId, header.planHash, step.id(), input.sender, step.kind(), header.signer,
            input.nonce, input.expiry, result.signedBody(), result.signedBytes(), cleanHash, step.payload()
        )
    }

    override fun now(): Moment {
        // Uses the wall clock, so successive values follow any change to the device time.
        return Moments.fromEpochMillis(System.currentTimeMillis())
    }

    suspend fun computeBatteryFee(
        request: WalletKey,
        wallet: WalletEntity,
        batteryRepository: BatteryRepository,
        ratesRepository: RatesRepository
    ): Any {
        val type = request.type
        val consequences = request.consequences
        // Because && binds tighter than ||, the battery path runs only when type is Battery or
        // Gasless and consequences is present. Every other combination prices the TON fee and
        // converts it at the wallet's rates for the requested currency.
        if (type != BatteryType.Battery && type != BatteryType.Gasless || consequences == null) {
            val tonFee = request.tonFee
            val fee = Fee(tonFee.coins, tonFee.currencyToken)
            val rates = ratesRepository.getRates(wallet.accountKey(), request.currency) as RatesEntity
            val coins = rates.convert(fee.coins)
            return ComputeFeeResult(fee, coins, request.currency, null)
        }
        // extra keeps its sign in the returned BatteryFee, while the charge count and the
        // converted value both use its absolute value. A negative extra and a positive one of the
        // same size therefore cost the same charges.
        val extra = consequences.event.extra
        val balance = (batteryRepository.getBalance(wallet, false) as Number).toInt()
        val config = batteryRepository.getConfig(wallet.accountKey(), false) as BatteryConfigEntity
        val amount = CoinsFactory.of(9, Math.abs(extra)).value
        val charges = BatteryCharges.fromCoins(config.chargeCost, amount)
        val recharge = config.recharge()
        val rates = ratesRepository.getRates(wallet.accountKey(), request.currency) as RatesEntity
        val coins = rates.convert(CoinsFactory.of(9, Math.abs(extra)))
        return BatteryFee(charges, balance, extra, recharge, coins, request.currency, null, null, 192)
    }

    // Accepts JSON media types, including vendor types such as application/*+json.
    override fun matches(contentType: ContentType): Boolean {
        // Anything matching MediaTypes.json is accepted at once.
        if (!contentType.match(MediaTypes.json)) {
            // Parameters are dropped before the text test, so "application/vnd.api+json;
            // charset=utf-8" is compared as "application/vnd.api+json" and accepted. Both prefix
            // and suffix tests ignore case, and "text/plain" is rejected.
            val text = (if (contentType.parameters.isNotEmpty()) ContentType(contentType.contentType, contentType.contentSubtype, Empties.list) else contentType).toString()
            if (!text.startsWith("application/", true) || !text.endsWith("+json", true)) {
                return false
            }
        }
        return true
    }

    override fun install(view: ComposeHostView): Function0<*> {
        // The listener is attached to the view at once. The returned function object is built from
        // the same view and listener, so it is the handle for that particular listener.
        val listener = DetachListener(view, 0.toByte())
        view.addOnAttachStateChangeListener(listener)
        return ListenerRemoval(view, listener, 7.toByte())
    }

    override fun getType(): TypeRef {
        // Always throws; this instance must never be asked for its type.
        throw IllegalStateException("This method should not be called")
    }

    override fun threshold(): Float {
        // A threshold of zero.
        return 0.0f
    }

    @Throws(JSONException::class)
    override fun parseSettings(source: SettingsContext, json: JSONObject): ParsedResult {
        json.optInt("settings_version", 0)
        // Missing keys fall back to these defaults: 3600 seconds of caching, a rate of 10 per
        // minute, backoff base 1.2 and 60-second steps.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session: IntSetting
        // session and profiling are optional. When absent, reading the same key from an empty
        // JSONObject returns the default: 8 events, and heap dumps off.
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = IntSetting(10.toByte(), maxEvents)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = IntSetting(10.toByte(), maxEvents)
        }
        // features is required. getJSONObject throws JSONException when it is missing, which this
        // method declares.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds in
        // milliseconds, so the default 3600 gives now + 3,600,000.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        val profiling: ProfilingSettings
        if (json.has("profiling")) {
            val heapDumps = json.getJSONObject("profiling").optBoolean("heap_dump_collection_enabled", false)
            profiling = ProfilingSettings(heapDumps)
        } else {
            val heapDumps = JSONObject().optBoolean("heap_dump_collection_enabled", false)
            profiling = ProfilingSettings(heapDumps)
        }
        return ParsedResult(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStep, profiling)
    }

    override fun equivalent(a: Any?, b: Any?): Boolean {
        // Compares identity only, so two equal but distinct objects are not equivalent.
        return a === b
    }

    override fun valueAt(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Together with durationFor, targetValue and velocityAt, this spec describes no motion:
        // zero duration, zero value, zero velocity and a target of 0.0 for any input.
        return 0.0f
    }

    override fun durationFor(initialVelocity: Float): Long {
        return 0L
    }

    override fun accepts(candidate: Candidate): Boolean {
        // Rejects every candidate.
        return false
    }

    override fun dispose(resource: Any?): Any? {
        (resource as ClosableResource).close()
        return null
    }

    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        return 0.0f
    }

    override fun velocityAt(playTimeNanos: Long, initialVelocity: Float): Float {
        return 0.0f
    }

    override fun toString(): String {
        // Only kind 7 has its own name; every other kind falls back to the default Object text.
        return when (kind.toInt()) {
            7 -> "ReferentialEqualityPolicy"
            else -> super.toString()
        }
    }

    fun isSubtypeOfRigid(state: SubtypingState, context: TypeContext, subType: KotlinTypeRef, superType: KotlinTypeRef): Boolean {
        // Both types are prepared and refined. The subtype is then read at its lower bound and the
        // supertype at its upper bound, the most permissive pair for flexible types.
        val refinedSub = state.refineType(state.prepareType(subType))
        val refinedSuper = state.refineType(state.prepareType(superType))
        val subLower = context.lowerBound(refinedSub)
        val superUpper = context.upperBound(refinedSuper)
        // quickVerdict is true or false when a special case settles the answer, and null when the
        // general check below must run.
        val quickVerdict: Boolean? = run verdict@{
            if (!context.isErrorType(subLower) && !context.isErrorType(superUpper)) {
                context.checkLowerBound(subLower)
                context.checkSimpleType(subLower)
                context.checkSimpleType(superUpper)
                // A captured supertype is satisfied when the subtype fits its lower type. The
                // supertype's nullable or definitely-not-null marking is first copied onto that
                // lower type.
                val captured = context.asCapturedType(superUpper)
                var capturedLower = if (captured != null) context.capturedLowerType(captured) else null
                if (captured != null && capturedLower != null) {
                    if (context.isMarkedNullable(superUpper)) {
                        capturedLower = context.makeNullable(capturedLower)
                    } else if (context.isDefinitelyNotNull(superUpper)) {
                        capturedLower = context.makeDefinitelyNotNull(capturedLower)
                    }
                    if (isSubtypeOf(this, state, subLower, capturedLower)) {
                        return@verdict true
                    }
                }
                val superConstructor = context.simpleConstructor(superUpper)
                // An intersection supertype needs the subtype to lie below every component, and
                // that result is final either way.
                if (context.isIntersection(superConstructor)) {
                    context.isMarkedNullable(superUpper)
                    return@verdict context.supertypes(superConstructor).all { isSubtypeOf(SUBTYPE_CHECKER, state, subLower, it) }
                }
                val subConstructor = context.simpleConstructor(subLower)
                // A captured subtype, or an intersection built only from captured types, is
                // accepted when it occurs as an argument of the supertype. The type parameter
                // found for it must also depend on the supertype's constructor.
                if (subLower is CapturedTypeRef ||
                    context.isIntersection(subConstructor) && context.supertypes(subConstructor).all { it is CapturedTypeRef }
                ) {
                    val parameter = findTypeParameterForArgument(context, superUpper, subLower)
                    if (parameter != null && context.dependsOnConstructor(parameter, context.simpleConstructor(superUpper))) {
                        return@verdict true
                    }
                }
                return@verdict null
            }
            // With an error type on either side, errorTypesMatch accepts outright. Otherwise a
            // nullable subtype never fits a non-nullable supertype, and the remaining cases come
            // down to equality after stripping not-null markers.
            if (state.errorTypesMatch) {
                return@verdict true
            }
            if (context.isMarkedNullable(subLower) && !context.isMarkedNullable(superUpper)) {
                return@verdict false
            }
            val strippedSub = context.stripNotNull(subLower)
            val strippedSuper = context.stripNotNull(superUpper)
            StrictTypeEquality.equalTypes(context, strippedSub, strippedSuper)
        }
        if (quickVerdict != null) {
            return quickVerdict
        }
        val subRigid = context.lowerBound(refinedSub)
        val superRigid = context.upperBound(refinedSuper)
        val none = SupertypeSteps.none
        val lowerStep = SupertypeSteps.lowerIfFlexible
        val stateContext = state.context
        // This block applies only when the supertype is not nullable and none of these tests shows
        // the subtype to be non-null. The subtype is then rejected outright if the supertype is
        // definitely not null, has the upper-bound path, or if the subtype is a class type.
        if (!stateContext.isMarkedNullable(superRigid) && !stateContext.hasNotNullFlag(subRigid) &&
            !stateContext.isDefinitelyNotNull(subRigid) &&
            (subRigid !is CapturedTypeRef || !stateContext.isProjectionNotNull(subRigid)) &&
            !SupertypePaths.hasSupertypeVia(state, subRigid, lowerStep)
        ) {
            if (stateContext.isDefinitelyNotNull(superRigid) ||
                SupertypePaths.hasSupertypeVia(state, superRigid, SupertypeSteps.upperIfFlexible) ||
                stateContext.isClassType(subRigid)
            ) {
                return false
            }
            val superConstructor = stateContext.simpleConstructor(superRigid)
            // Otherwise the subtype must reach the supertype's constructor. A walk from the
            // subtype never expands nullable nodes and fails when the queue runs dry.
            // state.initialize and state.clear bracket each walk, because queue and visited belong
            // to state and nested helpers reuse them, so every exit clears them.
            if (!SupertypePaths.hasPathTo(state, subRigid, superConstructor)) {
                state.initialize()
                val queue = state.queue
                val visited = state.visited
                queue.push(subRigid)
                search@ while (true) {
                    if (queue.isEmpty()) {
                        state.clear()
                        return false
                    }
                    val current = queue.pop() as SimpleTypeRef
                    if (visited.add(current)) {
                        // The none step marks a node that must not be expanded. It is turned into
                        // null so the node is skipped, and the same pattern recurs in the walks
                        // below.
                        var step: SupertypeStep? = if (stateContext.isMarkedNullable(current)) none else lowerStep
                        if (step == none) {
                            step = null
                        }
                        if (step == null) {
                            continue
                        }
                        for (supertype in stateContext.supertypes(stateContext.simpleConstructor(current))) {
                            val next = step.advance(state, supertype)
                            if (SupertypePaths.hasPathTo(state, next, superConstructor)) {
                                state.clear()
                                break@search
                            }
                            queue.add(next)
                        }
                    }
                }
            }
        }
        // Integer literal types: two literal-like types always fit. A literal subtype fits if one
        // of its possible supertypes has the other side's constructor. A literal supertype accepts
        // an intersection containing a literal, or a subtype matching one of its supertypes. A
        // failed test yields null rather than false, so the general check still runs.
        val integerVerdict: Boolean? = run integer@{
            if (context.isIntegerLiteral(subRigid) || context.isIntegerLiteral(superRigid)) {
                if (isIntegerLiteralOrCaptured(context, subRigid) && isIntegerLiteralOrCaptured(context, superRigid)) {
                    return@integer true
                }
                if (context.isIntegerLiteral(subRigid)) {
                    return@integer if (matchesIntegerSupertypes(context, state, subRigid, superRigid, false)) true else null
                }
                if (context.isIntegerLiteral(superRigid)) {
                    val subConstructor = context.simpleConstructor(subRigid)
                    if (subConstructor is IntersectionConstructorRef &&
                        context.supertypes(subConstructor).any {
                            val simple = context.asSimpleType(it)
                            simple != null && context.isIntegerLiteral(simple)
                        }
                    ) {
                        return@integer true
                    }
                    return@integer if (!matchesIntegerSupertypes(context, state, superRigid, subRigid, true)) null else true
                }
            }
            null
        }
        if (integerVerdict != null) {
            return integerVerdict
        }
        val superConstructor = context.simpleConstructor(superRigid)
        // Identical constructors without type parameters need no argument comparison.
        if (context.sameConstructor(context.simpleConstructor(subRigid), superConstructor)) {
            if (context.parameterCount(superConstructor) == 0) {
                return true
            }
        }
        val superConstructorAgain = context.simpleConstructor(superRigid)
        // For an Any constructor the search is skipped and the method falls through to the final
        // true.
        if (!context.isAnyConstructor(superConstructorAgain)) {
            val list: List<*>
            // Supertypes of the subtype carrying the target constructor are collected in one of
            // three ways. A class-type subtype is searched directly. A target that is neither a
            // class nor an integer-literal constructor goes through
            // collectSupertypesWithConstructor. Otherwise the class types reachable from the
            // subtype are gathered first, without expanding past them, and each is searched.
            if (stateContext.isClassType(subRigid)) {
                list = collectSupertypesWithoutFlexibleArguments(state, stateContext, subRigid, superConstructor)
            } else if (!stateContext.isClassConstructor(superConstructor) && !stateContext.isIntegerLiteralConstructor(superConstructor)) {
                list = collectSupertypesWithConstructor(state, stateContext, subRigid, superConstructor)
            } else {
                val classTypes = CompactList()
                state.initialize()
                val queue = state.queue
                val visited = state.visited
                queue.push(subRigid)
                while (!queue.isEmpty()) {
                    val current = queue.pop() as SimpleTypeRef
                    if (visited.add(current)) {
                        var step: SupertypeStep?
                        if (stateContext.isClassType(current)) {
                            classTypes.add(current)
                            step = none
                        } else {
                            step = lowerStep
                        }
                        if (step == none) {
                            step = null
                        }
                        if (step == null) {
                            continue
                        }
                        for (supertype in stateContext.supertypes(stateContext.simpleConstructor(current))) {
                            queue.add(step.advance(state, supertype))
                        }
                    }
                }
                state.clear()
                val collected = ArrayList<Any?>()
                for (classType in classTypes) {
                    CollectionAppend.addAll(collected, collectSupertypesWithoutFlexibleArguments(state, stateContext, classType as SimpleTypeRef, superConstructor))
                }
                list = collected
            }
            list.size
            // Each collected type is refined and kept in its simple form when it has one.
            val mapped = ArrayList<SimpleTypeRef>(((list as? Collection<*>)?.size ?: 10))
            for (item in list) {
                var type = item as SimpleTypeRef
                val refined = state.refineType(type)
                val simple = context.asSimpleType(refined)
                if (simple != null) {
                    type = simple
                }
                mapped.add(type)
            }
            val size = mapped.size
            if (size != 0) {
                // With a single candidate, its arguments alone decide against the supertype's
                // arguments.
                if (size == 1) {
                    val single = mapped.first() as SimpleTypeRef
                    return isSubtypeForSameConstructor(state, context, context.asArgumentList(single), superRigid)
                }
                // With several candidates, arguments are built only while every parameter so far
                // is OUT: the invariant arguments at that index are intersected into one argument.
                // An argument that is missing or not invariant throws. Once a non-OUT parameter
                // appears, hasNonOutParameter stays true and no further arguments are built.
                val arguments = CollectedArgumentList(context.parameterCount(superConstructor))
                val parameterCount = context.parameterCount(superConstructor)
                var hasNonOutParameter = false
                for (index in 0 until parameterCount) {
                    hasNonOutParameter = if (!hasNonOutParameter) {
                        val parameter = context.parameterAt(superConstructor, index)
                        context.parameterVariance(parameter) != VarianceKind.OUT
                    } else {
                        true
                    }
                    if (!hasNonOutParameter) {
                        val argumentTypes = ArrayList<UnwrappedTypeRef>(((mapped as? Collection<*>)?.size ?: 10))
                        for (type in mapped) {
                            val argument = context.argumentOrNull(type, index)
                            val invariant = if (argument != null && context.argumentVariance(argument) == VarianceKind.INV) argument else null
                            val argumentType = if (invariant != null) context.argumentType(invariant) else null
                            if (argumentType == null) {
                                throw IllegalStateException("Incorrect type: $type, subType: $subRigid, superType: $superRigid")
                            }
                            argumentTypes.add(argumentType)
                        }
                        val intersection = context.intersectTypes(argumentTypes)
                        arguments.add(context.asTypeArgument(intersection))
                    }
                }
                // The intersected arguments are tried first unless a non-OUT parameter was met. If
                // they are skipped or fail, the answer is whether any single candidate passes, and
                // the loop stops testing once one does. If they pass, control falls through to the
                // final true.
                if (hasNonOutParameter || !isSubtypeForSameConstructor(state, context, arguments, superRigid)) {
                    var result = false
                    for (type in mapped) {
                        if (result) {
                            continue
                        }
                        result = isSubtypeForSameConstructor(state, context, context.asArgumentList(type), superRigid)
                    }
                    return result
                }
            } else {
                // With no candidate, a class subtype fits only when it is Nothing. For any other
                // subtype that is not Nothing, a walk looks for a Nothing supertype reachable
                // without passing a class type.
                val subConstructor = context.simpleConstructor(subRigid)
                if (context.isClassConstructor(subConstructor)) {
                    return context.isNothingConstructor(subConstructor)
                }
                val subConstructorAgain = context.simpleConstructor(subRigid)
                if (!context.isNothingConstructor(subConstructorAgain)) {
                    state.initialize()
                    val queue = state.queue
                    val visited = state.visited
                    queue.push(subRigid)
                    while (!queue.isEmpty()) {
                        val current = queue.pop() as SimpleTypeRef
                        if (visited.add(current)) {
                            var step: SupertypeStep? = if (context.isClassType(current)) none else lowerStep
                            if (step == none) {
                                step = null
                            }
                            if (step == null) {
                                continue
                            }
                            for (supertype in stateContext.supertypes(stateContext.simpleConstructor(current))) {
                                val next = step.advance(state, supertype)
                                if (context.isNothingConstructor(context.simpleConstructor(next))) {
                                    state.clear()
                                    return true
                                }
                                queue.add(next)
                            }
                        }
                    }
                    state.clear()
                    return false
                }
            }
        }
        // Reached when the target constructor is Any, when the subtype's constructor is a
        // non-class Nothing, or when the intersected arguments passed.
        return true
    }

    // Decides whether a response body can be logged as text or must be reported as skipped.
    suspend fun detectBody(length: Long?, contentType: ContentType?, encoding: EncodingInfo, channel: BodyChannel): Any {
        // Encoded bodies are not decoded here; only the length travels with the skip marker.
        if (encoding.isEncoded()) {
            return SkippedBody("encoded", length)
        }
        if (contentType != null) {
            val type = contentType.type
            if (type == "text" || type == "application" && TextTypes.subtypes.contains(contentType.subtype.lowercase())) {
                val packet = ChannelReads.readRemaining(channel) as BytePacket
                val charset = TextTypes.charsetOf(contentType) ?: Charsets.UTF_8
                return TextBody(packet, charset)
            }
        }
        val charset: Charset = if (contentType != null) {
            TextTypes.charsetOf(contentType) ?: Charsets.UTF_8
        } else {
            Charsets.UTF_8
        }
        // All other bodies are sniffed from at most 1024 bytes. Reading zero bytes means an empty
        // body.
        val buffer = ByteArray(1024)
        val read = (ChannelReads.readAvailable(channel, buffer, 1024) as Number).toInt()
        if (read < 1) {
            return EmptyBody.instance
        }
        val preview = BytePacket()
        preview.writeBytes(buffer, read)
        var binary = false
        var text = ""
        // A decoder error marks the body as binary.
        try {
            val decoder = charset.newDecoder()
            text = PacketDecoding.decode(decoder, preview)
        } catch (e: MalformedInput) {
            binary = true
        }
        if (!binary) {
            var lastIndex = -1
            for (ch in text) {
                lastIndex++
            }
            // A replacement character also marks the body as binary, except in the last position,
            // where a multi-byte character cut by the 1024-byte read can decode to one.
            for (index in 0 until text.length) {
                if (text[index] == '\ufffd' && index != lastIndex) {
                    binary = true
                    break
                }
            }
        }
        if (binary) {
            return SkippedBody("binary", length)
        }
        // A text body is the sniffed bytes, written again from buffer rather than from preview,
        // followed by the rest of the channel.
        val body = BytePacket()
        body.writeBytes(buffer, read)
        val rest = ChannelReads.readRemaining(channel) as PacketSource
        body.writePacket(rest)
        val bodyCharset = (if (contentType != null) TextTypes.charsetOf(contentType) else null) ?: Charsets.UTF_8
        return TextBody(body, bodyCharset)
    }

    // Returns numerator / denominator in GF(2^13).
    fun multiplyByInverse(denominator: Short, numerator: Short): Short {
        // The denominator passes through a fixed chain of multiplyNarrow, multiplyWide and
        // repeated squaring with reduce, reusing raised three times. The result of the chain is
        // then multiplied by numerator.
        val squared = multiplyNarrow(denominator, denominator)
        val raised = multiplyWide(squared, squared)
        return multiplyNarrow(
            multiplyWide(
                reduce(FieldSquares.square(reduce(FieldSquares.square(
                    multiplyWide(reduce(FieldSquares.square(reduce(FieldSquares.square(raised)))), raised)
                )))),
                raised
            ),
            numerator
        )
    }

    fun inverse(value: Short): Short {
        // Divides 1 by value, so the result is the value of multiplyByInverse's chain alone.
        return multiplyByInverse(value, 1.toShort())
    }

    override fun provide(): Any? {
        // Kind 27 reads a stored switch and kind 28 a boolean flag that defaults to true. Every
        // other kind, 29 included, reads a string flag whose default is a comma-separated list of
        // name:number pairs.
        when (kind.toInt()) {
            27 -> {
                val enabled = FlagValues.enabled.get() as Boolean
                return enabled
            }
            28 -> {
                FlagProvider.instance.get()
                val enabled = FlagFactory.builder.booleanFlag("45767976", 8, true).get() as Boolean
                return enabled
            }
            else -> {
                RolloutProvider.instance.get()
                return RolloutFlags.factory.stringFlag(
                    47,
                    "45787041",
                    "com.example.shop:100,com.example.outlet:100,com.example.banking:100"
                ).get() as String
            }
        }
    }

    /**
     * One shared instance per kind. SUBTYPE_CHECKER is the instance the subtyping helpers pass to
     * isSubtypeOf.
     */
    companion object {
        @JvmField
        val DEFAULT = TypeEqualityPolicy(0)

        @JvmField
        val SUBTYPE_CHECKER = TypeEqualityPolicy(1)

        @JvmField
        val SECOND = TypeEqualityPolicy(2)

        @JvmField
        val THIRD = TypeEqualityPolicy(3)

        @JvmField
        val FOURTH = TypeEqualityPolicy(4)

        @JvmField
        val FIFTH = TypeEqualityPolicy(5)

        @JvmField
        val SIXTH = TypeEqualityPolicy(6)

        @JvmField
        val REFERENTIAL_EQUALITY = TypeEqualityPolicy(7)

        @JvmField
        val EIGHTH = TypeEqualityPolicy(8)

        @JvmField
        val NINTH = TypeEqualityPolicy(9)

        @JvmField
        val ROLLOUT_ENABLED = TypeEqualityPolicy(27)

        @JvmField
        val ROLLOUT_CHECK = TypeEqualityPolicy(28)

        @JvmField
        val ROLLOUT_PACKAGES = TypeEqualityPolicy(29)

        @JvmStatic
        fun isCommonDenotable(context: TypeContext, type: KotlinTypeRef): Boolean {
            // True only when the constructor is denotable and the type is neither special,
            // not-null flagged nor a not-null type parameter. areEqualTypes relies on it before
            // taking its shortcut.
            val constructor = context.typeConstructor(type)
            if (context.isDenotable(constructor)) {
                context.unwrapFlexible(type)
                if (!context.isSpecialType(type) && !context.hasNotNullFlag(type) && !context.isNotNullTypeParameter(type)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isSubtypeForSameConstructor(
            state: SubtypingState,
            context: TypeContext,
            subArguments: TypeArgumentList,
            superType: SimpleTypeRef
        ): Boolean {
            // Arguments are compared position by position, so the argument list, the constructor's
            // parameters and the supertype's arguments must all have the same count. Any mismatch
            // returns false, and supertype arguments without a type are skipped.
            val constructor = context.simpleConstructor(superType)
            val size = context.argumentListSize(subArguments)
            val parameterCount = context.parameterCount(constructor)
            if (size == parameterCount && size == context.argumentCount(superType)) {
                for (index in 0 until parameterCount) {
                    val superArgument = context.argumentAt(superType, index)
                    val superArgumentType = context.argumentType(superArgument)
                    if (superArgumentType != null) {
                        val subArgument = context.argumentListItem(subArguments, index)
                        context.argumentVariance(subArgument)
                        val invariant = VarianceKind.INV
                        val subArgumentType = context.argumentType(subArgument)!!
                        val parameter = context.parameterAt(constructor, index)
                        // An invariant parameter takes the argument's variance. A parameter
                        // variance that differs from a non-invariant argument variance is a
                        // conflict, answered by errorTypesMatch. For example, parameter OUT with
                        // argument INV stays OUT, while parameter IN with argument OUT conflicts.
                        var variance: VarianceKind? = context.parameterVariance(parameter)
                        val argumentVariance = context.argumentVariance(superArgument)
                        if (variance == invariant) {
                            variance = argumentVariance
                        } else if (argumentVariance != invariant && variance != argumentVariance) {
                            variance = null
                        }
                        if (variance == null) {
                            return state.errorTypesMatch
                        }
                        if (variance == invariant) {
                            checkCapturedStar(context, subArgumentType, superArgumentType)
                            checkCapturedStar(context, superArgumentType, subArgumentType)
                        }
                        // Nested argument checks are capped at depth 100. depth is raised before
                        // each check and lowered after it, so it is balanced whenever the check
                        // returns.
                        if (state.depth > 100) {
                            CheckFailures.fail(subArgumentType, "Arguments depth is too high. Some related argument: ")
                            return false
                        }
                        state.depth++
                        val result = when (variance.ordinal) {
                            0 -> isSubtypeOf(SUBTYPE_CHECKER, state, superArgumentType, subArgumentType)
                            1 -> isSubtypeOf(SUBTYPE_CHECKER, state, subArgumentType, superArgumentType)
                            2 -> areEqualTypes(state, subArgumentType, superArgumentType)
                            else -> {
                                Unreachable.fail()
                                return false
                            }
                        }
                        state.depth--
                        if (!result) {
                            return false
                        }
                    }
                }
                return true
            }
            return false
        }

        @JvmStatic
        fun isSubtypeOf(checker: TypeEqualityPolicy, state: SubtypingState, subType: KotlinTypeRef, superType: KotlinTypeRef): Boolean {
            // Identical references pass at once, and the state's custom check can veto. Everything
            // else goes to SUBTYPE_CHECKER.isSubtypeOfRigid, whichever checker was passed in.
            if (subType === superType) {
                return true
            }
            if (!state.customSubtypeCheck(subType, superType)) {
                return false
            }
            val context = state.context
            return SUBTYPE_CHECKER.isSubtypeOfRigid(state, context, subType, superType)
        }

        @JvmStatic
        fun checkCapturedStar(context: TypeContext, type: KotlinTypeRef, other: KotlinTypeRef) {
            val simple = context.asSimpleType(type)
            if (simple is CapturedTypeRef) {
                if (!context.isOldCaptured(simple)) {
                    val capturedConstructor = context.capturedConstructor(simple)
                    val projection = context.constructorProjection(capturedConstructor)
                    if (context.isStarProjection(projection) && context.captureStatus(simple) == CaptureMode.FOR_SUBTYPING) {
                        context.typeConstructor(other)
                    }
                }
            }
        }

        // Picks the token that belongs to the parsed asset id among the tokens of its network.
        @JvmStatic
        fun findChainToken(assetId: String, symbol: String, tokens: List<*>): ChainToken? {
            val parsed = AssetIdParser.parse(assetId, 0, symbol, symbol)
            var match: Any? = null
            if (parsed != null) {
                // Each network kind maps to the lowercase names a token's network field may carry.
                // The branch is chosen by ordinal, so reordering the kinds changes the mapping.
                val chainKind = parsed.chain().network().kind
                val names: Set<*> = when (chainKind.ordinal) {
                    0 -> SingletonSets.of("ethereum")
                    1 -> ArrayConversions.toSet(arrayOf("arbitrum", "arbitrum_one"))
                    2 -> SingletonSets.of("base")
                    3 -> SingletonSets.of("robinhood")
                    4 -> ArrayConversions.toSet(arrayOf("polygon", "polygon_pos"))
                    5 -> ArrayConversions.toSet(arrayOf("avalanche", "avalanche_c_chain", "avax"))
                    6 -> SingletonSets.of("bitcoin")
                    7 -> ArrayConversions.toSet(arrayOf("binance_smart_chain", "bnb_smart_chain", "bsc"))
                    8 -> SingletonSets.of("tron")
                    9 -> SingletonSets.of("ton")
                    10 -> SingletonSets.of("solana")
                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                val candidates = ArrayList<Any?>()
                for (item in tokens) {
                    val token = item as ChainToken
                    val flags = token.flags
                    // Disabled or restricted tokens are dropped, and a null flags object counts as
                    // neither.
                    if (flags?.disabled != true && flags?.restricted != true) {
                        val network = token.network.lowercase()
                        if (names.contains(network)) {
                            candidates.add(item)
                        }
                    }
                }
                if (parsed is NativeAssetId) {
                    val natives = ArrayList<Any?>()
                    // A native token has either no contract or one made only of zeros once 0x is
                    // removed. An empty remainder such as "0x" does not count, so "0x0000"
                    // qualifies while "0x" and "0x00a1" do not.
                    outer@ for (item in candidates) {
                        val contract = (item as ChainToken).contract
                        if (contract != null) {
                            val stripped = contract.lowercase().removePrefix("0x")
                            if (stripped.length <= 0) {
                                continue
                            }
                            for (index in 0 until stripped.length) {
                                if (stripped[index] != '0') {
                                    continue@outer
                                }
                            }
                        }
                        natives.add(item)
                    }
                    // Among native tokens the symbol decides, ignoring case. Without a symbol
                    // match the single native token is used, and two or more natives give null.
                    for (item in natives) {
                        if (((item as ChainToken).symbol).equals(symbol, true)) {
                            match = item
                            break
                        }
                    }
                    val found = match as ChainToken?
                    if (found == null) {
                        return natives.singleOrNull() as ChainToken?
                    }
                    return found
                }
                if (parsed is ContractAssetId) {
                    val address = parsed.contract.address
                    // Contract addresses are compared in lowercase, and TON addresses are
                    // normalized on both sides first. The first equal candidate wins, and none
                    // gives null.
                    val normalized = if (chainKind == ChainKind.Ton) {
                        TonAddresses.normalize(address).lowercase()
                    } else {
                        address.lowercase()
                    }
                    for (item in candidates) {
                        val contract = (item as ChainToken).contract
                        val normalizedContract = if (contract != null) {
                            if (chainKind == ChainKind.Ton) {
                                TonAddresses.normalize(contract).lowercase()
                            } else {
                                contract.lowercase()
                            }
                        } else {
                            null
                        }
                        if (normalizedContract == normalized) {
                            match = item
                            break
                        }
                    }
                    return match as ChainToken?
                }
                // A generic asset id yields null.
                if (parsed !is GenericAssetId) {
                    Unreachable.fail()
                    return null
                }
            }
            return null
        }

        @JvmStatic
        @Throws(PlanException::class)
        fun prepareSigning(
            plan: SigningPlan,
            stepId: String,
            input: SigningInput,
            signingKey: SigningKey,
            approval: PlanApproval
        ): PreparedSigning {
            // The checks run in a fixed order and the first failure throws a PlanException. Only
            // when all of them pass is a PreparedSigning filled for signPrepared.
            val now = input.now
            val header = plan.header
            val approvedPlanId = approval.planId
            val planId = header.planId
            val signer = header.signer
            // The approval must name this plan's id and hash, its operation and the requested
            // step.
            if (approvedPlanId != planId || approval.planHash != header.planHash) {
                throw PlanException(PlanError.InvalidPlan, "the approval was issued for another plan", null, null, null, 28)
            }
            if (approval.operationId != header.operationId) {
                throw PlanException(PlanError.InvalidPlan, "the approval was issued for another operation", null, null, null, 28)
            }
            if (approval.stepId != stepId) {
                throw PlanException(PlanError.InvalidPlan, "the approval was issued for another step", null, null, null, 28)
            }
            val keyBytes = ((signingKey.keyHolder as KeyHolder).publicKey as Lazy<Any?>).value as ByteArray
            // Keys are compared as hex strings of the public key bytes, and the key scope must
            // match as well.
            if (HexCodec.toHex(KeyBytes.wrap(keyBytes)) != HexCodec.toHex(signer.publicKey)) {
                throw PlanException(PlanError.KeyMismatch, "signing key does not match expectedPublicKey", null, null, null, 28)
            }
            if (signingKey.scope != signer.scope) {
                throw PlanException(PlanError.KeyMismatch, "signing key scope does not match the plan", null, null, null, 28)
            }
            val step = plan.body.steps.firstOrNull { (it as PlanStep).id() == stepId } as PlanStep?
            if (step == null) {
                throw PlanException(PlanError.InvalidPlan, "step is not a member of the plan", null, null, null, 28)
            }
            // An ExpiryExemptStep skips the plan expiry check, but the approval's validUntil still
            // applies to every step.
            if (step !is ExpiryExemptStep && now > header.expiresAt) {
                throw PlanException(PlanError.PlanExpired, "plan expired", null, null, null, 28)
            }
            val expiry = input.expiry
            if (now > approval.validUntil) {
                throw PlanException(PlanError.StaleInput, "the approval is stale; validate the plan again", null, null, null, 28)
            }
            if (input.nonce < 0L) {
                throw PlanException(PlanError.InvalidNonce, "nonce is out of range", null, null, null, 28)
            }
            if (expiry <= now) {
                throw PlanException(PlanError.InvalidExpiry, "transaction expiry must be in the future", null, null, null, 28)
            }
            // 281474976710655 is 2^48 - 1, the largest 48-bit value.
            if (expiry > 281474976710655L) {
                throw PlanException(PlanError.InvalidExpiry, "transaction expiry exceeds the protocol maximum", null, null, null, 28)
            }
            // For a resting order, the transaction expiry may not pass the order's own expiry, and
            // the order must still have at least 5000 left after now. With now 1000 and
            // restingUntil 5500 the gap is 4500, so the order is refused.
            val restingExpiry = step.restingExpiry()
            if (restingExpiry != null) {
                val restingUntil = restingExpiry.toLong()
                if (expiry > restingUntil) {
                    throw PlanException(PlanError.InvalidExpiry, "transaction expiry outlives the resting order expiry", null, null, null, 28)
                }
                if (restingUntil - now < 5000L) {
                    throw PlanException(PlanError.InvalidExpiry, "the resting order would expire too soon to be worth placing", null, null, null, 28)
                }
            }
            val prepared = PreparedSigning()
            prepared.plan = plan
            prepared.step = step
            prepared.key = signingKey
            prepared.input = input
            return prepared
        }

        @JvmStatic
        fun isIntegerLiteralOrCaptured(context: TypeContext, type: SimpleTypeRef): Boolean {
            // True for an integer literal, or for a captured type whose projection's upper bound
            // is an integer literal.
            if (!context.isIntegerLiteral(type)) {
                if (type is CapturedTypeRef) {
                    val capturedConstructor = context.capturedConstructor(type)
                    val projection = context.constructorProjection(capturedConstructor)
                    val projectionType = context.argumentType(projection)
                    if (projectionType != null) {
                        val upper = context.upperBound(projectionType)
                        if (upper != null && context.isIntegerLiteral(upper)) {
                            return true
                        }
                    }
                }
                return false
            }
            return true
        }

        @JvmStatic
        fun matchesIntegerSupertypes(
            context: TypeContext,
            state: SubtypingState,
            integerType: SimpleTypeRef,
            otherType: SimpleTypeRef,
            checkSubtyping: Boolean
        ): Boolean {
            // Constructor equality is tried first. The subtyping test, with otherType as the
            // subtype, runs only when checkSubtyping is true.
            return context.integerLiteralSupertypes(integerType).any {
                context.typeConstructor(it) == context.simpleConstructor(otherType) ||
                    checkSubtyping && isSubtypeOf(SUBTYPE_CHECKER, state, otherType, it)
            }
        }

        @JvmStatic
        fun collectSupertypesWithConstructor(
            state: SubtypingState,
            context: TypeContext,
            type: SimpleTypeRef,
            constructor: ConstructorRef
        ): List<*> {
            val none = SupertypeSteps.none
            context.precheckConstructor(type, constructor)
            // Two cases skip the walk. A class-type start can never reach a non-class constructor.
            // A final class constructor can only be the start type itself, captured when possible.
            if (!context.isClassConstructor(constructor) && context.isClassType(type)) {
                return Empties.list
            }
            if (context.isFinalClassConstructor(constructor)) {
                if (context.sameConstructor(context.simpleConstructor(type), constructor)) {
                    val captured = context.captureArguments(type)
                    return listOf(captured ?: type)
                }
                return Empties.list
            }
            val result = CompactList()
            state.initialize()
            val stateContext = state.context
            val queue = state.queue
            val visited = state.visited
            queue.push(type)
            // Every visited type carrying the target constructor is recorded and not expanded
            // further. Types without arguments continue through lower bounds, and the others use
            // the step the state context chooses. Supertypes are taken from current, not from its
            // captured form.
            while (!queue.isEmpty()) {
                val current = queue.pop() as SimpleTypeRef
                if (visited.add(current)) {
                    val candidate = context.captureArguments(current) ?: current
                    var step: SupertypeStep?
                    if (context.sameConstructor(context.simpleConstructor(candidate), constructor)) {
                        result.add(candidate)
                        step = none
                    } else if (context.argumentCount(candidate) == 0) {
                        step = SupertypeSteps.lowerIfFlexible
                    } else {
                        step = stateContext.supertypeStep(candidate)
                    }
                    if (step == none) {
                        step = null
                    }
                    if (step == null) {
                        continue
                    }
                    for (supertype in stateContext.supertypes(stateContext.simpleConstructor(current))) {
                        queue.add(step.advance(state, supertype))
                    }
                }
            }
            state.clear()
            return result
        }

        // Prefers supertypes none of whose arguments is flexible, if there are any.
        @JvmStatic
        fun collectSupertypesWithoutFlexibleArguments(
            state: SubtypingState,
            context: TypeContext,
            type: SimpleTypeRef,
            constructor: ConstructorRef
        ): List<*> {
            val list = collectSupertypesWithConstructor(state, context, type, constructor)
            // With fewer than two results nothing is filtered. When every result has a flexible
            // argument the unfiltered list is returned, so a non-empty input never comes back
            // empty.
            if (list.size >= 2) {
                val filtered = ArrayList<Any?>()
                outer@ for (item in list) {
                    val supertype = item as SimpleTypeRef
                    val arguments = context.asArgumentList(supertype)
                    val size = context.argumentListSize(arguments)
                    for (index in 0 until size) {
                        val argument = context.argumentListItem(arguments, index)
                        val argumentType = context.argumentType(argument)
                        if ((if (argumentType != null) context.asFlexibleType(argumentType) else null) != null) {
                            continue@outer
                        }
                    }
                    filtered.add(item)
                }
                if (filtered.isNotEmpty()) {
                    return filtered
                }
            }
            return list
        }

        @JvmStatic
        fun areEqualTypes(state: SubtypingState, first: KotlinTypeRef, second: KotlinTypeRef): Boolean {
            val context = state.context
            // The same reference is always equal. Two common denotable types with different
            // constructors are unequal. With no arguments they are equal when either is dynamic or
            // both lower bounds agree on nullability. Every other pair needs subtyping in both
            // directions.
            if (first !== second) {
                if (isCommonDenotable(context, first) && isCommonDenotable(context, second)) {
                    val refinedFirst = state.refineType(state.prepareType(first))
                    val refinedSecond = state.refineType(state.prepareType(second))
                    val firstLower = context.lowerBound(refinedFirst)
                    if (!context.sameConstructor(context.typeConstructor(refinedFirst), context.typeConstructor(refinedSecond))) {
                        return false
                    }
                    if (context.argumentCount(firstLower) == 0) {
                        return context.isDynamic(refinedFirst) || context.isDynamic(refinedSecond) ||
                            context.isMarkedNullable(firstLower) == context.isMarkedNullable(context.lowerBound(refinedSecond))
                    }
                }
                return isSubtypeOf(SUBTYPE_CHECKER, state, first, second) && isSubtypeOf(SUBTYPE_CHECKER, state, second, first)
            }
            return true
        }

        @JvmStatic
        fun findTypeParameterForArgument(context: TypeContext, type: KotlinTypeRef, target: SimpleTypeRef): TypeParameterRef? {
            // Scans arguments left to right, skipping star projections and arguments without a
            // type. A direct match, or two inference stubs with the same constructor, returns the
            // parameter at that index of type's constructor. Otherwise the argument is searched
            // recursively and the first hit wins. For Map<K, List<T>> and target T, the answer is
            // List's parameter, not Map's.
            val count = context.argumentCount(type)
            var index = 0
            while (true) {
                if (index >= count) {
                    return null
                }
                val argument = context.argumentAt(type, index)
                val nonStar = if (!context.isStarProjection(argument)) argument else null
                if (nonStar != null) {
                    val argumentType = context.argumentType(nonStar)
                    if (argumentType != null) {
                        val bothStubs = context.isInferenceStub(context.lowerBound(argumentType)) &&
                            context.isInferenceStub(context.lowerBound(target))
                        if (argumentType == target ||
                            bothStubs && context.typeConstructor(argumentType) == context.typeConstructor(target)
                        ) {
                            val constructor = context.typeConstructor(type)
                            return context.parameterAt(constructor, index)
                        }
                        val parameter = findTypeParameterForArgument(context, argumentType, target)
                        if (parameter != null) {
                            return parameter
                        }
                    }
                }
                index++
            }
        }
    }
}
