package unnamed

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** How a UTXO plan picks its inputs. Numbers as SelectModeMapper decodes them. */
enum class SelectModes(override val value: Int) : WireEnum {
    SelectAscending(0),
    SelectInOrder(1),
    SelectDescending(2),
    UseAll(10);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SelectModes> = SelectModeMapper(SelectModes::class, Syntax.PROTO_3, SelectAscending)
    }
}
