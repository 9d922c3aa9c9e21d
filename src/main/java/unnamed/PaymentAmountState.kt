package unnamed

/**
 * State of the payment amount section (PaymentComposables' AmountStateSection): hidden, pending,
 * failed (FailedResult6) or ready (ReadyState). The first commit names it AmountState, like the
 * amount-input state class AmountState (text, suggested, revision); its callers alias this one.
 */
interface PaymentAmountState
