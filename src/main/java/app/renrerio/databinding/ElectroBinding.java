/*
 * Holds the views of one screen layout, given by the caller, so code reaches them by field instead
 * of findViewById. getRoot returns the top view to set as the content.
 */
package app.renrerio.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;

import sound.recorder.widget.util.MusicAnimationView;

/**
 * Views of activity_renrerio_electro, by id.
 */
public final class ElectroBinding {
    /**
     * Kept private and exposed only through getRoot. rootLayout is a separate field.
     */
    private final RelativeLayout rootView;
    public final AdView banner;
    /**
     * The btn fields run in string order: btn1, btn10 to btn19, btn2, btn20 to btn23, then btn3 to
     * btn9. The constructor takes them in that same order.
     */
    public final AppCompatButton btn1;
    public final AppCompatButton btn10;
    public final AppCompatButton btn11;
    public final AppCompatButton btn12;
    public final AppCompatButton btn13;
    public final AppCompatButton btn14;
    public final AppCompatButton btn15;
    public final AppCompatButton btn16;
    public final AppCompatButton btn17;
    public final AppCompatButton btn18;
    public final AppCompatButton btn19;
    public final AppCompatButton btn2;
    public final AppCompatButton btn20;
    public final AppCompatButton btn21;
    public final AppCompatButton btn22;
    public final AppCompatButton btn23;
    public final AppCompatButton btn3;
    public final AppCompatButton btn4;
    public final AppCompatButton btn5;
    public final AppCompatButton btn6;
    public final AppCompatButton btn7;
    public final AppCompatButton btn8;
    public final AppCompatButton btn9;
    public final FragmentContainerView fragmentFileViewer;
    public final ImageView ivStop;
    public final RelativeLayout rootLayout;
    public final MusicAnimationView musicView;
    public final LinearLayout progressCustom;
    public final FragmentContainerView recordView;

    /**
     * Example: after rootView and banner, the third argument is btn1 and the fourth is btn10, not
     * btn2. Passing views in numeric order would wire the wrong buttons. No argument is checked
     * for null, and every field is final, so the views are fixed for the binding's life.
     */
    public ElectroBinding(RelativeLayout rootView, AdView banner, AppCompatButton btn1, AppCompatButton btn10, AppCompatButton btn11, AppCompatButton btn12, AppCompatButton btn13, AppCompatButton btn14, AppCompatButton btn15, AppCompatButton btn16, AppCompatButton btn17, AppCompatButton btn18, AppCompatButton btn19, AppCompatButton btn2, AppCompatButton btn20, AppCompatButton btn21, AppCompatButton btn22, AppCompatButton btn23, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btn5, AppCompatButton btn6, AppCompatButton btn7, AppCompatButton btn8, AppCompatButton btn9, FragmentContainerView fragmentFileViewer, ImageView ivStop, RelativeLayout rootLayout, MusicAnimationView musicView, LinearLayout progressCustom, FragmentContainerView recordView) {
        this.rootView = rootView;
        this.banner = banner;
        this.btn1 = btn1;
        this.btn10 = btn10;
        this.btn11 = btn11;
        this.btn12 = btn12;
        this.btn13 = btn13;
        this.btn14 = btn14;
        this.btn15 = btn15;
        this.btn16 = btn16;
        this.btn17 = btn17;
        this.btn18 = btn18;
        this.btn19 = btn19;
        this.btn2 = btn2;
        this.btn20 = btn20;
        this.btn21 = btn21;
        this.btn22 = btn22;
        this.btn23 = btn23;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.fragmentFileViewer = fragmentFileViewer;
        this.ivStop = ivStop;
        this.rootLayout = rootLayout;
        this.musicView = musicView;
        this.progressCustom = progressCustom;
        this.recordView = recordView;
    }

    /**
     * Returns rootView, not rootLayout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
