// Stand-in for the colour-picker library (not rebuilt here): grid adapter of colour circles, one selectable.
package colorpicker;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import renrerio.koplo.joss.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {
    private final ArrayList<ColorItem> items;
    // Item margins in px.
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    // Circle background drawable, tinted with the colour; 0 draws a plain oval.
    public int circleResource;
    public int selected = -1;

    public ColorAdapter(ArrayList<ColorItem> items) {
        this.items = items;
    }

    /** The colour of the selected circle, or 0 when none is selected. */
    public int getSelectedColor() {
        return selected >= 0 ? items.get(selected).color : 0;
    }

    public void select(int position) {
        if (position < 0 || position >= items.size() || position == selected) {
            return;
        }
        int old = selected;
        if (old >= 0) {
            items.get(old).checked = false;
            notifyItemChanged(old);
        }
        selected = position;
        items.get(position).checked = true;
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.color_item, parent, false);
        Holder holder = new Holder(view);
        view.setOnClickListener(v -> select(holder.getBindingAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int color = items.get(position).color;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        holder.itemView.setLayoutParams(params);
        if (circleResource != 0) {
            holder.circle.setBackgroundResource(circleResource);
            holder.circle.setBackgroundTintList(ColorStateList.valueOf(color));
        } else {
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(color);
            holder.circle.setBackground(oval);
        }
        GradientDrawable ring = null;
        if (position == selected) {
            // A darker ring of the same colour around the circle marks the selection.
            ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            float density = holder.itemView.getResources().getDisplayMetrics().density;
            ring.setStroke((int) (2 * density + 0.5f), Color.rgb(Color.red(color) * 3 / 5,
                    Color.green(color) * 3 / 5, Color.blue(color) * 3 / 5));
        }
        holder.itemView.setBackground(ring);
        holder.itemView.setSelected(position == selected);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final View circle;

        Holder(View view) {
            super(view);
            circle = view.findViewById(R.id.picker_circle);
        }
    }
}
