package unnamed

/**
 * An entry of the JSON tree view: a [CategoryGroup] (an object or array) or a [ValueEntry] (a leaf).
 */
interface CategoryNode
