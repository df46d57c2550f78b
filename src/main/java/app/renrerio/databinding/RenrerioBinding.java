/*
 * Holds the views of one screen layout, given by the caller, so code reaches them by field.
 * getRoot returns the top view to set as the content.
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
 * Views of activity_renrerio_3, by id.
 */
public final class RenrerioBinding {
    private final RelativeLayout rootView;
    public final AdView bannerID;
    public final AppCompatButton btn1;
    public final AppCompatButton btn2;
    public final AppCompatButton btn3;
    public final AppCompatButton btn4;
    /**
     * The named pads follow btn1 to btn4 in alphabetical order, and the constructor expects the
     * same order.
     */
    public final AppCompatButton btnDum;
    public final AppCompatButton btnDut;
    public final AppCompatButton btnKick;
    public final AppCompatButton btnPlak;
    public final AppCompatButton btnSnare;
    public final AppCompatButton btnTak;
    public final AppCompatButton btnTung;
    public final ImageView crash1;
    public final ImageView crash2;
    public final ImageView crash3;
    public final FragmentContainerView fragmentFileViewer;
    public final ImageView ivStop;
    /**
     * root is a separate field from rootView, which is the one getRoot returns.
     */
    public final RelativeLayout root;
    public final MusicAnimationView musicView;
    public final LinearLayout progressCustom;
    public final FragmentContainerView recordView;

    /**
     * Arguments must come in field order. For example, the seventh is btnDut and the eighth
     * btnKick; swapping two of the same type compiles but wires the wrong pad. Nothing is checked
     * for null.
     */
    public RenrerioBinding(RelativeLayout rootView, AdView bannerID, AppCompatButton btn1, AppCompatButton btn2, AppCompatButton btn3, AppCompatButton btn4, AppCompatButton btnDum, AppCompatButton btnDut, AppCompatButton btnKick, AppCompatButton btnPlak, AppCompatButton btnSnare, AppCompatButton btnTak, AppCompatButton btnTung, ImageView crash1, ImageView crash2, ImageView crash3, FragmentContainerView fragmentFileViewer, ImageView ivStop, RelativeLayout root, MusicAnimationView musicView, LinearLayout progressCustom, FragmentContainerView recordView) {
        this.rootView = rootView;
        this.bannerID = bannerID;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btnDum = btnDum;
        this.btnDut = btnDut;
        this.btnKick = btnKick;
        this.btnPlak = btnPlak;
        this.btnSnare = btnSnare;
        this.btnTak = btnTak;
        this.btnTung = btnTung;
        this.crash1 = crash1;
        this.crash2 = crash2;
        this.crash3 = crash3;
        this.fragmentFileViewer = fragmentFileViewer;
        this.ivStop = ivStop;
        this.root = root;
        this.musicView = musicView;
        this.progressCustom = progressCustom;
        this.recordView = recordView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
