/*
 * Reads and writes protobuf data for primitive arrays and for single wrapped values, with every
 * method branching on a kind byte that the chosen constructor fixes. Each constructor pairs a kind
 * with the adapter that kind casts to: a double adapter for 0, a field adapter for 1, a scalar
 * adapter for 2 or 3, and any adapter plus an identity value for 4. Decoding gives one element per
 * call. Encoding writes bare element bytes, while the tagged variants and the size methods give
 * nothing for null or empty arrays, so the bytes written and the sizes computed agree.
 */
package unnamed;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;

/**
 * Adapter for packed double, float, int and long arrays (kinds 0 to 3), and for a value
 * wrapped in a message whose only field has tag 1 (kind 4).
 */
public final class PrimitiveArrayCodec extends ProtoAdapter {
    /**
     * The kind is set only in a constructor and never changes; a value above 3 takes the
     * wrapped-value branch in every method.
     */
    public final byte kind;
    /**
     * Each array kind casts this to one concrete adapter type, so the constructor that set the
     * kind also decides which cast succeeds.
     */
    public final ProtoAdapter delegate;

    public PrimitiveArrayCodec(ScalarAdapter delegate, byte marker) {
        // This constructor always sets kind 3, for long arrays, whatever byte is passed in.
        super(3, KClassFactory.DEFAULT.create(long[].class), delegate.syntax, new long[0], 0);
        kind = 3;
        this.delegate = delegate;
    }

    @Override
    public final Object decode(ProtoReader reader) {
        byte kind = this.kind;
        ProtoAdapter delegate = this.delegate;
        // For array kinds each call reads exactly one element and wraps it in a one-element array,
        // so a field holding several elements needs several calls.
        switch (kind) {
            case 0:
                // Kinds 0 and 1 read the fixed-width bits straight from the reader and do not use
                // the delegate.
                return new double[]{Double.longBitsToDouble(reader.readFixed64())};
            case 1:
                return new float[]{Float.intBitsToFloat(reader.readFixed32())};
            case 2:
                return new int[]{((Number) ((ScalarAdapter) delegate).decode(reader)).intValue()};
            case 3:
                return new long[]{((Number) ((ScalarAdapter) delegate).decode(reader)).longValue()};
            default: {
                // Decoding starts from the identity value, so an empty wrapper message decodes to
                // the identity.
                Object value = delegate.identity;
                long token = reader.beginMessage();
                while (true) {
                    int tag = reader.nextTag();
                    if (tag == -1) {
                        break;
                    }
                    // Only tag 1 is decoded; if it appears more than once the last value wins, and
                    // every other tag is skipped.
                    if (tag == 1) {
                        value = delegate.decode(reader);
                        continue;
                    }
                    reader.skipField(tag);
                }
                // endMessage gets the token from beginMessage so the reader closes the same
                // message it opened.
                reader.endMessage(token);
                return value;
            }
        }
    }

