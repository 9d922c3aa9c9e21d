package unnamed;

public final class MessageException2 extends RuntimeException {
	public MessageException2(String str) {
		super(str);
	}
}
