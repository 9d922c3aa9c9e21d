package unnamed

import android.os.CancellationSignal
import kotlinx.coroutines.Job

// Kind 0 cancels the job; any other kind resets the pending work's render host.
class JobCancelListener(val target: Any?, val kind: Byte) :
    CancellationSignal.OnCancelListener {
    /**
     * Kind 0 needs a Job target. For other kinds a null work is ignored, and both selection and
     * composition are cleared.
     */
    override fun onCancel() {
        if (kind.toInt() == 0) {
            (target as Job).cancel()
        } else {
            val work = target as PendingWork?
            if (work != null) {
                work.renderHost?.setSelection(SelectionRange.empty)
                work.renderHost?.setComposition(SelectionRange.empty)
            }
        }
    }
}
