package unnamed;

public final class ProtoBuilder extends lk7 {
	public ProtoBuilder(wk7 generatedMessageV3) {
		super(generatedMessageV3);
	}
}
