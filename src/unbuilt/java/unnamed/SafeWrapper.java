package unnamed;

/**
 * Adds nothing to AbstractBuilder. The holder goes straight to the base constructor.
 */
public final class SafeWrapper extends AbstractBuilder {
   public SafeWrapper(Holder5 holder) {
      super(holder);
   }
}
