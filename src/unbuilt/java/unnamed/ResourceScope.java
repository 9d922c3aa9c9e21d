/*
 * Abstract scope that owns a list of resources to release and a list of child handles, with an
 * enabled flag pushed down to the children. closeAll releases each resource according to its type.
 * It then empties the resource list, detaches every child and empties the child list. Subclasses
 * supply initialize and may override the empty attach, detach and start hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ResourceScope {
    /**
     * A copy-on-write list, so closeAll iterates a snapshot and entries added during the loop are
     * not visited.
     */
    public final CopyOnWriteArrayList closeables;
    public final ArrayList children = new ArrayList<>();
    public boolean enabled;

    public abstract void initialize();

    public void onChildAttached(ScopeEvent event) {
    }

    public void onChildDetached(ScopeEvent event) {
    }

    public void onStart() {
    }

    public ResourceScope(boolean z) {
        this.enabled = z;
        this.closeables = new CopyOnWriteArrayList<>();
    }

    public final void setEnabledRecursive(boolean z) {
        this.enabled = z;
        for (ChildHandle child : (ArrayList<ChildHandle>) this.children) {
            // A child stays enabled only if it already was and the scope is enabled. Disabling
            // therefore turns every child off, while enabling leaves disabled children off.
            child.setEnabled(child.enabled && z);
        }
    }

    public final void closeAll() {
        try {
            CopyOnWriteArrayList closeables = this.closeables;
            Iterator it = closeables.iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                if (obj instanceof AutoCloseable) {
                    ((AutoCloseable) obj).close();
                    continue;
                }
                if (obj instanceof ExecutorService) {
                    ExecutorService executorService = (ExecutorService) obj;
                    // The shared common pool is skipped and left running.
                    if (executorService == ForkJoinPool.commonPool()) {
                        continue;
                    }
                    // Waits for the executor to finish, forcing a shutdown once if interrupted.
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                // Loops until the executor reports termination, waiting up to one
                                // day per call.
                                terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    interrupted = true;
                                }
                            }
                        }
                        if (interrupted) {
                            // Restores the interrupt status that was cleared when the wait threw
                            // InterruptedException.
                            Thread.currentThread().interrupt();
                        }
                    }
                    continue;
                }
                if (obj instanceof TypedArray) {
                    ((TypedArray) obj).recycle();
                    continue;
                }
                if (obj instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) obj).release();
                    continue;
                }
                // An entry of none of these types goes to ThrowHelpers.noWhenBranchMatched and the
                // method returns, leaving the list uncleared and the children attached.
                if (!(obj instanceof MediaDrm)) {
                    ThrowHelpers.noWhenBranchMatched();
                    return;
                }
                ((MediaDrm) obj).release();
            }
            closeables.clear();
            ArrayList arrayList = this.children;
            for (ChildHandle child : (ArrayList<ChildHandle>) arrayList) {
                child.detach();
            }
            arrayList.clear();
        } catch (Throwable thrown) {
            // Any exception, checked or not, is rethrown unchanged, and later entries are then not
            // released and neither list is cleared.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception leaves the method without
        // being declared.
        throw (T) thrown;
    }
}
