/*
 * Runs ListSongLoader as a coroutine block on Dispatchers.IO and suspends until it finishes, then
 * hands the same fragment, cursor and range to setupAdapterSuspendLambda on the main thread.
 */
package app.musicdialog

import android.database.Cursor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import model.Song

suspend fun loadSongListSuspendLambda(
    list: ArrayList<Song>,
    fragment: SongListFragment,
    cursor: Cursor,
    start: Int,
    end: Int
) {
    withContext(Dispatchers.IO) {
        (ListSongLoader(
            list,
            Ref.ObjectRef<String>(),
            Ref.ObjectRef<String>(),
            fragment,
            null
        ) as suspend CoroutineScope.() -> Unit)(this)
    }
    val scope = MainScope()
    // Launched, not awaited: this function returns before adapter setup runs.
    scope.launch {
        setupAdapterSuspendLambda(fragment, cursor, start, end)
    }
}
