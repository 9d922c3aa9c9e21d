/*
 * Protobuf lite builder for a SessionCore message: each mutator first calls copyOnWrite so the
 * builder owns its instance, then delegates to a SessionCore static setter.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ConnectionToggle extends GeneratedMessageLite.Builder {
   public final void setActive(boolean active) {
      copyOnWrite();
      SessionCore.setActive((SessionCore)this.instance, active);
   }

   public final void deactivate() {
      copyOnWrite();
      SessionCore.deactivate((SessionCore)this.instance);
   }

   public ConnectionToggle(GeneratedMessageLite value) {
      super(value);
   }
}
