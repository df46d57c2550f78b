// Stand-in for the colour-picker library (not rebuilt here): click handler of the OK (0) and Cancel (1) buttons.
package yb;

import android.app.Dialog;
import android.view.View;

public class b_2 implements View.OnClickListener {
    private final c_2 builder;
    private final int which;

    public b_2(c_2 builder, int which) {
        this.builder = builder;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        e_2 adapter = builder.c;
        if (which == 0 && adapter != null && adapter.selected >= 0 && builder.a != null) {
            builder.a.onChooseColor(adapter.selected, adapter.getSelectedColor());
        }
        Dialog dialog = builder.q == null ? null : builder.q.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
