package unnamed

/** A named piece of bytes ([NamedBlob]). */
interface BlobItem
