package unnamed

/** A perps screen route (PerpsRoutesSerializer: serial name com.peldevex.perps.PerpsRoutes), such as Order. */
interface OrderItem
