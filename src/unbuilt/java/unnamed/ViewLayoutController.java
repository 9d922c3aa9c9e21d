/*
 * Lays out a set of edge views, one per EdgeSlideTransition, from the insets an InsetsDispatcher
 * holds. The constructor claims each transition, registers the controller with the dispatcher and
 * copies the dispatcher's insets, target insets and background color onto every view. applyInsets
 * walks the items from last to first, so the last item sits with no margin and each earlier one is
 * pushed in by the space later ones consumed. Views are touched only when a cached value in their
 * EdgeViewState changes, and only if a holder is attached.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class ViewLayoutController {
    public int backgroundColor;
    public boolean dirty;
    public InsetsValue insets;
    public final InsetsDispatcher parent;
    public final ArrayList items = new ArrayList();
    public InsetsValue targetInsets = InsetsValue.EMPTY;

    public ViewLayoutController(InsetsDispatcher dispatcher, ArrayList arrayList) {
        this.insets = InsetsValue.EMPTY;
        // The false pass attaches nothing; it only casts and null-checks every element, so a wrong
        // element fails before any transition is claimed.
        attachItems(arrayList, false);
        attachItems(arrayList, true);
        this.parent = dispatcher;
        ArrayList controllers = dispatcher.controllers;
        // Registration happens at most once per controller; the copied insets and color are
        // applied only when this call adds it.
        if (controllers.contains(this)) {
            return;
        }
        controllers.add(this);
        InsetsValue insetsValue = dispatcher.insets;
        InsetsValue insetsValue2 = dispatcher.targetInsets;
        this.insets = insetsValue;
        this.targetInsets = insetsValue2;
        applyInsets();
        applyBackgroundColor(dispatcher.backgroundColor);
    }

    /**
     * With z true each transition must be free: one already held by a controller raises
     * IllegalStateException naming its 1-based position, e.g. (2/3) for the second of three, and
     * transitions claimed earlier in the loop stay claimed.
     */
    public final void attachItems(List list, boolean z) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            EdgeSlideTransition transition = (EdgeSlideTransition) list.get(i);
            transition.getClass();
            if (true == z) {
                ViewLayoutController controller = transition.controller;
                if (controller != null) {
                    throw new IllegalStateException(transition + " (" + (i + 1) + '/' + size + ") is already controlled by " + controller + " but is still added to " + this);
                }
                transition.controller = this;
                this.items.add(transition);
            }
        }
    }

    /**
     * Walks items from last to first, skipping hidden transitions, and updates the drawable,
     * cached background and view only where the color differs; the controller's backgroundColor
     * field is left unchanged.
     */
    public final void applyBackgroundColor(int color) {
        ArrayList arrayList = this.items;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            EdgeSlideTransition transition = (EdgeSlideTransition) arrayList.get(index);
            if (!transition.hidden) {
                ColorDrawable colorDrawable = transition.colorDrawable;
                if (transition.color != color) {
                    transition.color = color;
                    colorDrawable.setColor(color);
                    EdgeViewState state = transition.viewState;
                    state.background = colorDrawable;
                    EventChannel channel = state.holder;
                    if (channel != null) {
                        View view = (View) channel.view;
                        view.setBackground(colorDrawable);
                    }
                }
            }
        }
    }

    /**
     * Call only after insets and targetInsets are set, since it copies both onto every transition
     * before sizing its view.
     */
    public final void applyInsets() {
        ArrayList arrayList = this.items;
        InsetsValue accumulated;
        // empty also serves as the consumed space for an edge value other than 1, 2, 4 or 8.
        InsetsValue empty = accumulated = InsetsValue.EMPTY;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            EdgeSlideTransition transition = (EdgeSlideTransition) arrayList.get(index);
            transition.insets = this.insets;
            EdgeViewState state = transition.viewState;
            transition.targetInsets = this.targetInsets;
            // Each edge view is offset by the space already taken by the edges handled before it
            if (!state.margins.equals(accumulated)) {
                // Margins reach the view's FrameLayout params only when a holder is attached.
                state.margins = accumulated;
                EventChannel channel = state.holder;
                if (channel != null) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) channel.layoutParams;
                    params.leftMargin = accumulated.left;
                    params.topMargin = accumulated.top;
                    params.rightMargin = accumulated.right;
                    params.bottomMargin = accumulated.bottom;
                    View view = (View) channel.view;
                    view.setLayoutParams(params);
                }
            }
            byte edge = transition.edge;
            InsetsValue consumed;
            int size;
            // Edge 1 reads the left side, 2 the top, 4 the right and 8 the bottom; the current
            // inset on that side is the space consumed, while the target inset sets the view's
            // width or height.
            if (edge != 1) {
                if (edge != 2) {
                    if (edge != 4) {
                        if (edge != 8) {
                            consumed = empty;
                            size = 0;
                        } else {
                            size = transition.insets.bottom;
                            int height = transition.targetInsets.bottom;
                            if (state.height != height) {
                                state.height = height;
                                EventChannel channel = state.holder;
                                if (channel != null) {
                                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) channel.layoutParams;
                                    params.height = height;
                                    View view = (View) channel.view;
                                    view.setLayoutParams(params);
                                }
                            }
                            // For edge 8 with insets.bottom 24 and targetInsets.bottom 48, the
                            // view gets height 48 yet only 24 is consumed on the bottom.
                            consumed = InsetsValue.of(0, 0, 0, size);
                        }
                    } else {
                        size = transition.insets.right;
                        int width = transition.targetInsets.right;
                        if (state.width != width) {
                            state.width = width;
                            EventChannel channel = state.holder;
                            if (channel != null) {
                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) channel.layoutParams;
                                params.width = width;
                                View view = (View) channel.view;
                                view.setLayoutParams(params);
                            }
                        }
                        consumed = InsetsValue.of(0, 0, size, 0);
                    }
                } else {
                    size = transition.insets.top;
                    int height = transition.targetInsets.top;
                    if (state.height != height) {
                        state.height = height;
                        EventChannel channel = state.holder;
                        if (channel != null) {
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) channel.layoutParams;
                            params.height = height;
                            View view = (View) channel.view;
                            view.setLayoutParams(params);
                        }
                    }
                    consumed = InsetsValue.of(0, size, 0, 0);
                }
            } else {
                size = transition.insets.left;
                int width = transition.targetInsets.left;
                if (state.width != width) {
                    state.width = width;
                    EventChannel channel = state.holder;
                    if (channel != null) {
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) channel.layoutParams;
                        params.width = width;
                        View view = (View) channel.view;
                        view.setLayoutParams(params);
                    }
                }
                consumed = InsetsValue.of(size, 0, 0, 0);
            }
            // A zero or negative inset hides the view with visibility GONE, alpha 0 and slide 0;
            // any positive inset shows it with alpha 1 and slide 1.
            boolean z = size > 0;
            if (state.visible != z) {
                state.visible = z;
                EventChannel channel = state.holder;
                if (channel != null) {
                    View view = (View) channel.view;
                    view.setVisibility(z ? 0 : 8);
                }
            }
            float slide = 0.0f;
            transition.setAlpha(size > 0 ? 1.0f : 0.0f);
            if (size > 0) {
                slide = 1.0f;
            }
            transition.setSlide(slide);
            // The consumed side is folded into the margins for the next item visited, which is the
            // one before it in items.
            accumulated = InsetsValue.combine(accumulated, consumed);
        }
    }
}
