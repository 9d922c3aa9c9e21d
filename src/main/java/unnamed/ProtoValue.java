/*
 * A protobuf-lite message holding a name plus one value, which is an integer, boolean, double,
 * string or byte string. The typed setters share one slot, value_, and a case number, valueCase_,
 * so each set replaces whatever value was stored before. Each getter reads the slot only when the
 * case matches and otherwise returns its type's default. getKindCase turns the case number into a
 * separate kind numbering, and dynamicMethod answers the protobuf runtime's requests for builders,
 * parsers and the default instance.
 */
package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Objects;

public final class ProtoValue extends GeneratedMessageLite {
    private static final ProtoValue DEFAULT_INSTANCE;
    private int bitField0_;
    private Object value_;
    private int valueCase_ = 0;
    private String name_ = "";

    static {
        // The single default instance is registered with the protobuf runtime, which uses it for
        // parsing and for new builders.
        ProtoValue protoValue = new ProtoValue();
        DEFAULT_INSTANCE = protoValue;
        GeneratedMessageLite.registerDefaultInstance(ProtoValue.class, protoValue);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setName(String name) {
        Objects.requireNonNull(name);
        // Bit 1 of bitField0_ records that a name was set explicitly.
        this.bitField0_ |= 1;
        this.name_ = name;
    }

    public final String getName() {
        return this.name_;
    }

    public final void setIntValue(long value) {
        this.valueCase_ = 2;
        this.value_ = Long.valueOf(value);
    }

    public final long getIntValue() {
        // Reads 0 when another kind is stored; for example, after setBoolValue(true) this returns
        // 0 rather than failing the cast.
        return this.valueCase_ == 2 ? ((Long) this.value_).longValue() : 0;
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 3;
        this.value_ = Boolean.valueOf(value);
    }

    public final boolean getBoolValue() {
        return this.valueCase_ == 3 ? ((Boolean) this.value_).booleanValue() : false;
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 4;
        this.value_ = Double.valueOf(value);
    }

    public final double getDoubleValue() {
        return this.valueCase_ == 4 ? ((Double) this.value_).doubleValue() : 0.0d;
    }

    public final void setStringValue(String value) {
        Objects.requireNonNull(value);
        this.valueCase_ = 5;
        this.value_ = value;
    }

    public final String getStringValue() {
        return this.valueCase_ == 5 ? (String) this.value_ : "";
    }

    public final void setBytesValue(ByteString sharedStorageSecret) {
        Objects.requireNonNull(sharedStorageSecret);
        this.valueCase_ = 6;
        this.value_ = sharedStorageSecret;
    }

    public final ByteString getBytesValue() {
        return this.valueCase_ == 6 ? (ByteString) this.value_ : ByteString.EMPTY;
    }

    /**
     * Maps valueCase_ to kind numbers: unset 0 gives 6, 2 gives 1, 3 gives 2, 4 gives 3, 5 gives
     * 4, 6 gives 5, and any other case gives 0; after setStringValue, for example, the result is
     * 4.
     */
    public final int getKindCase() {
        int valueCase = this.valueCase_;
        if (valueCase == 0) {
            return 6;
        }
        if (valueCase == 2) {
            return 1;
        }
        if (valueCase != 3) {
            return valueCase != 4 ? valueCase != 5 ? valueCase != 6 ? 0 : 5 : 4 : 3;
        }
        return 2;
    }

    @Override // unnamed.WrapperConfig
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke; ordinal 0 reports the message as
        // initialized with 1, and ordinal 1 falls through to null.
        int ordinal = method.ordinal();
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (ordinal == 3) {
            return new ProtoValue();
        }
        if (ordinal == 4) {
            return new ProxyBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            return ordinal == 0 ? Byte.valueOf((byte) 1) : null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
}
