/*
 * A continuation that stands for a whole SuspendFunctionStack. It borrows the context of the
 * stack's live continuations and walks the stack's slots from the top down when asked for caller
 * frames. On resumption it either hands a failure to the stack's root or lets the stack continue
 * its loop.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import kotlin.coroutines.CoroutineContext;
import kotlin.Result;

public final class StackFrameContinuation implements Continuation, CoroutineStackFrame {

    public final SuspendFunctionStack owner;
    /**
     * Cursor for the getCallerFrame walk; Integer.MIN_VALUE means no walk is in progress.
     */
    public int index = Integer.MIN_VALUE;

    public StackFrameContinuation(SuspendFunctionStack stack) {
        this.owner = stack;
    }

    // Context of the nearest started continuation below this one
    @Override
    public final CoroutineContext getContext() {
        SuspendFunctionStack stack = this.owner;
        // Scans from lastIndex down to 0, skipping empty slots and this object itself; if nothing
        // is found, it logs "Not started" and returns null.
        for (int i = stack.lastIndex; -1 < i; i--) {
            Continuation continuation = stack.continuations[i];
            if (continuation != this && continuation != null) {
                return continuation.getContext();
            }
        }
        ErrorLogger.error("Not started");
        return null;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Starts as the failed-walk marker and is replaced only when a non-null slot is read.
        Continuation frame = StackWalking.FAILED_FRAME;
        int i = this.index;
        SuspendFunctionStack stack = this.owner;
        // The first call of a walk seeds the cursor at the top slot, and later calls go on from
        // there: with lastIndex 2, calls return slots 2, 1 and 0, then null, which also resets the
        // cursor so the next walk starts over.
        if (i == Integer.MIN_VALUE) {
            i = stack.lastIndex;
            this.index = i;
        }
        if (i < 0) {
            this.index = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                Continuation continuation = stack.continuations[i];
                // An empty slot leaves the cursor where it is and frame as the failure marker, so
                // the next call reads the same slot again.
                if (continuation != null) {
                    this.index = i - 1;
                    frame = continuation;
                }
            } catch (Throwable ignored) {
                // the walk falls back to the failed-walk frame
            }
        }
        // Anything that is not a CoroutineStackFrame, null included, yields null.
        if (frame instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) frame;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed result reaches the stack's root wrapped in Failure; on success, the stack's
        // loop is resumed with false, and the value itself is not passed on.
        Throwable thExceptionOrNull = Result.exceptionOrNull(obj);
        SuspendFunctionStack stack = this.owner;
        if (thExceptionOrNull != null) {
            stack.resumeRoot(new Failure(thExceptionOrNull));
        } else {
            stack.loop(false);
        }
    }
}
