/*
 * Maps the Solana token program field of a Wire proto3 message between its wire number and a
 * constant; the adapter resolves a number by matching each entry's value.
 */
package unnamed

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** The Solana token program of a token message (wallet-core's Solana TokenProgramId). */
enum class TokenProgram(override val value: Int) : WireEnum {
    TokenProgram(0),
    Token2022Program(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TokenProgram> = object : EnumAdapter<unnamed.TokenProgram>(unnamed.TokenProgram::class, Syntax.PROTO_3, TokenProgram) {
            // A number that no entry holds, such as 2, gives null.
            override fun fromValue(value: Int): TokenProgram? = entries.firstOrNull { it.value == value }
        }
    }
}
