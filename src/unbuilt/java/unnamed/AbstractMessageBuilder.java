/*
 * Builder holding a working message created from an immutable default instance. buildPartial
 * freezes the working instance in place and returns it. ensureInitialized swaps in a mutable copy
 * whenever the current instance is already frozen. clone and build both go through buildPartial,
 * so after either call the working instance stays frozen until the next ensureInitialized.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessageBuilder implements Cloneable, Checkable {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    /**
     * The default instance must be immutable; a mutable one is reported through Logger3.fail
     * before any working instance is created.
     */
    public AbstractMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        boolean flag = defaultInstance.isMutable();
        if (flag) {
            Logger3.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = (GeneratedMessageLite) defaultInstance.dispatch(4, null);
    }

    @Override
    public final boolean isInitialized() {
        return GeneratedMessageLite.checkInitialized(this.instance, false);
    }

    /**
     * Freezing takes two steps: the schema's makeImmutable on the fields, then the message's own
     * flag. An instance that is already frozen is returned untouched, so repeated calls do no
     * extra work.
     */
    public GeneratedMessageLite buildPartial() {
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessageLite generated = this.instance;
        SchemaRegistry2.INSTANCE.schemaFor(generated.getClass()).makeImmutable(generated);
        generated.makeImmutable();
        return this.instance;
    }

    @Override
    public final Object clone() {
        // The clone is a separate builder but shares this builder's frozen instance, so whichever
        // side edits next must copy first through ensureInitialized.
        AbstractMessageBuilder builder = (AbstractMessageBuilder) this.defaultInstance.dispatch(5, null);
        builder.instance = buildPartial();
        return builder;
    }

    public final GeneratedMessageLite build() {
        GeneratedMessageLite message = buildPartial();
        // A message that fails this check is still frozen as this builder's instance before the
        // exception is thrown.
        if (GeneratedMessageLite.checkInitialized(message, true)) {
            return message;
        }
        throw new MissingRequiredFieldsException();
    }

    public GeneratedMessageLite buildPartialMessage() {
        return buildPartial();
    }

    public final void ensureInitialized() {
        boolean initialized = this.instance.isMutable();
        if (!initialized) {
            makeMutableCopy();
        }
    }

    public void makeMutableCopy() {
        GeneratedCopy: {
        }
        GeneratedMessageLite old = this.instance;
        GeneratedMessageLite copy = (GeneratedMessageLite) this.defaultInstance.dispatch(4, null);
        // The old instance is left unchanged, so a message already returned by build keeps its
        // values while the builder edits the copy.
        SchemaRegistry2.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, old);
        this.instance = copy;
    }
}
