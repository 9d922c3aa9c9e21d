package unnamed

/** A content update (UpdateAmount). */
interface UpdateContent
