// Stand-in for the colour-picker library (not rebuilt here): the untitled dialog holding the picker view.
package colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class ColorPickerDialog extends Dialog {
    public ColorPickerDialog(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
