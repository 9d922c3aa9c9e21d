/*
 * Function object whose kind byte picks its action on a FlaggedInt argument. Kind 0 requests focus
 * for the interop Android view hosted by the node. It passes the direction and the focused Compose
 * rect, translated into that view's coordinates, and sets the argument's flag when the view
 * refuses. Any other kind only looks the view up. Both return Unit.
 */
package unnamed;
import androidx.compose.ui.node.DelegatableNodeKt;

import android.graphics.Rect;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusRequestAction implements Function1 {

    public final byte kind;
    public final InteropViewNode host;

    public FocusRequestAction(InteropViewNode host, byte type) {
        this.kind = type;
        this.host = host;
    }

    @Override
    public final Object invoke(Object input) {
        Unit result;

        byte action = this.kind;
        InteropViewNode host = this.host;
        FlaggedInt flaggedInt = (FlaggedInt) input;

        switch (action) {

            case 0: {
                InteropViewNode androidViewsHost = host;
                FlaggedInt target = flaggedInt;

                View view = MarketMoversKt.findInteropView(androidViewsHost);

                // Nothing is done when the view or one of its descendants already has focus.
                if (!view.isFocused() && !view.hasFocus()) {
                    FocusOwnerRef focusOwner = ((AndroidViewsHolder) DelegatableNodeKt.requireOwner(androidViewsHost)).getFocusOwner();
                    View composeView = ComposeNodeUpdater.getView(androidViewsHost);

                    int direction = target.value;
                    // The direction arrives as an int in the argument's value and is converted to
                    // an Android focus direction.
                    Integer directionInt = FocusInterop.toAndroidDirection(direction);

                    int[] composeLoc = new int[2];
                    composeView.getLocationOnScreen(composeLoc);

                    int[] viewLoc = new int[2];
                    view.getLocationOnScreen(viewLoc);

                    // Without a focused Compose node the request is made with a null rect.
                    FocusTarget focusedNode = BaseValue.findFocusedNode(((Node2) focusOwner).root);
                    androidx.compose.ui.geometry.Rect focusRect =
                            (focusedNode != null)
                                    ? BaseValue.getFocusRect(focusedNode)
                                    : null;

                    Rect androidRect = null;

                    if (focusRect != null) {
                        // Moves from Compose-view screen space to the target view's space: a rect
                        // left of 40, with the Compose view at x 100 and the target at x 160,
                        // gives left 40 + 100 - 160 = -20.
                        int left = (int) focusRect.getLeft() + composeLoc[0] - viewLoc[0];
                        int top = (int) focusRect.getTop() + composeLoc[1] - viewLoc[1];
                        int right = (int) focusRect.getRight() + composeLoc[0] - viewLoc[0];
                        int bottom = (int) focusRect.getBottom() + composeLoc[1] - viewLoc[1];

                        androidRect = new Rect(left, top, right, bottom);
                    }

                    boolean focusResult =
                            FocusInterop.requestFocus(view, directionInt, androidRect);

                    // A refused request is recorded in the argument's flag, which is left
                    // unchanged on success.
                    if (!focusResult) {
                        target.flag = true;
                    }
                }

                result = Unit.INSTANCE;
            }
            break;

            default: {
                MarketMoversKt.findInteropView(host);
                result = Unit.INSTANCE;
            }
            break;
        }

        return result;
    }
}
