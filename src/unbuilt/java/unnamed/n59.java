/*
 * Subclass of wh9 whose customizer is held lazily in g, built from the storage and a MergedLambda
 * over this instance. d and p both return that customizer. m appends a j59, built from the storage
 * and the module returned by l(), to the superclass's functions.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class n59 extends wh9 {
    // Lazily computed customizer
    public final oha g;
    /**
     * h[0] is the property reference passed along with g when the customizer is read.
     */
    public static final ya9[] h = {v2h.a.g(new d4g(n59.class, "customizer", "getCustomizer()Lorg/jetbrains/kotlin/builtins/jvm/JvmBuiltInsCustomizer;", 0))};
    public k59 f;

    public n59(qha storage) {
        super(storage);
        this.g = new oha(storage, new MergedLambda(this, storage, (byte) 14));
    }

    public final JvmBuiltInsCustomizer getCustomizer() {
        ya9 property = h[0];
        return (JvmBuiltInsCustomizer) ufo.b(this.g, property);
    }

    @Override
    public final zk d() {
        return getCustomizer();
    }

    @Override
    public final Iterable m() {
        Iterable functions = super.m();
        Object companion = j59.e;
        o9b module = l();

        qha storage = this.d;

        // The superclass's functions are combined with the new j59 rather than replaced.
        return CollectionsKt.d0(functions, new j59(storage, module));
    }

    @Override
    public final qpf p() {
        return getCustomizer();
    }
}
