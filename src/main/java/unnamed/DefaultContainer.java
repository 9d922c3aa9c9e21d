/*
 * Plain class with a no-argument constructor and a second one taking an int.
 */
package unnamed;

public class DefaultContainer {
   public DefaultContainer() {
      super();
   }

   public DefaultContainer(int i) {
      super();
   }
}
