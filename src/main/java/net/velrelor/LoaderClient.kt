/*
 * load suspends; the test builds a client as a lambda returning an in-memory service.
 */
package net.velrelor

import request.LoadRequest

/**
 * Holds the ad-services loader that its caller hands in.
 */
interface LoaderClient {
    val service: LoadService
}

/**
 * An ad-services loader: answers a load request.
 */
interface LoadService {
    suspend fun load(request: LoadRequest): Any?
}
