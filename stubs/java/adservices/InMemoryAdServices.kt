// Stand-in for the device's privacy-sandbox ad services (not rebuilt here): keeps what it is given
// in memory.
package adservices

import android.net.Uri
import android.view.InputEvent
import net.velrelor.LoadService
import net.zallario.UploadService
import request.LoadRequest

class InMemoryAdServices(private val topicsBySdk: Map<String, List<String>>) : LoadService, UploadService {
    val sources = mutableListOf<Uri>()
    val triggers = mutableListOf<Uri>()

    /** The topics kept for the requesting SDK, none for one it does not know. */
    override suspend fun load(request: LoadRequest): Any? = topicsBySdk[request.sdkName] ?: emptyList<String>()

    override suspend fun submitEvent(uri: Uri, event: InputEvent) {
        sources.add(uri)
    }

    override suspend fun submitUri(uri: Uri) {
        triggers.add(uri)
    }

    /** 1 (enabled) once anything was submitted, else 0. */
    override suspend fun fetch(): Int = if (sources.isEmpty() && triggers.isEmpty()) 0 else 1
}
