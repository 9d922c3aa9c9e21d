/*
 * Resume state for Credentials.load. On resumption it saves the outcome in result, sets the sign
 * bit of label and calls load again with itself, so load can tell a resumed call from a fresh one.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CredentialsContinuation extends ContinuationImpl {
    public final Credentials owner;
                public Object result;
                public int label;

                public CredentialsContinuation(Credentials credentials, ContinuationImpl completion) {
                    super(completion);
                    this.owner = credentials;
                }

                @Override
                public final Object invokeSuspend(Object outcome) {
                    result = outcome;
                    label |= Integer.MIN_VALUE;
                    return owner.load(this);
                }
}
