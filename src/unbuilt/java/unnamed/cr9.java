/*
 * Compose-facing wrapper over a paging Flow. It builds a br9 from the flow, the aml.a context and,
 * for a SharedFlow, the first replayed value. It then mirrors br9's item snapshot and its nl3
 * value into two MutableStates that use structural equality. Method a reads an item while
 * recording the access on br9. Methods b, c and d only read the states, and e and f forward to
 * br9.c.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class cr9 {
    public final Flow a;
    public final CoroutineContext b;
    public final br9 c;
    public final MutableState d;
    public final MutableState e;

    public cr9(Flow flow) {
        super();
        this.a = flow;
        this.b = aml.a;
        // Only a SharedFlow offers a replay cache; its first entry, or null when the cache is
        // empty, seeds the presenter.
        k2d cached = flow instanceof SharedFlow ? ((k2d)CollectionsKt.firstOrNull(((SharedFlow)flow).getReplayCache())) : null;
        br9 presenter = new br9(this, this.b, cached);
        this.c = presenter;
        this.d = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(presenter.b(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        nl3 states = (nl3)this.c.k.getValue();
        // With no nl3 available yet, a default one is assembled from fr9.a and its three fields.
        if(states == null) {
            afa empty = fr9.a;
            states = new nl3(empty.a, empty.b, empty.c, empty, null);
        }

        this.e = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(states, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final Object a(int index) {
        // Sets j to TRUE with a compareAndSet retry loop, so a concurrent change between read and
        // write is retried, not overwritten.
        MutableStateFlow busy = this.c.j;
        while(true) {
            Object current = busy.getValue();
            ((Boolean)current).getClass();
            if(busy.compareAndSet(current, Boolean.TRUE)) {
                break;
            }
        }

        br9 presenter = this.c;
        presenter.h = true;
        presenter.i = index;
        // Only the level check remains; nothing is logged.
        if(Build.ID != null) {
            Log.isLoggable("Paging", 2);
        }

        // The j18 in presenter.b, when present, receives presenter.d.a(index).
        j18 hint = presenter.b;
        if(hint != null) {
            hint.j(presenter.d.a(index));
        }

        f2d snapshot = presenter.d;
        if(index >= 0) {
            if(index < snapshot.e()) {
                // Worked case: with snapshot.c = 3 and snapshot.b = 10, index 5 gives localIndex
                // 2, which lies inside [0, 10), so snapshot.b(2) is called.
                int localIndex = index - snapshot.c;
                if(localIndex >= 0 && localIndex < snapshot.b) {
                    snapshot.b(localIndex);
                }

                // j is reset to FALSE with the same retry loop before the item is read from state
                // d.
                MutableStateFlow idle = presenter.j;
                while(true) {
                    Object current = idle.getValue();
                    ((Boolean)current).getClass();
                    if(idle.compareAndSet(current, Boolean.FALSE)) {
                        break;
                    }
                }

                return ((zt8)((State)this.d).getValue()).get(index);
            }
        }
        else {
            snapshot.getClass();
        }

        // Index out of range: report it together with the current size.
        StringBuilder message = e96.p(index, "Index: ", ", Size: ");
        hal.q(snapshot.e(), message);
        return null;
    }

    public final int b() {
        // b, c and d read Compose state, so a composable that calls them recomposes when that
        // state changes. Unlike a, d skips the access bookkeeping on br9.
        return ((zt8)((State)this.d).getValue()).getSize();
    }

    public final nl3 c() {
        return (nl3)((State)this.e).getValue();
    }

    public final Object d(int index) {
        return ((zt8)((State)this.d).getValue()).get(index);
    }

    public final void e() {
        br9 presenter = this.c;
        presenter.getClass();
        // e and f only query the DEBUG log level, then call l or a, respectively, on presenter.c.
        if(Build.ID != null) {
            Log.isLoggable("Paging", 3);
        }

        presenter.c.l();
    }

    public final void f() {
        br9 presenter = this.c;
        presenter.getClass();
        if(Build.ID != null) {
            Log.isLoggable("Paging", 3);
        }

        presenter.c.a();
    }
}
