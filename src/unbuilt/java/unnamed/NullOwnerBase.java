/*
 * An abstract base that always builds its StringSerializerBase parent with a null argument.
 */
package unnamed;

public abstract class NullOwnerBase extends StringSerializerBase {
   protected NullOwnerBase() {
      super(null);
   }
}
