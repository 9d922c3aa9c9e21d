/*
 * Answers name and kind lookups from one descriptor list that h builds lazily through the storage
 * manager. a and f scan that list for dwi or s3g entries with a matching name into a new vzi, and
 * c returns the whole list or nothing.
 */
package unnamed

/**
 * Member scope backed by a lazily computed list of descriptors, built from [h].
 */
abstract class zo7(storageManager: qha, private val b: v3) : jxa() {
    /**
     * Built on first access through oha, so an override of h changes the contents.
     */
    private val allDescriptors: List<Any> by oha(storageManager) { h() }

    final override fun a(name: h2c, location: f9c): Collection<Any> {
        val list = allDescriptors
        if (list.isEmpty()) {
            return emptyList()
        }
        val result = vzi<Any>()
        for (descriptor in list) {
            if (descriptor is dwi && descriptor.name == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    final override fun c(kindFilter: eb5, nameFilter: (h2c) -> Boolean): Collection<Any> {
        // Returns nothing unless kindFilter accepts eb5.n.b.
        if (!kindFilter.a(eb5.n.b)) {
            return emptyList()
        }
        return allDescriptors
    }

    final override fun f(name: h2c, location: f9c): Collection<Any> {
        val list = allDescriptors
        if (list.isEmpty()) {
            return emptyList()
        }
        val result = vzi<Any>()
        for (descriptor in list) {
            if (descriptor is s3g && descriptor.name == name) {
                result.add(descriptor)
            }
        }
        return result
    }

    /**
     * The default builds one dwi from b, sets it up through r2, and returns it as a one-element
     * list.
     */
    open fun h(): List<dwi> {
        val function = dwi.p2(b, zg3.e, 1, c8j.y1)
        function.r2(
            null,
            b.F(),
            emptyList(),
            emptyList(),
            emptyList(),
            qb5.i(b).d().e(),
            y8b.OPEN,
            sb5.c
        )
        return listOf(function)
    }
}
