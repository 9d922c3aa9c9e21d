/*
 * Continuation for FileReadTask.read that keeps the data and the open FileInputStream across a
 * suspension. On resume it records the result, flags a resumption through label's sign bit and
 * calls the static read again with this object, so the saved state is restored.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation
extends ContinuationImpl {
    public Object data;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final FileReadTask owner;

    public FileReadContinuation(FileReadTask fileReadTask, Continuation completion) {
        super(completion);
        this.owner = fileReadTask;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The owner is passed explicitly because read is static.
        return FileReadTask.read(this.owner, this);
    }
}
