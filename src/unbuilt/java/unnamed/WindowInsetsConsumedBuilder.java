/*
 * Builds WindowInsetsCompat values on top of a platform WindowInsets object. The no-argument
 * constructor starts from a consumed instance found by reflection, and the lookups are cached in
 * static fields. The other constructor starts from existing insets. setSystemWindowInsets rewrites
 * the platform object at once, while stable insets are only stored and applied in build along with
 * the mandatory insets and regions.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsConsumedBuilder extends WindowInsetsBuilderBase {
   /**
    * The resolved flags record that a lookup was tried, even when it failed, so a missing member
    * is not searched for again.
    */
   public static Field consumedField;
   public static boolean consumedFieldResolved;
   public static Constructor consumedConstructor;
   public static boolean consumedConstructorResolved;
   public InsetsValue insets;
   public WindowInsets platformInsets;

   public WindowInsetsConsumedBuilder() {
      this.platformInsets = createConsumedInsets();
   }

   // Prefers WindowInsets.CONSUMED, falling back to an instance built from an empty Rect.
   private static WindowInsets createConsumedInsets() {
      if (!consumedFieldResolved) {
         try {
            consumedField = WindowInsets.class.getDeclaredField("CONSUMED");
         } catch (ReflectiveOperationException e) {
         }

         consumedFieldResolved = true;
      }

      Field field = consumedField;
      if (field != null) {
         try {
            // Reads a static field, so the receiver is null.
            WindowInsets consumed = (WindowInsets) field.get(null);
            if (consumed != null) {
               // Returns a new instance copied from CONSUMED instead of the shared constant.
               return new WindowInsets(consumed);
            }
         } catch (ReflectiveOperationException e) {
         }
      }

      if (!consumedConstructorResolved) {
         try {
            Class[] parameterTypes = new Class[]{Rect.class};
            consumedConstructor = WindowInsets.class.getConstructor(parameterTypes);
         } catch (ReflectiveOperationException e) {
         }

         consumedConstructorResolved = true;
      }

      Constructor constructor = consumedConstructor;
      if (constructor != null) {
         try {
            // A new Rect has all sides zero, so this gives zero system window insets.
            return (WindowInsets) constructor.newInstance(new Rect());
         } catch (ReflectiveOperationException e) {
            return null;
         }
      }
      // When both routes fail, platformInsets stays null and setSystemWindowInsets does nothing.
      return null;
   }

   @Override
   public WindowInsetsCompat build() {
      // Pending changes are applied before platformInsets is read, so they reach the result.
      this.applyPendingChanges();
      WindowInsetsCompat result = WindowInsetsCompat.create(this.platformInsets, null);
      InsetsValue[] mandatoryInsets = this.mandatoryInsets;
      InsetsCompatImpl impl = result.impl;
      impl.setMandatoryInsets(mandatoryInsets);
      impl.setStableInsetsValue(this.insets);
      // The result carries no listener.
      impl.setListener(null);
      impl.setSafeRegions(this.safeRegions);
      impl.setStableRegions(this.stableRegions);
      return result;
   }

   @Override
   public void setStableInsets(InsetsValue insetsValue) {
      this.insets = insetsValue;
   }

   @Override
   public void setSystemWindowInsets(InsetsValue insets) {
      WindowInsets current = this.platformInsets;
      if (current != null) {
         // replaceSystemWindowInsets returns a new object rather than changing the current one, so
         // the field must be reassigned.
         this.platformInsets = current.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
      }
   }

   public WindowInsetsConsumedBuilder(WindowInsetsCompat insets) {
      super(insets);
      this.platformInsets = insets.getPlatformInsets();
   }
}
