/*
 * Wire enum adapter for SelectModes that turns wire integers into constants, passing the type,
 * syntax and fallback straight to EnumAdapter.
 */
package unnamed;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import kotlin.reflect.KClass;

public final class SelectModeMapper extends EnumAdapter<SelectModes> {
   public SelectModeMapper(KClass type, Syntax code, SelectModes fallback) {
      super(type, code, fallback);
   }

   @Override
   public final SelectModes fromValue(int code) {
      SelectModes mode;
      if(code != 0) {
         if(code != 1) {
            if(code != 2) {
               if(code != 10) {
                  mode = null;
               } else {
                  mode = SelectModes.UseAll;
               }
            } else {
               mode = SelectModes.SelectDescending;
            }
         } else {
            mode = SelectModes.SelectInOrder;
         }
      } else {
         mode = SelectModes.SelectAscending;
      }

      return mode;
   }
}
