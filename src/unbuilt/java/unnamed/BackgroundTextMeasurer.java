/*
 * Runnable that measures and lays out text inside its own mutable snapshot. run takes a mutable
 * child of the current global snapshot and enters it. Inside, it composes the style from node and
 * measurePolicy and drives a TextMeasureTask through measure and then layout. The previous
 * snapshot is restored on every exit from that block. The child is disposed either after a failure
 * or after a successful apply, and the trace section is closed in every case.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.os.Trace;

import java.util.List;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.AnnotatedString;

public final class BackgroundTextMeasurer implements Runnable
{
    public final TextStyle node;
    public final LayoutDirection measurePolicy;
    public final List children;
    public final AnnotatedString constraints;
    public final Density density;
    public final Constraints layoutDirection;
    public final boolean forceRemeasure;

    public BackgroundTextMeasurer(TextStyle node, LayoutDirection measurePolicy, List children, AnnotatedString constraints, Density density, Constraints layoutDirection, boolean forceRemeasure)
    {
        this.node = node;
        this.measurePolicy = measurePolicy;
        this.children = children;
        this.constraints = constraints;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.forceRemeasure = forceRemeasure;
    }

    @Override
    public void run()
    {
        TextStyle node = this.node;
        LayoutDirection measurePolicy = this.measurePolicy;
        AnnotatedString constraints = this.constraints;
        Density density = this.density;
        Constraints layoutDirection = this.layoutDirection;
        boolean forceRemeasure = this.forceRemeasure;
        Trace.beginSection("BackgroundTextMeasurement");
        try
        {
            Transaction2 current = GlobalSnapshot.current();
            MutableTransaction mutable;
            if (current instanceof MutableTransaction)
            {
                mutable = (MutableTransaction)current;
            }
            else
            {
                mutable = null;
            }

            MutableTransaction snapshot;
            // Only a MutableTransaction can produce a mutable child. A read-only current snapshot,
            // or a takeMutable call that returns null, ends the task with IllegalStateException
            // before any measurement.
            if (mutable == null || (snapshot = mutable.takeMutable(null, null)) == null)
            {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try
            {
                // enter returns the snapshot that was current before; the finally block puts it
                // back even when composing or measuring throws.
                Transaction2 previous = snapshot.enter();
                try
                {
                    TextStyle composedStyle = ComposedModifiers.compose(node, measurePolicy);
                    List list = this.children;
                    if (list == null)
                    {
                        // A null children list is measured as an empty list rather than failing.
                        list = EmptyList.INSTANCE;
                    }

                    TextMeasureTask textMeasure = new TextMeasureTask(constraints, density, layoutDirection, composedStyle, list, forceRemeasure);
                    textMeasure.measure();
                    textMeasure.layout();
                }
                finally
                {
                    Transaction2.restore(previous);
                }
            }
            catch (Throwable e)
            {
                // On any failure the child snapshot is disposed without being applied, and the
                // original throwable is rethrown unchanged.
                snapshot.dispose();
                throw e;
            }

            // dispose only runs here once the result has been applied without error
            snapshot.applyResult().apply();
            snapshot.dispose();
        }
        finally
        {
            Trace.endSection();
        }
    }
}
