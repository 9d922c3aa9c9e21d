/*
 * Protocol Buffers lite message holding byte strings, numbers, strings, flags, a tag map and a
 * nested InfoMessage, each paired with a constant for its wire field number. The lite runtime
 * drives it through dynamicMethod, which supplies the initialization status, schema info, new
 * instances, builders, the default instance and a lazily created parser. The static block creates
 * and registers the default instance that several of those branches return.
 */
package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;

import java.util.Collections;

public final class PayloadMessage extends GeneratedMessageLite {
    private ByteString data_ = ByteString.EMPTY;
    /**
     * Field number constants are wire tags and are independent of declaration order; data uses tag
     * 4 while version uses tag 16.
     */
    public static final int DATA_FIELD_NUMBER = 4;

    public static final int VERSION_FIELD_NUMBER = 16;
    private long version_;

    private MapFieldLite tags_ = MapFieldLite.emptyMapField();
    public static final int TAGS_FIELD_NUMBER = 7;
    public static final int TIME_FIELD_NUMBER = 9;
    private long time_;

    public static final int INFO_FIELD_NUMBER = 5;
    private InfoMessage info_;

    public static final int CHANNEL_FIELD_NUMBER = 10;
    private String channel_ = "";

    public static final int DELTA_FIELD_NUMBER = 8;
    private boolean delta_;

    public static final int REMOVED_FIELD_NUMBER = 12;
    private boolean removed_;

    public static final int SCORE_FIELD_NUMBER = 13;
    private long score_;

    public static final int KEY_FIELD_NUMBER = 11;
    private String key_ = "";

    public static final int EPOCH_FIELD_NUMBER = 14;
    private String epoch_ = "";

    public static final int PREV_DATA_FIELD_NUMBER = 15;
    private ByteString prevData_ = data_;

    public static final int OFFSET_FIELD_NUMBER = 6;
    private long offset_;
    /**
     * Presence bits for fields that track whether they were set; it is listed first among the
     * schema names below.
     */
    private int bitField0_;
    public final ByteString getData() {
        return this.data_;
    }

    public final long getOffset() {
        return this.offset_;
    }

    public final boolean isDelta() {
        return this.delta_;
    }

    public final InfoMessage getInfo() {
        // An unset info reads as InfoMessage's default instance, so this getter does not return
        // null.
        return this.info_ == null ? InfoMessage.getDefaultInstance() : this.info_;
    }

    public final void makeTagsImmutable() {
        Collections.unmodifiableMap(this.tags_);
    }

    private static final PayloadMessage DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow GeneratedMessageLite.MethodToInvoke: get and set memoized
        // initialization, build message info, new mutable instance, new builder, default instance,
        // parser.
        switch(method.ordinal()) {
            case 0: {
                // Returning 1 reports the message as always initialized.
                return (byte) 1;
            }
            case 1: {
                // Requests to store a memoized initialization state are ignored.
                return null;
            }
            case 2: {
                // Field names are looked up by name when the message schema is built.
                Object[] magicObjects = new Object[]{"bitField0_", "data_", "info_", "offset_", "tags_", StringConstants2.EMPTY_STRING_KEY, "delta_", "time_", "channel_", "key_", "removed_", "score_", "epoch_", "prevData_", "version_"};
                return newMessageInfo(PayloadMessage.DEFAULT_INSTANCE, "", magicObjects);
            }
            case 3: {
                return new PayloadMessage();
            }
            case 4: {
                return new ProxyBuilder(PayloadMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return PayloadMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is read without a lock and is only
                // created inside the class lock, so concurrent callers end up sharing one parser.
                Parser parser = PayloadMessage.PARSER;
                if(parser == null) {
                    synchronized(PayloadMessage.class) {
                        parser = PayloadMessage.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(PayloadMessage.DEFAULT_INSTANCE);
                            PayloadMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Ordinals outside 0..6 go to ProtoErrors.unsupported; null is returned only if
                // that call comes back normally.
                ProtoErrors.unsupported();
                return null;
            }
        }
    }

    static {
        PayloadMessage message = new PayloadMessage();
        DEFAULT_INSTANCE = message;
        // Registration lets the runtime find this default instance by its class.
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, message);
    }

    public static PayloadMessage getDefaultInstance() {
        return PayloadMessage.DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

}
