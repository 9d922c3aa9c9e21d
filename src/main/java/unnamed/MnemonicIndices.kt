package unnamed

/** A phrase as the word indices of the BIP39 English list; closing wipes them. */
class MnemonicIndices(val indices: IntArray) : AutoCloseable {
    override fun close() = indices.fill(0)
}
