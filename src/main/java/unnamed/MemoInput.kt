package unnamed

/** A memo the user enters ([ExchangeMemoInput]: the memo text). */
interface MemoInput
