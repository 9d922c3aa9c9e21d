package unnamed

import kotlinx.serialization.Serializable

/** The perps API order's fees (Order2.fees, OrderSerializer's "fees"): no caller reads a member of it. */
@Serializable
class Fees
