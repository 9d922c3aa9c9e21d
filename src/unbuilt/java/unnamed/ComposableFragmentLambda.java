/*
 * Compose lambda that renders a ComposableFragment's ScreenContent with the stored flag and
 * content, taking the Composer and an int as arguments. kind 0 checks through the ComposerImpl
 * whether it may skip. kind 1 always calls ScreenContent and passes AppUtils.reverseBitPairs(1) as
 * the last argument.
 */
package unnamed;

import com.peldevex.core.ComposableFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableFragmentLambda implements Function2 {

	public final ComposableFragment fragment;

	public final boolean flag;

	public final Function2 content;

	public final byte kind;

	public ComposableFragmentLambda(ComposableFragment fragment, boolean flag, Function2 content) {
		this.fragment = fragment;
		this.flag = flag;
		this.content = content;
		kind = 0;
	}
	/**
	 * marker is not stored; calling this overload only selects kind 1.
	 */
	public ComposableFragmentLambda(ComposableFragment fragment, boolean flag, Function2 content, int marker) {
		this.fragment = fragment;
		this.flag = flag;
		this.content = content;
		kind = 1;
	}

	@Override
	public Object invoke(Object composer, Object integer) {
		byte kind = this.kind;
		Function2 content = this.content;
		boolean flag = this.flag;
		ComposableFragment fragment = this.fragment;
		Composer composer2 = (Composer) composer;
		Integer integer2 = (Integer) integer;
		switch(kind) {
			case 0:
				int intValue = integer2.intValue();
				int stable = ComposableFragment.$stable;
				ComposerImpl composerImpl = (ComposerImpl) composer2;
				// The low bits of the int decide skipping. For example, 2 gives
				// shouldExecute(false, 0), which lets the composer skip to the group end, and 3
				// gives (true, 1).
				if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
					fragment.ScreenContent(flag, content, composerImpl, 0);
				} else {
					composerImpl.skipToGroupEnd();
				}
				return Unit.INSTANCE;
		}
		integer2.intValue();
		int stable = ComposableFragment.$stable;
		// This path has no skip check, and its result is unused apart from the intValue read
		// above.
		fragment.ScreenContent(flag, content, composer2, AppUtils.reverseBitPairs(1));
		return Unit.INSTANCE;
	}

}
