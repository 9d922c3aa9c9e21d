/*
 * Creates Codec instances only for encodings in a fixed supported set, sharing one buffer factory
 * and runtime across every codec it makes.
 */
package unnamed;

import java.util.Set;

public final class CodecFactory implements TransportFactory2 {
    public final BufferFactory bufferFactory;
    public final TransportRuntime decoderOptions;
    public final Set supportedEncodings;

    public CodecFactory(Set set, BufferFactory bufferFactory, TransportRuntime transportRuntime) {
        this.supportedEncodings = set;
        this.bufferFactory = bufferFactory;
        this.decoderOptions = transportRuntime;
    }

    public final Codec createDecoder(String str, EncodingType encodingType, CodecParams params) {
        // An encoding outside the set is reported through Unreachable.reportError with the
        // rejected type and the full supported set, and the method then returns null.
        if (this.supportedEncodings.contains(encodingType)) {
            return new Codec(this.bufferFactory, str, encodingType, params, this.decoderOptions);
        }
        Unreachable.reportError("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encodingType, this.supportedEncodings});
        return null;
    }
}
