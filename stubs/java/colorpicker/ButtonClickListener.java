// Stand-in for the colour-picker library (not rebuilt here): click handler of the OK (0) and Cancel (1) buttons.
package colorpicker;

import android.app.Dialog;
import android.view.View;

public class ButtonClickListener implements View.OnClickListener {
    private final ColorPicker builder;
    private final int which;

    public ButtonClickListener(ColorPicker builder, int which) {
        this.builder = builder;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        ColorAdapter adapter = builder.adapter;
        if (which == 0 && adapter != null && adapter.selected >= 0 && builder.listener != null) {
            builder.listener.onChooseColor(adapter.selected, adapter.getSelectedColor());
        }
        Dialog dialog = builder.dialog == null ? null : builder.dialog.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
