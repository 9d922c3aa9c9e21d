/*
 * Thin protobuf-lite builder that hands the given message to GeneratedMessageLite.Builder
 * unchanged.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ScopedFrame extends GeneratedMessageLite.Builder {
   public ScopedFrame(GeneratedMessageLite config) {
      super(config);
   }
}
