/*
 * Abstract message base whose serializer is created lazily, with "@type" set as the class
 * discriminator key.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@ClassDiscriminator(
        discriminator = "@type"
)
@RouteTarget
public abstract class PolymorphicMessage implements OpTransform {
	public static final PolymorphicMessageCompanion Companion = new PolymorphicMessageCompanion();
	/**
	 * PUBLICATION mode may run the factory on several threads at once, but the first stored result
	 * is the one everyone gets.
	 */
	public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SupplierFactory((byte) 28));
}
