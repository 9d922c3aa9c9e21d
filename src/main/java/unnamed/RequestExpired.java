/*
 * An event naming a request by its id, compared and hashed only by that id.
 */
package unnamed;

public final class RequestExpired implements RequestEvent {
    public final String requestId;

    public RequestExpired(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public boolean equals(Object other) {
        // The identity case returns true at once; otherwise the other object must be a
        // RequestExpired with an equal id.
        return this != other ? other instanceof RequestExpired && this.requestId.equals(((RequestExpired)other).requestId) : true;
    }

    @Override
    public int hashCode() {
        return this.requestId.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.concat("RequestExpired(requestId=", this.requestId, ")");
    }
}
