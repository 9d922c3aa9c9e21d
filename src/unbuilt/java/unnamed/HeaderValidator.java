/*
 * Collects body parts for a multipart body. A random UUID, encoded as UTF-8 bytes, becomes the
 * session value, and policy starts as the default multipart type. validateHeaders checks a part's
 * headers and appends accepted parts to pending.
 */
package unnamed;
import okhttp3.MediaType;
import okio.ByteString;

import java.util.ArrayList;

public final class HeaderValidator {

    public MediaType policy;
    public final ByteString session;
    public final ArrayList pending;

    public HeaderValidator() {
        String boundary = Helpers.randomUuid();
        ByteString bs = ByteString.EMPTY;
        this.session = ByteCodec.fromUtf8(boundary);
        this.policy = MultipartBody.DEFAULT_TYPE;
        this.pending = new ArrayList();
    }

    public final void validateHeaders(Headers headers, TimedEvent body) {
        // A part that carries either header is reported through fail and the method returns, so it
        // is never added to pending.
        if (headers.get("Content-Type") != null) {
            Logger3.fail("Unexpected header: Content-Type");
            return;
        }
        if (headers.get("Content-Length") != null) {
            Logger3.fail("Unexpected header: Content-Length");
            return;
        }
        BodyPart check = new BodyPart(headers, body);
        this.pending.add(check);
    }
}
