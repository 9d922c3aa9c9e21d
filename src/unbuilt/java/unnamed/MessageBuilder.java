/*
 * Builder for ProtoRecord with three singular sub-message fields (header, body and flags), each
 * tracked by a presence bit in bitField, and a repeated extras list whose bit 8 marks a
 * builder-owned mutable copy. create sets every field to its default. buildPartial copies the
 * fields into a new record, and build also rejects a record that is not initialized. mergeFrom
 * combines a record field by field, and the stream overload parses a record and merges whatever
 * was parsed, even when parsing fails partway.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ExtendableMessage {

    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        builder.header = RecordHeader.DEFAULT_INSTANCE;
        builder.body = RecordBody.DEFAULT_INSTANCE;
        builder.flags = ProtoRecord3.DEFAULT_INSTANCE;
        builder.extras = Collections.emptyList();
        return builder;
    }

    @Override
    public final Object clone() {
        MessageBuilder builder = create();
        // Clones by taking a snapshot with buildPartial and merging it into a fresh builder; like
        // buildPartial, this also freezes this builder's extras list.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    /**
     * Construct the {@link ProtoRecord}. Throws an exception if the
     * message is missing required fields.
     */
    @Override
    public final AbstractCodec build() {
        ProtoRecord result = buildPartial();
        if (!result.isInitialized()) {
            throw new ErrorMessage((byte) 17);
        }
        return result;
    }

    /**
     * Construct the {@link ProtoRecord} but does not check to see if it is missing
     * required fields.
     */
    public final ProtoRecord buildPartial() {
        ProtoRecord result = new ProtoRecord(this);
        // Presence bits 1, 2 and 4 are copied one by one into the record's bitField0. Bit 8 is not
        // copied, because it only describes who owns the builder's list.
        int from_bitField0 = bitField;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) == 0x00000001) {
            to_bitField0 |= 0x00000001;
        }
        result.header = header;
        if ((from_bitField0 & 2) == 0x00000002) {
            to_bitField0 |= 0x00000002;
        }
        result.body = body;
        if ((from_bitField0 & 4) == 0x00000004) {
            to_bitField0 |= 0x00000004;
        }
        result.flags = flags;
        // Freezes an owned extras list and clears bit 8, so the record and the builder share a
        // read-only list and the next merge into extras copies it before adding. For example,
        // bitField 13 (header, flags and owned extras) yields record bits 5 and leaves the builder
        // at 5.
        if ((bitField & 8) == 8) {
            extras = Collections.unmodifiableList(extras);
            bitField = (bitField & ~8);
        }
        result.extras = extras;
        result.bitField0 = to_bitField0;
        return result;
    }

    public final void mergeFrom(ProtoRecord other) {
        // Merging the default record changes nothing.
        if (other == ProtoRecord.DEFAULT_INSTANCE) return;
        if ((other.bitField0 & 1) == 1) {
            RecordHeader value = other.header;
            // If a non-default header is already present, the two are merged through a temporary
            // builder, this header first and the incoming one second; otherwise the incoming
            // header simply replaces the current one.
            if ((bitField & 1) == 1 && header != RecordHeader.DEFAULT_INSTANCE) {
                VariantMessageBuilder headerBuilder = new VariantMessageBuilder((byte) 3);
                headerBuilder.items = EmptyValues.EMPTY;
                headerBuilder.mergeHeader(header);
                headerBuilder.mergeHeader(value);
                header = headerBuilder.buildHeader();
            } else {
                header = value;
            }
            bitField |= 1;
        }
        if ((other.bitField0 & 2) == 2) {
            RecordBody value = other.body;
            // Same merge-or-replace rule as for the header.
            if ((bitField & 2) == 2 && body != RecordBody.DEFAULT_INSTANCE) {
                VariantMessageBuilder bodyBuilder = new VariantMessageBuilder((byte) 1);
                bodyBuilder.items = Collections.emptyList();
                bodyBuilder.mergeBody(body);
                bodyBuilder.mergeBody(value);
                body = bodyBuilder.buildBody();
            } else {
                body = value;
            }
            bitField |= 2;
        }
        if ((other.bitField0 & 4) == 4) {
            ProtoRecord3 value = other.flags;
            // Same merge-or-replace rule, done through a FlagsBuilder.
            if ((bitField & 4) == 4 && flags != ProtoRecord3.DEFAULT_INSTANCE) {
                FlagsBuilder flagsBuilder = FlagsBuilder.create();
                flagsBuilder.mergeFrom(flags);
                flagsBuilder.mergeFrom(value);
                flags = flagsBuilder.buildPartial();
            } else {
                flags = value;
            }
            bitField |= 4;
        }
        // Extras are appended. An empty local list adopts the other record's list as is and stays
        // unowned with bit 8 cleared; a non-empty one is first copied into an owned ArrayList if
        // needed. For example, 2 local and 3 incoming entries give 5.
        if (!other.extras.isEmpty()) {
            if (extras.isEmpty()) {
                extras = other.extras;
                bitField = (bitField & ~8);
            } else {
                if ((bitField & 8) != 8) {
                    extras = new ArrayList<>(extras);
                    bitField |= 8;
                }
                extras.addAll(other.extras);
            }
        }
        // Extensions and unknown fields are merged after the regular fields.
        mergeExtensions(other);
        unknownFields = unknownFields.mergeFrom(other.unknownFields);
    }

    @Override
    public final BaseMessageBuilder mergeFrom(
            CodedInput input,
            KeyedRegistry extensionRegistry)
            throws InvalidMessageException {
        ProtoRecord parsedMessage = null;
        try {
            // Lets the catch below compile; the constructor throws it undeclared.
            if (false) {
                throw (InvalidMessageException) null;
            }
            // getClass only dereferences PARSER; the record is parsed by its constructor directly.
            ProtoRecord.PARSER.getClass();
            parsedMessage = new ProtoRecord(input, extensionRegistry);
        } catch (InvalidMessageException e) {
            // On a parse failure, the partial record attached to the exception is recovered, so
            // the finally block merges whatever was read before the exception is rethrown.
            parsedMessage = (ProtoRecord) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final BaseMessageBuilder mergeFrom(TypeTokenBinding other) {
        mergeFrom((ProtoRecord) other);
        return this;
    }

    /**
     * Presence bits: 1 header, 2 body, 4 flags, and 8 extras list owned and mutable.
     */
    public int bitField;
    public RecordHeader header;
    public RecordBody body;
    public ProtoRecord3 flags;
    public List extras;

}
