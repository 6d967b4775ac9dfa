/*
 * Suspends until the premium receiver completes the deferred, returning its Boolean.
 */
package app.pip.server

import kotlinx.coroutines.CompletableDeferred

suspend fun PipHttpServer.isPremiumCoroutine(deferred: CompletableDeferred<Boolean>) = deferred.await()
