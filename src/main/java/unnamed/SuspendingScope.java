/*
 * Abstract CoroutineScope bound to a non-null owner. Subclasses supply four operations: resume,
 * emit, current and await. The continuation-taking operations return Object, so each can either
 * finish with a value or suspend.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public abstract class SuspendingScope implements CoroutineScope
{

    public final Object owner;

    public SuspendingScope(Object owner)
    {
        // The null check runs before the field is set, so a subclass never sees a null owner.
        Objects.requireNonNull(owner);
        this.owner = owner;
    }


    public abstract Object resume(Continuation continuation, Object result);

    public abstract Object emit(Object value, ContinuationImpl continuation);

    public abstract Object current();

    public abstract Object await(Continuation continuation);
}
