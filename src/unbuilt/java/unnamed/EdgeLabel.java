/*
 * Polymorphic serializable label exposing BitString content, told apart by an @type field.
 */
package unnamed;

@ClassDiscriminator(discriminator = "@type")
@RouteTarget
public interface EdgeLabel extends OpTransform {
    public static final EdgeLabelCompanion Companion = EdgeLabelCompanion.INSTANCE;

    BitString getContent();
}
