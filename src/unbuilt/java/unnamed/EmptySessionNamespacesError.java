/*
 * Error model that carries a message under the fixed code 5201; equality, hashing and the string
 * form all depend on the message alone.
 */
package unnamed;

public final class EmptySessionNamespacesError extends AbstractBaseModel {

    public final String message;

    public EmptySessionNamespacesError(String message) {
        this.message = message;
    }

    @Override
    public int getCode() {
        return 5_201;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int hashCode() {
        // The constructor does not check message, so a null message makes hashCode and equals
        // throw NullPointerException.
        return message.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // The class is final, so this check accepts only this exact type.
        if (other instanceof EmptySessionNamespacesError) {
            EmptySessionNamespacesError that = (EmptySessionNamespacesError) other;
            return this.message.equals(that.message);
        }

        return false;
    }

    @Override
    public String toString() {
        return StringUtils2.format("EmptySessionNamespaces(message=", message, ")");
    }
}
