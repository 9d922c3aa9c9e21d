/*
 * Coroutine state for TronNowBlockApi.getNowBlock. invokeSuspend stores the result, sets the sign
 * bit of resultState to mark resumption, and calls getNowBlock again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
  public Object result;
  public int resultState;
  public final TronNowBlockApi api;

  public SuspendCallContinuation2(TronNowBlockApi tronNowBlockApi, ContinuationImpl continuation) {
    super(continuation);
    this.api = tronNowBlockApi;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resultState |= Integer.MIN_VALUE;
    return this.api.getNowBlock(null, this);
  }
}
