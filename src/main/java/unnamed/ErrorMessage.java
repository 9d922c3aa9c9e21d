/*
 * LoadResult that carries an error message. Equality and hashing depend only on the message text.
 */
package unnamed;

public final class ErrorMessage implements LoadResult {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorMessage) {
                // The message is dereferenced here and in hashCode, so both expect a non-null
                // message.
                return this.message.equals(((ErrorMessage) obj).message);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("Error(message=", this.message, ")");
    }
}
