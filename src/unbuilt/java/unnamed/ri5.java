/*
 * Single-constant enum whose DISPOSED value marks a reference as disposed. a() swaps it into an
 * AtomicReference and disposes the previous holder once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum ri5 implements mi5 {

    DISPOSED;
    
    ri5() {
        
    }

    public static void a(AtomicReference resourceReference) {
        ri5 disposed;
        mi5 oldResource = (mi5)resourceReference.get();
        if(oldResource != (disposed = ri5.DISPOSED)) {
            // getAndSet lets only one racing caller obtain the old value, so dispose runs at most
            // once; the earlier get skips the write when the reference is already disposed.
            oldResource = (mi5)resourceReference.getAndSet(disposed);
            if(oldResource != disposed && oldResource != null) {
                oldResource.dispose();
            }
        }
    }

    @Override
    public final void dispose() {
    }
}
