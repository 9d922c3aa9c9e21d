/*
 * One object stands in for many callback interfaces: each interface method casts target to the
 * type its branch expects, and the methods with a switch also branch on tag. Methods without a
 * switch ignore tag, so the creator must pair them with a matching target or a ClassCastException
 * follows. Some branches change shared state under a lock: the global snapshot callback list, an
 * image forwarder's pending count, or an encoder's pending callback and executor. Tag and target
 * are final, so one instance can serve repeated callbacks.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.peldevex.tonkeeper.ui.base.QRCameraScreen;
import com.peldevex.tonkeeper.ui.screen.init.step.PasscodeScreen;
import com.peldevex.tonkeeper.ui.screen.init.step.PushScreen;
import com.peldevex.tonkeeper.ui.screen.root.RootActivity;
import com.peldevex.tonkeeper.ui.screen.send.contacts.main.SendContactsScreen;
import com.peldevex.tonkeeper.ui.screen.swap.SwapScreen;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

// Shared callback implementation; the tag selects which behaviour and target type apply.
public final class DispatchWrapper implements Marker, ValueMapper, ProviderHandler, FutureResolver, ImageListener, WindowInsetsListener, PrimaryConfig, SuccessListener, OnCompleteListener, ValueConsumer, ResultCallback, RequestFactory, Producer, TaskResultHandler {
    /**
     * Tag values named in the switches are 3, 4, 7, 10, 12, 14, 15, 18, 20 and 23; any other value
     * takes that method's default branch.
     */
    public final byte tag;
    public final Object target;

    public DispatchWrapper(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    /**
     * Tag 7 sends the value to a ValueAction; any other tag sends it to a FunctionReference2.
     */
    public final void accept(Object obj) {
        switch (this.tag) {
            case 7:
                ((ValueAction) this.target).invoke(obj);
                return;
            default:
                ((FunctionReference2) this.target).invoke(obj);
                return;
        }
    }

    /**
     * Tag 3 gives a Void from a RetryAction; any other tag gives a ModuleHelpers from an
     * EventDispatcher2.
     */
    @Override
    public final Object mapValue(Object obj) {
        switch (this.tag) {
            case 3:
                return (Void) ((RetryAction) this.target).invoke(obj);
            default:
                return (ModuleHelpers) ((EventDispatcher2) this.target).invoke(obj);
        }
    }

    @Override
    public final WalletAccount createWalletState(SignRequest signRequest, AccountId accountId) {
        SignRequest tonPreparedAccounts = (SignRequest) this.target;
        Transfer2 transfer = AppUtils2.getTransfer(tonPreparedAccounts, accountId);
        BigInteger bigInteger = transfer.amount;
        List<Spend> balances = kotlin.collections.CollectionsKt.listOf(new Spend(accountId.value, bigInteger));
        AccountId address = transfer.to;
        AccountType type = AccountType.Wallet;
        return new WalletAccount(balances, address, type);
    }

    /**
     * Replaces the global callback list with a new one holding the target Function2, under
     * GlobalSnapshot.lock so writers on other threads cannot lose each other's update.
     */
    public final void registerCollector() {
        Function2 function2 = (Function2) this.target;
        Object obj = GlobalSnapshot.lock;
        synchronized (obj) {
            GlobalSnapshot.callbacks = CollectionsKt.b0(function2, GlobalSnapshot.callbacks);
        }
    }

    @Override
    public final void onImage(id8 imageProxy) {
        ImageForwarder forwarder = (ImageForwarder) this.target;
        synchronized (forwarder.lock) {
            forwarder.pendingImages++;
        }
        forwarder.processImage(imageProxy);
    }

    @Override
    public final Object produce() {
        EventSource2 source = (EventSource2) this.target;
        EventDatabase eventDatabase = (EventDatabase) source.database;
        SQLiteDatabase database = eventDatabase.getDatabase();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM log_event_dropped").execute();
            // The current clock time is joined into the SQL text as last_metrics_upload_ms.
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
            database.setTransactionSuccessful();
            return null;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only pinch gestures change zoom, and only when the controller exists, a camera is attached,
     * pinch-to-zoom is on and a current zoom value is known; every other case does nothing.
     */
    public final void applyZoom(GestureEvent event) {
        PreviewView previewView = (PreviewView) this.target;
        if (event instanceof PinchGesture) {
            ZoomController controller = previewView.w;
            if (controller != null) {
                float scaleFactor = ((PinchGesture) event).scaleFactor;
                if (controller.isCameraAttached() && controller.pinchToZoomEnabled) {
                    // Zoom state is read and set only on the main thread.
                    ThreadChecks.checkMainThread();
                    ZoomValue zoomValue = (ZoomValue) controller.zoomState.current();
                    if (zoomValue != null) {
                        // The pinch scale is doubled around 1.0 and the result clamped to the allowed ratio range
                        controller.setZoomRatio(Math.min(Math.max(zoomValue.getRatio()
                                * (scaleFactor > 1.0F ? StringUtils2.shiftScale(scaleFactor, 1.0F, 2.0F, 1.0F) : 1.0F - (1.0F - scaleFactor) * 2.0F), zoomValue.minRatio), zoomValue.maxRatio));
                    }
                }
            }
        }
    }

    @Override
    public final void attach(ValueProvider valueProvider) {
        EventBatchWriter eventBatchWriter = (EventBatchWriter) this.target;
        NodeStore fulfillmentDatabaseInfoAsTask = ((ComponentRegistry) ((RegistrySource) valueProvider.get())).named("firebase").store;
        ((Set) fulfillmentDatabaseInfoAsTask.storage).add(eventBatchWriter);
        Task task = ((TaskCache) fulfillmentDatabaseInfoAsTask.lock).getOrStartTask();
        task.d((Executor) fulfillmentDatabaseInfoAsTask.pending, new CallbackDispatcher(fulfillmentDatabaseInfoAsTask, task, eventBatchWriter, (byte) 12));
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.tag;
        Object target = this.target;
        switch (b) {
            case 12:
                PushScreen.onPermissionResult((PushScreen) target, (Boolean) obj);
                return;
            default:
                QRCameraScreen screen = (QRCameraScreen) target;
                // The value must be a non-null Boolean; unboxing null throws.
                if (((Boolean) obj).booleanValue()) {
                    screen.onCameraPermissionGranted();
                    return;
                } else {
                    screen.onCameraPermissionDenied();
                    return;
                }
        }
    }

    @Override
    public final Object handleResult(Task task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public final WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState windowInsets) {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 10:
                return PasscodeScreen.applyWindowInsets((PasscodeScreen) obj, view, windowInsets);
            case 18:
                return RootActivity.applyWindowInsets((RootActivity) obj, view, windowInsets);
            case 20:
                return SendContactsScreen.applyWindowInsets((SendContactsScreen) obj, view, windowInsets);
            case 23:
                return SwapScreen.applyWindowInsets((SwapScreen) obj, view, windowInsets);
            default:
                InsetsDispatcher dispatcher = (InsetsDispatcher) obj;
                ArrayList arrayList = dispatcher.controllers;
                InsetsImpl impl = windowInsets.impl;
                // Each inset pair is merged with InsetsValue.max over two inset kinds; the second
                // pair ignores visibility and is stored as targetInsets.
                InsetsValue insets = InsetsValue.max(impl.insetsOf(519), impl.insetsOf(64));
                InsetsValue targetInsets = InsetsValue.max(impl.insetsIgnoringVisibilityOf(519), impl.insetsIgnoringVisibilityOf(64));
                // Controllers are updated only when either value differs from the last stored one,
                // so a repeat of the same insets does no layout work.
                if (!insets.equals(dispatcher.insets) || !targetInsets.equals(dispatcher.targetInsets)) {
                    dispatcher.insets = insets;
                    dispatcher.targetInsets = targetInsets;
                    // Walks the list from the end, giving each controller both values before
                    // applyInsets runs.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        ViewLayoutController viewLayoutController = (ViewLayoutController) arrayList.get(size);
                        viewLayoutController.insets = insets;
                        viewLayoutController.targetInsets = targetInsets;
                        viewLayoutController.applyInsets();
                    }
                }
                // The insets go back unchanged, so they are not consumed here.
                return windowInsets;
        }
    }

    @Override
    public final void onComplete(Task task) {
        byte b = this.tag;
        Object obj = this.target;
        switch (b) {
            case 15:
                ((ClosableTask) obj).close();
                return;
            default:
                TasksKt.c((CompletableDeferred) obj, task);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.tag) {
            case 14:
                ((DispatchLambda) this.target).invoke(obj);
                return;
            default:
                ((ValueLambda) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final Object dispatch(FutureCompleter completer) {
        switch (this.tag) {
            case 4:
                ScheduledExecutorService scheduledExecutor = LocaleStorage.getExecutor();
                Runnable runnable = new DispatchTask((Affix) this.target, completer, (byte) 4);
                ((ExecutorAdapter) scheduledExecutor).execute(runnable);
                return ((Affix) this.target) + " [fetch@" + SystemClock.uptimeMillis() + ']';
            default:
                CacheHolder2 holder = (CacheHolder2) this.target;
                EncoderState state = holder.encoderState;
                EventChannel eventChannel = new EventChannel(holder, completer, false, (byte) 18);
                ExecutorWrapper executorWrapper = holder.executor;
                // Callback and executor are set together under the encoder's lock, so a reader
                // holding that lock never sees one without the other.
                synchronized (state.lock) {
                    state.pendingCallback = eventChannel;
                    state.pendingExecutor = executorWrapper;
                }
                return "videoEncodingFuture";
        }
    }

    @Override
    public final ExecutingFuture apply(Object obj) {
        return (ExecutingFuture) ((SwitchFunction1) this.target).invoke(obj);
    }
}
