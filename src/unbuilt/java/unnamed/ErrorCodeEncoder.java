/*
 * Singleton encoder that writes an error response's errorCode as its one field, tagged as protobuf
 * field 1 through a descriptor built once.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
   public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
   public static final FieldDescriptor errorCodeDescriptor;

   static {
      // The options map holds just the ProtobufTag under FieldOption.class and is made
      // unmodifiable before use.
      HashMap map = HashUtils.mapOf(FieldOption.class, new ProtobufTag(1));
      errorCodeDescriptor = new FieldDescriptor("errorCode", Errors.unmodifiable(map));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      ErrorResponse2 response = (ErrorResponse2) value;
      ((ObjectEncoderContext) context).add(errorCodeDescriptor, response.errorCode);
   }
}
