/*
 * Two-argument callback that copies each header name and value into a request builder, optionally
 * leaving out Content-Length.
 */
package unnamed;
import okhttp3.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderForwarder implements Function2 {
    public final boolean skipContentLength;
    public final Request.Builder target;

    public HeaderForwarder(boolean skipContentLength, Request.Builder target) {
        this.skipContentLength = skipContentLength;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        String value = (String) obj2;
        // These getClass calls make a null name or value fail with a NullPointerException before
        // anything is added.
        key.getClass();
        value.getClass();
        // The match is case-sensitive, so a lower-case "content-length" is still forwarded even
        // when skipping is on.
        if (!this.skipContentLength || !key.equals("Content-Length")) {
            target.addHeader(key, value);
        }
        return Unit.INSTANCE;
    }
}
