/*
 * Request body adapter with two modes set by which constructor runs: kind 0 wraps a
 * ByteReadChannel, kind 1 wraps an InputStream. Both read Content-Length from the request headers
 * and fall back to BodyMediaTypes.DEFAULT when no media type is given; source hands back the
 * channel, or builds one from the stream.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;

import java.io.InputStream;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ResponseBodyAdapter extends BodyContent {
    public final BodyMediaType mediaType;
    public final Object payload;
    public final byte kind;
    public final Long length;

    /**
     * The request is reached through the scope's owner, which must be a RequestData.
     */
    public ResponseBodyAdapter(SuspendingScope outgoingRequest, BodyMediaType mediaType, Object sourceFile) {
        this.kind = 0;
        this.payload = sourceFile;
        RequestData request = (RequestData) outgoingRequest.owner;
        String size = request.headers.getHeader("Content-Length");
        // A missing header gives a null length; a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        this.length = size != null ? Long.parseLong(size) : null;
        this.mediaType = mediaType == null ? BodyMediaTypes.DEFAULT : mediaType;
    }

    public ResponseBodyAdapter(RequestData incomingRequest, BodyMediaType mediaType, Object inputStream) {
        this.kind = 1;
        this.payload = inputStream;
        String size = incomingRequest.headers.getHeader("Content-Length");
        this.length = size != null ? Long.parseLong(size) : null;
        this.mediaType = mediaType == null ? BodyMediaTypes.DEFAULT : mediaType;
    }

    @Override
    public final Long contentLength() {
        // Both kinds return the same header-derived length.
        switch (this.kind) {
            case 0: return this.length;
            default: return this.length;
        }
    }

    @Override
    public final BodyMediaType contentType() {
        switch (this.kind) {
            case 0: return this.mediaType;
            default: return this.mediaType;
        }
    }

    /**
     * For kind 1, each call builds a new channel around the same InputStream.
     */
    @Override
    public final ByteReadChannel source() {
        Object object = this.payload;
        switch (this.kind) {
            case 0: {
                return (ByteReadChannel)object;
            }
            default: {
                CoroutineDispatcher coroutineDispatcher = Dispatchers.getIO();
                IntWrapper2 diagnostics = IntWrappers.DEFAULT;
                int n = StreamDefaults.flags;
                // The stream is wrapped in a StreamSource and paired with the dispatcher from
                // Dispatchers.getIO().
                return new DispatchedSource(new StreamSource((InputStream)object), coroutineDispatcher);
            }
        }
    }
}
