/*
 * Supplies a common base screen that keeps fixed ad unit id strings behind read-only getters and a
 * settable Animation slot for subclasses. It also shows a permission prompt whose Setting button
 * hands off to OpenSettingsListener. On destroy it clears three static holders that still point at
 * it, so none of them keeps referring to a finished screen.
 */
package app.renrerio.listeners;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.animation.Animation;

import app.ui.MainActivity;
import views.ViewBinder;
import playback.PlaybackCallbacks;
import recorder.RecorderCallbacks;

/**
 * base for RenrerioActivity, RenrerioKetipung and RenrerioSetting, which SoundLoadListener casts it
 * to; holds ad unit ids and the permission dialog
 */
public abstract class BaseAdActivity extends MainActivity {
    /**
     * All five id strings are private and final, so subclasses can read them through the getters
     * but cannot change them.
     */
    private final String admobId = "ca-app-pub-0000000000000000~0000000000";
    private final String bannerAds = "ca-app-pub-0000000000000000/0000000000";

    private final String reward = "";
    private final String rewardInterstitial = "ca-app-pub-0000000000000000/0000000000";

    private final String interstitialAds = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Stays null until setMPanAnim is called; getMPanAnim returns whatever was last set, including
     * null.
     */
    private Animation mPanAnim;

    /**
     * A screen closed in any way hands back the recorder widget's holders while they still point
     * at it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each field is cleared only while it still points at this instance, so a holder already
        // taken over by another screen keeps its value.
        if (RecorderCallbacks.listener == this) RecorderCallbacks.listener = null;
        if (PlaybackCallbacks.listener == this) PlaybackCallbacks.listener = null;
        if (ViewBinder.currentActivity == this) ViewBinder.currentActivity = null;
    }

    public final String getAdmobId() {
        return this.admobId;
    }

    public final String getBannerAds() {
        return this.bannerAds;
    }

    public final String getInterstitialAds() {
        return this.interstitialAds;
    }

    public final Animation getMPanAnim() {
        return this.mPanAnim;
    }

    public final String getReward() {
        return this.reward;
    }

    public final String getRewardInterstitial() {
        return this.rewardInterstitial;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void setMPanAnim(Animation animation) {
        this.mPanAnim = animation;
    }

    public final void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back dismisses the dialog without opening settings; only the positive button leads
        // there.
        builder.setCancelable(true);
        builder.setTitle("Permission");
        // the two-argument fromHtml exists only from API 24
        builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml("Setujui Izin untuk bermain renrerio", Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml("Setujui Izin untuk bermain renrerio"));
        builder.setPositiveButton("Setting", new OpenSettingsListener(this));
        builder.show();
    }
}
