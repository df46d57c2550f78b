package app.musicdialog;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendTask;
import functions.TwoArgFunction;
import model.Song;
import refs.ValueHolder;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListSongLoader extends SuspendTask implements TwoArgFunction {

    public final ValueHolder pathRef;
    public final ValueHolder titleRef;
    public final ArrayList<Song> items;
    public final SongListFragment fragment;

    public ListSongLoader(ArrayList<Song> items, ValueHolder titleRef, ValueHolder pathRef, SongListFragment fragment, Continuation continuation) {
        super(continuation);
        this.pathRef = pathRef;
        this.items = items;
        this.titleRef = titleRef;
        this.fragment = fragment;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListSongLoader(items, titleRef, pathRef, fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListSongLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Appends every song's title and path to the fragment's lists in the same order, keeping both
     * lists index-aligned; nothing is cleared, so a second run adds duplicate entries.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList<Song> filteredList = items;
        int n = filteredList.size();
        for (int i = 0; i < n; i++) {
            // The shared holders are overwritten each turn and end up holding the last song; null
            // fields become the text "null".
            titleRef.value = String.valueOf(filteredList.get(i).title);
            pathRef.value = String.valueOf(filteredList.get(i).path);
            ArrayList<String> arrayList = fragment.paths;
            if (arrayList != null) {
                arrayList.add(pathRef.value);
            }
            ArrayList<String> arrayList2 = fragment.titles;
            if (arrayList2 != null) {
                arrayList2.add(titleRef.value);
            }
        }
        return Unit.INSTANCE;
    }
}
