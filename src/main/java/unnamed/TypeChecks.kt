package unnamed

/**
 * Type checks of the codecs: fail throws as Logger3.fail does, with the message joined from args.
 */
object TypeChecks {
    // Read into unused locals by its one reader (ValueFunction); no file gives another value.
    @JvmField val MODE: Int = 0

    @JvmStatic fun fail(vararg args: Any?): Nothing = Logger3.fail(*args)
}
