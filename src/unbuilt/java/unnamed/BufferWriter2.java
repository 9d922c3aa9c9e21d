package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BufferWriter2 extends GeneratedMessageLite.Builder {
    public final void write(BufferValue fin) {
        // prepareWrite must run before target is cast and written.
        prepareWrite();
        BufferMessage.writeTo((BufferMessage) this.target, fin);
    }

    public BufferWriter2(GeneratedMessageLite g) {
        super(g);
    }
}
