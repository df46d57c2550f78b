/*
 * Folder creation, listing and the newest-first sort all come from RecordFragment.recordings; the
 * function only stores the result.
 */
package sound.recorder.list

import fragments.RecordFragment
import sound.recorder.widget.ui.activity.ListRecordActivity

/**
 * Puts the recordings, newest first, in activity.audioRecords as a new list, so the rows on screen
 * are not changed from this thread.
 */
suspend fun fetchRecordsSuspendLambda(activity: ListRecordActivity) {
    activity.audioRecords = RecordFragment.recordings(activity)
}
