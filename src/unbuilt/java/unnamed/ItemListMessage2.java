/*
 * Protocol-buffer message with an optional int32 field 1, a repeated field 2 of ListItemMessage
 * entries, extensions and unknown fields. The parsing constructor reads tags until end of input or
 * a tag nobody handles, collecting items into a fresh list that is made unmodifiable at the end;
 * on both success and failure the unknown fields are captured and the extensions frozen. size
 * caches the encoded length, and bind writes field 1, each item, the extensions, then the unknown
 * bytes, in the same order size counts them.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage2 extends BaseMessage {
    public static final DescriptorInfo PARSER = new DescriptorInfo((byte) 13);
    public static final ItemListMessage2 DEFAULT_INSTANCE = new ItemListMessage2();
    /**
     * Holds -1 until checkInitialized runs, then 1 or 0.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds -1 until size first computes the encoded length; later field changes are not reflected
     * in the cached value.
     */
    public int memoizedSerializedSize = -1;
    public final mp2 unknownFields;
    public int value;
    public List items;
    /**
     * Bit 0 records that field 1 was present; size and bind include value only when it is set.
     */
    public int bitField;

    static {
        // The default instance has value 0 and an empty immutable item list.
        DEFAULT_INSTANCE.value = 0;
        DEFAULT_INSTANCE.items = Collections.EMPTY_LIST;
    }

    public ItemListMessage2(CodedInput codedInput, KeyedRegistry keyedRegistry) {
        try {
            boolean done = false;
            this.value = 0;
            this.items = Collections.EMPTY_LIST;
            UnknownFieldSetBuilder unknownOutput = new UnknownFieldSetBuilder();
            // Unknown fields are written through cOut into unknownOutput and become unknownFields
            // once parsing ends.
            CodedOutput cOut = CodedOutput.create(unknownOutput, 1);
            // Bit value 2 notes that items was replaced by a growable list during this parse.
            int mutableBits = 0;
            try {
                while (!done) {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        // A tag of 0 marks end of input and ends the loop.
                        int tag = codedInput.readTag();
                        if (tag != 0) {
                            // field 1, varint
                            if (tag == 8) {
                                // The presence bit is set even when the value read is 0, so an
                                // explicit zero is written back out.
                                this.bitField |= 1;
                                this.value = codedInput.readInt32();
                                continue;
                            }
                            // field 2, repeated message
                            if (tag == 18) {
                                // A list is allocated only for the first item; e.g. three tag-18
                                // entries fill one ArrayList holding all three.
                                if ((mutableBits & 2) != 2) {
                                    this.items = new ArrayList<>();
                                    mutableBits = 2;
                                }
                                this.items.add(codedInput.readMessage(ListItemMessage.PARSER, keyedRegistry));
                                continue;
                            }
                            // Other tags go to parseExtraField; if it declines, the tag ends
                            // parsing just as end of input does.
                            if (this.parseExtraField(codedInput, cOut, keyedRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // The partly filled message travels with the exception, so callers can see
                        // what was read before the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are rewrapped as InvalidMessageException carrying the
                        // partial message.
                        InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                }
            } finally {
                // Runs on failure too, so a list created by this parse is always left
                // unmodifiable.
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Flush errors are ignored, but the inner finally still builds unknownFields.
                    cOut.flush();
                } catch (IOException e) {
                } finally {
                    this.unknownFields = unknownOutput.build();
                }
                // Extensions are frozen last, after unknownFields has been assigned.
                this.freezeExtensions();
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final AbstractCodec defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean checkInitialized() {
        // 1 and 0 are returned at once; -1 means checking every item and then the extensions, and
        // caching the outcome.
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // The first uninitialized item short-circuits to false and caches 0.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((ListItemMessage) this.items.get(i)).checkInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!this.extensionsInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int size() {
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        }
        int n3;
        if ((this.bitField & 1) == 1) {
            // Field 1 counts only when its presence bit is set; e.g. an absent value with two
            // items sizes to the two message fields plus extensions plus unknown bytes.
            n3 = CodedOutput.int32Size(1, this.value);
        } else {
            n3 = 0;
        }
        for (int n2 = 0; n2 < this.items.size(); ++n2) {
            n3 += CodedOutput.messageSize(2, (AbstractCodec) this.items.get(n2));
        }
        n3 = this.extensionsSize() + n3;
        // The total is cached, so later calls return it without recounting.
        return this.memoizedSerializedSize = this.unknownFields.size() + n3;
    }

    @Override
    public final AbstractCodecBuilder newBuilder() {
        ItemListMessage2Builder builder = new ItemListMessage2Builder();
        // A fresh builder starts with an empty immutable item list.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final AbstractCodecBuilder toBuilder() {
        ItemListMessage2Builder builder = new ItemListMessage2Builder();
        builder.items = Collections.EMPTY_LIST;
        // mergeFrom copies this message's fields over the empty list set just above.
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void bind(CodedOutput codedOutput) {
        // Computes and caches the serialized size before anything is written.
        this.size();
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(this);
        if ((this.bitField & 1) == 1) {
            codedOutput.writeInt32(1, this.value);
        }
        for (int n = 0; n < this.items.size(); ++n) {
            codedOutput.writeMessage(2, (AbstractCodec) this.items.get(n));
        }
        // The holder built over this message is asked to write up to 200 after the regular fields
        // and before the unknown bytes.
        multiTypeHolder2.writeFieldsUntil(200, codedOutput);
        codedOutput.writeBytes(this.unknownFields);
    }

    public ItemListMessage2() {
        // Unknown fields start as mp2.EMPTY for a message built without input.
        this.unknownFields = mp2.EMPTY;
    }

    public ItemListMessage2(ItemListMessage2Builder builder) {
        super(builder);
        // A message built from a builder adopts the builder's unknown fields.
        this.unknownFields = builder.unknownFields;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
