/*
 * Coroutine continuation for HermesBatch.loadThumbnail: on resume it stores the result, sets the
 * sign bit of label to mark the resume, and re-enters loadThumbnail with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadThumbnailContinuation extends ContinuationImpl {
	public int label;
	public Object result;
	public final HermesBatch this$0;

	public LoadThumbnailContinuation(HermesBatch batch, ContinuationImpl completion) {
		super(completion);
		this.this$0 = batch;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		int label = this.label;
		this.label = label | Integer.MIN_VALUE;
		return this.this$0.loadThumbnail(
			null,
			null,
			0,
			this
		);
	}
}
