package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TokenTransferContract extends GeneratedMessageLite {
	public static final int CALL_TOKEN_VALUE_FIELD_NUMBER = 5;
	public static final int CALL_VALUE_FIELD_NUMBER = 3;
	public static final int CONTRACT_ADDRESS_FIELD_NUMBER = 2;
	public static final int DATA_FIELD_NUMBER = 4;
	private static final TokenTransferContract DEFAULT_INSTANCE;
	public static final int OWNER_ADDRESS_FIELD_NUMBER = 1;
	private static volatile Parser PARSER;
	public static final int TOKEN_ID_FIELD_NUMBER = 6;
	private long callTokenValue_;
	private long callValue_;
	private ByteString contractAddress_;
	private ByteString data_;
	private ByteString ownerAddress_;
	private long tokenId_;

	static {
		TokenTransferContract tokenTransferContract = new TokenTransferContract();
		DEFAULT_INSTANCE = tokenTransferContract;
		GeneratedMessageLite.registerDefaultInstance(TokenTransferContract.class, tokenTransferContract);
	}

	public TokenTransferContract() {
		ByteString byteString = ByteString.EMPTY;
		this.ownerAddress_ = byteString;
		this.contractAddress_ = byteString;
		this.data_ = byteString;
	}

	public static TokenTransferContract parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
		TokenTransferContract defaultInstance = DEFAULT_INSTANCE;
		ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
		CodedInputStream input = byteString.newCodedInput();
		GeneratedMessageLite message = GeneratedMessageLite.parseFrom(defaultInstance, input, registry);
		input.checkLastTagWas(0);
		return (TokenTransferContract) message;
	}

	public final ByteString getContractAddress() {
		return this.contractAddress_;
	}

	public final ByteString getData() {
		return this.data_;
	}

	public final ByteString getOwnerAddress() {
		return this.ownerAddress_;
	}

	public final long getTokenId() {
		return this.tokenId_;
	}

	@Override
	protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		Object newMessageInfo;
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				TokenTransferContract tokenTransferContract = DEFAULT_INSTANCE;
				Object[] fields = {"ownerAddress_", "contractAddress_", "callValue_", "data_", "callTokenValue_", "tokenId_"};
				newMessageInfo = newMessageInfo(tokenTransferContract, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\n\u0002\n\u0003\u0002\u0004\n\u0005\u0002\u0006\u0002", fields);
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
				Parser messageParser = PARSER;
				if (messageParser == null) {
					synchronized (TokenTransferContract.class) {
						messageParser = PARSER;
						if (messageParser == null) {
							messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
