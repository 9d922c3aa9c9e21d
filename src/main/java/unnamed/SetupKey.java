/*
 * Immutable key made of one request plus three settings, compared by value so that equal keys can
 * stand in for one another in maps and sets.
 */
package unnamed;

public final class SetupKey {

    public final SetupRequest request;
    public final int reload;
    public final boolean recheck;
    public final int load;

    public SetupKey(SetupRequest request, int reload, boolean recheck, int load) {
        this.request = request;
        this.reload = reload;
        this.recheck = recheck;
        this.load = load;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupKey)) {
            return false;
        }
        SetupKey setupKey = (SetupKey) obj;
        // request.equals is called directly, so a null request throws here instead of comparing.
        return request.equals(setupKey.request)
                && reload == setupKey.reload
                && recheck == setupKey.recheck
                && load == setupKey.load;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash, and load's hash is added last without a
        // further multiply by 31.
        int result = request.hashCode() * 31;

        result = Helpers.combineHash(reload, result, 31);
        result = StringBuilderUtils.hashBoolean(result, 31, recheck);

        return Integer.hashCode(load) + result;
    }

    @Override
    public final String toString() {
        return "SetupKey(request=" + request
                + ", reload=" + reload
                + ", recheck=" + recheck
                + ", load=" + load
                + ")";
    }
}
