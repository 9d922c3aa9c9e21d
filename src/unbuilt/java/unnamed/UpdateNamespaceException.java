/*
 * Error model for a rejected update-namespace request, identified by its reason. It has code 1003
 * and a message made of a fixed prefix plus the reason, and equals and hashCode use the reason
 * alone.
 */
package unnamed;

public final class UpdateNamespaceException extends AbstractBaseModel {
    public final String reason;
    public final String message;

    public UpdateNamespaceException(String reason) {
        this.reason = reason;
        // The message is built once here, and a null reason throws because String.concat rejects
        // null.
        this.message = "Invalid update namespace request: ".concat(reason);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UpdateNamespaceException) && this.reason.equals(((UpdateNamespaceException) other).reason);
    }

    @Override
    public final int getCode() {
        return 1003;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("UpdateRequest(reason=", this.reason, ")");
    }
}
