/*
 * Declares an empty marker interface for actions, with no members.
 */
package unnamed

interface ActionBase
