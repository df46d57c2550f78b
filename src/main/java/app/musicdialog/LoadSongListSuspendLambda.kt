package app.musicdialog

import ab.e0_2
import android.database.Cursor
import holder.ResultHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadSongListSuspendLambda(
    list: ArrayList<String>,
    fragment: SongListFragment,
    cursor: Cursor,
    start: Int,
    end: Int
) {
    withContext(e0_2.a) {
        ListSongLoader(
            list,
            ResultHolder(),
            ResultHolder(),
            fragment
        )
    }
    // Each call creates its own MainScope, so this function returns without waiting for the
    // adapter setup.
    val scope = MainScope()
    scope.launch {
        setupAdapterSuspendLambda(fragment, cursor, start, end)
    }
}
