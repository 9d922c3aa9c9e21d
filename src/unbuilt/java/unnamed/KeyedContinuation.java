package unnamed;

import java.io.Serializable;

public final class KeyedContinuation extends ContinuationFrame {
    public RequestState request;
    public String apiKey;
    public Owner encoded;
    public String tag;
    public Failed2 encodingHash;
    public Serializable payload;
    public Object result;
    public int label;
    public final CameraBuilder builder;

    public KeyedContinuation(CameraBuilder cameraBuilder, ContinuationFrame continuation) {
        super(continuation);
        this.builder = cameraBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) throws CodedException2 {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.execute(null, this);
    }
}
