/*
 * Suspension state for AccountNameResolver.resolveAccountName, where key keeps a value across
 * suspension. invokeSuspend records the result, sets the sign bit of label, and calls back in with
 * itself so the method resumes from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
  public final AccountNameResolver this$0;

  public String key;

  public Object result;

  public int label;

  public FlowContinuation(AccountNameResolver accountNameResolver, Continuation continuation) {
    super(continuation);
    this.this$0 = accountNameResolver;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.this$0.resolveAccountName(null, null, this);
  }
}
