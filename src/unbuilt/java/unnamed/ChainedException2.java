/*
 * Exception that remembers the JSON generator or parser it came from. A kind byte set by each
 * constructor records which one, and getSource casts the stored source back according to that
 * byte.
 */
package unnamed;

import java.io.Closeable;

public class ChainedException2 extends ChainedRuntimeException {
    public final byte kind;
    /**
     * Transient, so it is not serialized with the exception. It stays null for the message,
     * location and cause constructor.
     */
    public transient Closeable source;

    public ChainedException2(JsonGenerator jsonGenerator, String str) {
        super(str, (ParserLocation) null, (Throwable) null);
        this.kind = (byte) 0;
        this.source = jsonGenerator;
    }

    /**
     * Kind 0 means a generator; every other kind is returned as a parser.
     */
    @Override
    public final Object getSource() {
        switch (this.kind) {
            case 0:
                return (JsonGenerator) this.source;
            default:
                return (JsonParser) this.source;
        }
    }

    @Override
    public String getMessage() {
        switch (this.kind) {
            case 1:
                return super.getMessage();
            default:
                return super.getMessage();
        }
    }

    public ChainedException2(JsonParser jsonParser, String str) {
        // The location is read from the parser when one is given and left null otherwise.
        super(str, jsonParser == null ? null : jsonParser.currentLocation(), (Throwable) null);
        this.kind = (byte) 1;
        this.source = jsonParser;
    }

    public ChainedException2(String str, ParserLocation location, Throwable th) {
        super(str, location, th);
        this.kind = (byte) 1;
    }
}
