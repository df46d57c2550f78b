package app.musicdialog

import android.database.Cursor
import android.widget.ArrayAdapter
import renrerio.koplo.joss.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setupAdapterSuspendLambda(
    fragment: SongListFragment,
    cursor: Cursor,
    start: Int,
    end: Int
) {
    // The loader runs on Dispatchers.IO before any adapter work begins.
    withContext(Dispatchers.IO) {
        (CursorSongLoader(
            start,
            end,
            cursor,
            null,
            fragment
        ) as suspend CoroutineScope.() -> Unit)(this)
    }
    // When fragment.context is null, neither the adapter nor the click listener is bound.
    if (fragment.context != null) {
        // titles must be non-null here, or this throws.
        fragment.adapter = ArrayAdapter<String>(
            fragment.requireActivity(),
            R.layout.item_simple_song,
            fragment.titles!!.toTypedArray()
        )
        fragment.binding.songList.adapter =
            fragment.adapter
        fragment.adapter?.notifyDataSetChanged()
        fragment.binding.songList.onItemClickListener =
            SongItemClickListener(fragment)
    }
}
