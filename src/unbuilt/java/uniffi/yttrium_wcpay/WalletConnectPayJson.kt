/*
 * Wraps a native payment client held as an opaque handle, sending each request and receiving each
 * response as a JSON string across the FFI boundary. The object's lifetime is tracked in
 * callCounter, which starts at 1 for the owner. Each method call raises the counter through
 * callWithHandle and lowers it afterwards, and destroy lowers it once. Whichever decrement reaches
 * zero runs the registered UniffiCleanAction, which frees the native object. The four suspend
 * methods share one pattern: lower the request string, start a Rust future on a cloned handle,
 * then let uniffiRustCallAsync poll, complete and free it before lifting the returned buffer into
 * a String.
 */
package uniffi.yttrium_wcpay

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Payment client that takes and returns JSON strings at the FFI boundary.
 */
open class WalletConnectPayJson : Disposable, AutoCloseable, WalletConnectPayJsonInterface {

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts the owner plus every call in flight. For example, with one call running the counter
     * goes 1→2; destroy drops it to 1; the call finishing drops it to 0 and triggers the clean.
     */
    private val callCounter = AtomicLong(1L)

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is given only the handle value, so registering it does not tie the
        // cleaner to this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Fake object without a native handle.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks an object with no native side. uniffiCloneHandle rejects it, and
        // UniffiCleanAction skips the free for it.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * @throws PayJsonException
     */
    @Throws(PayJsonException::class)
    constructor(sdkConfig: String) : this(
        UniffiWithHandle,
        run {
            val status = UniffiRustCallStatus()
            // The native side records success or failure in status. uniffiCheckCallStatus turns a
            // failure into an error through PayJsonException.ErrorHandler before newHandle is
            // passed to the primary constructor.
            val newHandle = UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpayjson_new(
                FfiConverterString.lower(sdkConfig), status)
            uniffiCheckCallStatus(PayJsonException.ErrorHandler, status)
            newHandle
        }
    )

    /**
     * The compareAndSet lets only the first destroy remove the owner's count, so repeated destroy
     * or close calls cannot drive the counter below the number of active calls.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Routes use-blocks and other AutoCloseable callers into the same one-time destroy.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Re-reads the counter on every retry, because another thread may have changed it
            // between get and compareAndSet.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment at Long.MAX_VALUE rather than wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone rather than the stored handle, and the finally
            // branch runs even when the block throws.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // Guards objects built with NoHandle, whose handle is 0.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val clonedHandle = UniffiLib.uniffi_yttrium_fn_clone_walletconnectpayjson(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    // Static nested class, so the cleaner action holds no reference to this object.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Matches the zero handle set by the NoHandle constructor.
            if (handle == 0L) {
                // Fake object without a native handle.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_yttrium_fn_free_walletconnectpayjson(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * @throws PayJsonException
     */
    @Throws(PayJsonException::class)
    override suspend fun getPaymentOptions(requestJson: String): String {
        // callWithHandle wraps only the call that starts the future. The counter is released once
        // the future handle is returned, before the result is polled.
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_options(
                        it,
                    FfiConverterString.lower(requestJson),)
                },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )
    }

    /**
     * @throws PayJsonException
     */
    @Throws(PayJsonException::class)
    override suspend fun getRequiredPaymentActions(requestJson: String): String {
        // Follows the same future, lift and error flow as getPaymentOptions, calling only a
        // different native method.
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_required_payment_actions(
                        it,
                    FfiConverterString.lower(requestJson),)
                },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )
    }

    /**
     * @throws PayJsonException
     */
    @Throws(PayJsonException::class)
    override suspend fun confirmPayment(requestJson: String): String {
        // Follows the same future, lift and error flow, and any failure reported by the future is
        // mapped through PayJsonException.ErrorHandler.
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_confirm_payment(
                        it,
                    FfiConverterString.lower(requestJson),)
                },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )
    }

    /**
     * @throws PayJsonException
     */
    @Throws(PayJsonException::class)
    override suspend fun getPaymentStatus(requestJson: String): String {
        // Follows the same flow as the other methods and likewise returns the lifted response
        // string unchanged.
        return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_yttrium_fn_method_walletconnectpayjson_get_payment_status(
                        it,
                    FfiConverterString.lower(requestJson),)
                },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            PayJsonException.ErrorHandler,
        )
    }

    companion object
}
