/*
 * Unchecked exception that carries only a message string, passed straight to RuntimeException.
 */
package unnamed;

public final class MessageException2 extends RuntimeException {
	public MessageException2(String message) {
		super(message);
	}
}
