/*
 * A base class that always builds its StringSerializerBase parent with null.
 */
package unnamed;

public abstract class AbstractNullBase extends StringSerializerBase {
   protected AbstractNullBase() {
      super(null);
   }
}
