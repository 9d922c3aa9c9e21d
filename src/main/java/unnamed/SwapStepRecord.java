/*
 * OkHttp response body whose type, length and bytes are fixed at construction: contentType returns
 * account, contentLength returns amount, and source returns the chain buffer itself, so reading
 * consumes that buffer.
 */
package unnamed;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public final class SwapStepRecord extends ResponseBody {
    public final MediaType account;
    public final Buffer chain;
    public final long amount;

    public SwapStepRecord(MediaType mediaType, long length, Buffer buffer) {
        super();
        this.account = mediaType;
        this.amount = length;
        this.chain = buffer;
    }

    @Override
    public final long contentLength() {
        return this.amount;
    }

    @Override
    public final BufferedSource source() {
        return this.chain;
    }

    @Override
    public final MediaType contentType() {
        return this.account;
    }
}
