package unnamed

/** A list entry under its key ([id]); each kind of entry passes its own. */
abstract class HeaderItem(@JvmField val id: String)
