/*
 * Resume frame for InstallReferrerFetcher2.fetch; on resumption it records the result, sets the
 * sign bit of the tag without touching the low bits, and re-enters fetch with null and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
    public final InstallReferrerFetcher2 owner;
    public Object result;
    public int tag;

    public OwnerContinuation5(InstallReferrerFetcher2 installReferrerFetcher2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = installReferrerFetcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.tag |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
