/*
 * Contract for a filter that tests, formats and describes a FilterSubject.
 */
package unnamed;

public interface DescribedFilter {
    String format(FilterSubject subject);

    String getDescription();

    boolean matches(FilterSubject subject);
}
