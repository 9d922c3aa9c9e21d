/*
 * Listener over a wsk wrapper's view: b makes the view VISIBLE (0), a marks the listener canceled,
 * and c applies the stored visibility only if a has not run.
 */
package unnamed;

public final class VisibilityListener extends gul {

   public final wsk wrapper;
   public final byte visibility;
   public boolean canceled;


   public VisibilityListener(wsk wrapper, int visibility) {
      this.wrapper = wrapper;
      // Narrowed to a byte; the View visibility values 0, 4 and 8 all fit.
      this.visibility = (byte)visibility;
      this.canceled = false;
   }

   @Override
   public final void a() {
      this.canceled = true;
   }

   @Override
   public final void b() {
      this.wrapper.a.setVisibility(0);
   }

   @Override
   public final void c() {
      if(!this.canceled) {
         this.wrapper.a.setVisibility(this.visibility);
      }

   }
}
