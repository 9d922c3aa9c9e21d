@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Connector
import androidx.compose.ui.graphics.colorspace.connect

/** ui-graphics colour-space connectors for Java callers (their Kotlin names are mangled): packed colours as longs. */
object ColorConnectors {
    @JvmStatic fun connect(source: ColorSpace, destination: ColorSpace): Connector = source.connect(destination)
    @JvmStatic fun transform(connector: Connector, color: Long): Long = connector.transformToColor(Color(color.toULong())).value.toLong()
}
