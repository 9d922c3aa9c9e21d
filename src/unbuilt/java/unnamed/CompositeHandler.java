/*
 * Combines the Dispatcher and Source interfaces and declares nothing more.
 */
package unnamed;

public interface CompositeHandler extends Dispatcher, Source {}
