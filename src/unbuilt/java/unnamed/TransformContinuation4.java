/*
 * Continuation frame for the handler's mapSendResult: on resumption invokeSuspend saves the
 * result, sets the top bit of label and calls mapSendResult again with three null arguments and
 * this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class TransformContinuation4 extends ContinuationImpl {
	public Object result;
	public Function1 transform;
	public int label;

	public final TransferHandler handler;

	public TransformContinuation4(TransferHandler transferHandler, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.handler = transferHandler;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.handler.mapSendResult(null, null, null, this);
	}
}
