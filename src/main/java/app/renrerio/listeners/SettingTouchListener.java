/*
 * Plays a drum sound when a drum view is touched, with the variant fixed at construction choosing
 * both the view to animate and the sound ID passed to setting.soundPool. Every touch event the
 * listener receives starts an animation on that view, but the sound plays only on ACTION_DOWN.
 * Every branch returns true, consuming the whole gesture.
 */
package app.renrerio.listeners;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;

import renrerio.koplo.joss.RenrerioSetting;

public final class SettingTouchListener implements View.OnTouchListener {
    /**
     * Values 0 to 13 each pick one drum; any other value goes to the taktisButton branch.
     */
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
                // Only this branch builds its own AlphaAnimation, from full opacity to 0.8, on
                // each event instead of using setting.clickAnimation. With no duration set, it
                // runs for zero milliseconds.
                AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
                setting.tongButton.startAnimation(buttonClick);

                // Moves and ACTION_UP also reach this listener but fail this test, so holding or
                // sliding a finger does not repeat the sound.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // SoundPool.play arguments: left and right volume 1, priority 0, loop 0 so the
                    // sound plays once, and rate 1 for normal speed. Every branch passes the same
                    // values.
                    setting.soundPool.play(setting.dong, 1, 1, 0, 0, 1);
                }
            }
            case 1 -> {
                setting.tangButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.tang_kw, 1, 1, 0, 0, 1);
                }
            }
            case 2 -> {
                setting.tong1Button.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.bellSound, 1, 1, 0, 0, 1);
                }
            }
            case 3 -> {
                setting.crash1View.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.machineDesS, 1, 1, 0, 0, 1);
                }
            }
            case 4 -> {
                setting.crash2View.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.crash2Sound, 1, 1, 0, 0, 1);
                }
            }
            case 5 -> {
                setting.dut1Button.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.machinePheeS, 1, 1, 0, 0, 1);
                }
            }
            case 6 -> {
                setting.crash3View.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.crash3Sound, 1, 1, 0, 0, 1);
                }
            }
            case 7 -> {
                setting.dum2Button.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.dummmxx, 1, 1, 0, 0, 1);
                }
            }
            case 8 -> {
                setting.xButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.ending, 1, 1, 0, 0, 1);
                }
            }
            case 9 -> {
                setting.dutButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.machinePlakSound, 1, 1, 0, 0, 1);
                }
            }
            case 10 -> {
                setting.dumButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.tum2, 1, 1, 0, 0, 1);
                }
            }
            case 11 -> {
                setting.tonButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.tak1, 1, 1, 0, 0, 1);
                }
            }
            case 12 -> {
                setting.tungButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.tung, 1, 1, 0, 0, 1);
                }
            }
            case 13 -> {
                setting.dakButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.tek, 1, 1, 0, 0, 1);
                }
            }
            // Reached for variant 14 and any value outside 0 to 13.
            default -> {
                setting.taktisButton.startAnimation(setting.clickAnimation);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setting.soundPool.play(setting.cetekSound, 1, 1, 0, 0, 1);
                }
            }
        }

        // Returning true consumes each event, so the rest of the gesture keeps coming here and the
        // view's own touch handling, including any OnClickListener, does not run.
        return true;

    }
}
