package unnamed

import kotlinx.serialization.Serializable

/** The perps API order status (Order2.status, PortfolioOrder.status); only the constants callers name. */
@Serializable
enum class OrderStatus { Pending, Open, Filled, Canceled }
