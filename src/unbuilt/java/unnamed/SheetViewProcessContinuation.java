/*
 * Continuation for SheetView.process. Its fields hold the values that process keeps across
 * suspension, and label holds the resume state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class SheetViewProcessContinuation extends ContinuationImpl {
    public Response batch;
    public Collection items;
    public Iterator iterator;
    public ResultEntry entry;
    public String name;
    public String title;
    public Collection results;
    public int label;
    public final SheetView owner;
    public Object result;

    public SheetViewProcessContinuation(SheetView sheetView, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sheetView;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering process. The first argument is null
        // because the saved fields carry the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
