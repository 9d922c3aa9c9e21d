/*
 * Immutable pair of a message string and an integer error code.
 */
package unnamed;

public final class ErrorWithCode extends ByteSource {
    public final String message;
    public final int errorCode;

    public ErrorWithCode(String str, int i) {
        this.message = str;
        this.errorCode = i;
    }
}
