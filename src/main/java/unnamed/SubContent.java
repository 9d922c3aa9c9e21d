package unnamed;

/**
 * The optional line under a perps review row's value (PerpsReviewRow.sub).
 */
public interface SubContent {
}
