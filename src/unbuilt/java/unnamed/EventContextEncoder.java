/*
 * Encoder that writes an EventContext as two fields: its privacyContext and a productIdOrigin that
 * is always EVENT_OVERRIDE.
 */
package unnamed;

import java.io.IOException;

public final class EventContextEncoder implements ValueEncoder {
   public static final EventContextEncoder INSTANCE = new EventContextEncoder();
   public static final FieldKey PRIVACY_CONTEXT_KEY = FieldKey.of("privacyContext");
   public static final FieldKey PRODUCT_ID_ORIGIN_KEY = FieldKey.of("productIdOrigin");

   @Override
   public final void encode(Object obj, Object context) throws IOException {
      EventContext eventContext = (EventContext) obj;
      EncoderContext encoderContext = (EncoderContext) context;
      // Needs the context to be an EventContextImpl; any other EventContext fails this cast.
      PrivacyContext privacyContext = ((EventContextImpl) eventContext).privacyContext;
      encoderContext.add(PRIVACY_CONTEXT_KEY, privacyContext);
      encoderContext.add(PRODUCT_ID_ORIGIN_KEY, EventOverrideType.EVENT_OVERRIDE);
   }
}
