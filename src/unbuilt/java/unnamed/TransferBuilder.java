/*
 * Builds Transfer messages from four scalars (kind, flag, index, offset) with presence bits, two
 * TransferEntry fields (owner, parent) merged field by field, and four lists (entries, tags,
 * labels, children) shared copy-on-write. buildPartial copies everything into a Transfer and
 * freezes the lists, build also demands an initialized result, and the two mergeFrom paths fold in
 * a parsed or an existing Transfer. Builder bits 8, 16, 32 and 64 for owner, index, parent and
 * offset map to message bits 4, 8, 16 and 32. Builder bits 4, 128, 256 and 512 only mean the
 * matching list is a private mutable copy.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TransferBuilder extends ExtendableMessage {
    public int bitField;
    public int kind;
    public int flag;
    public List entries;
    public TransferEntry owner;
    public int index;
    public TransferEntry parent;
    public int offset;
    public List tags;
    public List labels;
    public List children;

    /**
     * Starts with kind 6, empty immutable lists and default entries, so merges can tell an
     * untouched owner or parent by identity.
     */
    public static TransferBuilder newBuilder() {
        TransferBuilder builder = new TransferBuilder();
        builder.kind = 6;
        builder.entries = Collections.emptyList();
        builder.parent = TransferEntry.DEFAULT_INSTANCE;
        builder.owner = TransferEntry.DEFAULT_INSTANCE;
        builder.tags = Collections.emptyList();
        builder.labels = Collections.emptyList();
        builder.children = Collections.emptyList();
        return builder;
    }

    @Override
    public final AbstractCodec build() {
        Transfer result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            // Reached when buildPartial's result reports itself not initialized.
            throw new IncompleteMessageException((byte) 17);
        }
    }

    @Override
    public final Object clone() {
        // buildPartial also freezes this builder's lists, so both builders share them until either
        // one copies on its next append.
        TransferBuilder copy = newBuilder();
        copy.mergeFrom(this.buildPartial());
        return copy;
    }

    @Override
    public final BaseBuilder mergeFrom(CodedInput input, KeyedRegistry registry) throws ErrorMessage {
        Transfer unfinished = null;
        Transfer parsed;
        try {
            parsed = new Transfer(input, registry);
        } catch (ErrorMessage error) {
            // Whatever was parsed before the failure is merged in the finally block, and the error
            // still propagates.
            unfinished = (Transfer) error.unfinishedMessage;
            throw error;
        } finally {
            if (unfinished != null) {
                this.mergeFrom(unfinished);
            }

        }
        this.mergeFrom(parsed);
        return this;
    }

    @Override
    public final BaseBuilder mergeFrom(TypeTokenBinding message) {
        this.mergeFrom((Transfer) message);
        return this;
    }

    public final Transfer buildPartial() {
        Transfer result = new Transfer(this);
        int bitField = this.bitField;
        int builtBits = 0;
        // Example: bitField 24 (owner and index set) yields builtBits 4 | 8 = 12.
        if ((bitField & 1) == 1) {
            builtBits = 0 | 1;
        }

        // Values are copied whether or not their bit is set; only the bits say which ones count as
        // present.
        result.kind = this.kind;
        if ((bitField & 2) == 2) {
            builtBits |= 2;
        }

        result.flag = this.flag;
        if ((bitField & 4) == 4) {
            this.entries = Collections.unmodifiableList(this.entries);
            // -5 clears bit 4: the list is now shared with the result, so a later append must copy
            // it first.
            this.bitField &= -5;
        }

        result.entries = this.entries;
        if ((bitField & 8) == 8) {
            builtBits |= 4;
        }

        result.owner = this.owner;
        if ((bitField & 16) == 16) {
            builtBits |= 8;
        }

        result.index = this.index;
        if ((bitField & 32) == 32) {
            builtBits |= 16;
        }

        result.parent = this.parent;
        if ((bitField & 64) == 64) {
            builtBits |= 32;
        }

        result.offset = this.offset;
        // The same freeze-and-share step applies to tags, labels and children with bits 128, 256
        // and 512.
        if ((this.bitField & 128) == 128) {
            this.tags = Collections.unmodifiableList(this.tags);
            this.bitField &= -129;
        }

        result.tags = this.tags;
        if ((this.bitField & 256) == 256) {
            this.labels = Collections.unmodifiableList(this.labels);
            this.bitField &= -257;
        }

        result.labels = this.labels;
        if ((this.bitField & 512) == 512) {
            this.children = Collections.unmodifiableList(this.children);
            this.bitField &= -513;
        }

        result.children = this.children;
        result.bits = builtBits;
        return result;
    }

    public final void mergeFrom(Transfer other) {
        // The default instance carries nothing to merge.
        if (other != Transfer.DEFAULT_INSTANCE) {
            // Scalars present in other overwrite this builder's values and mark them present.
            if ((other.bits & 1) == 1) {
                this.kind = other.kind;
                this.bitField |= 1;
            }

            if ((other.bits & 2) == 2) {
                this.flag = other.flag;
                this.bitField |= 2;
            }

            if (!other.entries.isEmpty()) {
                // An empty list is replaced by sharing other's list, clearing bit 4 so it is
                // copied before any append. Otherwise the list is copied once into an ArrayList
                // and extended; for example, [a] plus [b] gives [a, b].
                if (this.entries.isEmpty()) {
                    this.entries = other.entries;
                    this.bitField &= -5;
                } else {
                    if ((this.bitField & 4) != 4) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField |= 4;
                    }

                    this.entries.addAll(other.entries);
                }
            }

            if ((other.bits & 4) == 4) {
                // An owner already set and not the default is merged field by field through a
                // TransferEntryBuilder; otherwise other's owner is taken as is.
                if ((this.bitField & 8) == 8 && this.owner != TransferEntry.DEFAULT_INSTANCE) {
                    TransferEntryBuilder ownerBuilder = TransferEntry.newBuilder(this.owner);
                    ownerBuilder.mergeFrom(other.owner);
                    this.owner = ownerBuilder.buildPartial();
                } else {
                    this.owner = other.owner;
                }

                this.bitField |= 8;
            }

            if ((other.bits & 8) == 8) {
                this.index = other.index;
                this.bitField |= 16;
            }

            if ((other.bits & 16) == 16) {
                // parent follows the same merge-or-replace rule as owner.
                if ((this.bitField & 32) == 32 && this.parent != TransferEntry.DEFAULT_INSTANCE) {
                    TransferEntryBuilder parentBuilder = TransferEntry.newBuilder(this.parent);
                    parentBuilder.mergeFrom(other.parent);
                    this.parent = parentBuilder.buildPartial();
                } else {
                    this.parent = other.parent;
                }

                this.bitField |= 32;
            }

            if ((other.bits & 32) == 32) {
                this.offset = other.offset;
                this.bitField |= 64;
            }

            // tags, labels and children follow the entries pattern with bits 128, 256 and 512.
            if (!other.tags.isEmpty()) {
                if (this.tags.isEmpty()) {
                    this.tags = other.tags;
                    this.bitField &= -129;
                } else {
                    if ((this.bitField & 128) != 128) {
                        this.tags = new ArrayList(this.tags);
                        this.bitField |= 128;
                    }

                    this.tags.addAll(other.tags);
                }
            }

            if (!other.labels.isEmpty()) {
                if (this.labels.isEmpty()) {
                    this.labels = other.labels;
                    this.bitField &= -257;
                } else {
                    if ((this.bitField & 256) != 256) {
                        this.labels = new ArrayList(this.labels);
                        this.bitField |= 256;
                    }

                    this.labels.addAll(other.labels);
                }
            }

            if (!other.children.isEmpty()) {
                if (this.children.isEmpty()) {
                    this.children = other.children;
                    this.bitField &= -513;
                } else {
                    if ((this.bitField & 512) != 512) {
                        this.children = new ArrayList(this.children);
                        this.bitField |= 512;
                    }

                    this.children.addAll(other.children);
                }
            }

            // Extensions and unknown fields are merged last, after all known fields.
            this.mergeExtensions(other);
            this.unknownFields = this.unknownFields.merge(other.unknownFields);
        }
    }
}
