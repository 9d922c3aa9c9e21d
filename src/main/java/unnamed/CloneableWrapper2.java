/*
 * A protobuf lite builder over a given message that forwards the default-instance lookup and clone
 * to the base builder, and makes both final.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class CloneableWrapper2 extends GeneratedMessageLite.Builder {
   public CloneableWrapper2(GeneratedMessageLite message) {
      super(message);
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return super.getDefaultInstanceForType();
   }

   @Override
   public final GeneratedMessageLite.Builder clone() {
      return super.clone();
   }
}
