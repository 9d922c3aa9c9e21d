/*
 * Defines a Ktor client plugin named SessionAuth and two request attribute keys,
 * SessionAuthRequired typed Boolean and SessionAuthHeader typed String. applyAuthHeader sets a
 * Bearer Authorization header on a request and stores the same value under SessionAuthHeader.
 */
package unnamed;
import io.ktor.client.plugins.api.ClientPlugin;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.reflect.TypeInfo;
import kotlin.reflect.KType;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HeadersBuilder;
import io.ktor.client.request.UtilsKt;
import kotlin.reflect.KClass;

import java.util.Map;

public abstract class SessionAuth {

    public static final AttributeKey sessionAuthRequired;

    public static final AttributeKey sessionAuthHeader;

    public static final ClientPlugin sessionAuth;

    static {
        ClassRefFactory classRef = ReflectionBridge.instance;
        // The KClass uses boxed Boolean, while the KType comes from the primitive Boolean.TYPE.
        KClass boolInfo = classRef.classOf(Boolean.class);
        KType projection = null;
        // If building the KType throws, the TypeInfo is built with a null KType and carries only
        // the KClass.
        try {
            projection = ReflectionBridge.typeOf(Boolean.TYPE);
        } catch (Throwable ignored) {
        }
        TypeInfo boolInfo2 = new TypeInfo(boolInfo, projection);
        sessionAuthRequired = new AttributeKey("SessionAuthRequired", boolInfo2);

        KClass stringInfo = classRef.classOf(String.class);
        KType stringProjection = null;
        try {
            stringProjection = ReflectionBridge.typeOf(String.class);
        } catch (Throwable ignored) {
        }
        TypeInfo stringInfo2 = new TypeInfo(stringInfo, stringProjection);
        sessionAuthHeader = new AttributeKey("SessionAuthHeader", stringInfo2);

        SessionAuthConfig descriptor = SessionAuthConfig.INSTANCE;
        PluginSetupLambda codec = new PluginSetupLambda((byte) 22);
        sessionAuth = CreatePluginUtilsKt.createClientPlugin("SessionAuth", descriptor, codec);
    }

    public static final void applyAuthHeader(HttpRequestBuilder requestData, String token) {
        // For example, token abc123 gives "Bearer abc123". A null token makes concat throw
        // NullPointerException.
        String header = "Bearer ".concat(token);
        HeadersBuilder headers = requestData.getHeaders();
        // Removing first leaves exactly one Authorization header, because header() appends rather
        // than replaces.
        headers.remove("Authorization");
        UtilsKt.header(requestData, "Authorization", header);
        // Keeps the exact value applied in the request attributes under sessionAuthHeader.
        requestData.getAttributes().put(sessionAuthHeader, header);
    }
}
