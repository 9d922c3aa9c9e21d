/*
 * Restart lambda that stores every argument of one ScreenActionComponents.render call and replays
 * that call when invoked with a Composer, so the composable can be recomposed with the same
 * inputs. Before each replay, the first changed-flags word gets its lowest bit set, and both words
 * pass through AppUtils.reverseBitPairs. defaultFlags is passed unchanged. The int style is
 * narrowed to a byte when the lambda is built.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenActionLambda implements Function2 {
	public final int changedFlags;
	public final int changedFlags2;
	public final int defaultFlags;

	public final Function1 onAction;
	public final boolean visible;
	public final String title;
	public final Modifier state;
	public final String subtitle;
	public final boolean enabled;
	public final boolean loading;
	public final boolean checked;
	public final boolean highlighted;
	public final boolean dismissible;
	public final byte style;
	public final Function3 extraModifier;
	public final Color2 leadingIcon;
	public final Color2 trailingIcon;
	public final Insets2 textStyle;
	public final ValueMapper2 item;
	public final KeyboardOptions colors;
	public final ScreenActionShape shape;

	public ScreenActionLambda(String title, Function1 onAction, Modifier state, String subtitle, boolean enabled, boolean visible, boolean loading, int style, ValueMapper2 item, KeyboardOptions colors, ScreenActionShape shape, boolean checked, boolean highlighted, boolean dismissible, Function3 extraModifier, Color2 leadingIcon, Color2 trailingIcon, Insets2 textStyle, int changedFlags, int changedFlags2, int defaultFlags) {
		this.title = title;
		this.onAction = onAction;
		this.state = state;
		this.subtitle = subtitle;
		this.enabled = enabled;
		this.visible = visible;
		this.loading = loading;
		// Narrowing keeps only the low eight bits, so a style of 256 is stored as 0 and 200 as
		// -56.
		this.style = (byte) style;
		this.item = item;
		this.colors = colors;
		this.shape = shape;
		this.checked = checked;
		this.highlighted = highlighted;
		this.dismissible = dismissible;
		this.extraModifier = extraModifier;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.textStyle = textStyle;
		this.changedFlags = changedFlags;
		this.changedFlags2 = changedFlags2;
		this.defaultFlags = defaultFlags;
	}

	// Re-runs the composable with the same arguments and updated change flags
	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Example: changedFlags 6 becomes 7 before its bit pairs are reversed.
		int changed = AppUtils.reverseBitPairs(this.changedFlags | 1);
		int changed2 = AppUtils.reverseBitPairs(this.changedFlags2);
		// The arguments must match render's parameter order exactly, with the composer and the
		// three flag words last.
		ScreenActionComponents.render(
			this.title,
			this.onAction,
			this.state,
			this.subtitle,
			this.enabled,
			this.visible,
			this.loading,
			this.style,
			this.item,
			this.colors,
			this.shape,
			this.checked,
			this.highlighted,
			this.dismissible,
			this.extraModifier,
			this.leadingIcon,
			this.trailingIcon,
			this.textStyle,
			composer,
			changed,
			changed2,
			this.defaultFlags
		);
		return Unit.INSTANCE;
	}
}
