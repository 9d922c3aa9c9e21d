package unnamed;

public final class TokenTransferContract extends GeneratedMessage3 {
	public static final int CALL_TOKEN_VALUE_FIELD_NUMBER = 5;
	public static final int CALL_VALUE_FIELD_NUMBER = 3;
	public static final int CONTRACT_ADDRESS_FIELD_NUMBER = 2;
	public static final int DATA_FIELD_NUMBER = 4;
	private static final TokenTransferContract DEFAULT_INSTANCE;
	public static final int OWNER_ADDRESS_FIELD_NUMBER = 1;
	private static volatile MessageParser PARSER;
	public static final int TOKEN_ID_FIELD_NUMBER = 6;
	private long callTokenValue_;
	private long callValue_;
	private lp2 contractAddress_;
	private lp2 data_;
	private lp2 ownerAddress_;
	private long tokenId_;

	static {
		TokenTransferContract tokenTransferContract = new TokenTransferContract();
		DEFAULT_INSTANCE = tokenTransferContract;
		GeneratedMessage3.registerDefault(TokenTransferContract.class, tokenTransferContract);
	}

	public TokenTransferContract() {
		lp2 byteString = lp2.d;
		this.ownerAddress_ = byteString;
		this.contractAddress_ = byteString;
		this.data_ = byteString;
	}

	public static TokenTransferContract parseFrom(lp2 byteString) throws MessageParseException {
		TokenTransferContract defaultInstance = DEFAULT_INSTANCE;
		ExtensionRegistry2 registry = ExtensionRegistry2.getInstance();
		CodedReader input = byteString.p();
		GeneratedMessage3 message = GeneratedMessage3.parsePartial(defaultInstance, input, registry);
		input.checkLastTag(0);
		GeneratedMessage3.ensureInitialized(message);
		GeneratedMessage3.ensureInitialized(message);
		return (TokenTransferContract) message;
	}

	public final lp2 getContractAddress() {
		return this.contractAddress_;
	}

	public final lp2 getData() {
		return this.data_;
	}

	public final lp2 getOwnerAddress() {
		return this.ownerAddress_;
	}

	public final long getTokenId() {
		return this.tokenId_;
	}

	@Override
	public final Object dynamicMethod(int i) {
		Object newMessageInfo;
		switch (ComposeErrors.ordinalOf(i)) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				TokenTransferContract tokenTransferContract = DEFAULT_INSTANCE;
				Object[] objArr = {"ownerAddress_", "contractAddress_", "callValue_", "data_", "callTokenValue_", "tokenId_"};
				newMessageInfo = new MessageInfo2(tokenTransferContract, "", objArr);
				break;
			case 3:
				newMessageInfo = new TokenTransferContract();
				break;
			case 4:
				newMessageInfo = new ProxyBuilder(DEFAULT_INSTANCE);
				break;
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				MessageParser messageParser = PARSER;
				if (messageParser == null) {
					synchronized (TokenTransferContract.class) {
						messageParser = PARSER;
						if (messageParser == null) {
							messageParser = new CryptoBootstrap(DEFAULT_INSTANCE);
							PARSER = messageParser;
						}
					}
				}
				return messageParser;
			default:
				ErrorHelper.fail();
				return null;
		}
		return newMessageInfo;
	}

	public final long getCallTokenValue() {
		return this.callTokenValue_;
	}

	public final long getCallValue() {
		return this.callValue_;
	}
}
