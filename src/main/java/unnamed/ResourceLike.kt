package unnamed

/** A resource of an account ([TronResource]: a Tron resource entity). */
interface ResourceLike
