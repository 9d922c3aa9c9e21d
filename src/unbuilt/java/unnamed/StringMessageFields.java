package unnamed;

public abstract class StringMessageFields {
    /**
     * Map entry metadata with string keys and StringValueMessage values, defaulting to its default
     * instance.
     */
    public static final MapEntryMeta stringMessageEntry = new MapEntryMeta(FieldTypes.STRING, FieldTypes.MESSAGE, StringValueMessage.getDefaultInstance());
}
