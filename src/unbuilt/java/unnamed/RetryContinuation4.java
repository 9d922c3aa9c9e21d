/*
 * Continuation frame for the checker's fetchCredentials: on resumption invokeSuspend saves the
 * result, sets the top bit of label and calls fetchCredentials again with three null arguments and
 * this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation4 extends ContinuationImpl {
	public TaggedHolder4 holder;
	public Object result;
	public int label;

	public final MoonPayConnectionChecker checker;

	public RetryContinuation4(MoonPayConnectionChecker moonPayConnectionChecker, ContinuationImpl continuationImpl) {
		super(continuationImpl);
		this.checker = moonPayConnectionChecker;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.checker.fetchCredentials(null, null, null, this);
	}
}
