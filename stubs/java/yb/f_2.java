// Stand-in for the colour-picker library (not rebuilt here): the untitled dialog holding the picker view.
package yb;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

public class f_2 extends Dialog {
    public f_2(Activity activity, View view) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
