package unnamed;
import kotlin.reflect.KClass;

public final class SelectModeMapper extends AbstractErrorTable {
   public SelectModeMapper(KClass type, int code, ErrorCode3 fallback) {
      super(type, code, fallback);
   }

   @Override
   public final ErrorCode3 errorCodeFor(int code) {
      ErrorCode3 mode;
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
