/*
 * Yields values lazily through computeNext in one of two modes fixed by the constructor. Mode 0
 * passes each element of a source Iterator the first time it appears, remembering seen elements in
 * a HashSet. Mode 1 walks a file tree from a DirectoryWalk root, using an ArrayDeque as a stack of
 * walk nodes. Each call sets nextValue with state 1, or sets state 2 once nothing remains.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class FileTreeIterator extends AbstractStateIterator {

    public final byte mode;
    public final Object state2;
    public final Object source;

    public FileTreeIterator(DirectoryWalk directoryWalker) {
        super(0);
        this.mode = 1;
        this.state2 = directoryWalker;
        this.source = new ArrayDeque();
        File root = directoryWalker.root;
        // A directory root gets a walk node and a plain file gets a one-shot entry; a root that is
        // neither ends iteration before the first value.
        if (root.isDirectory()) {
            ((ArrayDeque)this.source).push(newWalkNode(root));
        } else if (root.isFile()) {
            ((ArrayDeque)this.source).push(new OneShotFile((File) Objects.requireNonNull(root)));
        } else {
            state = 2;
        }
    }


    @Override
    public void computeNext() {
        File file;
        switch (this.mode) {
            case 0:
                Iterator iterator = (Iterator) this.source;
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    // add returns false for an element already seen, so duplicates by equals are
                    // dropped: a, b, a yields a, b.
                    if (((HashSet) this.state2).add(obj)) {
                        nextValue = obj;
                        state = 1;
                        return;
                    }
                }
                state = 2;
                return;
            default:
                ArrayDeque deque = (ArrayDeque) this.source;
                while (true) {
                    FileReference jx = (FileReference) deque.peek();
                    if (jx == null) {
                        file = null;
                        break;
                    }
                    file = jx.getFile();
                    if (file == null) {
                        // A node that returns null is exhausted, so it is popped and its parent
                        // continues.
                        deque.pop();
                    } else if (file.equals(jx.file) || !file.isDirectory() || deque.size() >= ((DirectoryWalk)this.state2).maxDepth) {
                        break;
                    } else {
                        deque.push(newWalkNode(file));
                    }
                }
                if (file != null) {
                    nextValue = file;
                    state = 1;
                } else {
                    state = 2;
                }
        }
    }
    /**
     * Direction ordinal 0 builds a TopDownNode and 1 a BottomUpNode; any other ordinal reaches
     * Unreachable.unreachable.
     */
    public WalkNode newWalkNode(File file) {
            int ordinal = ((DirectoryWalk)this.state2).direction.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return new BottomUpNode(this, file);
                }
                Unreachable.unreachable();
                return null;
            }
            return new TopDownNode(this, file);
    }

    public FileTreeIterator(Iterator mutableListIterator, KeySelector keySelector) {
        super(0);
        this.mode = 0;
        mutableListIterator.getClass();
        this.source = mutableListIterator;
        this.state2 = new HashSet();
    }

}
