package unnamed;

/**
 * The content of a perps review row's value (TextContent and its kin); PerpsReviewRow names it ValueContent.
 */
public interface ContentPart {
}
