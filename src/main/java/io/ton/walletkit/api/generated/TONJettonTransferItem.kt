package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONBase64
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Jetton transfer item
 * Parameters for jetton transfer operations
 */
@Serializable
public data class TONJettonTransferItem(
  /**
   * Jetton master contract address
   * The 'Address' type represents a TON Blockchain address. It can be in either raw format or user-friendly format.
   * The raw format consists of the workchain ID and the account ID in hexadecimal, separated by a colon (e.g., '0:ABCD...').
   * The user-friendly format is a base64-encoded string that includes flags, workchain ID, account ID, and a checksum.
   */
  public val master: String,
  /**
   * Recipient address
   * The 'Address' type represents a TON Blockchain address. It can be in either raw format or user-friendly format.
   * The raw format consists of the workchain ID and the account ID in hexadecimal, separated by a colon (e.g., '0:ABCD...').
   * The user-friendly format is a base64-encoded string that includes flags, workchain ID, account ID, and a checksum.
   */
  public val destination: String,
  /**
   * Transfer amount (in jetton units, as nanos string)
   * e.g. '1000' for 1.0 jetton (if 3 decimals)
   */
  public val amount: String,
  /**
   * Amount of TON to attach (in nanoTON, as string)
   */
  public val attachAmount: String? = null,
  /**
   * Optional query ID for tracking
   */
  public val queryId: String? = null,
  /**
   * Response address for excesses
   * The 'Address' type represents a TON Blockchain address. It can be in either raw format or user-friendly format.
   * The raw format consists of the workchain ID and the account ID in hexadecimal, separated by a colon (e.g., '0:ABCD...').
   * The user-friendly format is a base64-encoded string that includes flags, workchain ID, account ID, and a checksum.
   */
  public val responseDestination: String? = null,
  /**
   * Custom payload (optional, base64 TON cell BOC)
   */
  @Contextual
  public val customPayload: TONBase64? = null,
  /**
   * Amount to forward (in nanoTON, as string)
   */
  public val forwardAmount: String? = null,
  /**
   * Forward payload (optional, base64 TON cell BOC)
   */
  @Contextual
  public val forwardPayload: TONBase64? = null,
  /**
   * Type of transfer
   * Example: jetton
   */
  public val type: String = "jetton",
)
