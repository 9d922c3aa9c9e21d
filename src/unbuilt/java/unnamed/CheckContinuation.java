/*
 * Keeps the environment, theme and force flag of the checker's checkConnection across suspension.
 * invokeSuspend stores the resume result, sets the sign bit of label so the method sees a
 * resumption, and calls checkConnection again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckContinuation extends ContinuationImpl {
    public MoonPayEnvironment environment;
    public Theme3 theme;
    public boolean force;

    public Object result;

    public int label;
    public final MoonPayConnectionChecker checker;

    public CheckContinuation(MoonPayConnectionChecker moonPayConnectionChecker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.checker = moonPayConnectionChecker;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.checker.checkConnection(null, null, false, this);
    }
}
