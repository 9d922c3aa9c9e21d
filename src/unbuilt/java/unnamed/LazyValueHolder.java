/*
 * Wraps a Function0 in a derived state object built by StateFactory.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueHolder<T> extends CameraLensUtil implements ValueState {
  public final DerivedStateImpl value;

  public LazyValueHolder(Function0<? extends T> function0) {
    EqualityPolicy policy = EqualityPolicies.DEFAULT;
    this.value = StateFactory.create(function0);
  }
}
