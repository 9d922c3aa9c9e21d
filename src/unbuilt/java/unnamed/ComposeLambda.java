package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;

public final class ComposeLambda implements Function3 {
    // Selects which composable body invoke renders.
    public final byte variant;
    public final MutableState state;

    public ComposeLambda(MutableState state, byte variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte variant = this.variant;
        Object empty = Composer.Companion.getEmpty();
        MutableState state = this.state;
        switch(variant) {
            case 0: {
                ComposeScope scope = (ComposeScope)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = tho.h(composerImpl, 2131951822);
                    String message;
                    if(((CharSequence)state.getValue()).length() == 0) {
                        message = JsonFields.groupedString(composerImpl, -194667348, 2131952725, composerImpl, false);
                    }
                    else {
                        composerImpl.startReplaceGroup(-194550540);
                        message = tho.g(2131953354, new Object[]{state.getValue()}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    ComposeUtilsKt3.LottieStatusContent(null, title, message, StatusStyle.Empty, null, null, null, null, null, composerImpl, 3072, 497);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeScope scope = (ComposeScope)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = tho.h(composerImpl, 2131951822);
                    String message;
                    if(((CharSequence)state.getValue()).length() == 0) {
                        message = JsonFields.groupedString(composerImpl, 801952497, 2131952725, composerImpl, false);
                    }
                    else {
                        composerImpl.startReplaceGroup(802053433);
                        message = tho.g(2131953354, new Object[]{state.getValue()}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    ComposeUtilsKt3.LottieStatusContent(null, title, message, StatusStyle.Empty, null, null, null, null, null, composerImpl, 3072, 497);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                ComposeScope scope = (ComposeScope)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String query = (String)state.getValue();
                    String title = tho.h(composerImpl, 2131951822);
                    String message;
                    if(query.length() == 0) {
                        message = "There were no results";
                    }
                    else {
                        message = StringUtils2.concat("There were no results for '", query, "'");
                    }
                    ComposeUtilsKt3.LottieStatusContent(null, title, message, StatusStyle.Empty, null, null, null, null, null, composerImpl, 3072, 497);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                NavEntry entry = (NavEntry)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                if((changed & 6) == 0) {
                    changed |= (((ComposerImpl)composer).changed(entry) ? 4 : 2);
                }
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    List entries = (List)state.getValue();
                    boolean entryChanged = (changed & 0xE) == 4;
                    Object remembered = composerImpl.rememberedValue();
                    if(entryChanged || remembered == empty) {
                        remembered = new SummaryFormatter(entry, (byte)25);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 predicate = (Function1)remembered;
                    boolean matched = false;
                    if(entries instanceof RandomAccess) {
                        int size = entries.size();
                        for(int index = 0; index < size; index++) {
                            if((Boolean)predicate.invoke(entries.get(index))) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    else if(entries == null || !entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while(iterator.hasNext()) {
                            if((Boolean)predicate.invoke(iterator.next())) {
                                matched = true;
                                break;
                            }
                        }
                    }
                    l7a targetState = matched ? l7a.RESUMED : l7a.CREATED;
                    dq3 stateHolder = j1p.f(targetState, composerImpl);
                    mvo.a(jga.a.a(stateHolder), nuo.f(-1713684244, new NavEntryContent(entry, (byte)0), composerImpl), composerImpl, 56);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                k52 scope = (k52)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean checked = (Boolean)state.getValue();
                    Object remembered = composerImpl.rememberedValue();
                    if(remembered == empty) {
                        remembered = new StateSetterFunction(state, (byte)4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ToggleSection.render(checked, (Function1)remembered, composerImpl, 48);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                ColumnScope scope = (ColumnScope)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Container container = (Container)state.getValue();
                    LabeledContainer labeled = container instanceof LabeledContainer ? (LabeledContainer)container : null;
                    String label = labeled != null ? labeled.label : null;
                    if(label == null || StringsKt.isBlank(label)) {
                        composerImpl.startReplaceGroup(-668023890);
                        composerImpl.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    composerImpl.startReplaceGroup(-668110380);
                    NullableSerializer.Spacer(composerImpl, hyi.e(Modifier.Companion, 16.0f));
                    AccountSettingsUtils.composeLabelCard(label, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                q30 scope = (q30)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ToastData toastData = (ToastData)state.getValue();
                    if(toastData == null) {
                        composerImpl.startReplaceGroup(882866683);
                    }
                    else {
                        composerImpl.startReplaceGroup(882866684);
                        Integer zero = 0;
                        ToastComposables.toast.invoke(toastData, composerImpl, zero);
                    }
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope scope = (ComposeScope)first;
                Composer composer = (Composer)second;
                int changed = (Integer)third;
                scope.getClass();
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    String title = tho.h(composerImpl, 2131951822);
                    String message;
                    if(((CharSequence)state.getValue()).length() == 0) {
                        message = JsonFields.groupedString(composerImpl, 1998913578, 2131952725, composerImpl, false);
                    }
                    else {
                        composerImpl.startReplaceGroup(1999014514);
                        message = tho.g(2131953354, new Object[]{state.getValue()}, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    ComposeUtilsKt3.LottieStatusContent(null, title, message, StatusStyle.Empty, null, null, null, null, null, composerImpl, 3072, 497);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
    }
}
