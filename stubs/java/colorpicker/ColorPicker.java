// Stand-in for the colour-picker library (not rebuilt here): the picker builder; its fields are set by the caller.
package colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import renrerio.koplo.joss.R;

public class ColorPicker {
    public OnChooseColorListener listener;
    public ArrayList<ColorItem> colors;
    public ColorAdapter adapter;
    public TypedArray typedColors;
    public WeakReference<Activity> activity;
    public int columns = 5;
    public String title = "Choose colour";
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    public int buttonDrawable;
    public String negativeText = "Cancel";
    public String positiveText = "OK";
    public boolean roundButtons;
    public WeakReference<Dialog> dialog;
    public RecyclerView recyclerView;
    public View view;
    public AppCompatButton positiveButton;
    public AppCompatButton negativeButton;

    public ColorPicker(Activity activity) {
        this.activity = new WeakReference<>(activity);
        view = LayoutInflater.from(activity).inflate(R.layout.color_picker, null);
        recyclerView = view.findViewById(R.id.picker_colors);
        positiveButton = view.findViewById(R.id.picker_positive);
        negativeButton = view.findViewById(R.id.picker_negative);
    }
}
