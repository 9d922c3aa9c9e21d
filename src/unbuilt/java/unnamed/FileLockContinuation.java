/*
 * Keeps the state of a suspended FileLocker.lockFile call across resumption. The mutex, stream,
 * lock and locked fields hold values that must outlive the suspension, and invokeSuspend stores
 * the result, sets the sign bit of label and re-enters lockFile with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

import kotlinx.coroutines.sync.Mutex;

public final class FileLockContinuation extends ContinuationImpl {

    public Object result;

    public final FileLocker locker;

    public int label;

    public Mutex mutex;

    public FileInputStream stream;

    public FileLock lock;

    public boolean locked;

    public FileLockContinuation(FileLocker fileLocker, Continuation continuation) {
        super(continuation);
        this.locker = fileLocker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.locker.lockFile(null, this);
    }
}
