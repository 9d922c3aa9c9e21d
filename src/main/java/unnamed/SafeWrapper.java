/*
 * Protobuf lite builder that only hands the given message to the base builder.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class SafeWrapper extends GeneratedMessageLite.Builder {
   public SafeWrapper(GeneratedMessageLite holder) {
      super(holder);
   }
}
