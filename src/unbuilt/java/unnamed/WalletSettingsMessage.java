/*
 * Protobuf lite message with optional wallet info and wallet settings submessages; parsing and
 * builders go through the shared default instance. The getters return the submessage's default
 * instance when a field is unset, and setting wallet info records its presence in bit 0 of
 * bitField0. dynamicMethod answers the runtime's requests by ordinal: the initialization check,
 * the message schema, a new instance, a builder, the default instance and a parser.
 */
package unnamed;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;

public final class WalletSettingsMessage extends GeneratedMessageLite {
	private static final WalletSettingsMessage DEFAULT_INSTANCE;
	private int bitField0;
	private WalletInfo walletInfo;
	private ProtoMessage6 walletSettings;

	static {
		WalletSettingsMessage instance = new WalletSettingsMessage();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(WalletSettingsMessage.class, instance);
	}

	public WalletSettingsMessage() {
	}

	public static WalletSettingsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return (WalletSettingsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ResultHolder3 newBuilder() {
		return (ResultHolder3) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				// Ordinal 0 always gets 1; ordinal 1 and any ordinal not listed fall through to
				// null.
				return (byte) 1;
			case 4:
				return new ResultHolder3(DEFAULT_INSTANCE);
			case 3:
				return new WalletSettingsMessage();
			case 2:
				Object[] objects = {"", "", ""};
				return newMessageInfo(
					DEFAULT_INSTANCE,
					"",
					objects
				);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	public final WalletInfo getWalletInfo() {
		WalletInfo info = this.walletInfo;
		return info == null ? WalletInfo.getDefaultInstance() : info;
	}

	public final ProtoMessage6 getWalletSettings() {
		ProtoMessage6 settings = this.walletSettings;
		return settings == null ? ProtoMessage6.getDefaultInstance() : settings;
	}

	public final void setWalletInfo(WalletInfo value) {
		this.walletInfo = value;
		// The presence bit lets a set field be told apart from one never assigned.
		this.bitField0 = this.bitField0 | 1;
	}
}
