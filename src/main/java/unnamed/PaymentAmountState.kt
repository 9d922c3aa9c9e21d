package unnamed

/**
 * State of the payment amount section (PaymentComposables' AmountStateSection): hidden, pending,
 * failed (FailedResult6) or ready (ReadyState). Its callers import it as AmountState, a name the
 * amount-input state class AmountState (text, suggested, revision) also has.
 */
interface PaymentAmountState
