/*
 * Logger contract: log a message with arguments, fork a logger, or attach a throwable cause.
 */
package unnamed;

public interface Logger2 {
	Logger2 fork();

	void log(String message, Object[] object);

	Logger2 withCause(Throwable th);
}
