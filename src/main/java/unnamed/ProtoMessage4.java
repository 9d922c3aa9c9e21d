/*
 * Protobuf-lite message with a title, a kind held as raw bytes, a label, repeated items and tags,
 * an enabled flag and a millisecond timestamp. Each scalar setter rejects null where it checks,
 * stores the value and sets its own presence bit in bitField0_. The repeated fields start as the
 * shared immutable empty list and are copied on the first add. Framework operations such as
 * building, parsing and default lookup all go through dynamicMethod, which hands out the single
 * DEFAULT_INSTANCE.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage4 extends GeneratedMessageLite {
    /**
     * Shared template registered with the runtime; the list guards below keep its lists from being
     * mutated.
     */
    private static final ProtoMessage4 DEFAULT_INSTANCE = new ProtoMessage4();
    private String title_ = "";
    private ByteString kind_ = ByteString.EMPTY;
    private String label_ = "";
    private Internal.ProtobufList<ValueMessage> items_ = emptyProtobufList();
    private Internal.ProtobufList<String> tags_ = emptyProtobufList();
    private boolean enabled_;
    /**
     * Presence bits: title 1, kind 2, label 4, enabled 8, timestamp 16; only kind exposes a
     * has-check.
     */
    private int bitField0_;
    private long timestampMillis_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage4.class, DEFAULT_INSTANCE);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setTitle(String title) {
        // getClass() throws NullPointerException on null, acting as the null check.
        title.getClass();
        this.bitField0_ |= 1;
        this.title_ = title;
    }

    public final void setKind(ByteString sharedStorageSecret) {
        sharedStorageSecret.getClass();
        this.kind_ = sharedStorageSecret;
        this.bitField0_ |= 2;
    }

    public final void setLabel(String label) {
        label.getClass();
        this.bitField0_ |= 4;
        this.label_ = label;
    }

    /**
     * Unlike addTag, this does not null-check its argument before adding.
     */
    public final void addItem(ValueMessage valueMessage) {
        Internal.ProtobufList<ValueMessage> list = this.items_;
        // An unmodifiable list, such as the initial shared empty one, is swapped for a mutable
        // copy before the first add, so later adds go straight in.
        if (!list.isModifiable()) {
            list = GeneratedMessageLite.mutableCopy(list);
            this.items_ = list;
        }
        list.add(valueMessage);
    }

    public final void addTag(String tag) {
        tag.getClass();
        Internal.ProtobufList<String> readOnlyIndexedList = this.tags_;
        if (!readOnlyIndexedList.isModifiable()) {
            readOnlyIndexedList = GeneratedMessageLite.mutableCopy(readOnlyIndexedList);
            this.tags_ = readOnlyIndexedList;
        }
        readOnlyIndexedList.add(tag);
    }

    public final void setEnabled(boolean enabled) {
        this.bitField0_ |= 8;
        this.enabled_ = enabled;
    }

    public final void setTimestampMillis(long timestampMillis) {
        this.bitField0_ |= 16;
        this.timestampMillis_ = timestampMillis;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 get memoized initialized, 2 build message info, 3 new
        // mutable instance, 4 new builder, 5 default instance, 6 parser; 1 falls through and
        // returns null.
        int ordinal = method.ordinal();
        Object result = null;
        switch (ordinal) {
            case 0:
                // Reports the message as always initialized.
                return (byte) 1;
            case 2:
                Object[] info = {"", "", "", "", "", ValueMessage.class, "", "", ""};
                result = newMessageInfo(DEFAULT_INSTANCE, "", info);
                break;
            case 3:
                result = new ProtoMessage4();
                break;
            case 4:
                result = new ProxyBuilder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // A new parser is created on each request rather than cached.
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final boolean hasKind() {
        // True only after setKind has run, even if it was given an empty ByteString.
        return (this.bitField0_ & 2) != 0;
    }

    public final ByteString getKind() {
        return this.kind_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final Internal.ProtobufList getItems() {
        return this.items_;
    }

    /**
     * Returns 0 when setTimestampMillis was never called.
     */
    public final long getTimestampMillis() {
        return this.timestampMillis_;
    }
}
