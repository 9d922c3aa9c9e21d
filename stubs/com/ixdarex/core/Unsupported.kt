// Part of the stand-in for the wallet library com.ixdarex.core (a native multi-chain wallet library
// that no registry serves): what the plain stand-ins throw.
package com.ixdarex.core

internal fun unsupported(what: String): Nothing =
    throw UnsupportedOperationException("$what is part of the native wallet library, which this build does not have")
