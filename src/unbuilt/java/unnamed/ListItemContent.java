/*
 * Draws one list row for a scope, an index, a Composer and changed flags: it looks up items[index]
 * and picks a layout by kind. Both branches work out dirty bits for the scope and index arguments,
 * skip the row when the composer allows, and otherwise remember a click callback built from
 * content and the item. The callback is rebuilt only when content or the item changes. Kind 0
 * treats the items as EarnVaultUi and calls showDetailRows; any other kind treats them as
 * StateHolder5 and calls DrawDetailCard.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
   /**
    * Only 0 is tested; every other value, whatever it is, takes the second layout.
    */
   public final byte kind;
   public final List items;
   public final Function2 content;

   public ListItemContent(List items, Function2 content, byte kind) {
      this.kind = kind;
      this.items = items;
      this.content = content;
   }

   @Override
   public Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.kind) {
      case 0: {
         ComposeScope scope = (ComposeScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         // Mark which of the scope and index arguments changed since the last composition.
         int dirty;
         // Mask 6 is the scope slot (bits 1-2); if the caller left it at 0 the composer is asked,
         // giving 4 for changed and 2 for unchanged, e.g. changed 0 with an unchanged scope gives
         // dirty 2.
         if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         // Same for the index slot in bits 4-5 (mask 48): 32 if the index changed, 16 if not, so
         // an unchanged scope and index give dirty 18.
         if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
         }

         ComposerImpl composerImpl = (ComposerImpl) composer;
         // 147 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7 without bit 0, so the first
         // argument is false only for that exact pattern; dirty 18 gives 18 != 146, so it is true.
         if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // index must be a valid position in items, since List.get throws otherwise; the cast
            // requires every item in this branch to be an EarnVaultUi.
            EarnVaultUi item = (EarnVaultUi) this.items.get(index);
            composerImpl.startReplaceGroup(-539677480);
            // Uses a non-short-circuit OR so both checks run on every pass; with || a true first
            // result would skip the second check and its slot.
            boolean invalid = composerImpl.changed(this.content) | composerImpl.changedInstance(item);
            Object onClick = composerImpl.rememberedValue();
            // The slot is empty on the first composition, so the callback is always built once,
            // and rebuilt later only when content or the item changed.
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               onClick = new DispatchFunction5(this.content, item, false, (byte) 8);
               composerImpl.updateRememberedValue(onClick);
            }

            UiHelpers3.showDetailRows(item, (Function0) onClick, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            // Skipping keeps the row drawn in the earlier composition as it is.
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      default: {
         ComposeScope scope = (ComposeScope) scopeArg;
         int index = ((Number) indexArg).intValue();
         Composer composer = (Composer) composerArg;
         int changed = ((Number) changedArg).intValue();
         int dirty;
         if ((changed & 6) == 0) {
            dirty = changed | (((ComposerImpl) composer).changed(scope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
         }

         ComposerImpl composerImpl = (ComposerImpl) composer;
         if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            StateHolder5 item = (StateHolder5) this.items.get(index);
            // Same steps as kind 0, with its own group key, StateHolder5 items, tag byte 29 and
            // DrawDetailCard.
            composerImpl.startReplaceGroup(984744795);
            boolean invalid = composerImpl.changed(this.content) | composerImpl.changedInstance(item);
            Object onClick = composerImpl.rememberedValue();
            if (invalid || onClick == Composer.Companion.getEmpty()) {
               // Remembered the same way, so the callback instance stays stable while content and
               // the item are unchanged.
               onClick = new DispatchFunction5(this.content, item, false, (byte) 29);
               composerImpl.updateRememberedValue(onClick);
            }

            ComposeAndFieldUtils.DrawDetailCard(item, (Function0) onClick, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
