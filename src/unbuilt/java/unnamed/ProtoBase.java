/*
 * Abstract base that holds an owning ChartView2 and a name, both fixed at construction.
 */
package unnamed;

public abstract class ProtoBase {

    public final ChartView2 owner;
    public final String name;
    // Makes sure ChartView2 is initialized first.
    static { int style = ChartView2.DEFAULT_STYLE; }

    public ProtoBase(final ChartView2 a, final String c) {
        this.owner = a;
        this.name = c;
    }
}
