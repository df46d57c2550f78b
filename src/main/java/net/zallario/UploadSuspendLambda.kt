/*
 * Suspends on the owner's service fetch and returns its result.
 */
package net.zallario

suspend fun uploadSuspendLambda(owner: UploadClient) = owner.service.fetch()
