package io.ton.walletkit.bridge

import io.ton.walletkit.WalletKitBridgeException
import kotlin.reflect.KClass

/**
 * Errors raised when converting values across the bridge.
 */
public sealed class BridgeConversionError(
    message: String,
    cause: Throwable? = null,
) : WalletKitBridgeException(message, cause) {
    /** Type mismatch between expected and actual bridge value. */
    public class UnableToConvert(
        type: KClass<*>,
        raw: Any?,
    ) : BridgeConversionError("Unable to convert bridge value to ${type.simpleName}: $raw")

    /** Null value where a non-null type was expected. */
    public class UnableToConvertNull(
        type: KClass<*>,
    ) : BridgeConversionError("Unable to convert null bridge value to ${type.simpleName}")

    /** Kotlin object could not be encoded to a wire-compatible value. */
    public class UnableToEncode(
        type: KClass<*>,
        cause: Throwable,
    ) : BridgeConversionError("Unable to encode ${type.simpleName} for bridge: ${cause.message}", cause)

    /** Wire value could not be decoded to the expected Kotlin SDK type. */
    public class UnableToDecode(
        type: KClass<*>,
        cause: Throwable,
    ) : BridgeConversionError("Unable to decode ${type.simpleName} from bridge: ${cause.message}", cause)
}
