package unnamed;
import kotlin.reflect.KClass;

import java.util.Map;

public abstract class SessionAuth {

    public static final AttrKey sessionAuthRequired;

    public static final AttrKey sessionAuthHeader;

    public static final BiometricAuthenticator sessionAuth;

    static {
        ClassRefFactory classRef = ReflectionBridge.instance;
        KClass boolInfo = classRef.classOf(Boolean.class);
        TypeProjection projection = null;
        try {
            projection = ReflectionBridge.typeOf(Boolean.TYPE);
        } catch (Throwable ignored) {
        }
        ReifiedTypeInfo boolInfo2 = new ReifiedTypeInfo(boolInfo, projection);
        sessionAuthRequired = new AttrKey("SessionAuthRequired", boolInfo2);

        KClass stringInfo = classRef.classOf(String.class);
        TypeProjection stringProjection = null;
        try {
            stringProjection = ReflectionBridge.typeOf(String.class);
        } catch (Throwable ignored) {
        }
        ReifiedTypeInfo stringInfo2 = new ReifiedTypeInfo(stringInfo, stringProjection);
        sessionAuthHeader = new AttrKey("SessionAuthHeader", stringInfo2);

        SessionAuthConfig descriptor = SessionAuthConfig.INSTANCE;
        PluginSetupLambda codec = new PluginSetupLambda((byte) 22);
        sessionAuth = new BiometricAuthenticator("SessionAuth", descriptor, codec);
    }

    public static final void applyAuthHeader(RequestData requestData, String token) {
        String header = "Bearer ".concat(token);
        Map headers = (Map) requestData.headers.values;
        headers.remove("Authorization");
        BleCallback.appendHeader(requestData, "Authorization", header);
        requestData.attributes.put(sessionAuthHeader, header);
    }
}
