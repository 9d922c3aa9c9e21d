/*
 * Coroutine state for HermesDelegateService.processAll. It keeps the source and destination
 * collections, the iterator and the current item across suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionSuspendContinuation extends ContinuationImpl {
  public DelegateItem item;
  public Collection source;
  public Iterator iterator;
  public Collection destination;
  public Object result;
  public int resultState;
  public final HermesDelegateService service;

  public CollectionSuspendContinuation(HermesDelegateService hermesDelegateService, ContinuationImpl continuation) {
    super(continuation);
    this.service = hermesDelegateService;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of resultState, then calls processAll again with null arguments and this
    // continuation, following the Kotlin resume convention.
    this.resultState |= Integer.MIN_VALUE;
    return this.service.processAll(null, null, this);
  }
}
