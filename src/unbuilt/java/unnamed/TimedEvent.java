/*
 * Abstract body whose subclasses write their content to a ByteSink and report its length. By
 * default it uses the form content type and is not one-shot. It counts as a stream body only when
 * it is an OutgoingStreamBody.
 */
package unnamed;
import okio.ByteString;

public abstract class TimedEvent {
    public static final RequestBodyCompanion ZERO = new RequestBodyCompanion(null, ByteString.EMPTY);

    public ContentType contentType() {
        return FormUrlEncodedBody.FORM_CONTENT_TYPE;
    }

    public abstract void writeTo(ByteSink sink);

    public abstract long contentLength();

    public boolean isOneShot() {
        return false;
    }

    public boolean isStreamBody() {
        return (this instanceof OutgoingStreamBody);
    }
}
