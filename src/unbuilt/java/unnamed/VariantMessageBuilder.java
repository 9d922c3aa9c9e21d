/*
 * Builder shared by four message types that each hold one repeated items list. The kind byte picks
 * which type it builds, parses and merges: 0 to 2 use plain lists and any other value uses a
 * string list. Build methods hand items to a new message, first freezing a list the builder owns.
 * Merge methods append another message's items, adopting its list when the builder's is empty and
 * copying on write otherwise. Bit 0 of bitField0 records that ownership, so builds clear it and
 * merges set it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VariantMessageBuilder extends BaseMessageBuilder implements BuilderContract {

    /**
     * Bit 0 set means items is a mutable list this builder made and may modify; clear means it may
     * be shared and must be copied before any append.
     */
    public int bitField0;
    /**
     * A java.util.List for kinds 0 to 2 and a ScopeList otherwise, matching the casts in the build
     * and merge methods.
     */
    public List items;
    /**
     * Fixed at construction: 0, 1 and 2 select the first, second and third variants, and any other
     * value selects the string-list variant.
     */
    public final byte kind;

    public VariantMessageBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final AbstractCodec build() {
        // Each branch builds its variant and throws ErrorMessage((byte) 17) instead of returning a
        // message that reports itself uninitialized.
        switch (this.kind) {
            case 0:
                FirstVariantMessage result0 = this.buildFirstVariant();
                if (!result0.isInitialized()) {
                    throw new ErrorMessage((byte) 17);
                } else {
                    return result0;
                }
            case 1:
                SecondVariantMessage result1 = this.buildSecondVariant();
                if (!result1.isInitialized()) {
                    throw new ErrorMessage((byte) 17);
                } else {
                    return result1;
                }
            case 2:
                ListMessage result2 = this.buildThirdVariant();
                if (!result2.isInitialized()) {
                    throw new ErrorMessage((byte) 17);
                } else {
                    return result2;
                }
            default:
                StringListMessage result3 = this.buildLastVariant();
                if (!result3.isInitialized()) {
                    throw new ErrorMessage((byte) 17);
                } else {
                    return result3;
                }
        }
    }

    /**
     * The copy starts with an empty list and merges a message built from this builder, so it
     * adopts that frozen list. Building also clears this builder's ownership bit, so both builders
     * copy before their next append.
     */
    @Override
    public final Object clone() {
        Object copy;

        switch (this.kind) {
            case 0:
                VariantMessageBuilder builder0 = new VariantMessageBuilder((byte) 0);
                builder0.items = Collections.EMPTY_LIST;
                builder0.mergeFirstVariant(this.buildFirstVariant());
                copy = builder0;
                break;

            case 1:
                VariantMessageBuilder builder1 = new VariantMessageBuilder((byte) 1);
                builder1.items = Collections.EMPTY_LIST;
                builder1.mergeSecondVariant(this.buildSecondVariant());
                copy = builder1;
                break;

            case 2:
                VariantMessageBuilder builder2 = new VariantMessageBuilder((byte) 2);
                builder2.items = Collections.EMPTY_LIST;
                builder2.mergeThirdVariant(this.buildThirdVariant());
                copy = builder2;
                break;

            default:
                VariantMessageBuilder builder3 = new VariantMessageBuilder((byte) 3);
                // The string-list variant starts from MutableStringList.EMPTY because its merge
                // casts items to ScopeList.
                builder3.items = MutableStringList.EMPTY;
                builder3.mergeLastVariant(this.buildLastVariant());
                copy = builder3;
        }

        return copy;
    }

    // A partially parsed message is still merged before the parse error is rethrown.
    @Override
    public final BaseMessageBuilder mergeFrom(CodedInput reader, KeyedRegistry registry) throws InvalidMessageException {
        switch (this.kind) {
            case 0: {
                FirstVariantMessage unfinished = null;
                FirstVariantMessage parsed;
                try {
                    try {
                        FirstVariantMessage.PARSER.getClass();
                        parsed = new FirstVariantMessage(reader, registry);
                    } catch (InvalidMessageException e) {
                        unfinished = (FirstVariantMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable e) {
                    // Other throwables, and parse errors without a partial message, leave the
                    // builder untouched and propagate.
                    if (unfinished != null) {
                        mergeFirstVariant(unfinished);
                    }
                    throw e;
                }
                // A fully parsed message is merged only after the constructor returns, so a
                // failure leaves at most the partial message merged.
                mergeFirstVariant(parsed);
                return this;
            }

            case 1: {
                SecondVariantMessage unfinished = null;
                SecondVariantMessage parsed;
                try {
                    try {
                        SecondVariantMessage.PARSER.getClass();
                        parsed = new SecondVariantMessage(reader, registry);
                    } catch (InvalidMessageException e) {
                        unfinished = (SecondVariantMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeSecondVariant(unfinished);
                    }
                    throw e;
                }
                mergeSecondVariant(parsed);
                return this;
            }

            case 2: {
                ListMessage unfinished = null;
                ListMessage parsed;
                try {
                    try {
                        ListMessage.PARSER.getClass();
                        parsed = new ListMessage(reader, registry);
                    } catch (InvalidMessageException e) {
                        unfinished = (ListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeThirdVariant(unfinished);
                    }
                    throw e;
                }
                mergeThirdVariant(parsed);
                return this;
            }

            default: {
                StringListMessage unfinished = null;
                StringListMessage parsed;
                try {
                    try {
                        StringListMessage.PARSER.getClass();
                        // This variant's constructor takes only the reader, so the registry is not
                        // passed on.
                        parsed = new StringListMessage(reader);
                    } catch (InvalidMessageException e) {
                        unfinished = (StringListMessage) e.unfinishedMessage;
                        throw e;
                    }
                } catch (Throwable e) {
                    if (unfinished != null) {
                        mergeLastVariant(unfinished);
                    }
                    throw e;
                }
                mergeLastVariant(parsed);
                return this;
            }
        }
    }

    /**
     * The cast must match kind; a kind-0 builder given a ListMessage throws ClassCastException.
     */
    @Override
    public final BaseMessageBuilder mergeFrom(TypeTokenBinding other) {
        switch (this.kind) {
            case 0:
                mergeFirstVariant((FirstVariantMessage) other);
                return this;
            case 1:
                mergeSecondVariant((SecondVariantMessage) other);
                return this;
            case 2:
                mergeThirdVariant((ListMessage) other);
                return this;
            default:
                mergeLastVariant((StringListMessage) other);
                return this;
        }
    }

    /**
     * When the builder owns a mutable list, it is wrapped unmodifiable and ownership is cleared.
     * The message and builder then share a read-only view, and the next merge into this builder
     * copies it first.
     */
    public FirstVariantMessage buildFirstVariant() {
        FirstVariantMessage message = new FirstVariantMessage(this);

        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        message.items = this.items;
        return message;
    }

    /**
     * Same freezing step as buildFirstVariant, for the second variant.
     */
    public SecondVariantMessage buildSecondVariant() {
        SecondVariantMessage message = new SecondVariantMessage(this);

        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        message.items = this.items;
        return message;
    }

    public StringListMessage buildLastVariant() {
        StringListMessage message = new StringListMessage(this);

        if ((this.bitField0 & 1) == 1) {
            // For the string-list variant, the owned list is replaced by what getRoot returns
            // rather than by an unmodifiable wrapper.
            this.items = ((ScopeList) this.items).getRoot();
            this.bitField0 &= -2;
        }

        message.items = (ScopeList) this.items;
        return message;
    }

    /**
     * Same freezing step as buildFirstVariant, for the list variant.
     */
    public ListMessage buildThirdVariant() {
        ListMessage message = new ListMessage(this);

        if ((this.bitField0 & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }

        message.items = this.items;
        return message;
    }

    public void mergeFirstVariant(FirstVariantMessage source) {
        // Merging the default instance changes nothing, including the unknown fields.
        if (source != FirstVariantMessage.DEFAULT_INSTANCE) {
            if (!source.items.isEmpty()) {
                // An empty target adopts the source list by reference and marks it not owned,
                // avoiding a copy; merging [a, b] into an empty builder leaves items as that same
                // list.
                if (this.items.isEmpty()) {
                    this.items = source.items;
                    this.bitField0 &= -2;
                } else {
                    // A shared list is copied into a new ArrayList before appending, so the source
                    // or an earlier built message never sees the added items; [a] merged with [b]
                    // gives a new [a, b].
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }

                    List targetList = this.items;
                    List sourceList = source.items;
                    targetList.addAll(sourceList);
                }
            }

            // Unknown fields are merged even when the source list is empty.
            this.unknownFields = this.unknownFields.merge(source.unknownFields);
        }
    }

    /**
     * Same append rules as mergeFirstVariant, for the second variant.
     */
    public void mergeSecondVariant(SecondVariantMessage source) {
        if (source != SecondVariantMessage.DEFAULT_INSTANCE) {
            if (!source.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = source.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }

                    List targetList = this.items;
                    List sourceList = source.items;
                    targetList.addAll(sourceList);
                }
            }

            this.unknownFields = this.unknownFields.merge(source.unknownFields);
        }

    }

    public void mergeLastVariant(StringListMessage source) {
        if (source != StringListMessage.DEFAULT_INSTANCE) {
            if (!source.items.isEmpty()) {
                // Same rules as mergeFirstVariant, but items is treated as a ScopeList, and a
                // shared one is copied into a MutableStringList before addAll.
                if (((ScopeList) this.items).isEmpty()) {
                    this.items = source.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new MutableStringList((ScopeList) this.items);
                        this.bitField0 |= 1;
                    }

                    ((ScopeList) this.items).addAll(source.items);
                }
            }

            this.unknownFields = this.unknownFields.merge(source.unknownFields);
        }
    }

    /**
     * Same append rules as mergeFirstVariant, for the list variant.
     */
    public void mergeThirdVariant(ListMessage source) {
        if (source != ListMessage.DEFAULT_INSTANCE) {
            if (!source.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = source.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) != 1) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }

                    List targetList = this.items;
                    List sourceList = source.items;
                    targetList.addAll(sourceList);
                }
            }

            this.unknownFields = this.unknownFields.merge(source.unknownFields);
        }

    }
}
