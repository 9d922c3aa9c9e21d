/*
 * NamedEnumBase subtype with one shared UNKNOWN value named "unknown" and flag false.
 */
package unnamed;

public final class NamedStatus extends NamedEnumBase {
   public static final NamedStatus UNKNOWN = new NamedStatus("unknown", false);

   public NamedStatus(String name, boolean flag) {
      super(name, flag);
   }
}
