package sound.recorder.list

import fragments.RecordFragment
import java.io.File
import sound.recorder.widget.ui.activity.ListRecordActivity

/**
 * Puts the recordings, newest first, in activity.audioRecords as a new list, so the rows on screen
 * are not changed from this thread.
 */
suspend fun fetchRecordsSuspendLambda(activity: ListRecordActivity) {
    val files = RecordFragment.recordingsDir(activity).listFiles()?.filter { it.isFile } ?: emptyList()
    activity.audioRecords = ArrayList(files.sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name }))
}
