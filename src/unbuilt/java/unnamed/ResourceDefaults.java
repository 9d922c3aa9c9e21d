/*
 * Holds shared defaults made at class load: an AnimationSpec from AnimationSpecs.create and a
 * TypeMarker with selector 11.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;

public abstract class ResourceDefaults {
   public static final AnimationSpec defaultPool = AnimationSpecs.create(0, 0, null, 7);
   public static final TypeMarker marker = new TypeMarker((byte)11);

   static {
      Math.abs(0.1F);
   }
}
