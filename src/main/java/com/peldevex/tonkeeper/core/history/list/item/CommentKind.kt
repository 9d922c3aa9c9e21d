package com.peldevex.tonkeeper.core.history.list.item

/**
 * The kind of an event comment: Text and OriginalEncrypted (an encrypted comment once decrypted) show their text;
 * Encrypted shows the locked placeholder until it is decrypted.
 */
enum class CommentKind { Text, Encrypted, OriginalEncrypted }
