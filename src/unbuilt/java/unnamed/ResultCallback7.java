/*
 * Session error listener whose tag selects one of two recovery paths. Tag 0 treats the owner as an
 * ImageAnalysisUseCase: if an analyzer is set it tears down the listener and pending work,
 * releases the session, resets, builds new surfaces and publishes them as a one-item list before
 * finishing. Any other tag treats the owner as a SizeConsumer and publishes a size computed from
 * the captured Size, then finishes.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class ResultCallback7 implements SessionErrorListener {
    public final byte tag;
    public final CameraUseCase this$0;
    public final Object val$callbackExecutor;

    public ResultCallback7(CameraUseCase cameraUseCase, Object obj, byte b) {
        this.tag = b;
        this.this$0 = cameraUseCase;
        this.val$callbackExecutor = obj;
    }

    @Override
    public final void onError(SessionError delivery) {
        byte b = this.tag;
        Object obj = this.val$callbackExecutor;
        Object obj2 = this.this$0;
        switch (b) {
            case 0:
                ImageAnalysisUseCase imageAnalysisUseCase = (ImageAnalysisUseCase) obj2;
                SessionCallback session = (SessionCallback) obj;
                if (imageAnalysisUseCase.getAnalyzer() != null) {
                    // Called before any field is changed, so the teardown and rebuild below never
                    // start if this check fails.
                    Curve25519Utils.assertMainThread();
                    GuardedListener guardedListener = imageAnalysisUseCase.guardedListener;
                    if (guardedListener != null) {
                        guardedListener.close();
                        // Each handle is closed or cancelled and then set to null, so a later
                        // error does not act on the same handle again.
                        imageAnalysisUseCase.guardedListener = null;
                    }
                    Cancellable cancellable = imageAnalysisUseCase.cancellable;
                    if (cancellable != null) {
                        cancellable.cancel();
                        imageAnalysisUseCase.cancellable = null;
                    }
                    session.release();
                    imageAnalysisUseCase.reset();
                    Object[] objArr = new Object[1];
                    RequestKey requestKey = (RequestKey) imageAnalysisUseCase.requestKey;
                    Locator locator = imageAnalysisUseCase.locator;
                    locator.getClass();
                    // The new surfaces are stored in pendingSession and also read through get()
                    // for publishing.
                    objArr[0] = (imageAnalysisUseCase.pendingSession = imageAnalysisUseCase.createSurfaces(requestKey, locator)).get();
                    ArrayList arrayList = new ArrayList(1);
                    Object obj3 = objArr[0];
                    // A null result throws NullPointerException here, before anything is published
                    // or finish is called.
                    Objects.requireNonNull(obj3);
                    arrayList.add(obj3);
                    imageAnalysisUseCase.publish(Collections.unmodifiableList(arrayList));
                    imageAnalysisUseCase.finish();
                    return;
                }
                return;
            default:
                SizeConsumer sizeConsumer = (SizeConsumer) obj2;
                Size size = (Size) obj;
                // Only this branch null-checks the error argument.
                delivery.getClass();
                sizeConsumer.publish(kotlin.collections.CollectionsKt.listOf(sizeConsumer.computeSize(size).get()));
                sizeConsumer.finish();
                return;
        }
    }
}
