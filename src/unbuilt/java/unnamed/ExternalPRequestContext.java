/*
 * Value type wrapping a nullable product id; equality, hash code and string form all depend only
 * on that id.
 */
package unnamed;

public final class ExternalPRequestContext extends RequestContext {
    public final Integer originAssociatedProductId;

    public ExternalPRequestContext(Integer num) {
        this.originAssociatedProductId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RequestContext) {
            RequestContext requestContext = (RequestContext) obj;
            Integer num = this.originAssociatedProductId;
            ExternalPRequestContext externalPRequestContext = (ExternalPRequestContext) requestContext;
            // Two contexts whose ids are both null compare equal.
            return num == null ? externalPRequestContext.originAssociatedProductId == null : num.equals(externalPRequestContext.originAssociatedProductId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Integer num = this.originAssociatedProductId;
        // A null id hashes to 1000003, and id 1 hashes to 1 ^ 1000003 = 1000002.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("ExternalPRequestContext{originAssociatedProductId="), this.originAssociatedProductId, "}");
    }
}
