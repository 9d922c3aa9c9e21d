/*
 * Response body whose bytes come from the second part of a StreamRequest, wrapped once in a
 * buffered source at construction. The content type and content length are parsed from the stored
 * header strings on each call. A missing or unparsable value gives null or -1 rather than an
 * exception.
 */
package unnamed;

import kotlin.text.Regex;

public final class StreamingResponseBody extends ResponseBody2 {
    public final StreamRequest request;
    public final String contentType;
    public final String contentLengthHeader;
    public final BufferedByteSource source;

    public StreamingResponseBody(StreamRequest request, String contentType, String contentLengthHeader) {
        this.request = request;
        this.contentType = contentType;
        this.contentLengthHeader = contentLengthHeader;
        // Needs at least two parts. The part at index 1 feeds the source, and this body is handed
        // to it as well.
        StreamPart part = (StreamPart) request.parts.get(1);
        PartByteSource partSource = new PartByteSource(part, this);
        // source() returns this same buffered instance on every call rather than a new one.
        this.source = new BufferedByteSource(partSource);
    }

    // -1 when the header is missing or not a number.
    @Override // unnamed.ResponseBody2
    public final long contentLength() {
        long length = -1L;
        String header = this.contentLengthHeader;
        if (header != null) {
            byte[] emptyBytes = Closer.EMPTY_BYTES;

            try {
                // "1024" gives 1024 and "abc" leaves -1, while "-5" parses to -5 and is returned
                // as is.
                length = Long.parseLong(header);
            } catch (NumberFormatException ignored) {
            }
        }

        return length;
    }

    @Override // unnamed.ResponseBody2
    public final ByteSource source() {
        return this.source;
    }

    @Override // unnamed.ResponseBody2
    public final MediaType contentType() {
        String type = this.contentType;
        if (type != null) {
            Regex pattern = MediaType.PATTERN;
            try {
                // Parses again on every call; an IllegalArgumentException here gives null, the
                // same as a missing header.
                return MediaTypeParser.parse(type);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }
}
