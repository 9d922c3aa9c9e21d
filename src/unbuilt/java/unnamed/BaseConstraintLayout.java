/*
 * Abstract ConstraintLayout base that also implements ConstraintLayoutCallbacks and builds its
 * view with a null Context.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ConstraintLayoutCallbacks {
   public static final int DEFAULT_FLAGS = 0;

   protected BaseConstraintLayout() {
      super(null);
   }
}
