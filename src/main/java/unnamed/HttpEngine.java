/*
 * Lists two HTTP engine choices, Default and OkHttp, holding no other state.
 */
package unnamed;

public enum HttpEngine {
    Default,
    OkHttp;

    HttpEngine() {
    }
}
