/*
 * Abstract checked exception that passes its message to Exception unchanged.
 */
package unnamed;

public abstract class KeyFormatException extends Exception
{
    public KeyFormatException(String message) {
        super(message);
    }
}
