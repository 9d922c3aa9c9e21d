package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation
extends ContinuationBase {
    public Object data;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final FileReadTask owner;

    public FileReadContinuation(FileReadTask fileReadTask, ContinuationBase completion) {
        super(completion);
        this.owner = fileReadTask;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return FileReadTask.read(this.owner, this);
    }
}
