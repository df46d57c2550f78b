/*
 * Appends the title and path of each song in a given list to the fragment's title and path lists,
 * as the body of a coroutine. invoke builds a new instance through create, with the same song list
 * and references, then runs invokeSuspend once; it finishes in one pass without suspending. When
 * the loop ends, the two shared references hold the last song's title and path.
 */
package app.musicdialog;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import model.Song;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

import java.util.ArrayList;

public final class ListSongLoader extends SuspendLambda implements TwoArgFunction {

    public final Ref.ObjectRef<String> pathRef;
    public final Ref.ObjectRef<String> titleRef;
    public final ArrayList<Song> items;
    public final SongListFragment fragment;

    public ListSongLoader(ArrayList<Song> items, Ref.ObjectRef<String> titleRef, Ref.ObjectRef<String> pathRef, SongListFragment fragment, Continuation continuation) {
        super(2, continuation);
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

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An empty song list adds nothing and returns at once.
        ArrayList<Song> filteredList = items;
        int n = filteredList.size();
        for (int i = 0; i < n; i++) {
            // String.valueOf turns a null title or path into the text "null" instead of adding
            // null.
            titleRef.element = String.valueOf(filteredList.get(i).title);
            pathRef.element = String.valueOf(filteredList.get(i).path);
            ArrayList<String> arrayList = fragment.paths;
            if (arrayList != null) {
                arrayList.add(pathRef.element);
            }
            ArrayList<String> arrayList2 = fragment.titles;
            if (arrayList2 != null) {
                arrayList2.add(titleRef.element);
            }
        }
        return Unit.INSTANCE;
    }
}
