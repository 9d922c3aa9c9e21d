/*
 * Mutable holder for a header object and a list of items.
 */
package unnamed;

import java.util.List;

public final class PriceSeries {
    public RequestThrottler header;
    public List items;
}
