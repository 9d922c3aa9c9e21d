package unnamed

/**
 * What a product of the product list opens.
 */
enum class ProductType { Earn, Perps }
