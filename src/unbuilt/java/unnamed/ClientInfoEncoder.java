/*
 * Encodes a client info object as two named fields, clientType and androidClientInfo, into an
 * ObjectEncoderContext. Both field descriptors are created once, when the class initializes.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder {
    public static final ClientInfoEncoder INSTANCE;
    public static final FieldDescriptor CLIENT_TYPE_KEY;

    static {
        ClientInfoEncoder encoder = new ClientInfoEncoder();
        INSTANCE = encoder;
        CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
        // This field is declared further down, but assigning it here is legal because that
        // declaration has no initializer to overwrite the value.
        ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");
    }

    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientInfo clientInfo = (ClientInfo)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        ((ClientInfoImpl)clientInfo).getClass();
        // clientType is always written as ANDROID_FIREBASE, whatever the input holds. Any
        // ClientInfo other than ClientInfoImpl fails the earlier cast.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        encoderContext.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientInfo androidClientInfo = ((ClientInfoImpl)clientInfo).androidClientInfo;
        FieldDescriptor androidKey = ANDROID_CLIENT_INFO_KEY;
        encoderContext.add(androidKey, androidClientInfo);
    }
}
