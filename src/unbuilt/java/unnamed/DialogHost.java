/*
 * Shows a dialog in its own window, configured from DialogProperties and tied to an anchor view.
 * The constructor sets up the window and builds a DialogLayout as the content. It copies the
 * anchor's owners onto that layout, applies the properties and registers a back callback.
 * updateDialogProperties re-derives window state whenever it is called with new properties. An
 * Escape key-up or an outside tap calls onDismissRequest when the properties allow it, and the
 * pressed flag links the down and up halves of that tap.
 */
package unnamed;
import androidx.compose.ui.window.SecureFlagPolicy;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.unit.LayoutDirection;

public final class DialogHost extends BaseComponentDialog {
    /**
     * Set by an ACTION_DOWN outside the content. An ACTION_UP outside dismisses only while it is
     * still set, so a press that starts inside never dismisses.
     */
    public boolean pressed;
    public Function0 onDismissRequest;
    public DialogProperties properties;
    public final View anchorView;
    public final DialogLayout dialogLayout;

    public DialogHost(final Function0 function0, final DialogProperties dialogProperties, final View anchorView, final LayoutDirection layoutContext, final Density currency3, final UUID uuid) {
        // The theme wrapped around the anchor's context depends on fitsSystemWindows.
        super(new ContextThemeWrapper(anchorView.getContext(), dialogProperties.fitsSystemWindows ? 2132017468 : 2132017471), 0);
        this.onDismissRequest = function0;
        this.properties = dialogProperties;
        this.anchorView = anchorView;
        final Window window = this.getWindow();
        // Without a window nothing below can be configured, so construction stops here.
        if (window == null) {
            Logger10.fail("Dialog has no window");
            throw null;
        }
        final DialogProperties properties = this.properties;
        final Window window2 = this.getWindow();
        if (window2 != null) {
            final WindowManager.LayoutParams attributes = window2.getAttributes();
            attributes.type = properties.windowType;
            window2.setAttributes(attributes);
        }
        // requestFeature(1) asks for no title bar and must come before setContentView below, or
        // Android throws.
        window.requestFeature(1);
        window.setBackgroundDrawableResource(17170445);
        LayoutHelpers.setLightStatusBar(window, this.properties.fitsSystemWindows);
        window.setGravity(17);
        // Without fitsSystemWindows the window gets extra layout flags. From SDK 28 it also gets a
        // cutout mode, and from SDK 30 zero fit types and sides.
        if (!this.properties.fitsSystemWindows) {
            window.addFlags(65792);
            final WindowManager.LayoutParams attributes2 = window.getAttributes();
            if (Build.VERSION.SDK_INT >= 28) {
                DisplayCutoutHelper.INSTANCE.setCutoutMode(attributes2);
            }
            if (Build.VERSION.SDK_INT >= 30) {
                final WindowInsetsHelper instance = WindowInsetsHelper.INSTANCE;
                instance.setFitTypes(attributes2, 0);
                instance.setFitSides(attributes2, 0);
            }
            window.setAttributes(attributes2);
        }
        final DialogLayout dialogLayout = new DialogLayout(this.getContext(), window);
        this.setTitle(this.properties.title);
        dialogLayout.setTag(2131362048, "Dialog:" + uuid);
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(currency3.toPixels(8.0f));
        dialogLayout.setOutlineProvider(new DialogOutlineProvider((byte) 0));
        this.dialogLayout = dialogLayout;
        final View decorView = window.getDecorView();
        ViewGroup decorGroup;
        // Only a ViewGroup decor view is walked; otherwise clipping of the window's views is left
        // alone.
        if (decorView instanceof ViewGroup) {
            decorGroup = (ViewGroup) decorView;
        }
        else {
            decorGroup = null;
        }
        if (decorGroup != null) {
            clipChildrenRecursively(decorGroup);
        }
        this.setContentView(this.dialogLayout);
        // Copies the lifecycle, view-model-store and saved-state owners found from the anchor onto
        // the dialog layout, so lookups that start inside the dialog's own view tree find them.
        this.dialogLayout.setTag(2131362890, ViewTreeLifecycleHelper.lifecycleOwner(anchorView));
        this.dialogLayout.setTag(2131362894, ViewTreeViewModelHelper.viewModelStoreOwner(anchorView));
        this.dialogLayout.setTag(2131362893, ViewTreeSavedStateHelper.savedStateOwner(anchorView));
        // The initial properties go through the same path used for later updates.
        this.updateDialogProperties(this.onDismissRequest, this.properties, layoutContext);
        final BackCallbackRegistrar getOnBackPressedDispatcher = this.getOnBackPressedDispatcher();
        // Back presses dispatched to this dialog run a SheetPresenterAction bound to it.
        final SheetPresenterAction sheetPresenterAction = new SheetPresenterAction(this, (byte) 1);
        getOnBackPressedDispatcher.getClass();
        getOnBackPressedDispatcher.addCallback(this, new BackCallback(sheetPresenterAction));
    }

