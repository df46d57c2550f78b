/*
 * Holds the views of one screen layout, given by the caller, so code reaches them by field.
 * getRoot returns the top view to set as the content.
 */
package app.renrerio.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.ads.AdView;

/**
 * Views of activity_renrerio_2, by id.
 */
public final class KetipungBinding {
    private final RelativeLayout rootView;
    public final AdView bannerID;
    /**
     * btn1 to btn8 are LinearLayouts, so the tappable pads are whole layouts rather than buttons.
     */
    public final LinearLayout btn1;
    public final LinearLayout btn2;
    public final LinearLayout btn3;
    public final LinearLayout btn4;
    public final LinearLayout btn5;
    public final LinearLayout btn6;
    public final LinearLayout btn7;
    public final LinearLayout btn8;
    public final ImageView crash1;
    public final ImageView crash2;
    public final FragmentContainerView fragmentFileViewer;
    public final ImageView ivStop;
    /**
     * mainLayout is a separate field from rootView, which is the one getRoot returns.
     */
    public final RelativeLayout mainLayout;
    public final LinearLayout progressCustom;
    public final FragmentContainerView recordView;

    /**
     * Arguments follow field order. With only eight pads, numeric and string order agree. Nothing
     * is checked for null.
     */
    public KetipungBinding(RelativeLayout rootView, AdView bannerID, LinearLayout btn1, LinearLayout btn2, LinearLayout btn3, LinearLayout btn4, LinearLayout btn5, LinearLayout btn6, LinearLayout btn7, LinearLayout btn8, ImageView crash1, ImageView crash2, FragmentContainerView fragmentFileViewer, ImageView ivStop, RelativeLayout mainLayout, LinearLayout progressCustom, FragmentContainerView recordView) {
        this.rootView = rootView;
        this.bannerID = bannerID;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.crash1 = crash1;
        this.crash2 = crash2;
        this.fragmentFileViewer = fragmentFileViewer;
        this.ivStop = ivStop;
        this.mainLayout = mainLayout;
        this.progressCustom = progressCustom;
        this.recordView = recordView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
