/*
 * Boolean check that reads the shared reference's current element at call time, so later
 * reassignments are seen, and asks the owner whether that state matches the stored index.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class IndexedStateCheck implements BooleanCheck {

  public final StateMatcher owner;
  public final Ref.ObjectRef holder;
  public final int index;

  public IndexedStateCheck(StateMatcher owner, Ref.ObjectRef holder, int index) {
    super();
    this.owner = owner;
    this.holder = holder;
    this.index = index;
  }

  @Override
  public final boolean check() {
    Object state = holder.element;
    return owner.matches((StateKey) state, index);
  }
}
