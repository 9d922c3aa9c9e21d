/*
 * Suspending extension on Service2 that only delegates to process.
 */
package unnamed

private suspend fun Service2.serviceJob() {
    process()
}
