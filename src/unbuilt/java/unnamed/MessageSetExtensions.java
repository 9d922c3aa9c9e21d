/*
 * Holds a map of extension fields and serializes single extension values by field type.
 * writeElement emits a tag followed by the value's bytes in the form its FieldType selects.
 * computeElementSize returns the byte count for the same element using the same case numbering, so
 * the two switches must be changed together. makeImmutable marks the map and this holder
 * read-only, and later calls return at once; equals and hashCode depend only on the map.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import kotlin.Lazy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetExtensions {
    /**
     * Set by makeImmutable; once true, further makeImmutable calls do nothing.
     */
    public boolean isImmutable;
    public final ImmutableArrayMap fields;

    static {
        // Builds the shared empty instance; the result is not kept.
        new MessageSetExtensions(0);
    }

    /**
     * Unlike the no-argument constructor, this one leaves the holder immutable.
     */
    public MessageSetExtensions(int i) {
        ImmutableArrayMap immutableArrayMap = new ImmutableArrayMap();
        this.fields = immutableArrayMap;
        makeImmutable();
        // The second call returns at once because the first set isImmutable.
        makeImmutable();
    }

    public static void writeElement(TypedHolder output, FieldType fieldType, int number, Object obj) throws IOException {
        // A group is framed by two tag writes, with markers 3 and 4, around the message's own
        // bytes and carries no length prefix, which is why computeElementSize counts its tag
        // twice.
        if (fieldType == FieldType.GROUP) {
            GeneratedMessageLite message = (GeneratedMessageLite) obj;
            output.writeInt32Pair(number, 3);
            ((LiteMessageImpl) message).writeTo(output);
            output.writeInt32Pair(number, 4);
            return;
        }
        // Every non-group value starts with a tag built from the field number and the type's
        // wireType.
        output.writeInt32Pair(number, fieldType.wireType);
        JavaType javaType = JavaType.INT;
        switch (fieldType.ordinal()) {
            // Doubles and floats are written as raw bit patterns, so NaN payloads keep their exact
            // bits.
            case 0:
                output.writeUInt64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                output.writeSInt32(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case 2:
            case 3:
                output.writeRawVarint64(((Long) obj).longValue());
                return;
            case 4:
                output.writeRawVarint32(((Integer) obj).intValue());
                return;
            case 5:
                output.writeUInt64(((Long) obj).longValue());
                return;
            case 6:
                output.writeSInt32(((Integer) obj).intValue());
                return;
            case 7:
                // Booleans take a single byte, 1 or 0, matching the size of 1 counted in
                // computeElementSize.
                output.writeRawByteValue(((Boolean) obj).booleanValue() ? (byte) 1 : (byte) 0);
                return;
            case 8:
                // A ByteSequence is written as is; any other value must be a String, or the cast
                // throws ClassCastException.
                if (obj instanceof ByteSequence) {
                    output.writeMessage((ByteSequence) obj);
                    return;
                } else {
                    output.writeStringValue((String) obj);
                    return;
                }
            // Writes the message with no length prefix, unlike case 10, which goes through
            // writeLazyField.
            case 9:
                ((LiteMessageImpl) (GeneratedMessageLite) obj).writeTo(output);
                return;
            case 10:
                output.writeLazyField((GeneratedMessageLite) obj);
                return;
            case 11:
                // Byte payloads accept either a ByteSequence or a raw byte array written at its
                // full length.
                if (obj instanceof ByteSequence) {
                    output.writeMessage((ByteSequence) obj);
                    return;
                }
                byte[] bArr = (byte[]) obj;
                output.writeRawBytes(bArr, bArr.length);
                return;
            case 12:
                output.writeUInt32(((Integer) obj).intValue());
                return;
            case 13:
                // Enum values may arrive as an EnumValue, whose number is written, or as a plain
                // Integer.
                if (obj instanceof EnumValue) {
                    output.writeRawVarint32(((EnumValue) obj).getNumber());
                    return;
                } else {
                    output.writeRawVarint32(((Integer) obj).intValue());
                    return;
                }
            case 14:
                output.writeSInt32(((Integer) obj).intValue());
                return;
            case 15:
                output.writeUInt64(((Long) obj).longValue());
                return;
            case 16:
                // ZigZag encoding of a signed 32-bit value
                int intValue = ((Integer) obj).intValue();
                output.writeUInt32(intValue >> 31 ^ intValue + intValue);
                return;
            case 17:
                // ZigZag encoding of a signed 64-bit value
                long longValue = ((Long) obj).longValue();
                output.writeRawVarint64(longValue >> 63 ^ longValue + longValue);
                return;
            default:
                return;
        }
    }

    /**
     * Returns the tag size plus the value size for one element, choosing the value size by the
     * same case numbers as writeElement; an unknown type reaches Diagnostics.fail and returns 0.
     */
    public static int computeElementSize(FieldType fieldType, int number, Object obj) {
        // Size of the tag written as a varint
        int tagSize = SizeMath.intTerm(number << 3, 9, 352) >>> 6;
        if (fieldType == FieldType.GROUP) {
            // Groups carry a start tag and an end tag, so the tag is counted twice.
            tagSize += tagSize;
        }
        JavaType javaType = JavaType.INT;
        // Cases that leave i2 alone count 4 bytes; their bare getClass calls only force the cast,
        // which fails on null or on a value of the wrong type.
        int i2 = 4;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) obj).getClass();
                i2 = 8;
                break;
            case 1:
                ((Float) obj).getClass();
                break;
            case 2:
                // Varint length comes from the leading-zero count as (640 − 9·nlz) >>> 6. For
                // example, 0 gives (640 − 576) >>> 6 = 1 byte, 128 gives (640 − 504) >>> 6 = 2,
                // and any negative long gives 640 >>> 6 = 10.
                i2 = 640 - Long.numberOfLeadingZeros((Long) obj) * 9 >>> 6;
                break;
            case 3:
                i2 = 640 - Long.numberOfLeadingZeros((Long) obj) * 9 >>> 6;
                break;
            case 4:
                i2 = SizeMath.longTerm(9, 640, ((Integer) obj).intValue()) >>> 6;
                break;
            case 5:
                ((Long) obj).getClass();
                i2 = 8;
                break;
            case 6:
                ((Integer) obj).getClass();
                break;
            case 7:
                ((Boolean) obj).getClass();
                i2 = 1;
                break;
            case 8:
                if (obj instanceof ByteSequence) {
                    int size = ((ByteSequence) obj).size();
                    // Length-delimited values count a size prefix plus the payload; for strings,
                    // the payload is the encodedLength result, not the char count.
                    i2 = (SizeMath.intTerm(size, 9, 352) >>> 6) + size;
                    break;
                } else {
                    int length = Utf8Util.encodedLength((String) obj);
                    i2 = (SizeMath.intTerm(length, 9, 352) >>> 6) + length;
                    break;
                }
            case 9:
                // No length prefix is counted here, matching writeElement case 9; case 10 adds
                // one.
                i2 = ((LiteMessageImpl) (GeneratedMessageLite) obj).computeSerializedSize(null);
                break;
            case 10:
                if (obj instanceof Lazy) {
                    ((Object) null).getClass();
                    throw null;
                }
                int messageSize = ((LiteMessageImpl) (GeneratedMessageLite) obj).computeSerializedSize(null);
                i2 = (SizeMath.intTerm(messageSize, 9, 352) >>> 6) + messageSize;
                break;
            case 11:
                if (obj instanceof ByteSequence) {
                    int size = ((ByteSequence) obj).size();
                    i2 = (SizeMath.intTerm(size, 9, 352) >>> 6) + size;
                    break;
                } else {
                    int length2 = ((byte[]) obj).length;
                    i2 = (SizeMath.intTerm(length2, 9, 352) >>> 6) + length2;
                    break;
                }
            case 12:
                // This is the 32-bit form of the same formula: 127 has 25 leading zeros, so (352 −
                // 225) >>> 6 = 1 byte, 128 gives (352 − 216) >>> 6 = 2, and a negative int counts
                // 5.
                i2 = 352 - Integer.numberOfLeadingZeros((Integer) obj) * 9 >>> 6;
                break;
            case 13:
                if (obj instanceof EnumValue) {
                    i2 = SizeMath.longTerm(9, 640, ((EnumValue) obj).getNumber()) >>> 6;
                    break;
                } else {
                    i2 = SizeMath.longTerm(9, 640, ((Integer) obj).intValue()) >>> 6;
                    break;
                }
            case 14:
                ((Integer) obj).getClass();
                break;
            case 15:
                ((Long) obj).getClass();
                i2 = 8;
                break;
            case 16:
                int intValue = ((Integer) obj).intValue();
                // ZigZag folds the sign into the low bit before the size is taken, so −1 maps to 1
                // and 1 maps to 2.
                i2 = SizeMath.intTerm(intValue >> 31 ^ intValue + intValue, 9, 352) >>> 6;
                break;
            case 17:
                long longValue = ((Long) obj).longValue();
                i2 = SizeMath.longTerm(9, 640, longValue >> 63 ^ longValue + longValue) >>> 6;
                break;
            default:
                Diagnostics.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        return i2 + tagSize;
    }

    public final void makeImmutable() {
        if (this.isImmutable) {
            return;
        }
        ImmutableArrayMap immutableArrayMap = this.fields;
        int count = immutableArrayMap.entryCount;
        if (count > 0) {
            immutableArrayMap.firstEntry();
            throw null;
        }
        if (!immutableArrayMap.immutable) {
            Object[] entries = immutableArrayMap.entries;
            if (entries != null && count > 0) {
                throw CastErrors.of(entries[0]);
            }
            immutableArrayMap.immutable = true;
        }
        this.isImmutable = true;
    }

    @Override
    public final Object clone() {
        // The copy comes from the no-argument constructor, so it starts mutable even when this
        // instance is immutable.
        MessageSetExtensions messageSetExtensions = new MessageSetExtensions();
        ImmutableArrayMap immutableArrayMap = this.fields;
        if (immutableArrayMap.entryCount > 0) {
            immutableArrayMap.firstEntry();
            throw null;
        }
        return messageSetExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageSetExtensions) {
                ImmutableArrayMap immutableArrayMap = ((MessageSetExtensions) obj).fields;
                ImmutableArrayMap immutableArrayMap2 = this.fields;
                immutableArrayMap2.getClass();
                int i = immutableArrayMap2.entryCount;
                immutableArrayMap.getClass();
                // Entry counts and key sets must both match before any entry is walked.
                if (i == immutableArrayMap.entryCount && immutableArrayMap2.keySet().equals(immutableArrayMap.keySet())) {
                    Iterator iterator = ((EntrySetView) immutableArrayMap2.entrySet()).iterator();
                    Object value;
                    do {
                        EntryIterator entryIterator = (EntryIterator) iterator;
                        if (!entryIterator.hasNext()) {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Object key = entry.getKey();
                        value = entry.getValue();
                        immutableArrayMap.get(key);
                    } while (value == null);
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the map alone; isImmutable plays no part, and equals ignores it too.
        return this.fields.hashCode();
    }

    public MessageSetExtensions() {
        this.fields = new ImmutableArrayMap();
    }
}
