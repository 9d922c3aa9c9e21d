/*
 * Reads and writes Transaction2 messages in a tagged format. Tag 1 carries a signed version, tag 2
 * an unsigned lock time, and tags 3 and 4 hold repeated inputs and outputs. readFrom starts from
 * zero and empty lists and overwrites them as tags arrive. writeTo, writeToChannel and
 * getSerializedSize all skip zero scalars, so the three stay in step and a zero value reads back
 * the same as an absent one.
 */
package unnamed;
import kotlin.reflect.KClass;

import java.util.ArrayList;

public final class OptionalMessageSerializer extends MessageAdapter {
    @Override
    public final Object readFrom(MessageReader reader) {
        ArrayList list2 = StringUtils2.newList(reader);
        ArrayList list3 = new ArrayList<>();
        // The value from beginMessage must be handed to endMessage to close this message.
        long iStartTime = reader.beginMessage();
        int n = 0;
        int n3 = 0;
        while (true) {
            int n4 = reader.nextTag();
            // nextTag returns -1 at the end of the message.
            if (n4 == -1) break;
            switch (n4) {
                case 1: {
                    // A repeated tag 1 or 2 overwrites the earlier value, while tags 3 and 4
                    // append.
                    n = ((Number) MessageAdapter.SIGNED_INT32.readFrom(reader)).intValue();
                    break;
                }
                case 2: {
                    n3 = reader.readVarint32();
                    break;
                }
                case 3: {
                    list2.add(TransactionInput2.ADAPTER.readFrom(reader));
                    break;
                }
                case 4: {
                    list3.add(TransactionOutput2.ADAPTER.readFrom(reader));
                    break;
                }
                default: {
                    // Unknown tags are skipped here. endMessage then returns the unknown-field
                    // bytes, which Transaction2 keeps and the writers emit again.
                    reader.skipField(n4);
                }
            }
        }
        ByteBlock unknownFields = reader.endMessage(iStartTime);
        return new Transaction2(n, n3, list2, list3, unknownFields);
    }

    @Override
    public final void writeTo(MessageWriter writer, Object o) {
        Transaction2 value = (Transaction2) o;
        int version = value.version;
        // Zero is the default and is left out; e.g. version 0 with lockTime 5 writes only tag 2,
        // the repeated fields and the unknown bytes.
        if (version != 0) {
            Integer boxed = version;
            MessageAdapter.SIGNED_INT32.writeWithTag(writer, 1, boxed);
        }
        int lockTime = value.lockTime;
        if (lockTime != 0) {
            Integer boxed = lockTime;
            MessageAdapter.UNSIGNED_INT32.writeWithTag(writer, 2, boxed);
        }
        TransactionInput2.ADAPTER.asRepeated().writeWithTag(writer, 3, value.inputs);
        TransactionOutput2.ADAPTER.asRepeated().writeWithTag(writer, 4, value.outputs);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final void writeToChannel(ReverseMessageWriter writer, Object o) {
        Transaction2 value = (Transaction2) o;
        // Everything is written in the exact reverse of writeTo's order, unknown fields first and
        // tag 1 last.
        writer.writeBytes(value.unknownFields());
        TransactionOutput2.ADAPTER.asRepeated().writeWithTagReverse(writer, 4, value.outputs);
        TransactionInput2.ADAPTER.asRepeated().writeWithTagReverse(writer, 3, value.inputs);
        int lockTime = value.lockTime;
        if (lockTime != 0) {
            Integer boxed = lockTime;
            MessageAdapter.UNSIGNED_INT32.writeWithTagReverse(writer, 2, boxed);
        }
        int version = value.version;
        if (version != 0) {
            Integer boxed = version;
            MessageAdapter.SIGNED_INT32.writeWithTagReverse(writer, 1, boxed);
        }
    }

    @Override
    public final int getSerializedSize(Object o) {
        Transaction2 value = (Transaction2) o;
        int size = value.unknownFields().size();
        int version = value.version;
        if (version != 0) {
            Integer boxed = version;
            size += MessageAdapter.SIGNED_INT32.sizeWithTag(1, boxed);
        }
        int lockTime = value.lockTime;
        // The size must count exactly what writeTo writes, so a zero lock time adds nothing.
        int withLockTime = lockTime != 0 ? AdapterSizes.addWithTag(lockTime, MessageAdapter.UNSIGNED_INT32, 2, size) : size;
        int withInputs = TransactionInput2.ADAPTER.asRepeated().sizeWithTag(3, value.inputs) + withLockTime;
        return TransactionOutput2.ADAPTER.asRepeated().sizeWithTag(4, value.outputs) + withInputs;
    }

    public OptionalMessageSerializer(int n, KClass typeInfo2, int n2, Object defaultValue) {
        super(n, typeInfo2, n2, defaultValue);
    }
}
