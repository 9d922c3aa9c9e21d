/*
 * Compose helpers for a drag gesture: a modifier factory that appends a DragElement, a remember
 * helper that keeps one resolver per call site, and a cleanup for packed velocities. Two static
 * ConfigValue instances that differ only in their last byte are built once at class load, and
 * applyOptionalModifier always passes the first one.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.Velocity;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeHelpers8 {

   public static final ConfigValue primaryConfig;
   public static final ConfigValue secondaryConfig;

   static
   {
      ConfigValue primary = new ConfigValue(3, null, (byte)1);
      primaryConfig = primary;
      secondaryConfig = new ConfigValue(3, null, (byte)2);
   }

   /**
    * Bit 4 of defaults forces enabled to true, and bit 0x10 forces reverseDirection to false. For
    * example, defaults of 20 (4 plus 16) ignores both caller values.
    */
   public static Modifier applyOptionalModifier(Modifier modifier, Resolver3 state, Orientation orientation, boolean enabled, boolean reverseDirection, Function3 onStopped, int defaults) {
      boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
      boolean resolvedReverse = (defaults & 0x10) != 0 ? false : reverseDirection;
      return modifier.then(new DragElement(state, orientation, resolvedEnabled, resolvedReverse, primaryConfig, onStopped));
   }

   /**
    * rememberUpdatedState keeps the latest function in a state holder. The ResolverCache, which
    * wraps a setter over that holder, is created only on first composition, and later calls return
    * the same cache, which still reaches the newest function through the holder.
    */
   public static final Resolver3 rememberStateHolder(Function1 function, Composer composer) {
      MutableState state = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(function, composer, 0);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object remembered = composerImpl.rememberedValue();
      if(remembered == Composer.Companion.getEmpty()) {
         StateSetterFunction setter = new StateSetterFunction(state, (byte)11);
         ResolverCache cache = new ResolverCache(setter);
         composerImpl.updateRememberedValue(cache);
         remembered = cache;
      }

      return (Resolver3)remembered;
   }

   /**
    * Replaces each NaN component of the packed velocity with zero and keeps every other value
    * unchanged, negatives included, so (NaN, -3) becomes (0, -3).
    */
   public static final long clampToPositive(long value) {
      return FieldElement.packFloats(Float.isNaN(Velocity.getX(value)) ? 0.0F : Velocity.getX(value), !Float.isNaN(Velocity.getY(value)) ? Velocity.getY(value) : 0.0F);
   }
}
