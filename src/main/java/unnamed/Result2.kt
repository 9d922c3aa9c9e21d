package unnamed

/** A result of the wallet flows (Ready3, EmptyResult), told apart by type. */
interface Result2
