package unnamed;

import java.io.InputStream;

public final class StringFlagMessage extends WrapperConfig {
    private static final StringFlagMessage DEFAULT_INSTANCE = new StringFlagMessage();
    private int bitField0;
    private boolean flag;
    private int count;
    private boolean enabled;
    private boolean active;
    private boolean visible;
    private String stringValue = "";
    private ReadOnlyIndexedList items = ArrayBackedList.EMPTY;

    static {
        WrapperConfig.registerDefaultInstance(StringFlagMessage.class, DEFAULT_INSTANCE);
    }

    public static StringFlagMessage parseFrom(InputStream stream, ExtensionLookup extensions) throws MessageParseException {
        WrapperConfig message = WrapperConfig.parsePartialFrom(DEFAULT_INSTANCE, CodedInputs.newInstance(stream), extensions);
        WrapperConfig.checkInitialized(message);
        return (StringFlagMessage) message;
    }

    /** Answers runtime requests selected by their one-based method number. */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 2: {
                Object[] objects = {"", "", "", "", "", EntryVerifier.INSTANCE, "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new StringFlagMessage();
            }
            case 4: {
                return new StringFlagMessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return WrapperConfig.parserFor(StringFlagMessage.class);
            }
            default: {
                return null;
            }
        }
    }

    public final String getStringValue() {
        return this.stringValue;
    }

    public final boolean getFlag() {
        return this.flag;
    }
}
