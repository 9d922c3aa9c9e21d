/*
 * Message in protocol-buffer wire format with optional version, count, enabled and direction
 * fields (numbers 1 to 4), repeated embedded TransferEntry messages (field 5) and repeated int32
 * indices (field 6), plus extensions and preserved unknown fields. The parsing constructor reads
 * tags until end of input and sets fields and presence bits; size computes and caches the encoded
 * length and the packed indices length, and bind relies on both while writing fields in number
 * order, then extensions, then unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransferMessage extends BaseMessage {

    public static final DescriptorInfo descriptor;
    /**
     * Shared instance with every field at its default and no presence bits set, returned by
     * defaultState.
     */
    public static final TransferMessage defaultInstance;
    /**
     * Field 5 entries; after parsing this is either the shared empty list or an unmodifiable
     * wrapper.
     */
    public List entries;
    /**
     * Field 6 values, accepted packed or unpacked when parsed and always written packed.
     */
    public List indices;
    /**
     * Presence bits: 1 version, 2 count, 4 enabled, 8 direction; only set fields are sized and
     * written.
     */
    public int bitField0;
    public int version;
    public int count;
    public boolean enabled;
    public TransferDirection direction;
    /**
     * Byte length of the packed indices payload, filled in by size and used by bind for the length
     * prefix; -1 until size runs.
     */
    public int packedSize;
    /**
     * Cached isInitialized answer: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    /**
     * Fields the parser did not recognise, and enum numbers it could not map, kept so bind can
     * write them back unchanged.
     */
    public final UnknownFieldSet unknownFields;

    @Override
    public final AbstractCodec defaultState() {
        return defaultInstance;
    }

    @Override
    public final boolean isInitialized() {
        int initState = memoizedIsInitialized;

        if (initState == 1) {
            return true;
        }

        if (initState == 0) {
            return false;
        }

        // Version (bit 1) and count (bit 2) are required; enabled and direction may be absent.
        int flags = bitField0;

        // Check required fields presence
        if ((flags & 1) != 1) {
            memoizedIsInitialized = 0;
            return false;
        }
        if ((flags & 2) != 2) {
            memoizedIsInitialized = 0;
            return false;
        }

        // Validate embedded messages
        for (int idx = 0; idx < entries.size(); idx++) {
            // Every entry must itself be initialized; an empty list passes.
            if (!((TransferEntry) entries.get(idx)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }

        if (!extensionsAreInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int size() {
        int totalSize = memoizedSize;

        if (totalSize != -1) {
            return totalSize;
        }

        totalSize = 0;

        if ((bitField0 & 1) == 1) {
            totalSize += CodedOutput.computeInt32Size(1, version);
        }

        if ((bitField0 & 2) == 2) {
            totalSize += CodedOutput.computeInt32Size(2, count);
        }

        if ((bitField0 & 4) == 4) {
            // A bool is its one-byte tag (field 3, varint: 3 << 3 = 24) plus one value byte, two
            // bytes in all.
            totalSize += CodedOutput.computeTagSize(3) + 1;
        }

        if ((bitField0 & 8) == 8) {
            totalSize += CodedOutput.computeEnumSize(4, direction.c);
        }

        for (int idx = 0; idx < entries.size(); idx++) {
            totalSize += CodedOutput.computeMessageSize(5, (AbstractCodec) entries.get(idx));
        }

        // Packed indices cost the sum of their varint sizes, plus one tag byte (6 << 3 | 2 = 50)
        // and the length varint; for [1, 300] the payload is 1 + 2 = 3 bytes, 5 in all.
        int indicesSize = 0;

        for (int i = 0; i < indices.size(); i++) {
            indicesSize += CodedOutput.computeInt32SizeNoTag((Integer) indices.get(i));
        }

        totalSize += indicesSize;

        if (!indices.isEmpty()) {
            totalSize += 1;
            totalSize += CodedOutput.computeInt32SizeNoTag(indicesSize);
        }

        packedSize = indicesSize;
        totalSize += extensionsSerializedSize();
        totalSize += unknownFields.size();

        memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final BaseMessageBuilder newBuilder() {
        // New builders start with direction INV and empty lists, the same defaults as
        // defaultInstance.
        MessageBuilder3 builder = new MessageBuilder3();
        builder.direction = TransferDirection.INV;
        builder.indices = builder.entries = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final BaseMessageBuilder toBuilder() {
        MessageBuilder3 builder = new MessageBuilder3();
        builder.direction = TransferDirection.INV;
        builder.indices = builder.entries = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void bind(CodedOutput output) {
        // Called for its side effect: it fills packedSize, which is written below as the length
        // prefix and would otherwise still be -1 on a fresh message.
        size();
        MultiTypeHolder2 extensionWriter = new MultiTypeHolder2(this);

        if ((bitField0 & 1) == 1) {
            output.writeInt32(1, version);
        }

        if ((bitField0 & 2) == 2) {
            output.writeInt32(2, count);
        }

        if ((bitField0 & 4) == 4) {
            boolean flag = enabled;
            output.writeTag(3, 0);
            // A bool goes out as the varint tag for field 3 and a single raw 0 or 1 byte.
            output.writeRawByte(flag ? 1 : 0);
        }

        if ((bitField0 & 8) == 8) {
            output.writeEnum(4, direction.c);
        }

        for (int idx = 0; idx < entries.size(); idx++) {
            output.writeMessage(5, (AbstractCodec) entries.get(idx));
        }

        if (indices.size() > 0) {
            // Tag 50 is field 6 length-delimited, followed by the payload length; the elements
            // then follow with no tags of their own.
            output.writeRawVarint32(50);
            output.writeRawVarint32(packedSize);
        }

        for (int i = 0; i < indices.size(); i++) {
            output.writeInt32NoTag((Integer) indices.get(i));
        }

        // Extensions bounded by field number 1000 are written before the unknown fields, which
        // always come last.
        extensionWriter.writeFieldsUntil(1000, output);
        output.writeRawBytes(unknownFields);
    }

    static {
        descriptor = new DescriptorInfo((byte) 25);

        defaultInstance = new TransferMessage();
        defaultInstance.version = 0;
        defaultInstance.count = 0;
        defaultInstance.enabled = false;
        defaultInstance.direction = TransferDirection.INV;
        defaultInstance.entries = Collections.EMPTY_LIST;
        defaultInstance.indices = Collections.EMPTY_LIST;
    }

    public TransferMessage() {
        packedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public TransferMessage(MessageBuilder3 builder) {
        super(builder);
        packedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        unknownFields = builder.unknownFields;
    }

    public TransferMessage(CodedInput input, KeyedRegistry registry) throws InvalidMessageException {
        // Defaults are set first, so any field absent from the input keeps them and its presence
        // bit stays clear.
        version = 0;
        count = 0;
        enabled = false;
        direction = TransferDirection.INV;
        packedSize = -1;
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        entries = Collections.EMPTY_LIST;
        indices = Collections.EMPTY_LIST;

        // Unknown fields and unmapped enum values are written through this output into
        // unknownBuilder.
        UnknownFieldSetBuilder unknownBuilder = new UnknownFieldSetBuilder();
        CodedOutput output = CodedOutput.newInstance(unknownBuilder, 1);

        boolean done = false;
        // Bit 16 marks entries and bit 32 marks indices as replaced by a fresh ArrayList, so each
        // list is allocated once and only lists made here get frozen.
        int field_mutable_bits = 0;

        try {
            while (!done) {
                try {
                    int tag = input.readTag();

                    // Tag 0 marks end of input; other tags are field number << 3 | wire type, so
                    // 8, 16, 24 and 32 are varint fields 1 to 4 and 42 is field 5.
                    if (tag != 0) {
                        if (tag != 8) {
                            if (tag != 16) {
                                if (tag != 24) {
                                    if (tag != 32) {
                                        if (tag == 42) {
                                            if ((field_mutable_bits & 16) != 16) {
                                                entries = new ArrayList();
                                                field_mutable_bits |= 16;
                                            }

                                            entries.add(input.readMessage(TransferEntry.PARSER, registry));
                                        } else if (tag == 48) {
                                            if ((field_mutable_bits & 32) != 32) {
                                                indices = new ArrayList();
                                                field_mutable_bits |= 32;
                                            }

                                            // Tag 48 is an unpacked index; both forms append to
                                            // the same list, so mixed encodings merge in order.
                                            indices.add(input.readRawVarint32());
                                        } else if (tag == 50) {
                                            int length = input.readRawVarint32();
                                            // pushLimit confines reads to the packed payload; for
                                            // payload bytes 01 AC 02 with length 3 the loop
                                            // appends 1 and 300, then popLimit restores the outer
                                            // limit.
                                            int oldTotal = input.pushLimit(length);

                                            if (((field_mutable_bits & 32) != 32) && (input.getBytesUntilLimit() > 0)) {
                                                indices = new ArrayList();
                                                field_mutable_bits |= 32;
                                            }

                                            while (input.getBytesUntilLimit() > 0) {
                                                indices.add(input.readRawVarint32());
                                            }

                                            input.popLimit(oldTotal);
                                        } else if (!parseUnknownField(input, output, registry, tag)) {
                                            done = true;
                                        }
                                    } else {
                                        int enumValue = input.readRawVarint32();
                                        TransferDirection value;

                                        if (enumValue == 0) {
                                            value = TransferDirection.IN;
                                        } else if (enumValue == 1) {
                                            value = TransferDirection.OUT;
                                        } else if (enumValue != 2) {
                                            value = null;
                                        } else {
                                            value = TransferDirection.INV;
                                        }

                                        // An unmapped number, such as 7, is written to the unknown
                                        // fields as its tag and value, leaving direction and bit 8
                                        // as they were.
                                        if (value == null) {
                                            output.writeRawVarint32(tag);
                                            output.writeRawVarint32(enumValue);
                                        } else {
                                            bitField0 |= 8;
                                            direction = value;
                                        }
                                    }
                                } else {
                                    bitField0 |= 4;
                                    // Read as a 64-bit varint, so any non-zero value of any varint
                                    // length counts as true.
                                    enabled = input.readRawVarint64() != 0L;
                                }
                            } else {
                                bitField0 |= 2;
                                count = input.readRawVarint32();
                            }
                        } else {
                            bitField0 |= 1;
                            version = input.readRawVarint32();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidMessageException ioe) {
                    // The partly filled message is attached to the exception, and a plain
                    // IOException is wrapped the same way.
                    ioe.unfinishedMessage = this;
                    throw ioe;
                } catch (IOException ioe) {
                    InvalidMessageException se = new InvalidMessageException(ioe.getMessage());
                    se.unfinishedMessage = this;
                    throw se;
                }
            }
        } finally {
            // Runs on failure too, so even a partly parsed message ends up with read-only lists.
            if ((field_mutable_bits & 16) == 16) {
                entries = Collections.unmodifiableList(entries);
            }
            if ((field_mutable_bits & 32) == 32) {
                indices = Collections.unmodifiableList(indices);
            }

            try {
                output.flush();
            } catch (IOException ioexc) {
            } finally {
                // Assigned in the inner finally, so unknownFields is set even if flush throws.
                unknownFields = unknownBuilder.build();
            }

            makeExtensionsImmutable();
        }
    }
}