    @Override
    public final void encode(TaggedProtoWriter writer, Object value) {
        byte kind = this.kind;
        ProtoAdapter delegate = this.delegate;
        // Array elements are written one after another with no tag or length of their own; any
        // length prefix comes from the tagged path, which sizes the payload with encodedSize.
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                for (double element : values) {
                    ((DoubleAdapter) delegate).encode(writer, element);
                }
                return;
            }
            case 1: {
                float[] values = (float[]) value;
                for (float element : values) {
                    ((ByteSink) writer.sink).writeIntLe(Float.floatToIntBits(element));
                }
                return;
            }
            case 2: {
                int[] values = (int[]) value;
                for (int element : values) {
                    ((ScalarAdapter) delegate).encode(writer, element);
                }
                return;
            }
            case 3: {
                long[] values = (long[]) value;
                for (long element : values) {
                    ((ScalarAdapter) delegate).encode(writer, element);
                }
                return;
            }
            default:
                // A null value or one equal to the identity writes nothing, which keeps default
                // values out of the output.
                if (value != null && !value.equals(delegate.identity)) {
                    delegate.encodeWithTag(writer, 1, value);
                }
                return;
        }
    }

    @Override
    public final void encode(ReverseProtoWriter2 writer, Object value) {
        byte kind = this.kind;
        ProtoAdapter delegate = this.delegate;
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                // Elements are visited last to first, the order a back-to-front writer needs for
                // the bytes to read in array order.
                for (int i = values.length - 1; i >= 0; i--) {
                    ((DoubleAdapter) delegate).encode(writer, values[i]);
                }
                return;
            }
            case 1: {
                float[] values = (float[]) value;
                for (int i = values.length - 1; i >= 0; i--) {
                    // This writer takes each float's bits through writeFixed32 and not through the
                    // delegate.
                    writer.writeFixed32(Float.floatToIntBits(values[i]));
                }
                return;
            }
            case 2: {
                int[] values = (int[]) value;
                for (int i = values.length - 1; i >= 0; i--) {
                    ((ScalarAdapter) delegate).encode(writer, values[i]);
                }
                return;
            }
            case 3: {
                long[] values = (long[]) value;
                for (int i = values.length - 1; i >= 0; i--) {
                    ((ScalarAdapter) delegate).encode(writer, values[i]);
                }
                return;
            }
            default:
                // The same identity rule as the forward encode applies, so both writers give
                // identical output.
                if (value != null && !value.equals(delegate.identity)) {
                    delegate.encodeWithTag(writer, 1, value);
                }
                return;
        }
    }

    @Override
    public void encodeWithTag(TaggedProtoWriter writer, int tag, Object value) {
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                // A null or empty array writes nothing at all, not even a tag, so an empty field
                // is left out of the message.
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 1: {
                float[] values = (float[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 2: {
                int[] values = (int[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 3: {
                long[] values = (long[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            default:
                // The wrapped kind always goes through the base method; only the array kinds add
                // the empty check.
                super.encodeWithTag(writer, tag, value);
                return;
        }
    }

    @Override
    public void encodeWithTag(ReverseProtoWriter2 writer, int tag, Object value) {
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                // The empty check mirrors the forward tagged writer, so both writers leave out the
                // same fields.
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 1: {
                float[] values = (float[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 2: {
                int[] values = (int[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            case 3: {
                long[] values = (long[]) value;
                if (values != null && values.length != 0) {
                    super.encodeWithTag(writer, tag, values);
                }
                return;
            }
            default:
                super.encodeWithTag(writer, tag, value);
                return;
        }
    }

    @Override
    public final int encodedSize(Object value) {
        byte kind = this.kind;
        ProtoAdapter delegate = this.delegate;
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                int size = 0;
                // Every double adds 8 bytes for its fixed64 form, so three doubles give 24; the
                // delegate's own size is not added in.
                for (double element : values) {
                    ((DoubleAdapter) delegate).encodedSize(element);
                    // fixed64
                    size += 8;
                }
                return size;
            }
            case 1: {
                float[] values = (float[]) value;
                int size = 0;
                // Every float adds 4 bytes, so five floats give 20.
                for (int i = 0; i < values.length; i++) {
                    // fixed32
                    size += 4;
                }
                return size;
            }
            case 2: {
                int[] values = (int[]) value;
                int size = 0;
                // Int and long sizes add up the delegate's size for each element, so they depend
                // on the values and not just the count.
                for (int element : values) {
                    size += ((ScalarAdapter) delegate).encodedSize(element);
                }
                return size;
            }
            case 3: {
                long[] values = (long[]) value;
                int size = 0;
                for (long element : values) {
                    size += ((ScalarAdapter) delegate).encodedSize(element);
                }
                return size;
            }
            default:
                // Returns 0 in exactly the cases where encode writes nothing, so a size computed
                // here matches the bytes written.
                return value != null && !value.equals(delegate.identity) ? delegate.encodedSizeWithTag(1, value) : 0;
        }
    }

    @Override
    public int encodedSizeWithTag(int tag, Object value) {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                double[] values = (double[]) value;
                // Null or empty arrays report 0, which matches encodeWithTag writing nothing for
                // them.
                return values != null && values.length != 0 ? super.encodedSizeWithTag(tag, values) : 0;
            }
            case 1: {
                float[] values = (float[]) value;
                return values != null && values.length != 0 ? super.encodedSizeWithTag(tag, values) : 0;
            }
            case 2: {
                int[] values = (int[]) value;
                return values != null && values.length != 0 ? super.encodedSizeWithTag(tag, values) : 0;
            }
            case 3: {
                long[] values = (long[]) value;
                return values != null && values.length != 0 ? super.encodedSizeWithTag(tag, values) : 0;
            }
            default:
                // The wrapped kind always reports the base size.
                return super.encodedSizeWithTag(tag, value);
        }
    }

    public PrimitiveArrayCodec(DoubleAdapter delegate) {
        // Kind 0, for doubles, with an empty double array as its identity.
        super(3, KClassFactory.DEFAULT.create(long[].class), delegate.syntax, new double[0], 0);
        kind = 0;
        this.delegate = delegate;
    }

    public PrimitiveArrayCodec(FieldAdapter delegate) {
        // Kind 1, for floats, with an empty float array as its identity.
        super(3, KClassFactory.DEFAULT.create(long[].class), delegate.syntax, new float[0], 0);
        kind = 1;
        this.delegate = delegate;
    }

    public PrimitiveArrayCodec(ScalarAdapter delegate) {
        // Kind 2, for ints, with an empty int array as its identity.
        super(3, KClassFactory.DEFAULT.create(int[].class), delegate.syntax, new int[0], 0);
        kind = 2;
        this.delegate = delegate;
    }

    public PrimitiveArrayCodec(ProtoAdapter delegate, TypeInfo type, Object identity) {
        // Kind 4 wraps one value of the given type, and the caller's identity value is the one
        // that encode and encodedSize leave out.
        super(3, type, 2, identity, 0);
        kind = 4;
        this.delegate = delegate;
    }
}
