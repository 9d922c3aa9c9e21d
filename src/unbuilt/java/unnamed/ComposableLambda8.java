/*
 * Compose content lambda whose kind selects one of seven bodies, each drawing content with size.
 * invoke(composer, changed) casts content to the type that body needs. Kinds 1, 2, 4 and 5 skip
 * through shouldExecute when the changed bits allow it. Kinds 0 and 3, and any other value, always
 * call their target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposableLambda8 implements Function2 {

 /**
  * Selects the branch in invoke; any value outside 0 to 5 takes the AssetInfo2 branch.
  */
 public final byte kind;
 public final float size;

 /**
  * Its runtime type must match kind, or invoke throws ClassCastException.
  */
 public final Object content;

 /**
  * Fixes kind to 3; x is not stored.
  */
 public ComposableLambda8(float size, Function0 content,int x) {
  kind = 3;
  this.size = size;
  this.content = content;
 }

 /**
  * Fixes kind to 4.
  */
 public ComposableLambda8(float size, ContentSource thumbSize) {
  kind = 4;
  this.size = size;
  content = thumbSize;
 }

 /**
  * x is not stored; otherwise this matches the three-argument form.
  */
 public ComposableLambda8(Object content,float size,int x,byte kind) {
  this.kind = kind;
  this.content = content;
  this.size = size;
 }

 public ComposableLambda8(Object content,float size,byte kind) {
  this.kind = kind;
  this.content = content;
  this.size = size;
 }

 @Override
 public final Object invoke(Object p1, Object p2) {
  byte kind = this.kind;
  Modifier.Companion companion = Modifier.Companion;
  float size = this.size;
  Object content = this.content;
  switch (kind) {
   case 0: {
    Modifier objApply = (Modifier) content;
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    Gf2mUtils.drawPlaceholderLines(objApply, size, composer, AppUtils.reverseBitPairs(1));
    return Unit.INSTANCE;
   }
   case 1: {
    ComposableLambda9 icon = (ComposableLambda9) content;
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    // The body runs when shouldExecute accepts these bits; otherwise the group is skipped.
    boolean shouldRun = (changed & 0x3) != 2;
    int skipBit = changed & 0x1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
     // The icon's title is shown as text inset by size on all sides.
     IconWidgets.defaultText(icon.title, SpacingModifiers.inset(companion, size), 0L, 0, null, composerImpl, 0, 28);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
   case 2: {
    BuyCryptoSavedCard card = (BuyCryptoSavedCard) content;
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    boolean shouldRun = (changed & 0x3) != 2;
    int skipBit = changed & 0x1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
     CardBrandUtils.CardBrandIcon(card.icon, SpacingModifiers.inset(companion, size), composerImpl, 8, 0);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
   case 3: {
    Function0 onClick = (Function0) content;
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    BoxContent.show(size, onClick, composer, AppUtils.reverseBitPairs(1));
    return Unit.INSTANCE;
   }
   case 4: {
    ContentSource source = (ContentSource) content;
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    boolean shouldRun = (changed & 0x3) != 2;
    int skipBit = changed & 0x1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
     SettingsComponents.renderSpacedContent(size, source, composerImpl, 0);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
   case 5: {
    AmountSide amount = (AmountSide) content;
    Composer composer = (Composer) p1;
    int changed = (Integer) p2;
    boolean shouldRun = (changed & 0x3) != 2;
    int skipBit = changed & 0x1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
     // Here size is the third styledText argument rather than an inset.
     IconWidgets.styledText(AmountTextHelper.toText(amount, composerImpl), null, this.size, null, null, null, null, null, null, composerImpl, 0, 2042);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   }
   default: {
    AssetInfo2 asset = (AssetInfo2) content;
    Composer composer = (Composer) p1;
    ((Integer) p2).getClass();
    // This branch passes AppUtils.reverseBitPairs(9) instead of 1.
    ComposeTextUtils.showAvatar(asset, size, composer, AppUtils.reverseBitPairs(9));
    return Unit.INSTANCE;
   }
  }
 }
}
