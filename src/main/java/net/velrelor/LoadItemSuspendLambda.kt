/*
 * Suspending pass-through that forwards a load request to the owner's service.
 */
package net.velrelor

import request.LoadRequest

suspend fun loadItemSuspendLambda(
    owner: LoaderClient,
    item: LoadRequest,
) = owner.service.load(item)
