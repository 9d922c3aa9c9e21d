/*
 * Wraps a CoreClient as a CoreInterface inside an ArrayUtils2 subclass; equality, hashing and
 * toString depend only on that core.
 */
package unnamed

import com.walletconnect.android.CoreClient
import com.walletconnect.android.CoreInterface

class Init(core: CoreClient) : ArrayUtils2() {
    val core: CoreInterface = core

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Init) return false
        return core == other.core
    }

    override fun hashCode(): Int {
        return core.hashCode()
    }

    override fun toString(): String {
        return "Init(core=$core)"
    }
}
