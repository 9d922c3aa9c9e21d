/*
 * Holds the suspended state of the owner's write call: both file streams, the last result and
 * label persist between suspensions. invokeSuspend stores the resumed value and calls write again
 * with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileOutputStream;

public final class WriteFileContinuation extends ContinuationImpl {
    public FileOutputStream backupStream;
    public FileOutputStream outputStream;
    public final SyncedFileWriter owner;
    public Object result;
    public int label;

    public WriteFileContinuation(SyncedFileWriter syncedFileWriter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncedFileWriter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
