package unnamed;

public final class Companion3 {
	public final lb9 serializer() {
		return GeneratedTypeSerializer.INSTANCE;
	}
}
