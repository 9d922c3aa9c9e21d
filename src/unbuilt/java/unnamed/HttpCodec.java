/*
 * Contract for one HTTP exchange on the wire: writing request headers and body, flushing and
 * finishing the request, reading response headers, body, length and trailers, and canceling.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public interface HttpCodec {
    RequestBodySink createRequestBody(Request request, long l) throws ProtocolException;

    void cancel();

    void finishRequest();

    void flushRequest();

    boolean isFinished();

    ResponseBodySource openResponseBody(Response2 response2);

    long reportedContentLength(Response2 response2);

    TrailerHeaders trailers();

    ConnectionCarrier connection();

    ResponseHeadersBuilder readResponseHeaders(boolean bl);

    void writeRequestHeaders(Request request) throws IOException;
}
