package unnamed;

/**
 * Every mutator calls copyOnWrite before it changes the wrapped SessionCore instance.
 */
public final class ConnectionToggle extends AbstractBuilder {
   public final void setActive(boolean active) {
      copyOnWrite();
      SessionCore.setActive((SessionCore)this.instance, active);
   }

   public final void deactivate() {
      copyOnWrite();
      SessionCore.deactivate((SessionCore)this.instance);
   }

   public ConnectionToggle(Holder5 value) {
      super(value);
   }
}
