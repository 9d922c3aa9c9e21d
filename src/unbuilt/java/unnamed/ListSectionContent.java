/*
 * Renders a composable section with a text field bound to source, a spacer of height 8, and then
 * one of two things. When the suggestion list is empty it shows an animated empty-state message;
 * otherwise it shows a list whose item content is built from the suggestions, the route and the
 * two callbacks. The classId byte picks one of two nearly identical variants. Each variant caches
 * the text setter, the padding and the list content in the composer's remembered slots and skips
 * its whole body when Compose reports nothing to do. The cached list content is rebuilt only when
 * one of its four inputs changes.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;

public final class ListSectionContent implements Function3 {
    /**
     * 0 selects the first variant, and every other value selects the default one.
     */
    public final byte classId;
    public final Function0 onRetry;
    public final Function1 onSelect;
    /**
     * Shared with the text field, which both reads it and writes it through the remembered setter.
     */
    public final MutableState source;
    /**
     * Read on every run to choose between the empty-state branch and the list branch, and also
     * handed to the list content.
     */
    public final State suggestions;
    public final String targetRoute;

    public ListSectionContent(MutableState source, State suggestions, String targetRoute, Function1 onSelect, Function0 onRetry, byte b) {
        this.classId = b;
        this.source = source;
        this.suggestions = suggestions;
        this.targetRoute = targetRoute;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifierCompanion = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been filled; each cached
        // value below is compared with it.
        Object empty = Composer.Companion.getEmpty();
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Masked with 17 only bits 0 and 4 count, so changed == 16 gives false while 17 or
                // 0 gives true. shouldExecute then decides together with bit 0.
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.reg_card_person_section_header, composerImpl, 0);
                    Object onValueChange = composerImpl.rememberedValue();
                    MutableState mutableState = this.source;
                    // The setter is created only on the first run and then reused, so TextInput
                    // gets the same function instance on every recomposition.
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(mutableState, (byte) 27);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    FlexPayloadMapper.TextInput(null, title, mutableState, (Function1) onValueChange, false, null, true, null, null, composerImpl, 200064, 6, 7121);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composerImpl, 0);
                    State items = this.suggestions;
                    // The two branches use different replace-group keys so the composer keeps
                    // their slots apart when the list switches between empty and non-empty.
                    if (((List) items.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(-1930249764);
                        ComposeUtilsKt3.LottieStatusContent(null, StringResources_androidKt.stringResource(R.string.wallet_account_change_wallet_screen_empty_text, composerImpl, 0), null, null, null, null, null, null, null, composerImpl, 0, 509);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1930081713);
                        // Only this variant gives the list a modifier built from muo.e; the
                        // default variant passes null.
                        Modifier listModifier = zjo.f(modifierCompanion, muo.e(composerImpl), null);
                        Object rememberedPadding = composerImpl.rememberedValue();
                        if (rememberedPadding == empty) {
                            // The padding takes no inputs, so it is built once and kept for the
                            // life of this composition slot.
                            rememberedPadding = PaddingModifiers.paddingValues(0.0f, 32.0f, 7);
                            composerImpl.updateRememberedValue(rememberedPadding);
                        }
                        o0d padding = (o0d) rememberedPadding;
                        // The non-short-circuit | makes every changed call run on every
                        // recomposition. Each call reads its own slot, so skipping one would shift
                        // the later reads onto the wrong slots.
                        boolean itemsChanged = composerImpl.changed(items);
                        String route = this.targetRoute;
                        boolean routeChanged = itemsChanged | composerImpl.changed(route);
                        Function1 selectAction = this.onSelect;
                        boolean selectChanged = routeChanged | composerImpl.changed(selectAction);
                        Function0 retryAction = this.onRetry;
                        boolean anyChanged = selectChanged | composerImpl.changed(retryAction);
                        Object content = composerImpl.rememberedValue();
                        // The list content is rebuilt when any of items, route, onSelect or
                        // onRetry changed, or on the first run. Otherwise the cached instance is
                        // reused.
                        if (anyChanged || content == empty) {
                            ListItemsContent listContent = new ListItemsContent(items, route, selectAction, retryAction, (byte) 0);
                            composerImpl.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        // The last mask is 506, whereas the default variant passes 507; the two
                        // differ only in bit 0, the bit for the first parameter, which is given
                        // here and null there.
                        iwo.a(listModifier, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 384, 506);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When the body is skipped, the composer still moves past this group so the
                    // slots that follow stay aligned.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 0, but the setter is built with byte 28, TextInput gets false
            // and different masks, the list has no modifier, and ListItemsContent gets byte 1.
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.reg_card_person_section_header, composerImpl, 0);
                    Object onValueChange = composerImpl.rememberedValue();
                    MutableState mutableState = this.source;
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(mutableState, (byte) 28);
                        composerImpl.updateRememberedValue(onValueChange);
                    }
                    // Compared with case 0, the seventh argument is false and the masks are 0 and
                    // 8145 instead of 6 and 7121.
                    FlexPayloadMapper.TextInput(null, title, mutableState, (Function1) onValueChange, false, null, false, null, null, composerImpl, 200064, 0, 8145);
                    SpacerKt.Spacer(SizeModifiers.height(modifierCompanion, 8.0f), composerImpl, 0);
                    State items = this.suggestions;
                    if (((List) items.getValue()).isEmpty()) {
                        composerImpl.startReplaceGroup(1867975443);
                        ComposeUtilsKt3.LottieStatusContent(null, StringResources_androidKt.stringResource(R.string.wallet_account_change_wallet_screen_empty_text, composerImpl, 0), null, null, null, null, null, null, null, composerImpl, 0, 509);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1868132644);
                        Object rememberedPadding = composerImpl.rememberedValue();
                        if (rememberedPadding == empty) {
                            rememberedPadding = PaddingModifiers.paddingValues(0.0f, 32.0f, 7);
                            composerImpl.updateRememberedValue(rememberedPadding);
                        }
                        o0d padding = (o0d) rememberedPadding;
                        boolean itemsChanged = composerImpl.changed(items);
                        String route = this.targetRoute;
                        boolean routeChanged = itemsChanged | composerImpl.changed(route);
                        Function1 selectAction = this.onSelect;
                        boolean selectChanged = routeChanged | composerImpl.changed(selectAction);
                        Function0 retryAction = this.onRetry;
                        boolean anyChanged = selectChanged | composerImpl.changed(retryAction);
                        Object content = composerImpl.rememberedValue();
                        if (anyChanged || content == empty) {
                            ListItemsContent listContent = new ListItemsContent(items, route, selectAction, retryAction, (byte) 1);
                            composerImpl.updateRememberedValue(listContent);
                            content = listContent;
                        }
                        iwo.a(null, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 384, 507);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
