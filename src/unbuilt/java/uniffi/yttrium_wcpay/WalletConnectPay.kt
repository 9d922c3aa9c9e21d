package uniffi.yttrium_wcpay

import unnamed.Logger3
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Each instance owns one Rust object through handle; callCounter keeps that object alive until
 * destroy() and every in-flight call have finished.
 */
open class WalletConnectPay: Disposable, AutoCloseable, WalletConnectPayInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle, not this, so registering it does not keep this
        // object reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with no Rust side; uniffiCloneHandle rejects it, and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Create a new WalletConnect Pay client
     */
    constructor(`config`: SdkConfig) :
        this(UniffiWithHandle, uniffiRustCallWithError(ConfigException.ErrorHandler) { _status ->
            UniffiLib.uniffi_yttrium_fn_constructor_walletconnectpay_new(
                FfiConverterTypeSdkConfig.lower(`config`),_status)
        })

    val handle: Long
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, which destroy() gives back. Whoever brings the count
     * to 0 runs clean().
     */
    private val callCounter = AtomicLong(1L)

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_yttrium_fn_clone_walletconnectpay(handle, status)
        }
    }

    /**
     * The compareAndSet makes a second destroy() a no-op, so the initial 1 is given back once and
     * clean() is not reached twice from here.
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

    @Synchronized
    override fun close() {
        // Delegates to destroy(), so use {} and explicit destroy() can be mixed safely.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // A count of 0 means destroy() has already freed the object, so no call may revive it.
            val c = this.callCounter.get()
            if (c == 0L) {
                Logger3.reportError(javaClass.simpleName + " object has already been destroyed")
                throw IllegalStateException(javaClass.simpleName + " object has already been destroyed")
            }
            // This stops c + 1 from wrapping past Long.MAX_VALUE to a negative count.
            if (c == Long.MAX_VALUE) {
                Logger3.reportError(javaClass.simpleName + " call counter would overflow")
                throw IllegalStateException(javaClass.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone from uniffiCloneHandle, not the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy() ran during the call, this last decrement is the one that frees the
                // object.
                cleanable?.clean()
            }
        }
    }

    /**
     * Confirm a payment with collected data
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
override suspend fun `confirmPayment`(`paymentId`: kotlin.String, `optionId`: kotlin.String, `data`: List<kotlin.String>, `collectedData`: List<CollectDataFieldResult>?, `maxPollMs`: kotlin.Long?) : ConfirmPaymentResultResponse {
        // callWithHandle runs before uniffiRustCallAsync, so the counter is held only while the
        // Rust future is created, not while it is awaited.
        return uniffiRustCallAsync(
            callWithHandle {
        		UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_confirm_payment(
                    it,
                    FfiConverterString.lower(`paymentId`),FfiConverterString.lower(`optionId`),FfiConverterSequenceTypeJsonValue.lower(`data`),FfiConverterOptionalSequenceTypeCollectDataFieldResult.lower(`collectedData`),FfiConverterOptionalLong.lower(`maxPollMs`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeConfirmPaymentResultResponse.lift(it) },
            // Error FFI converter
            ConfirmPaymentException.ErrorHandler,
        )
    }

    
    /**
     * Fetches available payment options for a payment link.
     *
     * Parameters:
     * - `paymentLink`: The WalletConnect Pay link
     * - `accounts`: account IDs the payment options are requested for
     * - `includePaymentInfo`: whether payment info is requested as well
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
override suspend fun `getPaymentOptions`(`paymentLink`: kotlin.String, `accounts`: List<kotlin.String>, `includePaymentInfo`: kotlin.Boolean) : PaymentOptionsResponse {
        return uniffiRustCallAsync(
            callWithHandle {
        		UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_options(
                    it,
                    FfiConverterString.lower(`paymentLink`),FfiConverterSequenceString.lower(`accounts`),FfiConverterBoolean.lower(`includePaymentInfo`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePaymentOptionsResponse.lift(it) },
            // Error FFI converter
            GetPaymentOptionsException.ErrorHandler,
        )
    }

    
    /**
     * Fetch the status of a payment.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
override suspend fun `getPaymentStatus`(`paymentId`: kotlin.String) : PaymentStatusResponse {
        return uniffiRustCallAsync(
            callWithHandle {
        		UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_payment_status(
                    it,
                    FfiConverterString.lower(`paymentId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypePaymentStatusResponse.lift(it) },
            // Error FFI converter
            GetPaymentStatusException.ErrorHandler,
        )
    }

    
    /**
     * Get required actions from a payment option
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
override suspend fun `getRequiredPaymentActions`(`paymentId`: kotlin.String, `optionId`: kotlin.String) : List<Action> {
        return uniffiRustCallAsync(
            callWithHandle {
        		UniffiLib.uniffi_yttrium_fn_method_walletconnectpay_get_required_payment_actions(
                    it,
                    FfiConverterString.lower(`paymentId`),FfiConverterString.lower(`optionId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_yttrium_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_yttrium_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_yttrium_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeAction.lift(it) },
            // Error FFI converter
            GetPaymentRequestException.ErrorHandler,
        )
    }

    // Frees the Rust object behind the handle once the Kotlin object is cleaned up.
    class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // NoHandle objects have no Rust object to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_yttrium_fn_free_walletconnectpay(handle, status)
            }
        }
    }

    companion object
    
}
