package unnamed

import com.walletconnect.android.internal.common.model.SDKError
import kotlinx.coroutines.CoroutineScope

class SdkErrorEmitter(
    private val owner: ErrorOwner,
    private val cause: Throwable,
    // Both variants emit the error the same way.
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; the cause is wrapped in SDKError and emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.sdkErrorFlow.emit(SDKError(cause))
    }
}
