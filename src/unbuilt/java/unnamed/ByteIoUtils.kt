/*
 * Helpers that move bytes into a MessageChannel. They close the channel normally or with a cause,
 * write an array and flush, drain a ByteSource2 into it, and launch a coroutine whose job is
 * paired with a new channel.
 */
package unnamed

import java.io.EOFException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.launch

object ByteIoUtils {
	private val emptyContinuation = EmptyContinuation2()
	fun closeSink(channel: MessageChannel, cause: Throwable?) {
		// With no cause, the channel's flushAndClose suspend function is started as a cancellable
		// coroutine and its result is ignored. Otherwise the channel is cancelled with the cause.
		if (cause == null) {
			DispatchLambda7(1, channel, MessageChannel::class.java, "flushAndClose",
				"flushAndClose(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 12
			).startCoroutineCancellable(emptyContinuation)
		} else channel.cancel(cause)
	}

	suspend fun writeBytes(channel: MessageChannel, bytes: ByteArray, length: Int) {
		channel.iterator().write(bytes, length)
		ChannelOps.flush(channel)
	}

	suspend fun transferAll(sink: MessageChannel, source: ByteSource2) {
		// Each outer pass reads the current size of source.source into the sink's buffer and then
		// flushes. The loop stops once the source reports it is exhausted.
		while (!source.exhausted()) {
			val buffer = sink.iterator()
			val byteCount = source.source.size
			if (byteCount >= 0L) {
				var remaining = byteCount
				while (remaining > 0L) {
					val read = source.read(buffer, remaining)
					// A -1 before remaining reaches zero means the source ended early. The message
					// carries the expected and actual counts, for example "before reading 10
					// bytes. Only 4 were read."
					if (read == -1L) throw EOFException(
						ProtoSizes.append(byteCount - remaining, " were read.", StringBuilderUtils.newBuilderWithLong(
							byteCount, "Source exhausted before reading ", " bytes. Only "
						))
					)
					remaining -= read
				}
			} else ErrorLogger.report(HashUtils.concat(byteCount, "byteCount (", ") < 0"))
			ChannelOps.flush(sink)
		}
	}

	fun launchStream(
		scope: CoroutineScope,
		ctx: CoroutineContext = EmptyCoroutineContext,
		initializer: suspend CoroutineScope.() -> Unit,
	): VariantHolder {
		val writeChannel = RequestBodySource(false)
		// The initializer runs in its own job with writeChannel. The caller gets the channel
		// together with the job that writes it.
		val writeJob = scope.launch(ctx, block = WalletSuspendLambda2(initializer, writeChannel, null, 8))
		writeJob.invokeOnCompletion(LambdaDispatcher3(writeChannel, 15))
		return VariantHolder(writeChannel, writeJob, 8)
	}
}