    @Override
    public final void cancel() {
    }

    /**
     * Stores the new callback and properties, then re-derives the secure flag, layout direction,
     * window width, outside-touch cancelling and soft-input mode from them. Window sizing is
     * redone only on the first call or when the relevant flags changed.
     */
    public final void updateDialogProperties(final Function0 onDismissRequest, final DialogProperties properties, final LayoutDirection layoutContext) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        final SecureFlagPolicy securePolicy = properties.securePolicy;
        final boolean flagSecure = ViewUtils4.isSecure(this.anchorView);
        boolean secure = flagSecure;
        // Ordinal 0 keeps the anchor's own secure state, 1 forces secure on and 2 forces it off;
        // any other ordinal fails.
        switch (securePolicy.ordinal()) {
            default -> {
                Unreachable.fail();
                return;
            }
            case 1 -> secure = true;
            case 2 -> secure = false;
            case 0 -> {}
        }
        final Window window = this.getWindow();
        window.getClass();
        int flags;
        // setFlags with mask 8192 changes only that bit. The value 8192 sets it, and -8193, which
        // has every bit but that one, clears it.
        if (secure) {
            flags = 8192;
        }
        else {
            flags = -8193;
        }
        window.setFlags(flags, 8192);
        int layoutDirection = 0;
        // Ordinal 1 gives layout direction 1 (right-to-left) and ordinal 0 gives 0
        // (left-to-right).
        switch (layoutContext.ordinal()) {
            default -> {
                Unreachable.fail();
                return;
            }
            case 1 -> layoutDirection = 1;
            case 0 -> {}
        }
        final DialogLayout dialogLayout = this.dialogLayout;
        dialogLayout.setLayoutDirection(layoutDirection);
        final boolean fitsSystemWindows = properties.fitsSystemWindows;
        final boolean wrapContentWidth = properties.wrapContentWidth;
        final Window layoutWindow = dialogLayout.window;
        // True on the first sizing, before layoutApplied is set, or when wrapContentWidth or
        // fitsSystemWindows differs from the last call.
        final boolean changed = !(dialogLayout.layoutApplied && wrapContentWidth == dialogLayout.lastWrapWidth && fitsSystemWindows == dialogLayout.lastFitsSystemWindows);
        dialogLayout.lastWrapWidth = wrapContentWidth;
        dialogLayout.lastFitsSystemWindows = fitsSystemWindows;
        if (changed) {
            final WindowManager.LayoutParams attributes = layoutWindow.getAttributes();
            // -2 wraps the content, -1 matches the parent
            int width;
            if (wrapContentWidth) {
                width = -2;
            }
            else {
                width = -1;
            }
            // Skips setLayout when the window already has that width, except before the first
            // application; the height always wraps.
            if (width != attributes.width || !dialogLayout.layoutApplied) {
                layoutWindow.setLayout(width, -2);
                dialogLayout.layoutApplied = true;
            }
        }
        this.setCanceledOnTouchOutside(properties.dismissOnOutsideTouch);
        final Window softInputWindow = this.getWindow();
        if (softInputWindow != null) {
            // Soft input mode is 0 with fitsSystemWindows; otherwise it is 16 below SDK 31 and 48
            // from SDK 31 on.
            softInputWindow.setSoftInputMode(!fitsSystemWindows ? (Build.VERSION.SDK_INT < 31 ? 16 : 48) : 0);
        }
    }

    @Override
    public final boolean onKeyUp(final int n, final KeyEvent keyEvent) {
        // Only a tracked, uncancelled key-up of keycode 111 (Escape) dismisses, and only if
        // dismissOnBack is set; other keys go to the base handler.
        if (this.properties.dismissOnBack && keyEvent.isTracking() && !keyEvent.isCanceled() && n == 111) {
            this.onDismissRequest.invoke();
            return true;
        }
        return super.onKeyUp(n, keyEvent);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // The base handler always runs first, and its result is returned unless this method
        // consumes the event.
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (this.properties.dismissOnOutsideTouch) {
            // whether the touch lands on the dialog content
            boolean inside = false;
            final DialogLayout dialogLayout = this.dialogLayout;
            // These bounds reject NaN and infinite coordinates, which then count as outside.
            if (Math.abs(motionEvent.getX()) <= Float.MAX_VALUE && Math.abs(motionEvent.getY()) <= Float.MAX_VALUE) {
                final View child = dialogLayout.getChildAt(0);
                if (child != null) {
                    // The content child's bounds are offset by the layout's own position, with
                    // inclusive edges. For example, a child at left 10 with width 100 in a layout
                    // at left 20 spans x from 30 to 130.
                    final int left = child.getLeft() + dialogLayout.getLeft();
                    final int right = child.getWidth() + left;
                    final int top = child.getTop() + dialogLayout.getTop();
                    final int bottom = child.getHeight() + top;
                    final int x = Numbers.roundToInt(motionEvent.getX());
                    if (left <= x && x <= right) {
                        final int y = Numbers.roundToInt(motionEvent.getY());
                        inside = top <= y && y <= bottom;
                    }
                }
            }
            if (!inside) {
                // Outside the content, action 0 (down) marks a press and consumes it, and 1 (up)
                // dismisses if a press was marked. Action 3 (cancel) clears the mark, and other
                // actions pass through.
                final int actionMasked = motionEvent.getActionMasked();
                cancelled: {
                    if (actionMasked != 0) {
                        if (actionMasked != 1) {
                            if (actionMasked != 3) {
                                return onTouchEvent;
                            }
                            break cancelled;
                        }
                        if (this.pressed) {
                            this.onDismissRequest.invoke();
                            this.pressed = false;
                            return true;
                        }
                        return onTouchEvent;
                    }
                    else {
                        this.pressed = true;
                        return true;
                    }
                }
                this.pressed = false;
                return onTouchEvent;
            }
        }
        // Inside the content, or when outside touches don't dismiss, down, up and cancel all clear
        // the mark.
        switch (motionEvent.getActionMasked()) {
            case 0 -> {
                this.pressed = false;
            }
            case 1 -> {
                this.pressed = false;
            }
            case 3 -> {
                this.pressed = false;
            }
            default -> {}
        }
        return onTouchEvent;
    }

    /**
     * Turns off child clipping on the group and all nested groups, but stops descending at a
     * DialogLayout, whose children keep their own setting.
     */
    public static final void clipChildrenRecursively(final ViewGroup viewGroup) {
        viewGroup.setClipChildren(false);
        if (viewGroup instanceof DialogLayout) {
            return;
        }
        for (int childCount = viewGroup.getChildCount(), j = 0; j < childCount; ++j) {
            final View child = viewGroup.getChildAt(j);
            ViewGroup viewGroup2;
            if (child instanceof ViewGroup) {
                viewGroup2 = (ViewGroup)child;
            }
            else {
                viewGroup2 = null;
            }
            if (viewGroup2 != null) {
                clipChildrenRecursively(viewGroup2);
            }
        }
    }
}
