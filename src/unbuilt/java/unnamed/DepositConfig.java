/*
 * Holds a message with seven numbered fields in the protocol-buffer wire format: three int32
 * values, an enum, a nested TransferEntry and two repeated lists of DepositConfig. The stream
 * constructor decodes tags into fields, records presence in bitField0_ and keeps unrecognised data
 * in unknownFields. isInitialized and size memoize their results, and bind writes present fields
 * in field-number order, followed by the unknown fields. Builders from defaultState and
 * createState produce new instances through the builder constructor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DepositConfig extends TypeTokenBinding {
    public static final DescriptorInfo PARSER = new DescriptorInfo((byte) 14);
    public static final DepositConfig DEFAULT_INSTANCE = new DepositConfig();
    /**
     * Cache with three states: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until size() first runs and is never cleared afterwards, so the fields must not
     * change once the size has been read.
     */
    public int memoizedSize = -1;
    public final UnknownFieldSet unknownFields;

    public int sequence;

    public int index_;

    public TriState enabledState_;
    public TransferEntry nested_;
    public int serviceStatuses_;
    public List items_;
    public List extraItems_;

    /**
     * Presence bits: 1 sequence, 2 index_, 4 enabledState_, 8 nested_, 16 serviceStatuses_. size
     * counts and bind writes only the fields whose bits are set.
     */
    public int bitField0_;

    static {
        // The no-arg constructor sets only unknownFields, so the shared default's field values are
        // filled in here.
        DEFAULT_INSTANCE.sequence = 0;
        DEFAULT_INSTANCE.index_ = 0;
        DEFAULT_INSTANCE.enabledState_ = TriState.TRUE;
        DEFAULT_INSTANCE.nested_ = TransferEntry.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.serviceStatuses_ = 0;
        List list = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.items_ = list;
        DEFAULT_INSTANCE.extraItems_ = list;
    }

    /**
     * Reads until tag 0, or until skipField signals an end. Each tag is the field number shifted
     * left by 3 plus a wire type; for example, 34 = (4 << 3) | 2 is field 4, length-delimited.
     */
    public DepositConfig(CodedInput input, KeyedRegistry registry) {
        try {
            this.sequence = 0;
            this.index_ = 0;
            this.enabledState_ = TriState.TRUE;
            this.nested_ = TransferEntry.DEFAULT_INSTANCE;
            this.serviceStatuses_ = 0;
            // Both lists start as the shared immutable empty list; the first element of each field
            // swaps in a fresh ArrayList.
            this.extraItems_ = this.items_ = Collections.EMPTY_LIST;
            UnknownFieldSetBuilder unknownFieldsBuilder = new UnknownFieldSetBuilder();
            CodedOutput unknownFieldsOutput = CodedOutput.newInstance(unknownFieldsBuilder, 1);
            // Bit 32 marks items_ and bit 64 marks extraItems_ as replaced by a private ArrayList,
            // so each list is created once and wrapped once.
            int mutableBits = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.sequence = input.readInt32();
                    } else if (tag == 16) {
                        this.bitField0_ |= 2;
                        this.index_ = input.readInt32();
                    } else if (tag == 24) {
                        // Values 0, 1 and 2 map to states. Any other number is copied into the
                        // unknown fields as tag and value, so re-serialising keeps it, and the
                        // presence bit stays unset.
                        int rawValue = input.readInt32();
                        TriState state = null;
                        if (rawValue == 0) {
                            state = TriState.TRUE;
                        } else if (rawValue == 1) {
                            state = TriState.FALSE;
                        } else if (rawValue == 2) {
                            state = TriState.NULL;
                        }
                        if (state == null) {
                            unknownFieldsOutput.writeRawInt(tag);
                            unknownFieldsOutput.writeRawInt(rawValue);
                        } else {
                            this.bitField0_ |= 4;
                            this.enabledState_ = state;
                        }
                    } else if (tag == 34) {
                        TransferEntryBuilder nestedBuilder = null;
                        // A repeated field 4 merges into the earlier value instead of replacing
                        // it: the old message seeds a builder, and the newly read one is merged
                        // over it.
                        if ((this.bitField0_ & 8) == 8) {
                            nestedBuilder = TransferEntry.newBuilder(this.nested_);
                        }
                        TransferEntry transferEntry = this.nested_ = (TransferEntry) input.readMessage(TransferEntry.PARSER, registry);
                        if (nestedBuilder != null) {
                            nestedBuilder.mergeFrom(transferEntry);
                            this.nested_ = nestedBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                    } else if (tag == 40) {
                        this.bitField0_ |= 16;
                        this.serviceStatuses_ = input.readInt32();
                    } else if (tag == 50) {
                        if ((mutableBits & 32) != 32) {
                            this.items_ = new ArrayList<>();
                            mutableBits |= 32;
                        }
                        // Each occurrence of field 6 appends one nested DepositConfig, keeping
                        // stream order.
                        this.items_.add(input.readMessage(PARSER, registry));
                    } else if (tag == 58) {
                        if ((mutableBits & 64) != 64) {
                            this.extraItems_ = new ArrayList<>();
                            mutableBits |= 64;
                        }
                        this.extraItems_.add(input.readMessage(PARSER, registry));
                    } else if (!input.skipField(tag, unknownFieldsOutput)) {
                        done = true;
                    }
                }
            } catch (InvalidMessageException e) {
                // The partly filled message travels with the exception, so a caller can see what
                // was read before the error.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e2) {
                // I/O failures become an InvalidMessageException carrying the same message text
                // and the partial result.
                InvalidMessageException unfinishedMessage = new InvalidMessageException(e2.getMessage());
                unfinishedMessage.unfinishedMessage = this;
                throw unfinishedMessage;
            } finally {
                // Runs on success and failure alike: the lists built here are frozen, and the
                // final unknownFields gets assigned on every path. A flush error is ignored so
                // that assignment still happens.
                if ((mutableBits & 32) == 32) {
                    this.items_ = Collections.unmodifiableList(this.items_);
                }
                if ((mutableBits & 64) == 64) {
                    this.extraItems_ = Collections.unmodifiableList(this.extraItems_);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldsBuilder.build();
                }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, including checked ones.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Only nested messages are checked: fields 1, 2, 3 and 5 have no requirements, and an
        // empty list passes. The first failing child stores 0 and returns false.
        if ((this.bitField0_ & 8) == 8 && !this.nested_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((DepositConfig) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        for (int i = 0; i < this.extraItems_.size(); i++) {
            if (!((DepositConfig) this.extraItems_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int size() {
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        // Sums the encoded sizes of present fields, then each list element, then unknownFields,
        // and caches the total. For example, a message with only sequence = 1 set costs two bytes
        // before unknown fields: one tag byte and one varint byte.
        int iComputeInt32Size = (this.bitField0_ & 1) == 1 ? CodedOutput.computeInt32Size(1, this.sequence) : 0;
        if ((this.bitField0_ & 2) == 2) {
            iComputeInt32Size += CodedOutput.computeInt32Size(2, this.index_);
        }
        if ((this.bitField0_ & 4) == 4) {
            iComputeInt32Size += CodedOutput.computeEnumSize(3, this.enabledState_.code);
        }
        if ((this.bitField0_ & 8) == 8) {
            iComputeInt32Size += CodedOutput.computeMessageSize(4, this.nested_);
        }
        if ((this.bitField0_ & 16) == 16) {
            iComputeInt32Size += CodedOutput.computeInt32Size(5, this.serviceStatuses_);
        }
        for (int i3 = 0; i3 < this.items_.size(); i3++) {
            iComputeInt32Size += CodedOutput.computeMessageSize(6, (ProtoMessage) this.items_.get(i3));
        }
        for (int i4 = 0; i4 < this.extraItems_.size(); i4++) {
            iComputeInt32Size += CodedOutput.computeMessageSize(7, (ProtoMessage) this.extraItems_.get(i4));
        }
        return this.memoizedSize = this.unknownFields.size() + iComputeInt32Size;
    }

    @Override
    public final BaseMessageBuilder defaultState() {
        // Gives a builder with nothing set, unlike createState, which merges this message into a
        // new builder.
        return DepositConfigBuilder.create();
    }

    @Override
    public final BaseMessageBuilder createState() {
        DepositConfigBuilder depositConfigBuilder = DepositConfigBuilder.create();
        depositConfigBuilder.mergeFrom(this);
        return depositConfigBuilder;
    }

    @Override
    public final void bind(CodedOutput codedOutput) {
        // Fills memoizedSize before any bytes are written.
        size();
        if ((this.bitField0_ & 1) == 1) {
            codedOutput.writeInt32(1, this.sequence);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutput.writeInt32(2, this.index_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutput.writeEnum(3, this.enabledState_.code);
        }
        if ((this.bitField0_ & 8) == 8) {
            codedOutput.writeMessage(4, this.nested_);
        }
        if ((this.bitField0_ & 16) == 16) {
            codedOutput.writeInt32(5, this.serviceStatuses_);
        }
        // The write order matches size(): fields 1 to 5 if present, then every element of field 6,
        // then field 7, with unknown fields last.
        int i = 0;
        for (int i2 = 0; i2 < this.items_.size(); i2++) {
            codedOutput.writeMessage(6, (ProtoMessage) this.items_.get(i2));
        }
        while (i < this.extraItems_.size()) {
            codedOutput.writeMessage(7, (ProtoMessage) this.extraItems_.get(i));
            i++;
        }
        codedOutput.writeUnknownFields(this.unknownFields);
    }

    /**
     * Leaves every field at its Java default; only DEFAULT_INSTANCE receives real defaults, from
     * the static block.
     */
    public DepositConfig() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public DepositConfig(DepositConfigBuilder depositConfigBuilder) {
        // This constructor takes only the builder's unknown fields.
        this.unknownFields = depositConfigBuilder.unknownFields;
    }

    /**
     * Generic erasure lets a checked Throwable be thrown without a throws clause or wrapper; the
     * return type only lets callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
