package unnamed;

public abstract class StringMessageMapping {
    /**
     * Entry layout with string keys and message values, defaulting to SubscribeReply's default
     * instance.
     */
    public static final EntryLayout mapping = new EntryLayout(WireFieldType.STRING, WireFieldType.MESSAGE, SubscribeReply.getDefaultInstance());
}
