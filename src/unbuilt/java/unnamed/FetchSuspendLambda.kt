// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import io.infrastructure.ClientException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument suspend lambda that loads through the repository: type 0 maps a DetailsResponse,
 * type 1 builds a PerpsTradingState, and each is wrapped in OkResult or Failed.
 */
class FetchSuspendLambda(
    val repository: AssetRepository,
    val mode: Int,
    val address: String,
    continuation: Continuation<Any?>?,
    val lambdaType: Byte,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * False on the first run; it is set just before the repository call so that a resume enters
     * with the loaded value instead of starting a new request.
     */
    var resumed = false

    /**
     * Copies the fields into a fresh instance bound to the new completion; any type other than 0
     * becomes type 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (lambdaType.toInt()) {
            0 -> FetchSuspendLambda(repository, mode, address, completion as Continuation<Any?>, 0)
            else -> FetchSuspendLambda(repository, mode, address, completion as Continuation<Any?>, 1)
        }

    /**
     * Every call starts a new instance with a successful Unit result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as FetchSuspendLambda)
            .invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? = when (lambdaType.toInt()) {
        0 -> {
            val wasResumed = resumed
            if (wasResumed) {
                if (!wasResumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                // On the first entry a failed result is rethrown before any request is made.
                result.getOrThrow()
            }

            try {
                val source = if (wasResumed) {
                    result.getOrThrow()
                } else {
                    val request = TxRequest(repository, mode, address, null, 0)
                    resumed = true
                    val loaded = repository.execute(request, this)
                    // When the call suspends, the marker is returned at once; the later resume
                    // delivers the value, or throws its failure into the catch.
                    if (loaded === COROUTINE_SUSPENDED) return loaded
                    loaded
                }
                OkResult(PerpsMapper.mapDetails(source as DetailsResponse))
            } catch (caught: Throwable) {
                handleError(caught)
            }
        }

        else -> {
            val wasResumed = resumed
            if (wasResumed) {
                if (!wasResumed) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            } else {
                result.getOrThrow()
            }

            try {
                val loaded = if (wasResumed) {
                    result.getOrThrow()
                } else {
                    val request = TxRequest(repository, mode, address, null, 1)
                    resumed = true
                    val pending = repository.execute(request, this)
                    if (pending === COROUTINE_SUSPENDED) return pending
                    pending
                }

                val source = loaded as StateResponse
                val currentAssets = PerpsMapper.mapState(source)
                val entries = source.positions.orEmpty()
                // Only positions whose mode equals this lambda's mode are kept, and any that
                // mapPosition turns into null are dropped. With modes [1, 2, 1] and mode 1, two
                // positions remain.
                val entriesFiltered = entries.filter { it.mode == mode }
                val entriesMapped = entriesFiltered.mapNotNull { PerpsMapper.mapPosition(it) }
                val target = source.balance
                // Uses the balance value, else its fallback value, and null when there is no
                // balance at all.
                val assetId = target?.run { (value ?: fallbackValue) }
                val balance = AmountParser.parse(assetId)
                val assetRemovedMode = source.config?.let { PerpsMapper.mapMode(it) }
                PerpsTradingState(
                    currentAssets,
                    entriesMapped,
                    balance,
                    assetRemovedMode,
                ).let(::OkResult)
            } catch (caught: Throwable) {
                // Cancellation is rethrown so it is never reported or wrapped as a failure.
                if (caught is CancellationException) throw caught
                ErrorReporter.instance.let {
                    it.report(caught)
                    Failed(ErrorMapper.toError(caught))
                }
            }
        }
    }

    /**
     * Used by type 0 only: a ClientException with status 404 becomes OkResult(null) instead of an
     * error, while other failures are reported and wrapped in Failed.
     */
    private fun handleError(caught: Throwable): Any = when (caught) {
        is CancellationException -> throw caught
        is ClientException -> when {
            caught.statusCode == 404 -> OkResult(null)
            else -> ErrorReporter.instance.let {
                it.report(caught)
                Failed(ErrorMapper.toError(caught))
            }
        }

        else -> ErrorReporter.instance.let {
            it.report(caught)
            Failed(ErrorMapper.toError(caught))
        }
    }
}
