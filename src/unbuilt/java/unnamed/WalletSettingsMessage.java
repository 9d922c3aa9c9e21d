package unnamed;

public final class WalletSettingsMessage extends WrapperConfig {
	private static final WalletSettingsMessage DEFAULT_INSTANCE;
	private int bitField0;
	private WalletInfo walletInfo;
	private ProtoMessage6 walletSettings;

	static {
		WalletSettingsMessage instance = new WalletSettingsMessage();
		DEFAULT_INSTANCE = instance;
		WrapperConfig.registerDefaultInstance(WalletSettingsMessage.class, instance);
	}

	public WalletSettingsMessage() {
	}

	public static WalletSettingsMessage parseFrom(byte[] data, ExtensionRegistry3 extensionRegistry) throws ResourceException {
		return (WalletSettingsMessage) WrapperConfig.parse(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ResultHolder3 newBuilder() {
		return (ResultHolder3) DEFAULT_INSTANCE.newMutableInstance();
	}

	@Override
	public final Object dynamicMethod(int method) {
		switch (method - 1) {
			case 4:
				return new ResultHolder3(DEFAULT_INSTANCE);
			case 3:
				return new WalletSettingsMessage();
			case 2:
				Object[] objects = {"", "", ""};
				return new RawMessageInfo(
					DEFAULT_INSTANCE,
					"",
					objects
				);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				return WrapperConfig.defaultInstanceOf(WalletSettingsMessage.class);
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
		this.bitField0 = this.bitField0 | 1;
	}
}
