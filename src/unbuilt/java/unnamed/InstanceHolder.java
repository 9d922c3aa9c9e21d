package unnamed;

/**
 * Two separately created shared instances of a FieldOps subclass that has no members of its own.
 */
public final class InstanceHolder extends FieldOps {
   public static final InstanceHolder first = new InstanceHolder();
   public static final InstanceHolder second = new InstanceHolder();
}
