/*
 * One-shot layout listener whose kind byte chooses the work to run once the view has been laid
 * out: render a QR string, restart a QR render job from a list, or apply loading data to a toast.
 * Every branch first unregisters itself from the view, so it runs on a single layout pass. first
 * and second are cast to the types each kind expects.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.peldevex.qr.ui.QRView;

import java.util.List;

import uikit.widget.ToastView;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {
    /**
     * Kind 0 pairs a QRView with a String, kind 1 a QRView with a List, and every other value a
     * LoadingData with a ToastView.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LayoutChangeAction(final Object first, final Object second, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onLayoutChange(View view, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8) {
        final byte kind = this.kind;
        final Object second = this.second;
        final Object first = this.first;
        kind:
        {
            switch (kind) {
                case 0:
                    view.removeOnLayoutChangeListener(this);
                    final QRView qRView = (QRView) first;
                    // Renders second at the size QRView.getContentSize gives during this layout
                    // pass.
                    qRView.renderer.render(QRView.getContentSize(qRView), (String) second);
                    return;
                case 1:
                    view.removeOnLayoutChangeListener(this);
                    final QRView qRView3 = (QRView) first;
                    final QrCodeRenderer renderer = qRView3.renderer;
                    final int contentSize = QRView.getContentSize(qRView3);
                    final List list = (List) second;
                    // The running job is cancelled before a new QrRenderJob replaces it, built
                    // from the current size, the list and the existing style; launch then starts
                    // it.
                    renderer.cancel();
                    renderer.job = new QrRenderJob(contentSize, list, renderer.style);
                    renderer.launch();
                    return;
                default:
                    view.removeOnLayoutChangeListener(this);
                    final LoadingData loadingData = (LoadingData) first;
                    final ToastView toastView = (ToastView) second;
                    final View access$getLeadingView$p = toastView.leadingView;
                    // Data that is no longer the toast's current data is ignored, so a stale
                    // listener only removes itself.
                    if (loadingData == toastView.currentData) {
                        toastView.dismissPending = false;
                        // Loading: shows the leading view and animates in, with no auto-hide
                        // scheduled.
                        if (loadingData.loading) {
                            access$getLeadingView$p.setVisibility(View.VISIBLE);
                            toastView.animateTo(1.0f, 300L, uikit.widget.ToastView.IN_INTERPOLATOR);
                            break kind;
                        }
                        // If not loading but the leading view is still visible (0 is
                        // View.VISIBLE), the toast hides rather than animating in.
                        if (access$getLeadingView$p.getVisibility() == 0) {
                            toastView.hide();
                            break kind;
                        }
                        // Otherwise the leading view is hidden and a hide is scheduled: a 2000 ms
                        // delay at uptime 10000 sets autoHideAt to 12000.
                        final long dispatchDelayMillis = loadingData.dispatchDelayMillis;
                        access$getLeadingView$p.setVisibility(View.GONE);
                        toastView.animateTo(1.0f, 300L, uikit.widget.ToastView.IN_INTERPOLATOR);
                        toastView.autoHideAt = SystemClock.uptimeMillis() + dispatchDelayMillis;
                        toastView.postDelayed(toastView.hideRunnable, dispatchDelayMillis);
                    }
                    // This break and break kind both end the method, since nothing follows the
                    // labelled block.
                    break;
            }
        }
    }
}
