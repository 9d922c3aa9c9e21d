package unnamed;

public final class WalletSerializers2 {
	public final Serializer serializer() {
		return (Serializer) SerializerHolder.lazySerializer.getValue();
	}
}
