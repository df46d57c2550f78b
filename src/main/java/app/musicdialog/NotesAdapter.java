/*
 * Binds the fragment's notes list to rows of item_note. It reads the fragment's own list on every
 * call rather than a copy, so each change to that list must be followed by the matching notify
 * call. A tap on a row is turned into the row's current position and handed back to the fragment,
 * which opens the options for that note.
 */
package app.musicdialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.NoteItem;

import renrerio.koplo.joss.R;

/**
 * Shows the fragment's notes list; a tap on a row opens that note's options.
 */
public final class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.Holder> {
    public final FragmentHolder holder;
    /**
     * The pattern gives the day, the short month name in the device locale, the year and a 24-hour
     * time. It is built once per adapter, with the default locale at that moment.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault());

    public NotesAdapter(NotesFragment fragment) {
        this.holder = new FragmentHolder(fragment);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder viewHolder, int position) {
        // The position indexes the live list, so it is valid only while getItemCount and this list
        // agree.
        NoteItem note = holder.fragment.notes.get(position);
        viewHolder.tvNote.setText(note.text);
        viewHolder.tvDate.setText(dateFormat.format(new Date(note.createdAt)));
    }

    @Override
    public int getItemCount() {
        // Sizing from the same list that onBindViewHolder indexes keeps the two in step.
        return holder.fragment.notes.size();
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView tvNote;
        public final TextView tvDate;

        public Holder(View view) {
            super(view);
            tvNote = view.findViewById(R.id.tvNote);
            tvDate = view.findViewById(R.id.tvDate);
            view.setOnClickListener(v -> {
                // NO_POSITION comes while the row is being removed or has not been laid out yet.
                // Skipping it keeps -1 from reaching showNoteOptions.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    holder.fragment.showNoteOptions(position);
                }
            });
        }
    }
}
