/*
 * Protobuf-lite builder that hands the given message to the base Builder constructor.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class ResultHolder3 extends GeneratedMessageLite.Builder {

   public ResultHolder3(GeneratedMessageLite config) {
      super(config);
   }
}
