package unnamed;

public final class SerializerProvider13 {

	/**
	 * Always returns the same shared SyncStatusSerializer instance.
	 */
	public final Serializer serializer() {
		return SyncStatusSerializer.INSTANCE;
	}
}
