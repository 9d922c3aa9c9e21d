package unnamed;
import okio.Buffer;

public final class SwapStepRecord extends ResponseBody2 {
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
    public final BufferedByteSource source() {
        return this.chain;
    }

    @Override
    public final MediaType contentType() {
        return this.account;
    }
}
