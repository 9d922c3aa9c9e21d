/*
 * A protobuf-lite message for a subscribe request, holding channel, token, cursor, paging and flag
 * fields. One default instance is made in the static block and registered with the runtime, and
 * newBuilder asks that instance for a builder. The runtime calls dynamicMethod to get schema info,
 * new instances, builders, the default instance and a lazily made parser. The setters and clear
 * methods change this instance in place, so calling them on the default instance would alter the
 * value every getDefaultInstance caller sees.
 */
package unnamed;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class SubscribeRequest extends GeneratedMessageLite {
	/**
	 * Wire field numbers used in each field's tag; they are not in declaration order, and no
	 * constant here uses 4 or 5.
	 */
	public static final int ASC_FIELD_NUMBER = 19;
	public static final int CHANNEL_FIELD_NUMBER = 1;
	public static final int CURSOR_FIELD_NUMBER = 17;
	public static final int DATA_FIELD_NUMBER = 8;
	public static final int DELTA_FIELD_NUMBER = 12;
	public static final int EPOCH_FIELD_NUMBER = 6;
	public static final int FLAG_FIELD_NUMBER = 14;
	public static final int JOIN_LEAVE_FIELD_NUMBER = 11;
	public static final int LIMIT_FIELD_NUMBER = 18;
	public static final int OFFSET_FIELD_NUMBER = 7;
	private static final SubscribeRequest DEFAULT_INSTANCE;
	/**
	 * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
	 * other threads.
	 */
	private static volatile Parser PARSER;
	public static final int PHASE_FIELD_NUMBER = 16;
	public static final int POSITIONED_FIELD_NUMBER = 9;
	public static final int RECOVERABLE_FIELD_NUMBER = 10;
	public static final int RECOVER_FIELD_NUMBER = 3;
	public static final int TF_FIELD_NUMBER = 13;
	public static final int TOKEN_FIELD_NUMBER = 2;
	public static final int TYPE_FIELD_NUMBER = 15;
	private boolean asc_;
	private int bitField0_;
	private String channel_ = "";
	private String cursor_ = "";
	private int limit_;
	private String token_ = "";
	private boolean recover_;
	private String epoch_ = "";
	private ByteString data_ = ByteString.EMPTY;
	private long offset_;
	private boolean positioned_;
	private boolean recoverable_;
	private boolean joinLeave_;
	private String delta_ = "";
	private TimeFrame tf_;
	private long flag_;
	private int type_;
	private int phase_;

	static {
		// The default instance is created and registered once, when the class is first
		// initialized, so the runtime can find it by class.
		SubscribeRequest instance = new SubscribeRequest();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(SubscribeRequest.class, instance);
	}

	public static SubscribeRequest getDefaultInstance() {
		return SubscribeRequest.DEFAULT_INSTANCE;
	}

	public static SubscribeRequestBuilder newBuilder() {
		// createBuilder on the default instance goes through dynamicMethod with the new-builder
		// request, which returns a SubscribeRequestBuilder seeded with the default instance.
		return (SubscribeRequestBuilder) SubscribeRequest.DEFAULT_INSTANCE.createBuilder();
	}

	public final void setEpoch(String value) {
		// getClass() serves as a null check: a null value throws NullPointerException before the
		// field is changed.
		value.getClass();
		this.epoch_ = value;
	}

	public final void clearFlag() {
		this.flag_ = 0L;
	}

	public final void clearJoinLeave() {
		this.joinLeave_ = false;
	}

	public final void setOffset(long value) {
		this.offset_ = value;
	}

	public final void clearPositioned() {
		this.positioned_ = false;
	}

	/**
	 * Takes no argument and only ever sets the flag to true.
	 */
	public final void setRecover() {
		this.recover_ = true;
	}

	public final void clearRecoverable() {
		this.recoverable_ = false;
	}

	public final void setToken(String value) {
		value.getClass();
		this.token_ = value;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		// The ordinal follows the protobuf-lite MethodToInvoke order: 0 get memoized
		// is-initialized, 1 set memoized is-initialized, 2 build message info, 3 new mutable
		// instance, 4 new builder, 5 default instance, 6 parser.
		switch (method.ordinal()) {
			case 0:
				// Returns 1, so the message always counts as initialized.
				return (byte) 1;
			case 1:
				// Nothing is stored for the set-initialized request, so null is returned.
				return null;
			case 2:
				// Field names handed to the runtime together with the default instance to build
				// its reflective schema.
				Object[] fields = new Object[]{"bitField0_", "channel_", "token_", "recover_", "epoch_", "offset_", "data_", "positioned_", "recoverable_", "joinLeave_", "delta_", "", "flag_", "type_", "phase_", "cursor_", "limit_", ""};
				return newMessageInfo(SubscribeRequest.DEFAULT_INSTANCE, "", fields);
			case 3:
				return new SubscribeRequest();
			case 4:
				return new SubscribeRequestBuilder(SubscribeRequest.DEFAULT_INSTANCE);
			case 5:
				return SubscribeRequest.DEFAULT_INSTANCE;
			case 6:
				// Double-checked locking: the volatile field is read once without a lock, and only
				// when it is null is the class locked, the field read again and a parser created,
				// so at most one parser is ever stored.
				Parser parser = SubscribeRequest.PARSER;
				Parser created;
				if (parser == null) {
					Object lock = SubscribeRequest.class;
					synchronized (lock) {
						created = SubscribeRequest.PARSER;
						if (created == null) {
							created = new GeneratedMessageLite.DefaultInstanceBasedParser(SubscribeRequest.DEFAULT_INSTANCE);
							SubscribeRequest.PARSER = created;
						}
					}
					return created;
				} else {
					return parser;
				}
			default:
				// Any other request goes to ProtoErrors.unsupported; null is returned only if that
				// call returns normally.
				ProtoErrors.unsupported();
				return null;
		}
	}

	public final void setChannel(String value) {
		this.channel_ = value;
	}

	/**
	 * Resets to the empty string, the same value the field starts with.
	 */
	public final void clearDelta() {
		this.delta_ = "";
	}
}
