/*
 * Builder for ProtoRecord messages: each setter or clear forwards a single field value to a static
 * ProtoRecord helper, which acts on the builder's instance cast to ProtoRecord.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Every mutator calls copyOnWrite before touching instance. New setters must keep that order.
 */
public final class ProtoBuilder2 extends GeneratedMessageLite.Builder {

    /**
     * holder is handed to the protobuf builder base, and every mutator casts instance to
     * ProtoRecord, so holder must be a ProtoRecord.
     */
    public ProtoBuilder2(GeneratedMessageLite holder) {
        super(holder);
    }

    public final void setVersion(int i) {
        copyOnWrite();
        ProtoRecord.setVersion((ProtoRecord) this.instance, i);
    }

    public final void setMode(int i) {
        copyOnWrite();
        ProtoRecord.setMode((ProtoRecord) this.instance, i);
    }

    public final void setTimestamp(long j) {
        copyOnWrite();
        ProtoRecord.setTimestamp((ProtoRecord) this.instance, j);
    }

    public final void clearTimestamp() {
        copyOnWrite();
        ProtoRecord.clearTimestamp((ProtoRecord) this.instance);
    }

    public final void setName(String str) {
        copyOnWrite();
        ProtoRecord.setName((ProtoRecord) this.instance, str);
    }

    public final void clearMessage() {
        copyOnWrite();
        ProtoRecord.clearMessage((ProtoRecord) this.instance);
    }
}
