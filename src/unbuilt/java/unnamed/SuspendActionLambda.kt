/*
 * Packs twenty-five one-argument suspend lambdas into one SuspendLambda subclass, with stateId
 * choosing which body runs and receiver, first and second holding that body's captured values.
 * invoke calls create to get a fresh instance bound to the caller's continuation, then runs
 * invokeSuspend on it with a successful Unit. Each body runs in up to two passes keyed on the
 * started flag. The first pass casts the captured values, sets started and makes one suspending
 * call with this instance as its continuation. If that call returns COROUTINE_SUSPENDED the marker
 * is passed up, and the later resumption re-enters invokeSuspend with the call's outcome in p0.
 * Most bodies return that outcome or Unit, while cases 7, 8 and 17 turn it into status objects,
 * and cases 7 and 8 overwrite receiver to carry their mapper across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.collections.CollectionsKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import androidx.compose.runtime.MutableState
import unnamed.WalletKey as ResultSink

/**
 * Several one-argument suspend lambdas sharing one class; [stateId] selects the body
 * and [receiver], [first] and [second] hold its captured values.
 */
class SuspendActionLambda(
    @JvmField var receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val stateId: Byte
) : SuspendLambda(1, continuation), (Continuation<Any?>) -> Any? {
    /**
     * Stays false until a body has launched its suspending call. invokeSuspend reads it to tell a
     * first run from a resumption. create always builds a new instance, so every invocation starts
     * with it false.
     */
    @JvmField var started = false

    /**
     * Shortcut for case 22. The session becomes receiver, the map becomes first, the options
     * become second, and stateId is fixed at 22, so create's case 22 passes no id.
     */
    constructor(
        session: CacheSession,
        map: Map<*, *>,
        options: RequestOptions,
        continuation: Continuation<Any?>?
    ) : this(session, map, options, continuation, 22)

    /**
     * Used by cases 7 and 8, which start with receiver null because their bodies store a mapper
     * object there only when the connect call begins.
     */
    constructor(
        checker: MoonPayConnectionChecker,
        request: MoonPayConnectRequest,
        continuation: Continuation<Any?>?,
        stateId: Byte
    ) : this(null, checker, request, continuation, stateId)

    /**
     * Copies the captured values into a new instance tied to the given continuation. The casts
     * check each value against the type its body expects, so a mismatch throws ClassCastException
     * here, before any body code runs. Any stateId outside 0..23 produces an instance with id 24,
     * so unknown ids run the credential-store body.
     */
    override fun create(continuation: Continuation<*>): Continuation<Unit> = when (stateId.toInt()) {
        // first is not cast for case 0, because its body hands it unchanged to updateTarget.
        0 -> SuspendActionLambda(receiver as MoonPayTransactionRunner, first, second as TransitionSpec, continuation as Continuation<Any?>, 0)
        // Case 1 also leaves first uncast, since its body only stores it in states and looks it up
        // among the anchors.
        1 -> SuspendActionLambda(receiver as AnchoredValueState, first, second as TransitionSpec, continuation as Continuation<Any?>, 1)
        2 -> SuspendActionLambda(receiver as WalletViewModel4, first as PaymentPlan, second as String, continuation as Continuation<Any?>, 2)
        3 -> SuspendActionLambda(receiver as WalletViewModel4, first as TransferAmount, second as TransferDestination, continuation as Continuation<Any?>, 3)
        4 -> SuspendActionLambda(receiver as SendViewModel, first as SendConfig, second as PayloadSource, continuation as Continuation<Any?>, 4)
        5 -> SuspendActionLambda(receiver as LedgerTransactionViewModel, first as LedgerRequest, second as ArrayList<*>, continuation as Continuation<Any?>, 5)
        6 -> SuspendActionLambda(receiver as MerchantServiceImpl, first as String, second as String, continuation as Continuation<Any?>, 6)
        // Cases 7 and 8 rebuild through the three-value constructor, which resets receiver to null
        // in the copy even if the original had already stored a mapper.
        7 -> SuspendActionLambda(first as MoonPayConnectionChecker, second as MoonPayConnectRequest, continuation as Continuation<Any?>, 7)
        8 -> SuspendActionLambda(first as MoonPayConnectionChecker, second as MoonPayConnectRequest, continuation as Continuation<Any?>, 8)
        9 -> SuspendActionLambda(receiver as MerchantCheckoutService, first as String, second as String, continuation as Continuation<Any?>, 9)
        10 -> SuspendActionLambda(receiver as EventTracker, first as List<*>, second as String, continuation as Continuation<Any?>, 10)
        // second is only checked to be some Function2 here. invokeSuspend later treats it as
        // Function2 of Any? values, and generic arguments are not checked at runtime.
        11 -> SuspendActionLambda(receiver as TaskRunner, first as TaskKey, second as Function2<*, *, *>, continuation as Continuation<Any?>, 11)
        12 -> SuspendActionLambda(receiver as ApiService, first as String, second as PerpsDepositSource, continuation as Continuation<Any?>, 12)
        13 -> SuspendActionLambda(receiver as HermesDelegateService, first as String, second as HermesBalanceByTokenRequest, continuation as Continuation<Any?>, 13)
        14 -> SuspendActionLambda(receiver as HermesDelegateService, first as String, second as String, continuation as Continuation<Any?>, 14)
        15 -> SuspendActionLambda(receiver as ConfirmationHandler, first as ConfirmationRequest, second as ArrayList<*>, continuation as Continuation<Any?>, 15)
        16 -> SuspendActionLambda(receiver as PerpsOperationCoordinator, first as String, second as PerpsOperationRecord, continuation as Continuation<Any?>, 16)
        17 -> SuspendActionLambda(receiver as PerpsOperationCoordinator, first as PerpsOpenPositionOperationRequest, second as PerpsOperationCompletion, continuation as Continuation<Any?>, 17)
        18 -> SuspendActionLambda(receiver as CurrencyRepository, first as String, second as ResultSink, continuation as Continuation<Any?>, 18)
        19 -> SuspendActionLambda(receiver as ExportService, first as String, second as String, continuation as Continuation<Any?>, 19)
        20 -> SuspendActionLambda(receiver as LedgerClient, first as LedgerDevice, second as ByteArray, continuation as Continuation<Any?>, 20)
        21 -> SuspendActionLambda(receiver as SwapViewModel, first as Swap, second as SwapContext, continuation as Continuation<Any?>, 21)
        // Relies on the four-argument constructor to supply id 22.
        22 -> SuspendActionLambda(receiver as CacheSession, first as Map<*, *>, second as RequestOptions, continuation as Continuation<Any?>)
        23 -> SuspendActionLambda(receiver as CacheSession, first as CaptureOptions, second as Map<*, *>, continuation as Continuation<Any?>, 23)
        else -> SuspendActionLambda(receiver as CredentialStore, first as String, second as ArrayList<*>, continuation as Continuation<Any?>, 24)
    }

    /**
     * Always goes through create, so the instance that runs has started false and fresh fields.
     * The success(Unit) passed in lets the first pass's getOrThrow return without throwing. If the
     * result is COROUTINE_SUSPENDED, the final value reaches p1 later through the standard
     * SuspendLambda completion path.
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as SuspendActionLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * On the first pass p0 is the Unit from invoke. On a resumption p0 holds the awaited call's
     * outcome, and getOrThrow either yields its value or rethrows its exception to the caller.
     * started is set before each suspending call so that a resumption takes the else path instead
     * of launching the call again.
     */
    override fun invokeSuspend(p0: Result<Any?>): Any? {
        when (stateId.toInt()) {
            // Stores first as the runner's new target, then waits on StateObserver.observe with a
            // TargetReader over the runner and a SuspendBlockLambda wrapping the transition spec.
            // The branch ends with Unit.
            0 -> {
                val runner = receiver as MoonPayTransactionRunner
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    // Runs before the observation starts. Both the reader and the block built next
                    // hold the same runner.
                    runner.updateTarget(first)
                    val task = TargetReader(runner, 3)
                    val block = second as TransitionSpec
                    val body = SuspendBlockLambda(block, runner, null, 7)
                    started = true
                    // Only the suspended marker is passed up. Any other return value from observe
                    // is dropped, and the branch falls through to return Unit.
                    if (StateObserver.observe(task, body, this) == coroutine_suspended) return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p0.getOrThrow()
                }
                return Unit
            }

            // Sets pendingValue to first, waits on ValueObserver.observe, and only then moves
            // offset, currentValue and settledValue to first.
            1 -> {
                val loader = receiver as AnchoredValueState
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    // getOrThrow runs before pendingValue is written, so a failed p0 leaves every
                    // state untouched.
                    p0.getOrThrow()
                    (loader.pendingValue as MutableState<Any?>).value = first
                    val host = ValueReader(loader, 2)
                    val block = second as TransitionSpec
                    val body = SuspendBlockLambda(block, loader, null, 8)
                    started = true
                    // If observe suspends, the updates below run only after resumption. If it
                    // throws, or p0 carries its failure, pendingValue keeps first while current
                    // and settled keep their old values.
                    if (ValueObserver.observe(host, body, this) == coroutine_suspended) return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p0.getOrThrow()
                }
                // Both paths reach this point: directly when observe finished without suspending,
                // or on resumption after it completed.
                val position = loader.anchors().positionOf(first)
                // The offset is updated before currentValue and settledValue are assigned, both to
                // the same first value.
                loader.offsetState.update(position, loader.tracker.current())
                (loader.currentValue as MutableState<Any?>).value = first
                (loader.settledValue as MutableState<Any?>).value = first
                return Unit
            }

            // Builds an OrderRequest from the plan's address and outputs plus the captured note,
            // and waits for submitOrder. Its return value is dropped and the branch yields Unit.
            2 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as WalletViewModel4
                    val plan = first as PaymentPlan
                    val address = plan.address
                    val outputs = plan.outputs
                    val note = second as String
                    val request = OrderRequest(address, outputs, note)
                    started = true
                    // A non-suspended result from submitOrder is ignored, so both paths end at the
                    // same Unit.
                    if (vm.submitOrder(request, this) == coroutine_suspended) return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p0.getOrThrow()
                }
                return Unit
            }

            // Runs a SuspendBlockLambda over the view model, amount and destination inside
            // withContext(NonCancellable). Cancelling the caller's job therefore does not cancel
            // the block, and the block's value becomes this lambda's result.
            3 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as WalletViewModel4
                    val origin = first as TransferAmount
                    val destination = second as TransferDestination
                    // The cast only changes the static type, so the block can be passed to
                    // withContext as a CoroutineScope receiver lambda.
                    val block = SuspendBlockLambda(vm, origin, destination, null, 16) as suspend CoroutineScope.() -> Any?
                    started = true
                    // startCoroutineUninterceptedOrReturn runs the wrapper on the current thread
                    // with this instance as its completion, returning either withContext's value
                    // or the suspended marker.
                    val result = suspend { withContext(NonCancellable, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resumption, p0 carries the block's value, or the exception it ended
                    // with, which getOrThrow rethrows.
                    return p0.getOrThrow()
                }
            }

            // Moves the SuspendBlockLambda over the send view model, config and payload source
            // onto DispatcherFactory.IO_DISPATCHER with withContext. The caller resumes with the
            // block's value once the block finishes.
            4 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    // The dispatcher is read on the first pass only, and the resumption path never
                    // needs it again.
                    val dispatcher = DispatcherFactory.IO_DISPATCHER
                    val vm = receiver as SendViewModel
                    val request = first as SendConfig
                    val source = second as PayloadSource
                    val block = SuspendBlockLambda(vm, request, source, null, 18) as suspend CoroutineScope.() -> Any?
                    started = true
                    // The value, or the suspended marker, is returned exactly as the wrapper
                    // produced it.
                    val result = suspend { withContext(dispatcher, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Sends the captured message list through the view model's serviceClient, tagged with
            // the id of the request's client. This call takes the continuation as its first
            // argument.
            5 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val client = (receiver as LedgerTransactionViewModel).serviceClient
                    // Only the client id is taken from the LedgerRequest. Nothing else in it
                    // reaches the send.
                    val clientId = (first as LedgerRequest).client.id
                    // Only the ArrayList type of second was checked in create, and element types
                    // are not checked here either.
                    val messages = second as ArrayList<Any?>
                    started = true
                    val result = client.send(this, clientId, messages)
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Starts a registry session for the service's sessionKey in RampOn mode with the
            // captured token and code. The registry's return value, including a possible suspended
            // marker, goes straight to the caller.
            6 -> {
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as MerchantServiceImpl
                    val registry = vm.registry
                    val sessionKey = vm.sessionKey
                    val mode = RampMode.RampOn
                    val token = first as String
                    val code = second as String
                    started = true
                    // No local check against COROUTINE_SUSPENDED is needed, because passing the
                    // marker up is exactly what a suspension requires.
                    return registry.startSession(
                        sessionKey,
                        mode,
                        token,
                        code,
                        this
                    )
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Calls connect with false, then maps the outcome. Success gives Connected, a session
            // exception gives Disconnected, and any exception that is neither session nor API
            // gives Failed. For an API exception, reason ordinals 1 or 2 give Retryable when
            // recoverable. Otherwise ordinals 0 through 5 give Disconnected; for example, ordinal
            // 2 with recoverable false gives Disconnected.
            7 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                val target: MoonPayStatusMapper
                val outcome: Result<Any?>
                if (!started) {
                    p0.getOrThrow()
                    target = MoonPayStatusMapper.INSTANCE
                    val checker = first as MoonPayConnectionChecker
                    val request = second as MoonPayConnectRequest
                    // Keeps the mapper in receiver across the suspension. The resumption path
                    // reads it back, since locals do not survive a return of the suspended marker.
                    receiver = target
                    started = true
                    val result = checker.connect(
                        request,
                        false,
                        this
                    )
                    // When connect suspends, its outcome arrives later in p0 and is read on the
                    // resumption path instead.
                    if (result == coroutine_suspended) return coroutine_suspended
                    // Wraps the immediate return so both paths end with a Result to inspect. On
                    // resumption, the value in p0 is itself cast to Result.
                    outcome = Result(result)
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = receiver as MoonPayStatusMapper
                    // getOrThrow rethrows only if the resumption itself failed. A failure carried
                    // inside the returned Result is classified below.
                    outcome = p0.getOrThrow() as Result<Any?>
                }
                // Every failure is logged at debug level with its message before being classified,
                // including the ones that end up as Disconnected or Failed.
                val failure = outcome.exceptionOrNull()
                if (failure != null) {
                    AppLogger.debug("MoonPay is not connected: " + failure.message)
                }
                // A Result with no exception short-circuits to Connected, so all later checks only
                // ever see a failure.
                val error = outcome.exceptionOrNull() ?: return MoonPayStatusConnected.INSTANCE
                if (error !is MoonPaySessionException) {
                    if (error !is MoonPayApiException) {
                        return MoonPayStatusFailed.INSTANCE
                    }
                    // The mapping depends on the declaration order of the reason enum, so
                    // reordering its constants changes which status each reason yields.
                    val ordinal = error.reason.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3 && ordinal != 4 && ordinal != 5) {
                                // Reached only for ordinals above 5. null is returned only if
                                // Unreachable.fail returns.
                                Unreachable.fail()
                                return null
                            }
                        } else if (error.recoverable) {
                            return MoonPayStatusRetryable.INSTANCE
                        }
                    }
                }
                return MoonPayStatusDisconnected.INSTANCE
            }

            // Calls connect with true, then maps the outcome. Success gives SignInSuccess and a
            // cancellation exception gives SignInCancelled. A session exception gives Unavailable,
            // and any exception that is neither session nor API gives SignInError wrapping it. For
            // an API exception, ordinals 0 to 3 give SignInError and 4 or 5 give Unavailable; for
            // example, ordinal 4 gives Unavailable.
            8 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                val target: MoonPaySignInMapper
                val outcome: Result<Any?>
                if (!started) {
                    p0.getOrThrow()
                    target = MoonPaySignInMapper.INSTANCE
                    val checker = first as MoonPayConnectionChecker
                    val request = second as MoonPayConnectRequest
                    // Same hand-off as case 7: the sign-in mapper is parked in receiver and read
                    // back after resumption.
                    receiver = target
                    started = true
                    val result = checker.connect(
                        request,
                        true,
                        this
                    )
                    if (result == coroutine_suspended) return coroutine_suspended
                    // Mirrors case 7, so both the direct path and the resumed path produce a
                    // Result for the checks below.
                    outcome = Result(result)
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = receiver as MoonPaySignInMapper
                    outcome = p0.getOrThrow() as Result<Any?>
                }
                val failure = outcome.exceptionOrNull()
                // A cancellation is not logged, while every other failure is logged together with
                // the exception itself.
                if (failure != null && failure !is MoonPaySignInCancelledException) {
                    AppLogger.logErrorWithArgs(failure, "MoonPay sign-in did not connect")
                }
                val error = outcome.exceptionOrNull() ?: return MoonPaySignInSuccess.INSTANCE
                // Cancellation is tested before the session and API checks, so it yields
                // SignInCancelled even before those checks run.
                if (error is MoonPaySignInCancelledException) {
                    return MoonPaySignInCancelled.INSTANCE
                }
                if (error !is MoonPaySessionException) {
                    if (error !is MoonPayApiException) {
                        return MoonPaySignInError(error)
                    }
                    val ordinal = error.reason.ordinal
                    // Ordinals 0 to 3 keep the exception inside SignInError, so the caller can
                    // still read the cause.
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3) {
                        return MoonPaySignInError(error)
                    }
                    if (ordinal != 4 && ordinal != 5) {
                        // Only ordinals above 5 reach Unreachable.fail, as in case 7.
                        Unreachable.fail()
                        return null
                    }
                }
                return MoonPaySignInUnavailable.INSTANCE
            }

            // Same body as case 6, but reads registry and sessionKey from a
            // MerchantCheckoutService and also uses RampOn mode.
            9 -> {
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as MerchantCheckoutService
                    val registry = vm.registry
                    val sessionKey = vm.sessionKey
                    val mode = RampMode.RampOn
                    val token = first as String
                    val code = second as String
                    started = true
                    return registry.startSession(
                        sessionKey,
                        mode,
                        token,
                        code,
                        this
                    )
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Tracks an event with the captured message list and content, then yields Unit. track
            // takes the continuation first and the content before the messages, the reverse of
            // their order in first and second.
            10 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val tracker = receiver as EventTracker
                    val messages = first as List<Any?>
                    val content = second as String
                    started = true
                    // A non-suspended return from track is dropped, so the caller always gets
                    // Unit.
                    if (tracker.track(this, content, messages) == coroutine_suspended) return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p0.getOrThrow()
                }
                return Unit
            }

            // Runs the captured Function2 through TaskRunner.execute under the captured key,
            // returning whatever execute returns, including a suspended marker.
            11 -> {
                if (!started) {
                    p0.getOrThrow()
                    val task = receiver as TaskRunner
                    val arg = first as TaskKey
                    val block = second as Function2<Any?, Any?, Any?>
                    started = true
                    return task.execute(
                        arg,
                        block,
                        this
                    )
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Requests a deposit through the ApiService's delegateService, using the session id
            // and deposit source. The delegate's return value, suspended or final, goes directly
            // to the caller.
            12 -> {
                if (!started) {
                    p0.getOrThrow()
                    val service = (receiver as ApiService).delegateService
                    val sessionId = first as String
                    val request = second as PerpsDepositSource
                    started = true
                    return service.requestDeposit(sessionId, request, this)
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Fetches a balance for the address. fetchBalance receives the value returned by
            // copyWithDefaults, not the captured request itself.
            13 -> {
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as HermesDelegateService
                    val address = first as String
                    val request = HermesBalanceByTokenRequest.copyWithDefaults(second as HermesBalanceByTokenRequest, null, 47)
                    started = true
                    return vm.fetchBalance(address, request, this)
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Fetches a price through the HermesDelegateService's priceClient, passing both
            // captured strings in order with the fixed currency code "USD" and a false flag.
            14 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val client = (receiver as HermesDelegateService).priceClient
                    val a = first as String
                    val b = second as String
                    started = true
                    val result = ApiRequests.fetchPrice(
                        client,
                        a,
                        b,
                        "USD",
                        false,
                        this,
                        8
                    )
                    // Either the price result or the suspended marker is returned unchanged. After
                    // resumption, p0 carries the same value or rethrows its failure.
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Hands the handler, request and message list to the static
            // ConfirmationHandler.confirm. This case's result is whatever confirm produces.
            15 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as ConfirmationHandler
                    val request = first as ConfirmationRequest
                    val messages = second as ArrayList<Any?>
                    started = true
                    val result = ConfirmationHandler.confirm(
                        vm,
                        request,
                        messages,
                        this
                    )
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Records the operation through the coordinator's operationClient under the captured
            // id, with null in the third position and a timestamp, then yields Unit.
            16 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val client = (receiver as PerpsOperationCoordinator).operationClient
                    val id = first as String
                    val op = second as PerpsOperationRecord
                    // The time is read on the first pass, so the recorded value is when this
                    // lambda started, not when record completes.
                    val ms = System.currentTimeMillis()
                    started = true
                    if (client.record(
                            id,
                            op,
                            null,
                            ms,
                            this
                        ) == coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    p0.getOrThrow()
                }
                return Unit
            }

            // Opens a position through the coordinator's orderExecutor and turns the returned fill
            // status into an event. null or ordinal 2 give null, ordinal 0 gives PerpsNoEvent, and
            // ordinal 1 gives an emitted PerpsEvent named "order_filled".
            17 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                // Starts as null and stays null unless ordinal 0 or 1 assigns it.
                var orderResult: Any? = null
                val result: Any?
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as PerpsOperationCoordinator
                    val request = first as PerpsOpenPositionOperationRequest
                    val callback = second as PerpsOperationCompletion
                    started = true
                    result = vm.orderExecutor.openPosition(request, callback, this)
                    if (result == coroutine_suspended) return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result = p0.getOrThrow()
                }
                // The nullable cast lets a null status through without throwing, and that null
                // becomes this lambda's result.
                val status = result as OrderFillStatus?
                if (status != null) {
                    val operation = status.ordinal
                    if (operation != 0) {
                        if (operation != 1) {
                            // Ordinals above 2 reach Unreachable.fail, and if that returns, null
                            // is returned.
                            if (operation != 2) Unreachable.fail()
                        } else {
                            orderResult = PerpsEventEmitted(PerpsEvent("order_filled"))
                        }
                    } else {
                        orderResult = PerpsNoEvent.INSTANCE
                    }
                }
                return orderResult
            }

            // Runs a WalletSignatureCheck over the repository, code and sink under
            // withTimeoutOrNull(5000L). If the check has not finished within 5000 milliseconds,
            // this lambda returns null instead of throwing.
            18 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as CurrencyRepository
                    val code = first as String
                    val request = second as ResultSink
                    started = true
                    // Here started is set before the block is built, but it is still set before
                    // the wrapper starts, which is all the resumption path needs.
                    val block = WalletSignatureCheck(vm, code, request, null, 0) as suspend CoroutineScope.() -> Any?
                    val result = suspend { withTimeoutOrNull(5000L, block) }.startCoroutineUninterceptedOrReturn(this)
                    // A null here can mean either a timeout or a null value from the check itself.
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Reads two accounts through the ExportService's rpcClient. The accounts go first then
            // second, with AccountData's serializer and a false flag, and the call's result is
            // returned unchanged.
            19 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val client = (receiver as ExportService).rpcClient
                    // The account list is built from an array holding first then second, so the
                    // order of the captured values fixes the request order.
                    val accounts = CollectionsKt.I(
                        ArrayLists.fromArray(arrayOf(first as String, second as String))
                    )
                    started = true
                    val result = client.getMultipleAccounts(
                        accounts,
                        AccountData.Companion.serializer(),
                        false,
                        this
                    )
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Runs a RegistrationCall over the ledger client, device and data on Dispatchers.IO
            // through withContext. The block's value becomes this lambda's result.
            20 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    // Dispatchers.IO moves the block off the caller's dispatcher, and the caller
                    // resumes only after the block completes.
                    val dispatcher = Dispatchers.IO
                    val client = receiver as LedgerClient
                    val volume = first as LedgerDevice
                    val data = second as ByteArray
                    val block = RegistrationCall(
                        client,
                        volume,
                        data,
                        null,
                        20
                    ) as suspend CoroutineScope.() -> Any?
                    started = true
                    val result = suspend { withContext(dispatcher, block) }.startCoroutineUninterceptedOrReturn(this)
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Executes the captured swap with its context through SwapViewModel.executeSwap,
            // returning the swap's result or the suspended marker.
            21 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val vm = receiver as SwapViewModel
                    val item = first as Swap
                    val context = second as SwapContext
                    started = true
                    val result = vm.executeSwap(
                        item,
                        context,
                        this
                    )
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Updates the cache session's request with RequestType.DEFAULT, the captured map and
            // options. updateRequest's return value is passed through.
            22 -> {
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val session = receiver as CacheSession
                    val type = RequestType.DEFAULT
                    val request = first as Map<Any?, Any?>
                    val options = second as RequestOptions
                    started = true
                    val result = session.updateRequest(
                        type,
                        request,
                        options,
                        this
                    )
                    if (result != coroutine_suspended) return result
                    return coroutine_suspended
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            // Builds a request config for RequestType.CAMERA2_CAMERA_CONTROL from the capture
            // options and the tag map, merges all of the session's configs and submits the merged
            // set.
            23 -> {
                // The session is cast before the started check, so the cast also runs on the
                // resumption path.
                val session = receiver as CacheSession
                if (!started) {
                    p0.getOrThrow()
                    val configs = session.configs
                    val type = RequestType.CAMERA2_CAMERA_CONTROL
                    val request = first as CaptureOptions
                    // The builder starts from OptionsBuilder(0), and every entry of the captured
                    // options is then added to it.
                    val builder = OptionsBuilder(0)
                    builder.addAll(request)
                    val tags = kotlin.collections.b.n(second as Map<Any?, Any?>)
                    // Assigning to the type's key replaces any config already stored for
                    // CAMERA2_CAMERA_CONTROL. The change stays in session.configs even if the
                    // later submit fails.
                    configs[type] = RequestConfig(builder, tags, null, 12)
                    // merge reads session.configs after the assignment, so the merged result
                    // includes the entry just written.
                    val merged = CacheSession.merge(session.configs)
                    started = true
                    // The submit result, suspended or final, is this case's result.
                    return session.submit(
                        merged,
                        null,
                        this
                    )
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    return p0.getOrThrow()
                }
            }

            else -> {
                // Serves stateId 24 and any other id not matched above. It saves the message list
                // for the session id through the static CredentialStore.save, then yields Unit.
                val coroutine_suspended = COROUTINE_SUSPENDED
                if (!started) {
                    p0.getOrThrow()
                    val store = receiver as CredentialStore
                    val sessionId = first as String
                    val messages = second as ArrayList<Any?>
                    started = true
                    // A non-suspended return from save is dropped, so the caller always gets Unit
                    // whether or not save suspended.
                    if (CredentialStore.save(
                            store,
                            sessionId,
                            messages,
                            this
                        ) == coroutine_suspended
                    ) {
                        return coroutine_suspended
                    }
                } else {
                    if (!started) {
                        CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption only a failure matters: getOrThrow rethrows it, otherwise the
                    // branch ends with Unit.
                    p0.getOrThrow()
                }
                return Unit
            }
        }
    }
}
