/*
 * Forwards a URI and input event to the owner's service, suspending.
 */
package net.zallario

import android.net.Uri
import android.view.InputEvent

suspend fun handleEventSuspendLambda(owner: UploadClient, uri: Uri, event: InputEvent) {
    owner.service.submitEvent(uri, event)
}
