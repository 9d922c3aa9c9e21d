/*
 * Coroutine state for FileRepository.fetch. On resume it saves the result, sets the sign bit of
 * resultState, and calls fetch again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation3 extends ContinuationImpl {
  public Object result;
  public int resultState;
  public final FileRepository repository;

  public SuspendInvokeContinuation3(FileRepository fileRepository, ContinuationImpl continuation) {
    super(continuation);
    this.repository = fileRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resultState |= Integer.MIN_VALUE;
    return this.repository.fetch(null, null, this);
  }
}
