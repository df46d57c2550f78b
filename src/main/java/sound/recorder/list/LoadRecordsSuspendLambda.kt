package sound.recorder.list

import ab.e0_2
import kotlinx.coroutines.withContext
import sound.recorder.widget.ui.activity.ListRecordActivity

suspend fun loadRecordsSuspendLambda(activity: ListRecordActivity) {
    // The adapter is updated only after this fetch finishes on e0_2.a.
    withContext(e0_2.a) {
        fetchRecordsSuspendLambda(activity)
    }
    val adapter = activity.audioRecorderAdapter
    adapter.records = activity.audioRecords
    adapter.c()
}
