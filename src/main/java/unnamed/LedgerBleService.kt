package unnamed

import java.util.UUID

/**
 * Holds the service and characteristic UUIDs; equality compares all four.
 */
public data class LedgerBleService(
    /**
     * UUID of the Ledger BLE service.
     */
    val service: UUID,

    /**
     * Characteristic UUID for notifications.
     */
    val notify: UUID,

    /**
     * Characteristic UUID for writes with response.
     */
    val write: UUID,

    /**
     * Characteristic UUID for writes without response.
     */
    val writeWithoutResponse: UUID
)
