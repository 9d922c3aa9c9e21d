/*
 * Marker interface combining SessionChannel and EventHandler3, adding no members.
 */
package unnamed;

public interface DataSource3 extends SessionChannel, EventHandler3 {
}
