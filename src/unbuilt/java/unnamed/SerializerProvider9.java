package unnamed;

public final class SerializerProvider9 {
	/**
	 * Returns the one shared SerializerSingleton.INSTANCE on every call.
	 */
	public final Serializer serializer() {
		return SerializerSingleton.INSTANCE;
	}
}
