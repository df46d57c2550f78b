package app.renrerio.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import renrerio.koplo.joss.RenrerioSetting;

/**
 * Plays a drum when touched. variant selects the drum: 0 button10, 1 button11, 2 button12, 3
 * crash1, 4 crash2, 5 button13, 6 crash3, 7 dummy2, 8 buttonX, 9 button4, 10 button5, 11 button6,
 * 12 button7, 13 button8, any other value button9.
 */
public final class SettingTouchListener implements View.OnTouchListener {
    public final int variant;
    public final RenrerioSetting setting;

    public SettingTouchListener(RenrerioSetting setting, int variant) {
        this.variant = variant;
        this.setting = setting;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {

        switch (variant) {
            case 0 -> {
                // Only variant 0 builds its own fade from full to 80% opacity on each event
                // instead of using setting.clickAnimation.
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                setting.button10Image.startAnimation(buttonClick);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Arguments are left and right volume 1, priority 0, no loop and normal rate;
                    // the sound starts on press, not release.
                    setting.soundPool.play(setting.button10Sound, 1, 1, 0, 0, 1);
                }
            }
            case 1 -> {
                // The animation restarts on every event, including moves and release. The sound
                // plays only on ACTION_DOWN, so a held or sliding finger triggers it once.
                setting.button11Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button11Sound, 1, 1, 0, 0, 1);
                }
            }
            case 2 -> {
                setting.button12Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button12Sound, 1, 1, 0, 0, 1);
                }
            }
            case 3 -> {
                setting.crash1Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.crash1Sound, 1, 1, 0, 0, 1);
                }
            }
            case 4 -> {
                setting.crash2Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.crash2Sound, 1, 1, 0, 0, 1);
                }
            }
            case 5 -> {
                setting.button13Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button13Sound, 1, 1, 0, 0, 1);
                }
            }
            case 6 -> {
                setting.crash3Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.crash3Sound, 1, 1, 0, 0, 1);
                }
            }
            case 7 -> {
                setting.dummy2Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.dummy2Sound, 1, 1, 0, 0, 1);
                }
            }
            case 8 -> {
                setting.buttonXImage.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.buttonXSound, 1, 1, 0, 0, 1);
                }
            }
            case 9 -> {
                setting.button4Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button4Sound, 1, 1, 0, 0, 1);
                }
            }
            case 10 -> {
                setting.button5Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button5Sound, 1, 1, 0, 0, 1);
                }
            }
            case 11 -> {
                setting.button6Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button6Sound, 1, 1, 0, 0, 1);
                }
            }
            case 12 -> {
                setting.button7Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button7Sound, 1, 1, 0, 0, 1);
                }
            }
            case 13 -> {
                setting.button8Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button8Sound, 1, 1, 0, 0, 1);
                }
            }
            default -> {
                setting.button9Image.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.button9Sound, 1, 1, 0, 0, 1);
                }
            }
        }

        // Returning true consumes every event, so the view's click and long-click listeners never
        // run while this listener is set. SettingClickListener variant 0 clears it before enabling
        // drag.
        return true;

    }
}
