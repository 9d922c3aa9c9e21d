package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A device error with its status code: the code leads the message, and the recovery step reads it back. */
class CodedRuntimeExceptionTest {
    @Test
    fun theMessageIsTheCodeThenTheTextOrTheCodeAloneWithoutText() {
        val withText = CodedRuntimeException(27010, "Locked device", null)
        val bare = CodedRuntimeException(29514, null, null)
        assertEquals(listOf("27010: Locked device", "29514"), listOf(withText.message, bare.message))
        assertEquals(29514, bare.code)
    }
}
