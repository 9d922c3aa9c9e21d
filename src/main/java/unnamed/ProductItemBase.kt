package unnamed

/**
 * A picked product handed to a callback by index (DispatchAction: `ProductItem` for kind 1, its sibling
 * `ProductItemVariant` for kind 2); the subclasses tell the two apart by type.
 */
abstract class ProductItemBase
