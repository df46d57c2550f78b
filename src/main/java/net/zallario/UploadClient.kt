/*
 * All three service calls suspend; submitEvent takes a source URI with the input event that caused
 * it, submitUri a URI alone, and fetch returns the status as an Int.
 */
package net.zallario

import android.net.Uri
import android.view.InputEvent

/**
 * Holds the ad-services measurement service that its caller hands in.
 */
interface UploadClient {
    val service: UploadService
}

/**
 * An ad-services measurement service: takes sources with their input event and triggers, and
 * reports its status.
 */
interface UploadService {
    suspend fun submitEvent(uri: Uri, event: InputEvent)

    suspend fun submitUri(uri: Uri)

    suspend fun fetch(): Int
}
