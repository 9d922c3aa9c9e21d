/*
 * Compose content lambda for indexed list rows: invoke takes a scope, an item index, the composer
 * and a change-flag int, and classId picks one of three row kinds. Each branch fills in missing
 * change bits for the scope and index, lets the composer skip when nothing changed, then takes the
 * item at that index from externalFilterLabels and emits its row inside a replace group. Row
 * position comes from a list size and the index via ListCellPosition.of. Click callbacks are
 * cached in the composer's remembered slot, so they are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function4;

public final class ItemsLambda implements Function4 {

/**
 * Set once in the constructor; 0 and 1 select their own branches and every other value runs the
 * default branch.
 */
private final byte classId;
public ItemsLambda(List list, Object obj, Object object2, byte b)
{
    classId = b;    
    
    this.externalFilterLabels = list;
    this.valueOrNull = obj;
    this.route = object2;
}
/**
 * The other two fields change type with classId: valueOrNull is a List in branch 0, a
 * LanguagePicker2 in branch 1 and a ReceiveTokensViewModel otherwise, while route is a Function1,
 * a LaunchedEffect8 or a State holding a List.
 */
public final List externalFilterLabels;
public final Object valueOrNull;
public final Object route;
@Override
public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4)
{
// rememberedValue returns this sentinel when nothing has been stored in the slot yet, so comparing
// against it forces creation on the first run.
Object sentinelHolder = SentinelHolder.unsetSentinel;
switch(classId)
{
    case 0:
        {
            ComposeScope composeScope4 = (ComposeScope)obj;
            int intValue7 = ((Number)obj2).intValue();
            Composer composer4 = (Composer)obj3;
            int intValue8 = ((Number)obj4).intValue();
            Function1 function = (Function1) route;
            // Bits 0x6 describe the scope argument; when the caller left them zero they become 4
            // if the scope instance changed or 2 if not. Bits 0x30 do the same for the index with
            // 32 or 16.
            if((intValue8&0x6)==0){
            intValue8 |= ((ComposerImpl)composer4).changedInstance(composeScope4)?4:2;
            }
            if((intValue8&0x30)==0){
            intValue8 |= ((ComposerImpl)composer4).changed(intValue7)?32:16;
            }
            ComposerImpl impl = (ComposerImpl)composer4;
            // Masking with 0x93 keeps bits 0x80, 0x10, 0x2 and 0x1, and the result equals 146
            // (0x92) only when scope and index are both marked unchanged, bit 0x80 is set and bit
            // 0 is clear; e.g. flags 0x92 allow skipping while 0x94 give 0x90 and force a run.
            if(impl.shouldExecute((intValue8&0x93)!=146, intValue8&1)){
            AssetItem assetItem = (AssetItem)(externalFilterLabels).get(intValue7);
            impl.startReplaceGroup(-575758314);
            // separator before every item except the first
            if(intValue7>0){
            impl.startReplaceGroup(-575749511);
            LoadingIndicator.show(null, impl, 1);
            impl.endReplaceGroup();
            }else{
            // The empty group gives this branch its own group key too, so the first item and later
            // items keep separate group structures.
            impl.startReplaceGroup(-575702422);
            impl.endReplaceGroup();
            }
            // Position uses the size of valueOrNull together with the index, not the size of
            // externalFilterLabels.
            int size = ((List)(valueOrNull)).size();
            ListCellPosition style = ListCellPosition.of(size, intValue7);

            // The function is compared by instance and the item by equality; the non-short-circuit
            // | makes both changed calls run so each records its own slot.
            boolean changed2 = impl.changedInstance(function) | impl.changed(assetItem);
            Object o2 = impl.rememberedValue();
            if(changed2||o2==sentinelHolder){
                o2 = new DispatchFunction5(function, assetItem, false, (byte) 3);
                impl.updateRememberedValue(o2);
            }
            BinaryFieldUtils.showBadge(assetItem, style, (Function0) o2, impl, 0);
            impl.endReplaceGroup();
            }else{
            // Skipping keeps the row emitted on the previous run.
            impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    case 1:
        {
            ComposeScope composeScope = (ComposeScope)obj;
            int intValue = ((Number)obj2).intValue();
            Composer composer = (Composer)obj3;
            int intValue2 = ((Number)obj4).intValue();
            LanguagePicker2 languagePicker2 = (LanguagePicker2) valueOrNull;
    
            if((intValue2&0x6)==0){
            intValue2 |= ((ComposerImpl)composer).changedInstance(composeScope)?4:2;
            }
            if((intValue2&0x30)==0){
            intValue2 |= ((ComposerImpl)composer).changed(intValue)?32:16;
            }
            ComposerImpl impl = (ComposerImpl)composer;
            if(impl.shouldExecute((intValue2&0x93)!=146, intValue2&1)){
            Option option = (Option)(externalFilterLabels).get(intValue);
            impl.startReplaceGroup(-1584184716);
            // Position uses the picker's option count, while the option itself is taken from
            // externalFilterLabels at the same index.
            int size = languagePicker2.options.size();
            // The row body is wrapped by rememberComposableLambda under a fixed key with tracking
            // on, built from the option, the picker and route.
            ModalSheet.DropdownMenuItem(null, null, 0L, ListCellPosition.of(size, intValue), null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1107357727, true, new OptionItemContent(option, languagePicker2, (LaunchedEffect8) route, (byte) 1), impl, 54), impl, 12582912, 119);
            impl.endReplaceGroup();
            }else{
            impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    default:
        {
            ComposeScope composeScope3 = (ComposeScope)obj;
            int intValue5 = ((Number)obj2).intValue();
            Composer composer3 = (Composer)obj3;
            int intValue6 = ((Number)obj4).intValue();
            ReceiveTokensViewModel receiveTokensViewModel = (ReceiveTokensViewModel) valueOrNull;
    
            if((intValue6&0x6)==0){
            intValue6 |= ((ComposerImpl)composer3).changedInstance(composeScope3)?4:2;
            }
            if((intValue6&0x30)==0){
            intValue6 |= ((ComposerImpl)composer3).changed(intValue5)?32:16;
            }
            ComposerImpl impl = (ComposerImpl)composer3;
            if(impl.shouldExecute((intValue6&0x93)!=146, intValue6&1)){
            ReceiveAccountItem receiveAccountItem = (ReceiveAccountItem)(externalFilterLabels).get(intValue5);
            impl.startReplaceGroup(1322957885);
            // The size is read from the State's current list each run, so the position follows
            // updates to that list.
            ListCellPosition style = ListCellPosition.of(((List)(((State) route).getValue())).size(), intValue5);
            // Unlike branch 0, both keys are compared with changed, that is by equality rather
            // than by instance.
            boolean changed = impl.changed(receiveTokensViewModel) | impl.changed(receiveAccountItem);
            Object o2 = impl.rememberedValue();
            if(changed||o2==sentinelHolder){
                o2 = new DispatchingThunk(receiveTokensViewModel, receiveAccountItem, (byte) 1);
                impl.updateRememberedValue(o2);
            }
            PlaylistKt.accountRow(receiveAccountItem.account, receiveAccountItem.isNew, style, (Function0) o2, impl, 0);
            impl.endReplaceGroup();
            }else{
            impl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
}
}
}
