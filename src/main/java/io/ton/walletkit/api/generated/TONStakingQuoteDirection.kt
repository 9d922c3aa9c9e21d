/*
 * Serializable enum of the two staking quote directions, whose lowercase string value is what
 * encode returns and what decode matches case-insensitively.
 */
package io.ton.walletkit.api.generated

import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
                    enum class TONStakingQuoteDirection(val value: String) {
                        stake("stake"),
                        unstake("unstake");

                        override fun toString(): String = value

                        companion object {
                            /**
                             * Non-enum input, including null, encodes to null instead of throwing.
                             */
                            fun encode(data: Any?): String? = (data as? TONStakingQuoteDirection)?.toString()

                            // Matches either the enum instance itself or its value, ignoring case.
                            fun decode(data: Any?): TONStakingQuoteDirection? {
                                // Null input returns null; otherwise toString is compared, so
                                // "STAKE" yields stake and an unknown string yields null.
                                return data?.toString()?.lowercase(Locale.ROOT)?.let { target ->
                                    values().find { key -> key == data || target == key.toString().lowercase(Locale.ROOT) }
                                }
                            }
                        }
                    }
