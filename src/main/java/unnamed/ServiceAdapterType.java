/*
 * Eight constants naming adapter and connection-control kinds for a service setup.
 */
package unnamed;

public enum ServiceAdapterType {
    MOSHI,
    INTERCEPTOR,
    OK_HTTP,
    RELAY_SERVICE,
    SCARLET,
    MSG_ADAPTER,
    MANUAL_CONNECTION_CONTROLLER,
    MANUAL_LIFECYCLE;
}
