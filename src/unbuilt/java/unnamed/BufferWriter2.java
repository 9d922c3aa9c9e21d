package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class BufferWriter2 extends GeneratedMessageLite.Builder {
    public final void write(BufferValue fin) {
        // copyOnWrite must run before instance is cast and written.
        copyOnWrite();
        BufferMessage.writeTo((BufferMessage) this.instance, fin);
    }

    public BufferWriter2(GeneratedMessageLite g) {
        super(g);
    }
}
