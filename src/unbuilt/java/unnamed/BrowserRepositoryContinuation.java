/*
 * Stores the resumed result and saved locals for the repository's resolve call, then re-enters
 * resolve with this object when the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BrowserRepositoryContinuation extends ContinuationImpl {
    public String sessionId;
    public final BrowserRepository repository;
    public String token;
    public int label;
    public Object result;

    public BrowserRepositoryContinuation(BrowserRepository browserRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = browserRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption rather than a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.resolve(null, null, null, null, null, this);
    }
}
