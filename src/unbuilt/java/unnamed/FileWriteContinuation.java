/*
 * Continuation for ConfigFlag.writeFile: the stream and written fields carry writeFile's state
 * across a suspension, and invokeSuspend stores the resume result and re-enters writeFile with
 * this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileWriteContinuation extends ContinuationImpl {
    public FileOutputStream stream;
    public long written;
    public Object result;
    public int label;
    public final ConfigFlag writer;

    public FileWriteContinuation(ConfigFlag configFlag, Continuation continuation) {
        super(continuation);
        this.writer = configFlag;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the call as a resumption, so writeFile reuses this continuation and
        // continues from its label.
        this.label |= Integer.MIN_VALUE;
        return this.writer.writeFile(null, this);
    }
}
