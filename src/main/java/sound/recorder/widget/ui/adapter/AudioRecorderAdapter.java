/*
 * Binds a list of files to item_record rows; callers set records directly and, when they change
 * it, send the adapter's notifications. Both listeners are attached once per created holder and
 * look up the position at click time, so recycled rows report their current file.
 */
package sound.recorder.widget.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import renrerio.koplo.joss.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of recordings: the file name, then its size and date.
 */
public final class AudioRecorderAdapter extends RecyclerView.Adapter<AudioRecorderAdapter.RecordHolder> {

    public interface RecordListener {
        void onRecord(int position, File file);
    }

    /**
     * Callers replace it; the adapter reads it on every bind and count, so changes only show after
     * a notify call.
     */
    public List<File> records = new ArrayList<>();
    private final RecordListener clickListener;
    private final RecordListener longClickListener;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US);

    /**
     * longClickListener may be null: rows then take no long press.
     */
    public AudioRecorderAdapter(RecordListener clickListener, RecordListener longClickListener) {
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record, parent, false);
        RecordHolder holder = new RecordHolder(view);
        view.setOnClickListener(v -> handOver(holder, clickListener));
        if (longClickListener != null) {
            // Returning true consumes the long press, so no click follows it.
            view.setOnLongClickListener(v -> {
                handOver(holder, longClickListener);
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecordHolder holder, int position) {
        File file = records.get(position);
        holder.tvName.setText(file.getName());
        // Size is rounded up to whole KB: 0 bytes gives 0, 1 byte gives 1, 1025 bytes gives 2.
        holder.tvInfo.setText((file.length() + 1023) / 1024 + " KB, " + dateFormat.format(new Date(file.lastModified())));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    private void handOver(RecordHolder holder, RecordListener listener) {
        // The position is read when clicked, not when bound; it is NO_POSITION while the row is
        // being removed or before a layout pass, and such clicks are dropped.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onRecord(position, records.get(position));
        }
    }

    public static final class RecordHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;
        public final TextView tvInfo;

        public RecordHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }
    }
}
