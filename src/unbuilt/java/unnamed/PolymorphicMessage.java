package unnamed;
import kotlin.Lazy;

@ClassDiscriminator(
        discriminator = "@type"
)
@RouteTarget
public abstract class PolymorphicMessage implements OpTransform {
	public static final PolymorphicMessageCompanion Companion = new PolymorphicMessageCompanion();
	public static final Lazy lazySerializer = LazyFactory.create(LazyMode.PUBLICATION, new SupplierFactory((byte) 28));
}
