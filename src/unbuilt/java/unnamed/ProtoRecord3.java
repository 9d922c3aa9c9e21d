/*
 * Protocol-buffer-style message with three repeated message fields (numbers 3, 4, 5), two optional
 * message fields (30 and 32), extensions and unknown fields. The parsing constructor reads tags
 * until input ends, growing lists and merging repeated singular fields. Whether parsing ends
 * normally or by exception, it then freezes the lists and builds the unknown-field set.
 * isInitialized and size cache their answers in memo fields, and neither memo is reset in this
 * class. bind writes fields in field-number order after size has been computed.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoRecord3 extends BaseMessage {
    public static final MessageParser PARSER = new MessageParser((byte) 16);
    /**
     * Prototype returned by getDefaultInstanceForType. Its lists are empty and its message fields
     * hold the nested defaults.
     */
    public static final ProtoRecord3 DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed, 0 means known uninitialized, 1 means known initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Stays -1 until size first runs; afterwards it holds the cached byte length.
     */
    public int memoizedSerializedSize = -1;
    public final UnknownFieldSet unknownFields;
    /**
     * These lists stay Collections.EMPTY_LIST unless the parser sees their field. In that case
     * each becomes an unmodifiable wrapper around a new ArrayList.
     */
    public List dataEntries;
    public List mapEntries;
    public List sessionEntries;
    public SettingsMessage settings;
    public ListMessage metadata;
    /**
     * Presence bits: 1 for settings (field 30) and 2 for metadata (field 32). size and bind emit
     * those fields only when their bit is set.
     */
    public int bitField0;

    static {
        // The no-arg constructor only sets unknownFields, so the remaining fields of the prototype
        // are filled here.
        ProtoRecord3 protoRecord3 = new ProtoRecord3();
        DEFAULT_INSTANCE = protoRecord3;
        List list = Collections.EMPTY_LIST;
        protoRecord3.dataEntries = list;
        DEFAULT_INSTANCE.mapEntries = list;
        DEFAULT_INSTANCE.sessionEntries = list;
        DEFAULT_INSTANCE.settings = SettingsMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.metadata = ListMessage.DEFAULT_INSTANCE;
    }

    public ProtoRecord3(CodedInput codedInput, KeyedRegistry keyedRegistry) {
        // Starts from defaults, so fields absent from the input keep empty lists and default
        // messages.
        List list = Collections.EMPTY_LIST;
        this.dataEntries = list;
        this.mapEntries = list;
        this.sessionEntries = list;
        this.settings = SettingsMessage.DEFAULT_INSTANCE;
        this.metadata = ListMessage.DEFAULT_INSTANCE;
        UnknownFieldSetBuilder unknownFieldSetBuilder = new UnknownFieldSetBuilder();
        // Unrecognized fields are copied as raw bytes into this output, which is backed by the
        // unknown-field builder.
        CodedOutput codedOutputNewInstance = CodedOutput.newInstance(unknownFieldSetBuilder, 1);
        boolean z = false;
        // Local bits marking which repeated lists have been replaced by a fresh ArrayList: 1 for
        // dataEntries, 2 for mapEntries, 4 for sessionEntries.
        int i = 0;
        while (!z) {
            try {
                try {
                    try {
                        int tag = codedInput.readTag();
                        // Tag 0 means end of input and stops the loop.
                        if (tag == 0) {
                            z = true;
                        } else if (tag != 26) {
                            if (tag == 34) {
                                // The first occurrence swaps the shared empty list for a private
                                // ArrayList; later occurrences append to it.
                                if ((i & 2) != 2) {
                                    this.mapEntries = new ArrayList();
                                    i |= 2;
                                }
                                this.mapEntries.add(codedInput.readMessage(Context2.PARSER, keyedRegistry));
                            } else if (tag != 42) {
                                if (tag != 242) {
                                    if (tag == 258) {
                                        VariantMessageBuilder variantMessageBuilder = null;
                                        // When metadata has already been read, a repeat is merged
                                        // into the earlier value instead of replacing it.
                                        if ((this.bitField0 & 2) == 2) {
                                            ListMessage current = this.metadata;
                                            variantMessageBuilder = new VariantMessageBuilder((byte) 2);
                                            variantMessageBuilder.items = Collections.EMPTY_LIST;
                                            variantMessageBuilder.mergeThirdVariant(current);
                                        }
                                        ListMessage listMessage = (ListMessage) codedInput.readMessage(ListMessage.PARSER, keyedRegistry);
                                        this.metadata = listMessage;
                                        if (variantMessageBuilder != null) {
                                            variantMessageBuilder.mergeThirdVariant(listMessage);
                                            this.metadata = variantMessageBuilder.buildThirdVariant();
                                        }
                                        this.bitField0 |= 2;
                                    } else if (!parseUnknownField(codedInput, codedOutputNewInstance, keyedRegistry, tag)) {
                                        z = true;
                                    }
                                } else {
                                    // Settings follows the same rule: a second field 30 is merged
                                    // onto the first through a builder.
                                    SettingsBuilder settingsBuilder = (this.bitField0 & 1) == 1 ? SettingsMessage.toBuilder(this.settings) : null;
                                    SettingsMessage settingsMessage = (SettingsMessage) codedInput.readMessage(SettingsMessage.PARSER, keyedRegistry);
                                    this.settings = settingsMessage;
                                    if (settingsBuilder != null) {
                                        settingsBuilder.mergeFrom(settingsMessage);
                                        this.settings = settingsBuilder.build();
                                    }
                                    this.bitField0 |= 1;
                                }
                            } else {
                                if ((i & 4) != 4) {
                                    this.sessionEntries = new ArrayList();
                                    i |= 4;
                                }
                                this.sessionEntries.add(codedInput.readMessage(SessionEntry.PARSER, keyedRegistry));
                            }
                        } else {
                            if ((i & 1) != 1) {
                                this.dataEntries = new ArrayList();
                                i |= 1;
                            }
                            this.dataEntries.add(codedInput.readMessage(DataEntryMessage.PARSER, keyedRegistry));
                        }
                    } catch (Throwable th) {
                        if ((i & 1) == 1) {
                            this.dataEntries = Collections.unmodifiableList(this.dataEntries);
                        }
                        if ((i & 2) == 2) {
                            this.mapEntries = Collections.unmodifiableList(this.mapEntries);
                        }
                        if ((i & 4) == 4) {
                            this.sessionEntries = Collections.unmodifiableList(this.sessionEntries);
                        }
                        try {
                            codedOutputNewInstance.flush();
                        } catch (IOException unused) {
                        } finally {
                            this.unknownFields = unknownFieldSetBuilder.build();
                        }
                        makeExtensionsImmutable();
                        throw th;
                    }
                } catch (InvalidMessageException e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped so callers see a single exception type with the
                    // partial message attached.
                    InvalidMessageException invalidMessageException = new InvalidMessageException(e2.getMessage());
                    invalidMessageException.unfinishedMessage = this;
                    throw invalidMessageException;
                }
            } catch (Throwable th) {
                // Rethrows without wrapping, which lets checked exceptions leave a constructor
                // that declares none.
                throw sneakyThrow(th);
            }
        }
        // On a normal end, only the lists this parse created are frozen; untouched ones are still
        // the immutable EMPTY_LIST.
        if ((i & 1) == 1) {
            this.dataEntries = Collections.unmodifiableList(this.dataEntries);
        }
        if ((i & 2) == 2) {
            this.mapEntries = Collections.unmodifiableList(this.mapEntries);
        }
        if ((i & 4) == 4) {
            this.sessionEntries = Collections.unmodifiableList(this.sessionEntries);
        }
        // A flush failure is ignored; whatever reached the builder becomes unknownFields.
        try {
            codedOutputNewInstance.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        makeExtensionsImmutable();
    }

    @Override
    public final AbstractCodec getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        // Answers from the cache once an earlier call has decided.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Every entry of each repeated field must be initialized. The first failure caches 0 and
        // returns.
        for (int i = 0; i < this.dataEntries.size(); i++) {
            if (!((DataEntryMessage) this.dataEntries.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.mapEntries.size(); i2++) {
            if (!((Context2) this.mapEntries.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i3 = 0; i3 < this.sessionEntries.size(); i3++) {
            if (!((SessionEntry) this.sessionEntries.get(i3)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        // settings is checked only when its presence bit is set; metadata is not checked here.
        if ((this.bitField0 & 1) == 1 && !this.settings.isInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if (!isExtensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int size() {
        // Returns the cached length when there is one.
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        int iExtensionsSerializedSize = 0;
        // Each entry adds its tag, length prefix and body, as computed by computeMessageSize for
        // its field number.
        for (int i2 = 0; i2 < this.dataEntries.size(); i2++) {
            iExtensionsSerializedSize += CodedOutput.computeMessageSize(3, (AbstractCodec) this.dataEntries.get(i2));
        }
        for (int i3 = 0; i3 < this.mapEntries.size(); i3++) {
            iExtensionsSerializedSize += CodedOutput.computeMessageSize(4, (AbstractCodec) this.mapEntries.get(i3));
        }
        for (int i4 = 0; i4 < this.sessionEntries.size(); i4++) {
            iExtensionsSerializedSize += CodedOutput.computeMessageSize(5, (AbstractCodec) this.sessionEntries.get(i4));
        }
        if ((this.bitField0 & 1) == 1) {
            iExtensionsSerializedSize += CodedOutput.computeMessageSize(30, this.settings);
        }
        if ((this.bitField0 & 2) == 2) {
            iExtensionsSerializedSize += CodedOutput.computeMessageSize(32, this.metadata);
        }
        // Extensions and unknown fields are added last, and the total is cached before returning.
        int iExtensionsSerializedSize2 = extensionsSerializedSize() + iExtensionsSerializedSize;
        int serializedSize = this.unknownFields.size() + iExtensionsSerializedSize2;
        this.memoizedSerializedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final BaseMessageBuilder defaultState() {
        return ProtoRecord3Builder.newBuilder();
    }

    @Override
    public final BaseMessageBuilder createState() {
        // Builder pre-filled with this message's contents through mergeFrom.
        ProtoRecord3Builder protoRecord3BuilderNewBuilder = ProtoRecord3Builder.newBuilder();
        protoRecord3BuilderNewBuilder.mergeFrom(this);
        return protoRecord3BuilderNewBuilder;
    }

    @Override
    public final void bind(CodedOutput codedOutput) {
        // Makes sure memoizedSerializedSize is filled before writing; the returned value is
        // discarded.
        size();
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2(this);
        // Fields go out in ascending number order (3, 4, 5, 30, 32), the same order in which size
        // counts them.
        for (int i = 0; i < this.dataEntries.size(); i++) {
            codedOutput.writeMessage(3, (AbstractCodec) this.dataEntries.get(i));
        }
        for (int i2 = 0; i2 < this.mapEntries.size(); i2++) {
            codedOutput.writeMessage(4, (AbstractCodec) this.mapEntries.get(i2));
        }
        for (int i3 = 0; i3 < this.sessionEntries.size(); i3++) {
            codedOutput.writeMessage(5, (AbstractCodec) this.sessionEntries.get(i3));
        }
        if ((this.bitField0 & 1) == 1) {
            codedOutput.writeMessage(30, this.settings);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutput.writeMessage(32, this.metadata);
        }
        // Extensions held by the writer are emitted up to the 200 bound, followed by the raw
        // unknown bytes.
        multiTypeHolder2.writeFieldsUntil(200, codedOutput);
        codedOutput.writeRawBytes(this.unknownFields);
    }

    /**
     * Leaves the list and message fields null; the static block uses this constructor for
     * DEFAULT_INSTANCE and fills them there.
     */
    public ProtoRecord3() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    /**
     * Takes unknownFields from the builder; the list and message fields are not set in this
     * constructor.
     */
    public ProtoRecord3(ProtoRecord3Builder builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Casts to an unchecked type parameter so any Throwable can be rethrown without a throws
     * clause. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
