/*
 * Holds three shared Color2 constants, each built once during class initialization from four float
 * arguments and then reused by every reader of the static field.
 */
package unnamed;

/**
 * Being abstract, the class cannot be instantiated directly.
 */
public abstract class Easing {
    public static final Color2 easeOut;
    public static final Color2 easeIn;
    public static final Color2 easeInOut;

    public Easing() {
    }

    static {
        new Color2(0.25F, 0.1F, 0.25F, 1.0F);
        // Each field is final, so these three instances are fixed once the static block finishes.
        easeOut = new Color2(0.0F, 0.0F, 0.58F, 1.0F);
        easeIn = new Color2(0.42F, 0.0F, 1.0F, 1.0F);
        easeInOut = new Color2(0.42F, 0.0F, 0.58F, 1.0F);
        new Color2(0.12F, 0.0F, 0.39F, 0.0F);
        new Color2(0.61F, 1.0F, 0.88F, 1.0F);
        new Color2(0.37F, 0.0F, 0.63F, 1.0F);
        new Color2(0.32F, 0.0F, 0.67F, 0.0F);
        new Color2(0.33F, 1.0F, 0.68F, 1.0F);
        new Color2(0.65F, 0.0F, 0.35F, 1.0F);
        new Color2(0.64F, 0.0F, 0.78F, 0.0F);
        new Color2(0.22F, 1.0F, 0.36F, 1.0F);
        new Color2(0.83F, 0.0F, 0.17F, 1.0F);
        new Color2(0.55F, 0.0F, 1.0F, 0.45F);
        new Color2(0.0F, 0.55F, 0.45F, 1.0F);
        new Color2(0.85F, 0.0F, 0.15F, 1.0F);
        new Color2(0.11F, 0.0F, 0.5F, 0.0F);
        new Color2(0.5F, 1.0F, 0.89F, 1.0F);
        new Color2(0.45F, 0.0F, 0.55F, 1.0F);
        new Color2(0.5F, 0.0F, 0.75F, 0.0F);
        new Color2(0.25F, 1.0F, 0.5F, 1.0F);
        new Color2(0.76F, 0.0F, 0.24F, 1.0F);
        new Color2(0.7F, 0.0F, 0.84F, 0.0F);
        new Color2(0.16F, 1.0F, 0.3F, 1.0F);
        new Color2(0.87F, 0.0F, 0.13F, 1.0F);
        // Arguments are not confined to 0..1: this entry and the next two pass negative values or
        // values above 1.
        new Color2(0.36F, 0.0F, 0.66F, -0.56F);
        new Color2(0.34F, 1.56F, 0.64F, 1.0F);
        new Color2(0.68F, -0.6F, 0.32F, 1.6F);
    }
}
