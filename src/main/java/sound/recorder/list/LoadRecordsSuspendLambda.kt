package sound.recorder.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sound.recorder.widget.ui.activity.ListRecordActivity

suspend fun loadRecordsSuspendLambda(activity: ListRecordActivity) {
    // The adapter is updated only after this fetch finishes on Dispatchers.IO.
    withContext(Dispatchers.IO) {
        fetchRecordsSuspendLambda(activity)
    }
    val adapter = activity.audioRecorderAdapter
    adapter.records = activity.audioRecords
    adapter.notifyDataSetChanged()
}
