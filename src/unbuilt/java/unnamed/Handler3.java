/*
 * Single-method callback that maps a HandlerArgument to a result object.
 */
package unnamed;

public interface Handler3 {
	Object handle(HandlerArgument argument);
}
