/*
 * Message type with an int kind and four repeated fields: items, options, numbers and entries. The
 * parsing constructor reads tagged fields from a CodedInput until tag 0. It copies unrecognised
 * fields into unknownFields and freezes every list it built, on success and on failure alike.
 * getSerializedSize computes the encoded size once and caches it, and writeTo writes the fields in
 * field-number order followed by the raw unknown bytes. isInitialized checks every nested message
 * and caches its verdict.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigMessage3 extends BaseMessage {
    public static final DescriptorInfo PARSER = new DescriptorInfo((byte) 10);
    public static final ConfigMessage3 DEFAULT_INSTANCE = new ConfigMessage3();
    /**
     * Bit 1 records that kind was read from input; getSerializedSize and writeTo include kind only
     * when this bit is set.
     */
    public int bitField0;
    public int kind;
    public List entries;
    public List items;
    public List numbers;
    public List options;
    /**
     * Bytes of fields the parser did not recognise; writeTo appends them unchanged after the known
     * fields.
     */
    public final RawBytes unknownFields;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize; -1 means not yet computed.
     */
    public int memoizedSerializedSize = -1;

    static {
        // The default instance has kind 6 and all four lists set to the shared immutable empty
        // list; bitField0 stays 0, so kind counts as absent.
        ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;
        configMessage3.kind = 6;
        List emptyList = Collections.EMPTY_LIST;
        configMessage3.items = emptyList;
        configMessage3.numbers = emptyList;
        configMessage3.entries = emptyList;
        configMessage3.options = emptyList;
    }

    public ConfigMessage3(ConfigMessage3Builder configMessage3Builder) {
        super(configMessage3Builder);
        this.unknownFields = configMessage3Builder.unknownFields;
    }

    public ConfigMessage3(CodedInput codedInput, KeyedRegistry keyedRegistry) {
        try {
            // These are the same defaults as DEFAULT_INSTANCE, so fields missing from the input
            // keep them.
            this.kind = 6;
            List emptyList = Collections.EMPTY_LIST;
            this.items = emptyList;
            this.numbers = emptyList;
            this.entries = emptyList;
            this.options = emptyList;
            // Unrecognised fields are copied through codedOutput into bytesOutput, which becomes
            // unknownFields once parsing ends.
            RawBytesOutput bytesOutput = new RawBytesOutput();
            CodedOutput codedOutput = CodedOutput.newInstance(bytesOutput, 1);
            boolean done = false;
            // Bit flags recording which lists now hold a fresh ArrayList: 2 items, 4 numbers, 8
            // entries, 16 options. The shared empty list is therefore never added to, and only
            // lists built here get wrapped as unmodifiable at the end.
            int builtLists = 0;
            while (!done) {
                try {
                    try {
                        // lets javac accept the handlers below
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        int tag = codedInput.readTag();
                        // Tag 0 means end of input and ends the loop.
                        if (tag != 0) {
                            // Tag 8 is (1 << 3) | 0: field 1, the field writeTo writes kind under,
                            // read as an int.
                            if (tag == 8) {
                                this.bitField0 |= 1;
                                this.kind = codedInput.readInt();
                                continue;
                            }
                            // Tag 18 is (2 << 3) | 2: one items message per tag, parsed with
                            // ItemMessage.PARSER.
                            if (tag == 18) {
                                if ((builtLists & 2) != 2) {
                                    this.items = new ArrayList();
                                    builtLists |= 2;
                                }
                                this.items.add(codedInput.readMessage(ItemMessage.PARSER, keyedRegistry));
                                continue;
                            }
                            // Tag 26 is (3 << 3) | 2: one options message per tag.
                            if (tag == 26) {
                                if ((builtLists & 16) != 16) {
                                    this.options = new ArrayList();
                                    builtLists |= 16;
                                }
                                this.options.add(codedInput.readMessage(OptionMessage.PARSER, keyedRegistry));
                                continue;
                            }
                            // Tag 248 is (31 << 3) | 0: a single number per tag, appended to
                            // numbers.
                            if (tag == 248) {
                                if ((builtLists & 4) != 4) {
                                    this.numbers = new ArrayList();
                                    builtLists |= 4;
                                }
                                this.numbers.add(Integer.valueOf(codedInput.readInt()));
                                continue;
                            }
                            // Tag 250 is (31 << 3) | 2: a length, then ints read until that many
                            // bytes are used. pushLimit confines the reads and returns the outer
                            // limit, which popLimit restores. A zero-length run creates no list
                            // and adds nothing.
                            if (tag == 250) {
                                int limit = codedInput.pushLimit(codedInput.readInt());
                                if ((builtLists & 4) != 4 && codedInput.bytesUntilLimit() > 0) {
                                    this.numbers = new ArrayList();
                                    builtLists |= 4;
                                }
                                while (codedInput.bytesUntilLimit() > 0) {
                                    this.numbers.add(Integer.valueOf(codedInput.readInt()));
                                }
                                codedInput.popLimit(limit);
                                continue;
                            }
                            // Tag 258 is (32 << 3) | 2: one entries message per tag.
                            if (tag == 258) {
                                if ((builtLists & 8) != 8) {
                                    this.entries = new ArrayList();
                                    builtLists |= 8;
                                }
                                this.entries.add(codedInput.readMessage(EntryMessage.PARSER, keyedRegistry));
                                continue;
                            }
                            // When parseUnknownField returns false, the loop ends just as it does
                            // for tag 0.
                            if (parseUnknownField(codedInput, codedOutput, keyedRegistry, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidMessageException e) {
                        // The partially parsed message is attached to the exception before it
                        // propagates.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        // Other IOExceptions are rewrapped as InvalidMessageException with the
                        // same message and the unfinished message attached.
                        InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
                        invalidMessageException.unfinishedMessage = this;
                        throw invalidMessageException;
                    }
                } catch (Throwable th) {
                    // On any failure the lists built so far are still frozen, unknown fields
                    // captured and makeImmutable called before rethrowing. The unfinished message
                    // attached to the exception therefore has the same shape as a finished one.
                    if ((builtLists & 2) == 2) {
                        this.items = Collections.unmodifiableList(this.items);
                    }
                    if ((builtLists & 16) == 16) {
                        this.options = Collections.unmodifiableList(this.options);
                    }
                    if ((builtLists & 4) == 4) {
                        this.numbers = Collections.unmodifiableList(this.numbers);
                    }
                    if ((builtLists & 8) == 8) {
                        this.entries = Collections.unmodifiableList(this.entries);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        codedOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        // unknownFields is assigned even when flush throws; the flush exception
                        // itself is discarded.
                        this.unknownFields = bytesOutput.toBytes();
                    }
                    makeImmutable();
                    throw th;
                }
            }
            // On normal completion, only the lists replaced during parsing are wrapped; untouched
            // ones remain the shared empty list.
            if ((builtLists & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((builtLists & 16) == 16) {
                this.options = Collections.unmodifiableList(this.options);
            }
            if ((builtLists & 4) == 4) {
                this.numbers = Collections.unmodifiableList(this.numbers);
            }
            if ((builtLists & 8) == 8) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                codedOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = bytesOutput.toBytes();
            }
            makeImmutable();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ConfigMessage3() {
        this.unknownFields = RawBytes.EMPTY;
    }

    @Override
    public final AbstractCodec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // A cached verdict is returned without walking the nested messages again.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every nested item, entry and option must report initialized; the first one that does not
        // caches false. numbers holds plain ints and is not checked.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ItemMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.entries.size(); i2++) {
            if (!((EntryMessage) this.entries.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.options.size(); i3++) {
            if (!((OptionMessage) this.options.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // Even with all nested messages initialized, the result is true only when
        // hasRequiredFields() returns true; either outcome is cached.
        if (hasRequiredFields()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // kind adds to the size only when bit 1 of bitField0 is set, matching writeTo.
        int fieldsSize = (this.bitField0 & 1) == 1 ? CodedOutput.computeIntFieldSize(1, this.kind) : 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            fieldsSize += CodedOutput.computeMessageSize(2, (AbstractCodec) this.items.get(i2));
        }
        for (int i3 = 0; i3 < this.options.size(); i3++) {
            fieldsSize += CodedOutput.computeMessageSize(3, (AbstractCodec) this.options.get(i3));
        }
        int numbersSize = 0;
        for (int i4 = 0; i4 < this.numbers.size(); i4++) {
            numbersSize += CodedOutput.computeIntSize(((Integer) this.numbers.get(i4)).intValue());
        }
        // Each number is written as its own field 31, whose tag 248 takes two bytes. So every
        // element adds 2 bytes plus computeIntSize of its value; for three numbers, 6 tag bytes
        // plus their value sizes.
        int size = (this.numbers.size() * 2) + fieldsSize + numbersSize;
        for (int i5 = 0; i5 < this.entries.size(); i5++) {
            size += CodedOutput.computeMessageSize(32, (AbstractCodec) this.entries.get(i5));
        }
        // The total also adds getUnknownFieldsSize() and the raw unknownFields length, then caches
        // the sum.
        int unknownFieldsSize = getUnknownFieldsSize() + size + this.unknownFields.size();
        this.memoizedSerializedSize = unknownFieldsSize;
        return unknownFieldsSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return ConfigMessage3Builder.create();
    }

    @Override
    public final MessageBuilder toBuilder() {
        // The new builder starts from a copy of this message's contents via mergeFrom.
        ConfigMessage3Builder builder = ConfigMessage3Builder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutput codedOutput) {
        // Called so the size cache is filled before anything is written.
        getSerializedSize();
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(this);
        // Fields go out in order 1, 2, 3, 31, 32; numbers are always written one tag per value,
        // even if they were read in the length-prefixed form.
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeInt(1, this.kind);
        }
        for (int i = 0; i < this.items.size(); i++) {
            codedOutput.writeMessage(2, (AbstractCodec) this.items.get(i));
        }
        for (int i2 = 0; i2 < this.options.size(); i2++) {
            codedOutput.writeMessage(3, (AbstractCodec) this.options.get(i2));
        }
        for (int i3 = 0; i3 < this.numbers.size(); i3++) {
            codedOutput.writeInt(31, ((Integer) this.numbers.get(i3)).intValue());
        }
        for (int i4 = 0; i4 < this.entries.size(); i4++) {
            codedOutput.writeMessage(32, (AbstractCodec) this.entries.get(i4));
        }
        multiTypeHolder2.writeUntil(19000, codedOutput);
        // Raw unknown bytes always come last, after the holder's writeUntil output.
        codedOutput.writeRaw(this.unknownFields);
    }

    // rethrows checked exceptions that the constructor does not declare
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
