// Stand-in for the colour-picker library (not rebuilt here): the picker builder; its fields are set by the caller.
package yb;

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

public class c_2 {
    public d_2 a;
    public ArrayList<a_2> b;
    public e_2 c;
    public TypedArray d;
    public WeakReference<Activity> e;
    public int f = 5;
    public String g = "Choose colour";
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public String m = "Cancel";
    public String n = "OK";
    public boolean o;
    public WeakReference<Dialog> q;
    public RecyclerView r;
    public View s;
    public AppCompatButton t;
    public AppCompatButton u;

    public c_2(Activity activity) {
        e = new WeakReference<>(activity);
        s = LayoutInflater.from(activity).inflate(R.layout.yb_color_picker, null);
        r = s.findViewById(R.id.yb_colors);
        t = s.findViewById(R.id.yb_positive);
        u = s.findViewById(R.id.yb_negative);
    }
}
