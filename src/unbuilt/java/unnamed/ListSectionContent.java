package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Composable section content. The classId variants differ only in the text input's flag and change
 * masks, the list modifier, and the ListItemsContent id they pass.
 */
public final class ListSectionContent implements Function3 {
    public final byte classId;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final c0c source;
    public final gdj suggestions;
    public final String targetRoute;

    public ListSectionContent(c0c source, gdj suggestions, String targetRoute, Function1 onSelect, Function0 onRetry, byte b) {
        this.classId = b;
        this.source = source;
        this.suggestions = suggestions;
        this.targetRoute = targetRoute;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b9b modifierCompanion = b9b.b;
        mia empty = yq3.a;
        switch (this.classId) {
            case 0: {
                zq3 composer = (zq3) obj2;
                int changed = (Integer) obj3;
                // This is 16 only when bit 4 is set and bit 0 is clear, and only then may R skip
                // the body. For example, changed=16 gives false and changed=17 gives true.
                boolean shouldRun = (changed & 17) != 16;
                ni7 composerImpl = (ni7) composer;
                if (composerImpl.R(changed & 1, shouldRun)) {
                    String title = tho.h(composerImpl, R.string.reg_card_person_section_header);
                    // M() returns the empty sentinel on first composition. The setter is built
                    // once, stored with k0, and reused on later recompositions.
                    Object onValueChange = composerImpl.M();
                    c0c mutableState = this.source;
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(mutableState, (byte) 27);
                        composerImpl.k0(onValueChange);
                    }
                    FlexPayloadMapper.TextInput(null, title, mutableState, (Function1) onValueChange, false, null, true, null, null, composerImpl, 200064, 6, 7121);
                    oco.e(composerImpl, hyi.e(modifierCompanion, 8.0f));
                    gdj items = this.suggestions;
                    // An empty suggestion list shows the empty-status content in place of the
                    // list.
                    if (((List) items.getValue()).isEmpty()) {
                        // Each branch opens a group under its own key and must close it with
                        // r(false). Distinct keys keep the slot state of the two branches apart.
                        composerImpl.a0(-1930249764);
                        ComposeUtilsKt3.LottieStatusContent(null, tho.h(composerImpl, R.string.wallet_account_change_wallet_screen_empty_text), null, null, null, null, null, null, null, composerImpl, 0, 509);
                        composerImpl.r(false);
                    } else {
                        composerImpl.a0(-1930081713);
                        e9b listModifier = zjo.f(modifierCompanion, muo.e(composerImpl), null);
                        Object rememberedPadding = composerImpl.M();
                        if (rememberedPadding == empty) {
                            // Padding is remembered once, so recompositions reuse the same object.
                            rememberedPadding = alo.b(0.0f, 32.0f, 7);
                            composerImpl.k0(rememberedPadding);
                        }
                        o0d padding = (o0d) rememberedPadding;
                        boolean itemsChanged = composerImpl.g(items);
                        String route = this.targetRoute;
                        // Non-short-circuit | makes every g() call run on every composition. Each
                        // call reads its own slot, so the calls must always happen in the same
                        // order.
                        boolean routeChanged = itemsChanged | composerImpl.g(route);
                        Function1 selectAction = this.onSelect;
                        boolean selectChanged = routeChanged | composerImpl.g(selectAction);
                        Function0 retryAction = this.onRetry;
                        boolean anyChanged = selectChanged | composerImpl.g(retryAction);
                        Object content = composerImpl.M();
                        // The list content is rebuilt only when one of the four captured inputs
                        // changed or nothing is stored yet.
                        if (anyChanged || content == empty) {
                            ListItemsContent listContent = new ListItemsContent(items, route, selectAction, retryAction, (byte) 0);
                            composerImpl.k0(listContent);
                            content = listContent;
                        }
                        iwo.a(listModifier, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 384, 506);
                        composerImpl.r(false);
                    }
                } else {
                    // When R says not to run, U() skips the group and keeps the previous output.
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                zq3 composer = (zq3) obj2;
                int changed = (Integer) obj3;
                boolean shouldRun = (changed & 17) != 16;
                ni7 composerImpl = (ni7) composer;
                if (composerImpl.R(changed & 1, shouldRun)) {
                    String title = tho.h(composerImpl, R.string.reg_card_person_section_header);
                    Object onValueChange = composerImpl.M();
                    c0c mutableState = this.source;
                    if (onValueChange == empty) {
                        onValueChange = new StateSetterFunction(mutableState, (byte) 28);
                        composerImpl.k0(onValueChange);
                    }
                    // Same as case 0 but with the flag off and different change masks. The list
                    // below gets no modifier.
                    FlexPayloadMapper.TextInput(null, title, mutableState, (Function1) onValueChange, false, null, false, null, null, composerImpl, 200064, 0, 8145);
                    oco.e(composerImpl, hyi.e(modifierCompanion, 8.0f));
                    gdj items = this.suggestions;
                    if (((List) items.getValue()).isEmpty()) {
                        composerImpl.a0(1867975443);
                        ComposeUtilsKt3.LottieStatusContent(null, tho.h(composerImpl, R.string.wallet_account_change_wallet_screen_empty_text), null, null, null, null, null, null, null, composerImpl, 0, 509);
                        composerImpl.r(false);
                    } else {
                        composerImpl.a0(1868132644);
                        Object rememberedPadding = composerImpl.M();
                        if (rememberedPadding == empty) {
                            rememberedPadding = alo.b(0.0f, 32.0f, 7);
                            composerImpl.k0(rememberedPadding);
                        }
                        o0d padding = (o0d) rememberedPadding;
                        boolean itemsChanged = composerImpl.g(items);
                        String route = this.targetRoute;
                        boolean routeChanged = itemsChanged | composerImpl.g(route);
                        Function1 selectAction = this.onSelect;
                        boolean selectChanged = routeChanged | composerImpl.g(selectAction);
                        Function0 retryAction = this.onRetry;
                        boolean anyChanged = selectChanged | composerImpl.g(retryAction);
                        Object content = composerImpl.M();
                        if (anyChanged || content == empty) {
                            ListItemsContent listContent = new ListItemsContent(items, route, selectAction, retryAction, (byte) 1);
                            composerImpl.k0(listContent);
                            content = listContent;
                        }
                        iwo.a(null, null, padding, null, null, null, false, null, (Function1) content, composerImpl, 384, 507);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
