/*
 * Holds a fixed set of arguments for OrderComponents.OrderPanel and replays them each time invoke
 * is called with a Composer and an Integer. The constructor only copies its arguments into final
 * fields, so an instance has no other state and every call reads the same values. On each call
 * five of the trailing ints go through AppUtils.reverseBitPairs and the rest go to OrderPanel as
 * stored. The method then returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Captures every OrderPanel argument, so each invocation with a composer calls OrderPanel again
 * with the same stored values.
 */
public final class ScreenStateInvoker implements Function2 {
    /**
     * The fields from here down to onCancel go to OrderPanel by position and are not read anywhere
     * else in this class. The lists items and extras are kept by reference, so if they change
     * later, later calls see the changes.
     */
    public final String name;
    public final StateHolder5 options;
    public final String subtitle;
    public final String hint;
    public final boolean enabled;
    public final ErrorInfo style;
    public final boolean visible;
    public final boolean expanded;
    public final List items;
    public final HeaderInfo header;
    public final ChartTimeframe footer;
    public final ChartState actions;
    public final boolean loading;
    public final PerpsPositionLevels theme;
    public final PerpsPositionView layout;
    public final boolean dense;
    public final AmountState2 scrollState;
    public final boolean showDivider;
    public final boolean clickable;
    public final List extras;
    public final CurrencyInfo badge;
    public final boolean selected;
    public final int maxLines;
    public final PricePoint shape;
    public final ColorSet colors;
    public final PerpsOperationPill typography;
    public final Token2 iconSet;
    public final ParamPair animation;
    public final boolean focusable;
    public final boolean rippleEnabled;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function1 onValueChange;
    public final Function2 onSelect;
    public final Function2 onDrag;
    public final Function1 onDismiss;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function1 onSubmit;
    public final Function0 onCancel;
    /**
     * These six ints are the raw values as passed in. invoke converts four of them, plus widthDp
     * with bit 0 set, into locals, so the fields themselves keep the constructor's values.
     */
    public final int widthDp;
    public final int heightDp;
    public final int paddingDp;
    public final int marginDp;
    public final int elevationDp;
    public final int radiusDp;
    /**
     * Stored as a short. The constructor keeps only the low 16 bits of the int argument, so
     * 0x10003 becomes 3.
     */
    public final short flags;

    /**
     * Argument order must match the field list, because OrderPanel receives the fields in that
     * same order.
     */
    public ScreenStateInvoker(String name, StateHolder5 options, String subtitle, String hint, boolean enabled, ErrorInfo style, boolean visible, boolean expanded, List items, HeaderInfo header, ChartTimeframe footer, ChartState actions, boolean loading, PerpsPositionLevels theme, PerpsPositionView layout, boolean dense, AmountState2 scrollState, boolean showDivider, boolean clickable, List extras, CurrencyInfo badge, boolean selected, int maxLines, PricePoint shape, ColorSet colors, PerpsOperationPill typography, Token2 iconSet, ParamPair animation, boolean focusable, boolean rippleEnabled, Function1 onClick, Function1 onLongClick, Function1 onValueChange, Function2 onSelect, Function2 onDrag, Function1 onDismiss, Function0 onOpen, Function0 onClose, Function0 onRetry, Function1 onSubmit, Function0 onCancel, int widthDp, int heightDp, int paddingDp, int marginDp, int elevationDp, int radiusDp, int flags) {
        // Nothing here checks for null, so any null argument is stored as given and handed on
        // unchanged at every call.
        this.name = name;
        this.options = options;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.style = style;
        this.visible = visible;
        this.expanded = expanded;
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.loading = loading;
        this.theme = theme;
        this.layout = layout;
        this.dense = dense;
        this.scrollState = scrollState;
        this.showDivider = showDivider;
        this.clickable = clickable;
        this.extras = extras;
        this.badge = badge;
        this.selected = selected;
        this.maxLines = maxLines;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.iconSet = iconSet;
        this.animation = animation;
        this.focusable = focusable;
        this.rippleEnabled = rippleEnabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.paddingDp = paddingDp;
        this.marginDp = marginDp;
        this.elevationDp = elevationDp;
        this.radiusDp = radiusDp;
        // A value with bit 15 set comes out negative after the cast, so 0x8000 is stored as
        // -32768.
        this.flags = (short) flags;
    }

    /**
     * The converted ints are worked out again on every call rather than cached, which is enough
     * because the fields never change. Repeated calls therefore give OrderPanel the same inputs.
     */
    @Override
    public final Object invoke(Object composerValue, Object changed) {
        // The cast throws if `changed` is null or not an Integer. Its value is otherwise unused,
        // since the stored ints are passed instead.
        Composer composer = (Composer) composerValue;
        ((Integer) changed).getClass();
        // Only this first value gets bit 0 set before reverseBitPairs. radiusDp and flags are
        // passed as stored, with no conversion.
        int widthBits = AppUtils.reverseBitPairs(widthDp | 1);
        int heightBits = AppUtils.reverseBitPairs(heightDp);
        // Each local shadows the field of the same name, so OrderPanel receives the converted
        // value and not the raw field.
        int paddingDp = AppUtils.reverseBitPairs(this.paddingDp);
        int marginDp = AppUtils.reverseBitPairs(this.marginDp);
        int elevationDp = AppUtils.reverseBitPairs(this.elevationDp);
        // The trailing int arguments must keep this order to line up with OrderPanel's parameters.
        OrderComponents.OrderPanel(name, options, subtitle, hint, enabled, style, visible, expanded, items, header, footer, actions, loading, theme, layout, dense, scrollState, showDivider, clickable, extras, badge, selected, maxLines, shape, colors, typography, iconSet, animation, focusable, rippleEnabled, onClick, onLongClick, onValueChange, onSelect, onDrag, onDismiss, onOpen, onClose, onRetry, onSubmit, onCancel, composer, widthBits, heightBits, paddingDp, marginDp, elevationDp, radiusDp, flags);
        // Whatever OrderPanel does, this always returns Unit.INSTANCE once the call completes
        // normally.
        return Unit.INSTANCE;
    }
}
