/*
 * Hosts Compose content in a platform dialog window: the constructor prepares a transparent
 * window, installs a b8b layout as content, copies objects from the hosting compose view and
 * registers a back callback. updateParameters stores the dismiss callback, properties and
 * contentSize and reapplies the secure flag, layout direction, window size and soft input mode.
 * Touches the superclass handles trigger onDismissRequest, and cancel is overridden to do nothing.
 */
package unnamed;
import androidx.core.view.WindowInsetsControllerCompat;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import com.peldevex.tonkeeper.R;

public final class DialogWrapper2 extends DialogBase {

    public Function0 onDismissRequest;

    public InheritMarker properties;

    public long contentSize;

    public final View composeView;

    public final b8b dialogLayout;

    public DialogWrapper2(Function0 function0, InheritMarker inheritMarker, long l, View view, LayoutDirection layoutContext, Density currency3, UUID uuid, AnimatedValueController animatedValueController, CoroutineScope coroutineScope) {
        // The dialog window theme is applied by wrapping the compose view's context.
        super(new ContextThemeWrapper(view.getContext(), R.style.DialogWindowTheme), 0);
        this.onDismissRequest = function0;
        this.properties = inheritMarker;
        this.contentSize = l;
        this.composeView = view;
        Window window = getWindow();
        // Without a window nothing can be configured, so construction stops with an error.
        if (window == null) {
            Logger3.error("Dialog has no window");
            throw null;
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        LayoutHelpers.setLightStatusBar(window, false);
        Context context = getContext();
        b8b composeDialogLayout = new b8b(context, window);
        // The tag joins a fixed prefix with the uuid, so each dialog instance gets its own save
        // id.
        composeDialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        composeDialogLayout.setClipChildren(false);
        // Elevation is 8 converted to pixels by the given density, so it scales with screen
        // density.
        composeDialogLayout.setElevation(currency3.toPx(8.0F));
        composeDialogLayout.setOutlineProvider(new DialogOutlineProvider((byte) 1));
        this.dialogLayout = composeDialogLayout;
        setContentView(this.dialogLayout);
        // Three objects looked up from the compose view are attached to the dialog layout under
        // fixed tag ids.
        this.dialogLayout.setTag(2131362890, ViewTreeLifecycleHelper.get(this.composeView));
        this.dialogLayout.setTag(2131362894, ViewTreeViewModelHelper.get(this.composeView));
        this.dialogLayout.setTag(2131362893, ViewTreeSavedStateHelper.get(this.composeView));
        // Must run after dialogLayout is assigned, because it sets the layout direction on it.
        updateParameters(this.onDismissRequest, this.properties, this.contentSize, layoutContext);
        View decorView = window.getDecorView();
        // The controller picks its implementation by SDK level: 35 and above, 30 to 34, and below 30.
        WindowInsetsControllerCompat systemBarsController = new WindowInsetsControllerCompat(window, decorView);
        this.properties.getClass();
        // Status and navigation bar appearance both come from the same isDarkColor test on
        // contentSize.
        systemBarsController.setAppearanceLightStatusBars(UiHelpers3.isDarkColor(this.contentSize));
        this.properties.getClass();
        systemBarsController.setAppearanceLightNavigationBars(UiHelpers3.isDarkColor(this.contentSize));
        BackCallbackRegistrar dispatcher = getOnBackPressedDispatcher();
        this.properties.getClass();
        // The back callback gets the coroutine scope, the animated value controller and a
        // ContextSource built on this dialog.
        dispatcher.addCallback(this, new BackCallback(coroutineScope, animatedValueController, new ContextSource(this, (byte) 1)));
    }

    @Override
    public final void cancel() {
    }

    public final void updateParameters(Function0 onDismissRequest, InheritMarker properties, long contentSize, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.contentSize = contentSize;
        properties.getClass();
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        ViewGroup.LayoutParams layoutParams = this.composeView.getRootView().getLayoutParams();
        WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        boolean parentIsSecure = windowParams != null && (windowParams.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        Window window = getWindow();
        window.getClass();
        // the dialog follows the secure flag of the window that hosts the view
        window.setFlags(parentIsSecure ? WindowManager.LayoutParams.FLAG_SECURE : ~WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Ordinal 0 maps to view direction 0 and ordinal 1 to 1; any other ordinal calls
        // Unreachable.fail and returns before the window is resized.
        int ld = layoutDirection.ordinal();
        int androidLayoutDir = 0;
        if (ld != 0) {
            if (ld == 1) {
                androidLayoutDir = 1;
            } else {
                Unreachable.fail();
                return;
            }
        }
        this.dialogLayout.setLayoutDirection(androidLayoutDir);
        Window w2 = getWindow();
        if (w2 != null) {
            w2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        Window w3 = getWindow();
        if (w3 != null) {
            // From API 30 (R) the window does not adjust for the keyboard; below that it resizes.
            w3.setSoftInputMode(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = super.onTouchEvent(motionEvent);
        if (handled) {
            onDismissRequest.invoke();
        }
        return handled;
    }
}
