/*
 * Reads and writes an internal message address laid out as the schema string states. The layout is
 * an optional anycast value, handled by a sealed codec that picks the none or some variant, then
 * an 8-bit signed workchain id and a 256-bit address.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class MessageAddressCodec extends ProtoDelegate {
    public static final MessageAddressCodec MSG_ADDRESS_INT = new MessageAddressCodec("addr_std$10 anycast:(Maybe Anycast) workchain_id:int8 address:bits256 = MsgAddressInt;", null);

    /**
     * Maps each AnycastValue subclass to its codec: NoneValue goes to NoneCodec and SomeValue to a
     * SomeCodec built on IntegerValue.DEFAULT.
     */
    public static final SealedCodec serializer = new SealedCodec(
            Reflection.getOrCreateKotlinClass(AnycastValue.class),
            new Pair[]{
                    TuplesKt.to(
                            Reflection.getOrCreateKotlinClass(NoneValue.class),
                            NoneCodec.INSTANCE
                    ),
                    TuplesKt.to(
                            Reflection.getOrCreateKotlinClass(SomeValue.class),
                            new SomeCodec(IntegerValue.DEFAULT)
                    )
            }

    );

    @Override
    public void serialize(ProtoWriter3 writer, Object instance) {
        // The cast throws ClassCastException for anything that is not a SendRequest, and the
        // getClass calls below throw on a null writer or request.
        SendRequest request = (SendRequest) instance;
        writer.getClass();
        request.getClass();
        AnycastValue anycast = request.anycast;
        CellContext provider = DefaultsHolder2.defaultProvider;
        serializer.write(writer, anycast, provider);
        // Eight bits match the int8 workchain field in the schema; decode must read the fields
        // back in this same order.
        writer.storeInt(request.workchain, 8);
        writer.storeBits(request.hash);
    }

    @Override
    public SendRequest decode(CborDecoder decoder) {
        decoder.getClass();
        AnycastValue anycast = (AnycastValue) serializer.read(decoder);
        // A workchain of -1 is stored and read back as a signed 8-bit value, so it stays -1.
        int workchain = decoder.loadInt(8).value.intValue();
        BitString hash = decoder.loadBits(256);
        return new SendRequest(anycast, workchain, hash);
    }


    public MessageAddressCodec(String schema, BitString prefix) {
        super(schema, prefix);
    }
}
