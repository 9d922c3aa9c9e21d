/*
 * Holds a list of authentication requests. Equality and hash code use ArrayList's
 * element-by-element comparison.
 */
package unnamed;

import java.util.ArrayList;

public final class ProposalRequests3 extends AuthRequestParams {
    public final ArrayList requests;

    public ProposalRequests3(ArrayList arrayList) {
        this.requests = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their lists hold equal elements in the same order.
        return (obj instanceof ProposalRequests3) && this.requests.equals(((ProposalRequests3) obj).requests);
    }

    @Override
    public final int hashCode() {
        return this.requests.hashCode();
    }

    @Override
    public final String toString() {
        return "ProposalRequests(authentication=" + this.requests + ")";
    }
}
