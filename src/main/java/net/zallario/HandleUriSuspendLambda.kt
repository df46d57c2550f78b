/*
 * Forwards a URI to the owner's service through a suspending call.
 */
package net.zallario

import android.net.Uri

suspend fun handleUriSuspendLambda(owner: UploadClient, uri: Uri) {
    owner.service.submitUri(uri)
}
