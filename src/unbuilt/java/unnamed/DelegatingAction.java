/*
 * Composable callback for four different screens. Each constructor sets kind and packs its
 * arguments into shared generic fields, and invoke casts them back by kind and calls the matching
 * renderer with the Composer. The same field holds different types per kind, so any change to a
 * constructor's layout must be matched in its invoke branch. The Integer argument of invoke is
 * only checked, and the flags word sent on is rebuilt from stored values.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class DelegatingAction implements Function2 {
    /**
     * Set only by the constructor used: 0 for request state, 1 for emoji and name, 2 for the
     * carousel, and 3 for the dialog container.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For kinds 0, 2 and 3, this is ORed with 1 to form the change flags. For kind 1, it carries
     * the constructor's fourth argument, which the renderer takes as an ordinary int.
     */
    public final int changedFlags;
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;
    public final Function0 action;

    @Override
    public final Object invoke(final Object outer, final Object flags) {
        switch (kind) {
            case 0: {
                RequestState state = (RequestState) first;
                ContentAnimation animation = (ContentAnimation) second;
                Function2 animator = (Function2) third;
                Function1 block = (Function1) fifth;
                // The local named action is the fourth field. It is distinct from the action
                // field, which is passed two arguments earlier.
                Function0<Unit> action = (Function0<Unit>) fourth;
                Composer composer = (Composer) outer;
                ((Integer) flags).getClass();
                // For example, with changedFlags of 6, reverseBitPairs receives 7.
                int changedFlag = AppUtils.reverseBitPairs(changedFlags | 1);
                RequestStateContent.render(state, flag, animation, animator, this.action, block, action, composer, changedFlag);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) first;
                List eligibleChips = (List) second;
                List usedSlotIds = (List) third;
                EmojiNamePair selectedEmojiName = (EmojiNamePair) fourth;
                String customName = (String) fifth;
                Composer composer = (Composer) outer;
                ((Integer) flags).getClass();
                // Kind 1 builds its change flags from 1 alone, because changedFlags is passed to
                // the renderer as a plain argument.
                int changedFlag = AppUtils.reverseBitPairs(1);
                EmojiNameContent.render(text, eligibleChips, usedSlotIds, changedFlags, flag, selectedEmojiName, customName, action, composer, changedFlag);
                return Unit.INSTANCE;
            }
            case 2: {
                List items = (List) first;
                ListItemState itemState = (ListItemState) second;
                String stateKey = (String) third;
                Function0 onClick = (Function0) fourth;
                Function0 onSocialClick = (Function0) fifth;
                Composer composer = (Composer) outer;
                ((Integer) flags).getClass();
                int changedFlag = AppUtils.reverseBitPairs(changedFlags | 1);
                // The action field is the carousel's first callback, followed by the fourth and
                // fifth fields.
                ConfettiAnimationsKt.AnimatedCarousel(items, itemState, stateKey, action, onClick, onSocialClick, flag, composer, changedFlag);
                return Unit.INSTANCE;
            }
            // Handles kind 3 and any other value, using the dialog container layout.
            default: {
                Modifier modifier = (Modifier) first;
                AnimatorHolder animatorHolder = (AnimatorHolder) second;
                Computation uiState = (Computation) third;
                Function3 backHandler = (Function3) fourth;
                ComposableLambda content = (ComposableLambda) fifth;
                Composer composer = (Composer) outer;
                ((Integer) flags).getClass();
                int changedFlag = AppUtils.reverseBitPairs(changedFlags | 1);
                UiUtils2.RenderDialogContainer(flag, action, modifier, animatorHolder, uiState, backHandler, content, composer, changedFlag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0: the boolean goes to flag, the first Function0 to action, the Function1 to fifth, and
     * the last Function0 to fourth.
     */
    public DelegatingAction(RequestState first, boolean second, ContentAnimation third, Function2 fourth, Function0 fifth, Function1 sixth, Function0 seventh, int changedFlags) {
        this.kind = 0;
        this.first = first;
        this.flag = second;
        this.second = third;
        this.third = fourth;
        this.action = fifth;
        this.fifth = sixth;
        this.fourth = seventh;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1: the int fourth argument is kept in changedFlags, and the callback is kept in action.
     */
    public DelegatingAction(String first, List second, List third, int fourth, boolean fifth, EmojiNamePair sixth, String seventh, Function0 eighth, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = fourth;
        this.flag = fifth;
        this.fourth = sixth;
        this.fifth = seventh;
        this.action = eighth;
    }

    /**
     * Kind 2: the first Function0 becomes action, and the next two fill fourth and fifth.
     */
    public DelegatingAction(List first, ListItemState second, String third, Function0 fourth, Function0 fifth, Function0 sixth, boolean seventh, int changedFlags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.action = fourth;
        this.fourth = fifth;
        this.fifth = sixth;
        this.flag = seventh;
        this.changedFlags = changedFlags;
    }
    /**
     * Kind 3: flag and action come first, and the remaining objects fill first through fifth in
     * order.
     */
    public DelegatingAction(boolean first, Function0 second, Modifier third, AnimatorHolder fourth, Computation fifth, Function3 sixth, ComposableLambda seventh, int changedFlags) {
        this.kind = 3;
        this.flag = first;
        this.action = second;
        this.first = third;
        this.second = fourth;
        this.third = fifth;
        this.fourth = sixth;
        this.fifth = seventh;
        this.changedFlags = changedFlags;
    }
}
