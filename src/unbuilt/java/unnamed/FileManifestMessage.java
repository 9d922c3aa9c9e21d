/*
 * Protobuf lite message with name, size, offset, time, flag and length fields and a repeated
 * ManifestItem list. Scalar setters record presence in presenceBits and the has-methods test the
 * same bits, so a field set to zero still reads as present. The repeated list starts as the shared
 * empty list and is swapped for a mutable copy before its first change. The protobuf runtime gets
 * builders, parsers, the default instance and message info through dynamicMethod.
 */
package unnamed;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;

import java.util.List;
import java.util.Objects;

public final class FileManifestMessage extends GeneratedMessageLite {
    /**
     * Shared empty instance, registered with the runtime in the static block and used as the
     * template for builders and parsers.
     */
    private static final FileManifestMessage DEFAULT_INSTANCE;
    private long chunkLength_;
    private long chunkOffset_;
    private long fileSize_;
    private int flags_;
    private Internal.ProtobufList items_ = emptyProtobufList();
    private long modifiedTime_;
    private String name_ = "";
    /**
     * One bit per optional field: 1 name, 2 fileSize, 4 modifiedTime, 8 flags, 16 chunkOffset, 32
     * chunkLength, 64 totalLength.
     */
    private int presenceBits;
    private long totalLength_;

    static {
        FileManifestMessage defaultInstance = new FileManifestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FileManifestMessage.class, defaultInstance);
    }

    public static ProxyBuilder newBuilder() {
        return (ProxyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Copy on write: an unmodifiable list, such as the one from emptyProtobufList, is replaced by
     * a mutable copy, and a list that is already modifiable is kept.
     */
    public final void ensureItemsMutable() {
        Internal.ProtobufList items = this.items_;
        if (items.isModifiable()) {
            return;
        }
        this.items_ = GeneratedMessageLite.mutableCopy(items);
    }

    public final long getChunkLength() {
        return this.chunkLength_;
    }

    public final long getFileSize() {
        return this.fileSize_;
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ManifestItem getItem(int i) {
        return (ManifestItem) this.items_.get(i);
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final long getModifiedTime() {
        return this.modifiedTime_;
    }

    public final String getName() {
        return this.name_;
    }

    public final long getTotalLength() {
        return this.totalLength_;
    }

    public final boolean hasChunkLength() {
        return (this.presenceBits & 32) != 0;
    }

    public final boolean hasFileSize() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean hasFlags() {
        return (this.presenceBits & 8) != 0;
    }

    public final boolean hasModifiedTime() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasTotalLength() {
        return (this.presenceBits & 64) != 0;
    }

    public final void setChunkLength(long j) {
        this.presenceBits |= 32;
        this.chunkLength_ = j;
    }

    public final void setChunkOffset(long j) {
        this.presenceBits |= 16;
        this.chunkOffset_ = j;
    }

    public final void setFileSize(long j) {
        this.presenceBits |= 2;
        this.fileSize_ = j;
    }

    /**
     * The index must be within the current list; on an empty list the copy is made and then set
     * fails with an index error.
     */
    public final void setItem(int i, ManifestItem item) {
        ensureItemsMutable();
        this.items_.set(i, item);
    }

    public final void addItem(ManifestItem item) {
        // Null items are rejected before the list is touched, so a null leaves the list unchanged.
        Objects.requireNonNull(item);
        ensureItemsMutable();
        this.items_.add(item);
    }

    public final void addAllItems(Iterable iterable) {
        ensureItemsMutable();
        AbstractMessageLite.addAll(iterable, this.items_);
    }

    public final void clearItems() {
        // Reverts to the shared empty list, so the next change copies again instead of clearing in
        // place.
        this.items_ = emptyProtobufList();
    }

    public final void removeItem(int i) {
        ensureItemsMutable();
        this.items_.remove(i);
    }

    public final void setModifiedTime(long j) {
        this.presenceBits |= 4;
        this.modifiedTime_ = j;
    }

    public final void setName(String str) {
        Objects.requireNonNull(str);
        this.presenceBits |= 1;
        this.name_ = str;
    }

    public final void setTotalLength(long j) {
        this.presenceBits |= 64;
        this.totalLength_ = j;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal: 0 returns 1 (memoized as initialized), 2
        // message info, 3 a fresh message, 4 a ProxyBuilder, 5 the default instance and 6 a
        // parser; any other ordinal gets null.
        int method = i.ordinal();
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            return method == 0 ? Byte.valueOf((byte) 1) : null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProxyBuilder(DEFAULT_INSTANCE);
            }
            return new FileManifestMessage();
        }
        return newMessageInfo(
                DEFAULT_INSTANCE, "", new Object[]{"", "", ManifestItem.class, "", "", "", "", "", "", ""});
    }
}
