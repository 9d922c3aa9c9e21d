/*
 * Member-less l5d implementation; loading the class calls up6.a() once.
 */
package unnamed;

public final class NoOpImplementation implements l5d {
    static {
        up6.a();
    }

    public NoOpImplementation(wk7 containing) {
    }
}
