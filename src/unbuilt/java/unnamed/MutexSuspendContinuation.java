/*
 * Coroutine state for ConfigHolder3.refresh, keeping the config entry and mutex across
 * suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexSuspendContinuation extends ContinuationImpl {
  public ConfigEntry config;
  public Mutex mutex;
  public Object result;
  public int resultState;
  public final ConfigHolder3 holder;

  public MutexSuspendContinuation(ConfigHolder3 configHolder3, ContinuationImpl continuation) {
    super(continuation);
    this.holder = configHolder3;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks resumption in the sign bit of resultState, then calls refresh again with a null first
    // argument and this continuation.
    this.resultState |= Integer.MIN_VALUE;
    return this.holder.refresh(null, this);
  }
}
