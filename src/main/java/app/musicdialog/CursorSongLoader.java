/*
 * Copies every row of a media cursor that already sits on its first row into the fragment's title
 * and path lists, as the body of a coroutine. The coroutine machinery calls invoke, which builds a
 * fresh instance through create, bound to the new continuation, and runs invokeSuspend once. The
 * loop never suspends, so the whole copy happens in that one call, and the cursor is closed when
 * it ends.
 */
package app.musicdialog;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.TwoArgFunction;
import kotlin.Unit;

import android.database.Cursor;

import java.util.ArrayList;

public final class CursorSongLoader extends SuspendLambda implements TwoArgFunction {

    public final Cursor cursor;
    public final int pathColumnIndex;
    public final int titleColumnIndex;
    public final SongListFragment fragment;

    /**
     * The first int is the title column and the second the path column; create passes them back in
     * that same order.
     */
    public CursorSongLoader(int columnIndex, int pathColumn, Cursor cursor, Continuation continuation, SongListFragment fragment) {
        super(2, continuation);
        this.cursor = cursor;
        this.titleColumnIndex = columnIndex;
        this.pathColumnIndex = pathColumn;
        this.fragment = fragment;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CursorSongLoader(titleColumnIndex, pathColumnIndex, cursor, continuation, fragment);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CursorSongLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any row is read.
        ResultKt.throwOnFailure(obj);
        while (true) {
            Cursor cursor2 = this.cursor;
            int titleColumn = this.titleColumnIndex;
            String title = "";
            // A null column value becomes an empty string, so neither list ever receives null.
            if (cursor2.getString(titleColumn) != null) {
                title = cursor2.getString(titleColumn);
            }
            String path = "";
            int pathColumn = this.pathColumnIndex;
            if (cursor2.getString(pathColumn) != null) {
                path = cursor2.getString(pathColumn);
            }
            ArrayList<String> arrayList = fragment.paths;
            if (arrayList != null) {
                arrayList.add(path);
            }
            ArrayList<String> arrayList2 = fragment.titles;
            if (arrayList2 != null) {
                arrayList2.add(title);
            }
            // Ends after the last row, closing the cursor; both lists grow by one entry per row,
            // which keeps them index-aligned.
            if (!cursor2.moveToNext()) {
                cursor2.close();
                return Unit.INSTANCE;
            }
        }
    }
}
