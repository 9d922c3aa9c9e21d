package unnamed

/** An item of content ([Message2]: a text message). */
interface ContentItem
