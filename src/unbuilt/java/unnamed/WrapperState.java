package unnamed;

/**
 * Thin subclass: both construction and cloning defer to the superclass.
 */
public final class WrapperState extends kk7 implements l0b {
    @Override
    public final vk7 a() {
        return this.c;
    }

    @Override
    public final Object clone() {
        return d_3();
    }

    public WrapperState(vk7 messageLite) {
        super(messageLite);
    }
}
