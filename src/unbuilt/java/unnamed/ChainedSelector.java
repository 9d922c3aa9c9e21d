/*
 * A file system whose sink first registers the target path's parent, when there is one, and then
 * hands opening the sink to stateFlow.
 */
package unnamed;

public final class ChainedSelector extends BaseFileSystem {
    public ChainedSelector(FileSystemType fileSystemType) {
        super(fileSystemType);
    }

    @Override
    public StreamPortAdapter sink(Path2 path2, boolean z) {
        Path2 parentPath = path2.parent();
        if (parentPath != null) {
            registerParent(parentPath);
        }
        return this.stateFlow.sink(path2, z);
    }
}
