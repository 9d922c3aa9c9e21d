/*
 * Accumulates six optional settings values with a presence bitmask and turns them into Settings
 * messages. buildPartial snapshots the builder, build also rejects an uninitialized result, and
 * mergeOther, mergeFrom and mergeFromMessage copy in values from another message, overwriting only
 * the fields it marks present. clone seeds a new builder with default enums, then merges a
 * snapshot of this one.
 */
package unnamed;

public final class SettingsBuilder extends BaseMessageBuilder implements BuilderContract {
    public int timeout;
    /**
     * Bit 1 marks ordinal, 2 flags, 4 mode, 8 limit, 16 timeout and 32 kind; a field whose bit is
     * clear counts as unset.
     */
    public int presenceBits;
    public int ordinal;
    public int flags;
    public int limit;
    public KotlinVersionKind kind;
    public Severity mode;

    @Override
    public final Object clone() {
        SettingsBuilder duplicate = new SettingsBuilder();
        // Defaults first, so enum fields this builder never set come out as ERROR and
        // LANGUAGE_VERSION in the copy rather than null.
        duplicate.mode = Severity.ERROR;
        duplicate.kind = KotlinVersionKind.LANGUAGE_VERSION;
        duplicate.mergeOther(this.buildPartial());
        return duplicate;
    }

    @Override
    public final BaseMessageBuilder mergeFrom(CodedInput input, KeyedRegistry extensionRegistry) throws InvalidMessageException {
        Settings parsedMessage = null;
        try {
            Settings.PARSER.getClass();
            parsedMessage = new Settings(input);
        }
        catch (InvalidMessageException invalidProtocolBufferException) {
            // A parse failure still merges whatever was read before the error, through the finally
            // block, and then rethrows.
            parsedMessage = (Settings) invalidProtocolBufferException.unfinishedMessage;
            throw invalidProtocolBufferException;
        }
        finally {
            if (parsedMessage != null) {
                this.mergeOther(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final BuiltMessage build() {
        Settings settings = this.buildPartial();
        if (!settings.isInitialized()) {
            throw new ErrorMessage((byte)17);
        }
        return settings;
    }

    public final Settings buildPartial() {
        Settings settings = new Settings(this);
        // All six values are copied whether set or not, but only set bits carry over; e.g.
        // presenceBits 0b000101 gives a message with bits 5, marking ordinal and mode present
        // while the other four are copied unmarked.
        int bits = 0;
        int bits2 = this.presenceBits;
        if ((bits2 & 1) == 1) {
            bits = 1;
        }
        settings.ordinal = this.ordinal;
        if ((bits2 & 2) == 2) {
            bits |= 2;
        }
        settings.flags = this.flags;
        if ((bits2 & 4) == 4) {
            bits |= 4;
        }
        settings.mode = this.mode;
        if ((bits2 & 8) == 8) {
            bits |= 8;
        }
        settings.limit = this.limit;
        if ((bits2 & 16) == 16) {
            bits |= 16;
        }
        settings.timeout = this.timeout;
        if ((bits2 & 32) == 32) {
            bits |= 32;
        }
        settings.kind = this.kind;
        settings.presenceBits = bits;
        return settings;
    }

    @Override
    public final BaseMessageBuilder mergeFromMessage(TypeTokenBinding genericMessage) {
        this.mergeOther((Settings) genericMessage);
        return this;
    }

    public final void mergeOther(Settings other) {
        // Merging the shared default instance is a no-op.
        if (other == Settings.DEFAULT_INSTANCE) {
            return;
        }
        // copy only the fields whose presence bit is set on other
        int otherBits = other.presenceBits;
        if ((otherBits & 1) == 1) {
            int otherOrdinal = other.ordinal;
            this.presenceBits |= 1;
            this.ordinal = otherOrdinal;
        }
        if ((otherBits & 2) == 2) {
            int otherFlags = other.flags;
            this.presenceBits |= 2;
            this.flags = otherFlags;
        }
        if ((otherBits & 4) == 4) {
            Severity otherMode = other.mode;
            // Throws NullPointerException if a field marked present is null, before this field's
            // bit is set.
            otherMode.getClass();
            this.presenceBits |= 4;
            this.mode = otherMode;
        }
        int otherBits2 = other.presenceBits;
        if ((otherBits2 & 8) == 8) {
            int otherLimit = other.limit;
            this.presenceBits |= 8;
            this.limit = otherLimit;
        }
        if ((otherBits2 & 16) == 16) {
            int otherTimeout = other.timeout;
            this.presenceBits |= 16;
            this.timeout = otherTimeout;
        }
        if ((otherBits2 & 32) == 32) {
            KotlinVersionKind otherKind = other.kind;
            otherKind.getClass();
            this.presenceBits |= 32;
            this.kind = otherKind;
        }
        // Unknown fields from other are merged in after the known ones.
        this.unknownFields = this.unknownFields.merge(other.unknownFields);
    }
}
