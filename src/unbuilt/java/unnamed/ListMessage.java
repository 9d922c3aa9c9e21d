/*
 * Protobuf message whose only known field is a repeated sub-message list. The parsing constructor
 * reads tags until end of input, collects field-1 entries into items and copies every other field
 * into an unknown-field set. bind writes each item as field 1 and then the unknown fields, after
 * size() has cached the encoded length. defaultState returns an empty builder, and createState
 * returns a builder seeded from this message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message holding a repeated message field (field number 1).
 */
public final class ListMessage extends TypeTokenBinding {

    public static final DescriptorInfo PARSER = new DescriptorInfo((byte) 29);
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();

    static {
        // The default instance gets an empty immutable list rather than null, so size() and bind
        // can iterate it.
        DEFAULT_INSTANCE.items = Collections.emptyList();
    }

    /**
     * -1 means not yet checked; the first isInitialized call stores 1, because no field is
     * required.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. Once set, size() returns the cached value without recounting, so
     * items must not change after the first call.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    public List items;

    public ListMessage(CodedInput input, KeyedRegistry extensionRegistry) {
        try {
            items = Collections.emptyList();

            MethodOutcome unknownFields = new MethodOutcome();
            CodedOutput unknownFieldsCodedOutput = CodedOutput.newInstance(unknownFields, 1);
            // Tracks whether items has been replaced by a fresh ArrayList: the first field-1 entry
            // allocates the list, and the finally block then wraps it as unmodifiable.
            boolean mutable_bitField0_ = false;
            try {
                // Lets the catches below compile; the parsing calls throw these undeclared.
                if (false) {
                    throw (InvalidMessageException) null;
                }
                boolean done = false;
                while (!done) {
                    int tag = 0;
                    // readTag returns 0 at end of input, and case 0 then ends the loop.
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Unrecognized tags are copied into the unknown-field output. When
                            // skipField returns false, for example at an end-group tag, parsing
                            // stops.
                            if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                        // 10.
                        case 10:
                            if (!mutable_bitField0_) {
                                items = new ArrayList();
                                mutable_bitField0_ = true;

                            }

                            items.add(input.readMessage(ListItem.PARSER, extensionRegistry));


                            break;

                    }
                }
            } catch (InvalidMessageException e) {
                // Attaches the partially parsed message so callers can still use what was read
                // before the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {

                // Plain I/O failures are wrapped in InvalidMessageException, which also carries
                // this partial message.
                InvalidMessageException exception = new InvalidMessageException(e.getMessage());
                exception.unfinishedMessage = this;
                throw exception;

            } finally {


                // Runs on success and on failure alike, so even a partial message exposes only a
                // read-only list.
                if (mutable_bitField0_) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flushing moves buffered unknown-field bytes into the set before it is built;
                    // a flush failure is ignored, and the inner finally builds the set anyway.
                    unknownFieldsCodedOutput.flush();
                } catch (IOException e) {


                } finally {
                    this.unknownFields = unknownFields.build();

                }


            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public ListMessage() {
        // Used for the default instance; the static block then fills in items.
        unknownFields = UnknownFieldSet.EMPTY;
    }

    public ListMessage(VariantMessageBuilder rhs) {

        // The builder-based constructor copies only the unknown fields and leaves items unset.
        this.unknownFields = rhs.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always succeeds and caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void bind(CodedOutput output) {
        // Called for its caching side effect, so the memoized size is filled in before the items
        // are written.
        size();

        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (AbstractCodec) items.get(i));
        }

        output.writeUnknownFields(unknownFields);
    }

    @Override
    public final int size() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            // Each item costs a 1-byte tag, a length varint and its body. For example, bodies of 3
            // and 5 bytes give 5 + 7 = 12 bytes.
            size +=
                    CodedOutput.computeMessageSize(1, (AbstractCodec) items.get(i));
        }


        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final BaseMessageBuilder defaultState() {
        VariantMessageBuilder builder = new VariantMessageBuilder((byte) 2);
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final BaseMessageBuilder createState() {
        VariantMessageBuilder builder = new VariantMessageBuilder((byte) 2);
        builder.items = Collections.emptyList();
        // Starts the builder from an empty list and then merges this message's fields into it.
        builder.mergeListMessage(this);
        return builder;
    }

    // Rethrows a checked exception that the constructor does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
