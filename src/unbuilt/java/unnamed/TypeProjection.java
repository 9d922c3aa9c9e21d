/*
 * Protocol-buffer message with three optional fields: a Variance enum (field 1), a nested
 * TransferEntry (field 2) and an int index (field 3). bitField0 records which fields were set, and
 * the size, write and initialization checks all consult it. The stream constructor reads tags
 * until the end of input and keeps unrecognized data in unknownFields. c() computes and caches the
 * encoded size that f() relies on, and b() caches whether the nested entry is initialized.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class TypeProjection extends GeneratedMessageLite {
    public static final DescriptorInfo TAG = new DescriptorInfo((byte)23);
    public static final TypeProjection DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 for variance, 0x2 for type and 0x4 for index; a field is sized and
     * written only when its bit is set.
     */
    public int bitField0;
    public Variance variance;
    public TransferEntry type;
    public int index;
    public final mp2 unknownFields;
    /**
     * -1 means not yet computed, 0 means known to be uninitialized, and 1 means known to be
     * initialized.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    static {
        DEFAULT_INSTANCE = new TypeProjection();
        DEFAULT_INSTANCE.variance = Variance.INV;
        DEFAULT_INSTANCE.type = TransferEntry.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.index = 0;
    }

    /**
     * Fields are reset to their defaults before parsing, so absent fields keep INV, the default
     * TransferEntry and 0.
     */
    public TypeProjection(th3 input, vp6 registry) {
        try {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.variance = Variance.INV;
            this.type = TransferEntry.DEFAULT_INSTANCE;
            this.index = 0;
            ip2 unknownFieldsOutput = new ip2();
            z2 unknownFieldsCodedOutput = z2.I(unknownFieldsOutput, 1);
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.m();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int value = input.j();
                        // Unknown enum values are kept as unknown fields
                        Variance parsed = null;
                        switch (value) {
                            case 0: {
                                parsed = Variance.IN;
                                break;
                            }
                            case 1: {
                                parsed = Variance.OUT;
                                break;
                            }
                            case 2: {
                                parsed = Variance.INV;
                                break;
                            }
                            case 3: {
                                parsed = Variance.STAR;
                                break;
                            }
                        }
                        if (parsed == null) {
                            // An unrecognized enum number is written back, as tag and value, into
                            // the unknown-field output so that it survives reserialization;
                            // variance keeps its earlier value.
                            unknownFieldsCodedOutput.i0(tag);
                            unknownFieldsCodedOutput.i0(value);
                        } else {
                            this.bitField0 |= 0x1;
                            this.variance = parsed;
                        }
                    } else if (tag == 18) {
                        // Tag 18 is field 2, length-delimited. If the field was already seen, the
                        // new entry is merged into the earlier one, so a repeated field combines
                        // rather than replaces.
                        TransferEntryBuilder builder = null;
                        if ((this.bitField0 & 0x2) == 0x2) {
                            builder = TransferEntry.toBuilder(this.type);
                        }
                        this.type = (TransferEntry) input.f(TransferEntry.PARSER, registry);
                        if (builder != null) {
                            builder.mergeFrom(this.type);
                            this.type = builder.buildPartial();
                        }
                        this.bitField0 |= 0x2;
                    } else if (tag == 24) {
                        // Tag 24 is field 3 as a varint; a later occurrence overwrites an earlier
                        // one.
                        this.bitField0 |= 0x4;
                        this.index = input.j();
                    } else if (!input.p(tag, unknownFieldsCodedOutput)) {
                        done = true;
                    }
                }
            }
            catch (ts8 e) {
                // The partly parsed message is attached to the exception before it is rethrown.
                e.c = this;
                throw e;
            }
            catch (IOException e) {
                // Plain I/O errors are wrapped in ts8, which carries the same message and the
                // partial message.
                final ts8 wrapped = new ts8(e.getMessage());
                wrapped.c = this;
                throw wrapped;
            }
            finally {
                // The unknown-field output is flushed and captured on both success and failure, so
                // unknownFields is assigned either way; an error during the flush is ignored.
                try {
                    unknownFieldsCodedOutput.U();
                }
                catch (IOException ignored) {}
                finally {
                    this.unknownFields = unknownFieldsOutput.C();
                }
            }
        }
        catch (Throwable thrown) {
            // Checked exceptions escape through rethrow without the constructor declaring them.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean b() {
        final var memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Only a set nested type can make the message uninitialized, and the answer is cached in
        // memoizedIsInitialized.
        if ((this.bitField0 & 0x2) == 0x2 && !this.type.b()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c() {
        int n = this.memoizedSerializedSize;
        if (n != -1) {
            return n;
        }
        // For example, with only variance and index set, the size is the variance field size plus
        // the index field size plus the unknown bytes; the total is cached after the first call.
        if ((this.bitField0 & 0x1) == 0x1) {
            n = z2.k(1, this.variance.value);
        }
        else {
            n = 0;
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            n += z2.n(2, this.type);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            n += z2.l(3, this.index);
        }
        final int memoizedSerializedSize = n + this.unknownFields.size();
        this.memoizedSerializedSize = memoizedSerializedSize;
        return memoizedSerializedSize;
    }

    @Override
    public final mk7 d() {
        // Returns a fresh builder preset to the defaults, INV and the default TransferEntry,
        // without this message's data.
        final var requestBuilder2 = new RequestBuilder2();
        requestBuilder2.kind = Variance.INV;
        requestBuilder2.settings = TransferEntry.DEFAULT_INSTANCE;
        return requestBuilder2;
    }

    @Override
    public final void f(final z2 output) {
        // Calls c() first so the size cache is filled before any field is written.
        c();
        if ((this.bitField0 & 0x1) == 0x1) {
            output.Y(1, this.variance.value);
        }
        if ((this.bitField0 & 0x2) == 0x2) {
            output.b0(2, this.type);
        }
        if ((this.bitField0 & 0x4) == 0x4) {
            output.Z(3, this.index);
        }
        // Unknown fields captured during parsing are appended after the known fields.
        output.e0(this.unknownFields);
    }

    @Override
    public final mk7 e() {
        final var requestBuilder2 = new RequestBuilder2();
        requestBuilder2.kind = Variance.INV;
        requestBuilder2.settings = TransferEntry.DEFAULT_INSTANCE;
        // Unlike d(), this builder is merged from this message, so it starts with this message's
        // set fields.
        requestBuilder2.mergeFrom(this);
        return requestBuilder2;
    }

    /**
     * Used for DEFAULT_INSTANCE; unknownFields gets the shared mp2.c value.
     */
    public TypeProjection() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = mp2.c;
    }

    /**
     * Takes the builder's unknown fields; the known fields are not set here.
     */
    public TypeProjection(final RequestBuilder2 builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
