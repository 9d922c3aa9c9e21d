/*
 * Protobuf-lite message holding a text field plus a one-of value that can be a long, boolean,
 * double, string or bytes. The one-of setters keep a case number and a boxed value in one shared
 * slot. Each one-of getter returns the stored value only when the stored case matches its own
 * type; otherwise it returns that type's default. dynamicMethod supplies the runtime hooks for
 * building message info, new instances, builders, the default instance and the parser.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class ValueMessage extends GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Presence bits; bit 0 is set once setText is called.
     */
    private int bitField0;
    private Object value;
    /**
     * Selected one-of case: 0 means none, and 1 to 5 mean long, boolean, double, string and bytes
     * in that order.
     */
    private int valueCase_ = 0;
    private String text_ = "";

    static {
        ValueMessage defaultInstance = new ValueMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setText(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 1;
        this.text_ = value;
    }

    public final void setLongValue(long value) {
        // Every one-of setter overwrites the shared slot, so setLongValue(7) followed by
        // setBoolValue(true) leaves getLongValue returning 0.
        this.valueCase_ = 1;
        this.value = Long.valueOf(value);
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 2;
        this.value = Boolean.valueOf(value);
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 3;
        this.value = Double.valueOf(value);
    }

    public final void setStringValue(String value) {
        Objects.requireNonNull(value);
        this.valueCase_ = 4;
        this.value = value;
    }

    public final void setBytesValue(ByteString value) {
        Objects.requireNonNull(value);
        this.valueCase_ = 5;
        this.value = value;
    }

    // Maps the stored case to its enum number; 6 means no value is set.
    public final int getValueCase() {
        int i = this.valueCase_;
        if (i == 0) {
            return 6;
        }
        if (i != 1) {
            // A stored 3 yields 3, and any stored number outside 0 to 5 yields 0.
            return i != 2 ? i != 3 ? i != 4 ? i != 5 ? 0 : 5 : 4 : 3 : 2;
        }
        return 1;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 2 builds message info, 3 a new instance, 4 a builder, 5 the default instance and
        // 6 a parser; ordinal 0 returns 1, and any other ordinal returns null.
        int i = method.ordinal();
        if (i == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i == 3) {
            return new ValueMessage();
        }
        if (i == 4) {
            return new ProxyBuilder(DEFAULT_INSTANCE);
        }
        if (i == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i != 6) {
            return i == 0 ? Byte.valueOf((byte) 1) : null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }

    public final String getText() {
        return text_;
    }

    public final long getLongValue() {
        return this.valueCase_ == 1 ? ((Long) this.value).longValue() : 0L;
    }

    public final boolean getBoolValue() {
        return this.valueCase_ == 2 ? ((Boolean) this.value).booleanValue() : false;
    }

    public final double getDoubleValue() {
        return this.valueCase_ == 3 ? ((Double) this.value).doubleValue() : 0.0d;
    }

    public final String getStringValue() {
        return this.valueCase_ == 4 ? (String) this.value : "";
    }

    public final ByteString getBytesValue() {
        return this.valueCase_ == 5 ? (ByteString) this.value : ByteString.EMPTY;
    }
}
