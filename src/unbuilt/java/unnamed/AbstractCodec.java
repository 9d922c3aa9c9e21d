/*
 * Base for codecs that report a size, create a builder state and bind to a coded output, with a
 * default state taken from MessageBuilders.
 */
package unnamed;

public abstract class AbstractCodec implements BuilderContract {
    public AbstractCodec() {
    }

    public abstract int size();

    public abstract BaseMessageBuilder createState();

    public abstract void bind(CodedOutput codedOutput);

    public BaseMessageBuilder defaultState() {
        return MessageBuilders.defaultBuilder();
    }

    public AbstractCodec(int ignored) {
    }
}
