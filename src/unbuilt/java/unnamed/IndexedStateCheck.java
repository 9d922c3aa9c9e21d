package unnamed;

/**
 * Reads holder.value at each call, so the check always sees the current state.
 */
public final class IndexedStateCheck implements BooleanCheck {

  public final StateMatcher owner;
  public final StateHolder3 holder;
  public final int index;

  public IndexedStateCheck(StateMatcher owner, StateHolder3 holder, int index) {
    super();
    this.owner = owner;
    this.holder = holder;
    this.index = index;
  }

  @Override
  public final boolean check() {
    Object state = holder.value;
    return owner.matches((StateKey) state, index);
  }
}
