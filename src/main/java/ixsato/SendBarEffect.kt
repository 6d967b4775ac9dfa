/*
 * A suspending hook whose empty body returns immediately.
 */
package ixsato

suspend fun sendBarEffect() {
}
