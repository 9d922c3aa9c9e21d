/*
 * Classifies a throwable into a SessionState by scanning a list derived from it with
 * BaseWrapper2.generate, ThrowableChains.limit at 8 and ThrowableChains.toList. The checks run as
 * separate passes in a fixed priority: SocketTimeoutException, then HTTP error class names, then
 * decode error class names, then any IOException, else Unknown. Names are compared by simple class
 * name, so a class with that name in any package matches.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;
import java.util.Set;

public abstract class ErrorClassifier {
    public static final Set<String> httpErrorNames;
    public static final Set<String> decodeErrorNames;

    public static SessionState classify(Throwable throwable) {
        throwable.getClass();
        List chainList = ThrowableChains.toList(ThrowableChains.limit(BaseWrapper2.generate(throwable, new IndexedLambda((byte) 9)), 8));
        if (chainList == null || !chainList.isEmpty()) {
            for (Throwable next : (List<Throwable>) chainList) {
                // This check runs first because SocketTimeoutException is also an IOException; for
                // example, a list holding only one reports Timeout, not Network.
                if (next instanceof SocketTimeoutException) {
                    return SessionState.Timeout;
                }
            }
        }
        if (chainList == null || !chainList.isEmpty()) {
            for (Throwable next2 : (List<Throwable>) chainList) {
                if (httpErrorNames.contains(next2.getClass().getSimpleName())) {
                    return SessionState.Server;
                }
            }
        }
        if (chainList == null || !chainList.isEmpty()) {
            for (Throwable next3 : (List<Throwable>) chainList) {
                if (decodeErrorNames.contains(next3.getClass().getSimpleName())) {
                    return SessionState.Decode;
                }
            }
        }
        if (chainList == null || !chainList.isEmpty()) {
            for (Throwable next4 : (List<Throwable>) chainList) {
                if (next4 instanceof IOException) {
                    return SessionState.Network;
                }
            }
        }
        return SessionState.Unknown;
    }

    static {
        // Both sets are filled before classify can run, since static initialization finishes
        // before any static method call.
        String[] elements = new String[2];
        elements[0] = "ClientException";
        elements[1] = "ServerException";
        httpErrorNames = ByteArrayUtils.toSet(elements);
        String[] elements2 = new String[4];
        elements2[0] = "SerializationException";
        elements2[1] = "MissingFieldException";
        elements2[2] = "JsonDecodingException";
        elements2[3] = "JSONException";
        decodeErrorNames = ByteArrayUtils.toSet(elements2);
    }
}
