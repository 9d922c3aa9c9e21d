/*
 * Contract for any source that can supply a PropertyDescriptor on request.
 */
package unnamed;

public interface ConfigProvider {
   PropertyDescriptor getConfig();
}
