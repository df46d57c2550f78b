// Stand-in for the AdMob banner view (not rebuilt here): shows a plain "Ad" placeholder once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdStateListener;
import ads.LoadError;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdStateListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdStateListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is requested over the network and the listener is called at once in this stub,
     * unlike AdMob, which fetches an ad asynchronously and reports later.
     */
    public void loadAd() {
        removeAllViews();
        if (adUnitId == null || adUnitId.isEmpty()) {
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadError(1, "Ad unit id is not set"));
            }
            return;
        }
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setGravity(Gravity.CENTER);
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}
