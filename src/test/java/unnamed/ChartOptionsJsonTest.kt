/*
 * Encodes and decodes the chart option models with the default Json. It checks that fixed presets
 * such as font and visibility settings are written even though the test does not pass them. It
 * checks that a solid background's type is left out and comes back as solid when decoded. It also
 * checks that missing required fields raise MissingFieldException. Margins are decoded through a
 * separate PriceScaleMarginsSerializer object.
 */
package unnamed

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The price chart's options as they are written for the chart and read back. */
class ChartOptionsJsonTest {
    @Test
    fun theLayoutAndPriceScaleWriteTheirPresetsAndASolidBackgroundOnlyItsColor() {
        val layout = LayoutOptions(BackgroundOptions(color = "#101010"), ColorValue("#ffffff"))
        // fontSize, fontFamily and attributionLogo are written although LayoutOptions was given
        // only a background and a text color.
        assertEquals("""{"background":{"color":"#101010"},"textColor":"#ffffff","fontSize":12,"fontFamily":"ui-monospace, monospace","attributionLogo":false}""",
            Json.encodeToString(LayoutOptions.serializer(), layout))
        // A type other than solid is written, ahead of the color.
        assertEquals("""{"type":"gradient","color":"#000"}""", Json.encodeToString(BackgroundOptions.serializer(), BackgroundOptions("gradient", "#000")))
        // With no type in the input, decoding gives solid, the same value the first layout's
        // background leaves unwritten.
        assertEquals(BackgroundOptions("solid", "#fff"), Json.decodeFromString(BackgroundOptions.serializer(), """{"color":"#fff"}"""))
        val scale = PriceScaleOptions(ColorValue("#aaa"), PriceScaleMargins(0.1, 0.2), 0x41)
        val text = Json.encodeToString(PriceScaleOptions.serializer(), scale)
        // borderVisible and ticksVisible are written as false, although neither was passed in.
        assertEquals("""{"borderVisible":false,"textColor":"#aaa","ticksVisible":false,"scaleMargins":{"top":0.1,"bottom":0.2}}""", text)
        assertEquals(scale, Json.decodeFromString(PriceScaleOptions.serializer(), text))
    }

    @Test
    fun aBackgroundWithoutItsColorAndMarginsWithoutBothSidesAreRefused() {
        // Each side of the margins is required by itself, so input with only one side is refused
        // either way.
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(BackgroundOptions.serializer(), """{"type":"solid"}""") }
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(PriceScaleMarginsSerializer, """{"top":0.1}""") }
        assertThrows(MissingFieldException::class.java) { Json.decodeFromString(PriceScaleMarginsSerializer, """{"bottom":0.1}""") }
    }
}
