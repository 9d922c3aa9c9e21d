/*
 * Runs one lookup as a suspend lambda taking a ConnectionHandle. The handle's client key picks a
 * PaymentApiClient through client.clock, and the target id plus the input go to the lookup call.
 * invoke builds a fresh instance through create, which stores the handle in value, then starts
 * invokeSuspend. The resumed flag separates that first run from a later resume that carries the
 * API result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "NOTHING_TO_OVERRIDE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda

import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Looks up the handle's target through the client's API; kind 0 passes the input lower-cased.
internal class SuspendLookupLambda(
    private val client: MoonPayProvider,
    private val input: String,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<ConnectionHandle, Continuation<Any?>, Any?> {
    /**
     * Set before the API call, so when the suspended call resumes this lambda, invokeSuspend takes
     * the resume path instead of issuing the lookup again.
     */
    var resumed = false
    var value: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        val handle = this.value as ConnectionHandle?
        val suspended: Any = COROUTINE_SUSPENDED
        val wasResumed = this.resumed
        if (!wasResumed) {
            Result<Any?>(o).throwOnFailure()
            // handle!! throws if create was given no handle; the client key resolves the API
            // client, and a result that is not a PaymentApiClient fails the cast.
            val apiClient = client.clock.invoke(handle!!.clientKey) as PaymentApiClient
            val id = handle.target.id
            val result: Any?
            when (kind.toInt()) {
                0 -> {
                    // Locale.ROOT keeps lowercasing independent of the device locale, so "ABC"
                    // always becomes "abc".
                    val lowered = input.lowercase(Locale.ROOT)
                    this.value = null
                    this.resumed = true
                    result = apiClient.lookupNormalized(id, lowered, this)
                }
                else -> {
                    this.value = null
                    this.resumed = true
                    result = apiClient.lookup(id, input, this)
                }
            }
            // When the call suspends, the marker is passed up unchanged and the result arrives
            // later through resumption.
            if (result === suspended) {
                return suspended
            }
            return Result(result)
        }
        if (!wasResumed) {
            Logger10.error("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        Result<Any?>(o).throwOnFailure()
        // On resume, o must be a Result whose value is wrapped again.
        return Result((o as Result<Any?>).value)
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = SuspendLookupLambda(client, input, continuation as Continuation<Any?>, kind)
        lambda.value = obj
        @Suppress("UNCHECKED_CAST")
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: ConnectionHandle, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as SuspendLookupLambda).invokeSuspend(Unit)
    }
}
