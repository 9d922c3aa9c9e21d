package unnamed;

/**
 * Adds nothing to AbstractBuilder. It only passes holder5 to the parent.
 */
public final class ConfigWrapper2 extends AbstractBuilder {
    public ConfigWrapper2(Holder5 holder5) {
        super(holder5);
    }
}
