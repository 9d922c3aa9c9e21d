/*
 * Interface extending ServiceBase without declaring members of its own.
 */
package unnamed;

public interface ServiceHandle extends ServiceBase {}
