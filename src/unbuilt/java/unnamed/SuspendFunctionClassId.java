/*
 * Provides one shared name, KSuspendFunction under BuiltinNames.basePackage, built once as
 * INSTANCE.
 */
package unnamed;

public final class SuspendFunctionClassId extends IndexedName {
   public static final SuspendFunctionClassId INSTANCE = new SuspendFunctionClassId(BuiltinNames.basePackage, "KSuspendFunction");

   public SuspendFunctionClassId(QualifiedName packageName, String name) {
      super(packageName, name);
   }
}
