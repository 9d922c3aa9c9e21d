/*
 * One-argument function whose behavior depends on mode: mode 0 stores a TextLayout into the
 * holder's state and forwards it to target, and any other mode adds target to the holder's
 * listeners and returns a DisposeHandle for it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ForwardingFunction implements Function1 {

  public final byte mode;
  public final ChartState2 holder;
  public final Function1 target;

  public ForwardingFunction(ChartState2 holder, Function1 target, byte mode) {
    super();
    this.mode = mode;
    this.holder = holder;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object arg) {
    byte mode = this.mode;
    Function1 target = this.target;
    ChartState2 holder = this.holder;
    switch (mode) {
      case 0: {
        TextLayout layout = (TextLayout) arg;
        // In mode 0 holder and target may each be null, and each step is skipped when its object
        // is absent.
        if (holder != null) {
          ((MutableState) holder.state).setValue(layout);
        }

        if (target != null) {
          target.invoke(layout);
        }

        return Unit.INSTANCE;
      }
      default: {
        ScopeReceiver scope = (ScopeReceiver) arg;
        // Here holder is used without a null check, so modes other than 0 need a non-null holder.
        holder.listeners.add(target);
        return new DisposeHandle(holder, target, (byte) 9);
      }
    }
  }
}
