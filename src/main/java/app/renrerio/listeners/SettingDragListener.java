/*
 * Completes the drag that a long press starts. The long-click listener writes the drum's key into
 * setting.savedString before calling startDrag, and on ACTION_DROP this listener reads that key to
 * choose which view to move. The view is centred on the drop point, and the same top-left value is
 * written into the spPosition preferences, so the on-screen position and the stored one match. The
 * other listed drag phases are accepted without action so that the drop is still delivered.
 */
package app.renrerio.listeners;

import android.content.SharedPreferences;
import android.view.DragEvent;
import android.view.View;

import renrerio.koplo.joss.RenrerioSetting;

/**
 * Receives drag events for the drum layout. On a drop it moves the drum named by
 * setting.savedString and stores that drum's new top-left corner in spPosition.
 */
public final class SettingDragListener implements View.OnDragListener {
    /**
     * Source of savedString, spPosition and the drum views. savedString persists between drags, so
     * a drop that arrives without a fresh long press moves whichever drum was named last.
     */
    public final RenrerioSetting setting;

    public SettingDragListener(RenrerioSetting setting) {
        this.setting = setting;
    }

    // This is the method that the system will invoke when the draggable
    // object occurs. This method returns a boolean in order to inform
    // the system whether or not the drag listener successfully consumed
    // the drag event.
    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        // Handles each of the expected events
        return switch (dragEvent.getAction()) {
            // getX and getY of a drop are relative to the view this listener is attached to. Each
            // branch subtracts half the drum's width and height so that the drum's centre lands on
            // the drop point.
            case DragEvent.ACTION_DROP -> {

                // Moves the dragged drum to the drop point and stores its new position
                SharedPreferences.Editor editorPos = setting.spPosition.edit();

                // savedString must be non-null here, since a switch on a null String throws
                // NullPointerException. A key that matches no case moves nothing, and the editor
                // is still applied with no changes.
                switch (setting.savedString) {

                    case "btn_dum2" -> {

                        // Worked example: a drop at (300, 500) on a 120×80 button gives setX(300 −
                        // 60) = 240 and setY(500 − 40) = 460. getWidth() / 2 is integer division
                        // done before the float subtraction, so a width of 101 gives 50, not 50.5.
                        setting.dum2Button.setX(dragEvent.getX() - setting.dum2Button.getWidth() / 2);
                        setting.dum2Button.setY(dragEvent.getY() - setting.dum2Button.getHeight() / 2);
                        // Button keys are "x" or "y" plus savedString, here "xbtn_dum2". Whatever
                        // reads spPosition must use the same names.
                        editorPos.putFloat("xbtn_dum2", dragEvent.getX() - setting.dum2Button.getWidth() / 2);
                        editorPos.putFloat("ybtn_dum2", dragEvent.getY() - setting.dum2Button.getHeight() / 2);


                    }
                    // Same pattern for each button: the case label is also the suffix of its
                    // stored keys, here xbtn5 and ybtn5 for dumButton.
                    case "btn5" -> {
                        setting.dumButton.setX(dragEvent.getX() - setting.dumButton.getWidth() / 2);
                        setting.dumButton.setY(dragEvent.getY() - setting.dumButton.getHeight() / 2);
                        editorPos.putFloat("xbtn5", dragEvent.getX() - setting.dumButton.getWidth() / 2);
                        editorPos.putFloat("ybtn5", dragEvent.getY() - setting.dumButton.getHeight() / 2);
                    }
                    // Labels map to views as follows: btn6 is tonButton, btn7 tungButton, btn8
                    // dakButton, btn9 taktisButton, btn10 tongButton, btn11 tangButton, btn12
                    // tong1Button, btn13 dut1Button and btn4 dutButton. When a case is edited, its
                    // label and its view must be changed together.
                    case "btn6" -> {
                        setting.tonButton.setX(dragEvent.getX() - setting.tonButton.getWidth() / 2);
                        setting.tonButton.setY(dragEvent.getY() - setting.tonButton.getHeight() / 2);
                        editorPos.putFloat("xbtn6", dragEvent.getX() - setting.tonButton.getWidth() / 2);
                        editorPos.putFloat("ybtn6", dragEvent.getY() - setting.tonButton.getHeight() / 2);
                    }
                    case "btn7" -> {
                        setting.tungButton.setX(dragEvent.getX() - setting.tungButton.getWidth() / 2);
                        setting.tungButton.setY(dragEvent.getY() - setting.tungButton.getHeight() / 2);
                        editorPos.putFloat("xbtn7", dragEvent.getX() - setting.tungButton.getWidth() / 2);
                        editorPos.putFloat("ybtn7", dragEvent.getY() - setting.tungButton.getHeight() / 2);
                    }
                    case "btn8" -> {
                        setting.dakButton.setX(dragEvent.getX() - setting.dakButton.getWidth() / 2);
                        setting.dakButton.setY(dragEvent.getY() - setting.dakButton.getHeight() / 2);
                        editorPos.putFloat("xbtn8", dragEvent.getX() - setting.dakButton.getWidth() / 2);
                        editorPos.putFloat("ybtn8", dragEvent.getY() - setting.dakButton.getHeight() / 2);
                    }
                    case "btn9" -> {
                        setting.taktisButton.setX(dragEvent.getX() - setting.taktisButton.getWidth() / 2);
                        setting.taktisButton.setY(dragEvent.getY() - setting.taktisButton.getHeight() / 2);
                        editorPos.putFloat("xbtn9", dragEvent.getX() - setting.taktisButton.getWidth() / 2);
                        editorPos.putFloat("ybtn9", dragEvent.getY() - setting.taktisButton.getHeight() / 2);
                    }
                    case "btnx" -> {
                        setting.xButton.setX(dragEvent.getX() - setting.xButton.getWidth() / 2);
                        setting.xButton.setY(dragEvent.getY() - setting.xButton.getHeight() / 2);
                        editorPos.putFloat("xbtnx", dragEvent.getX() - setting.xButton.getWidth() / 2);
                        editorPos.putFloat("ybtnx", dragEvent.getY() - setting.xButton.getHeight() / 2);
                    }
                    case "btn10" -> {
                        setting.tongButton.setX(dragEvent.getX() - setting.tongButton.getWidth() / 2);
                        setting.tongButton.setY(dragEvent.getY() - setting.tongButton.getHeight() / 2);
                        editorPos.putFloat("xbtn10", dragEvent.getX() - setting.tongButton.getWidth() / 2);
                        editorPos.putFloat("ybtn10", dragEvent.getY() - setting.tongButton.getHeight() / 2);
                    }
                    case "btn11" -> {
                        setting.tangButton.setX(dragEvent.getX() - setting.tangButton.getWidth() / 2);
                        setting.tangButton.setY(dragEvent.getY() - setting.tangButton.getHeight() / 2);
                        editorPos.putFloat("xbtn11", dragEvent.getX() - setting.tangButton.getWidth() / 2);
                        editorPos.putFloat("ybtn11", dragEvent.getY() - setting.tangButton.getHeight() / 2);
                    }
                    case "btn12" -> {
                        setting.tong1Button.setX(dragEvent.getX() - setting.tong1Button.getWidth() / 2);
                        setting.tong1Button.setY(dragEvent.getY() - setting.tong1Button.getHeight() / 2);
                        editorPos.putFloat("xbtn12", dragEvent.getX() - setting.tong1Button.getWidth() / 2);
                        editorPos.putFloat("ybtn12", dragEvent.getY() - setting.tong1Button.getHeight() / 2);
                    }
                    case "btn13" -> {
                        setting.dut1Button.setX(dragEvent.getX() - setting.dut1Button.getWidth() / 2);
                        setting.dut1Button.setY(dragEvent.getY() - setting.dut1Button.getHeight() / 2);
                        editorPos.putFloat("xbtn13", dragEvent.getX() - setting.dut1Button.getWidth() / 2);
                        editorPos.putFloat("ybtn13", dragEvent.getY() - setting.dut1Button.getHeight() / 2);
                    }
                    case "btn4" -> {
                        setting.dutButton.setX(dragEvent.getX() - setting.dutButton.getWidth() / 2);
                        setting.dutButton.setY(dragEvent.getY() - setting.dutButton.getHeight() / 2);
                        editorPos.putFloat("xbtn4", dragEvent.getX() - setting.dutButton.getWidth() / 2);
                        editorPos.putFloat("ybtn4", dragEvent.getY() - setting.dutButton.getHeight() / 2);
                    }
                    // Unlike the button keys, crash keys are xposCrash or yposCrash plus the
                    // number, rather than x or y plus the case label crash1.
                    case "crash1" -> {
                        setting.crash1View.setX(dragEvent.getX() - setting.crash1View.getWidth() / 2);
                        setting.crash1View.setY(dragEvent.getY() - setting.crash1View.getHeight() / 2);
                        editorPos.putFloat("xposCrash1", dragEvent.getX() - setting.crash1View.getWidth() / 2);
                        editorPos.putFloat("yposCrash1", dragEvent.getY() - setting.crash1View.getHeight() / 2);


                    }
                    case "crash2" -> {
                        setting.crash2View.setX(dragEvent.getX() - setting.crash2View.getWidth() / 2);
                        setting.crash2View.setY(dragEvent.getY() - setting.crash2View.getHeight() / 2);
                        editorPos.putFloat("xposCrash2", dragEvent.getX() - setting.crash2View.getWidth() / 2);
                        editorPos.putFloat("yposCrash2", dragEvent.getY() - setting.crash2View.getHeight() / 2);

                    }
                    case "crash3" -> {
                        setting.crash3View.setX(dragEvent.getX() - setting.crash3View.getWidth() / 2);
                        setting.crash3View.setY(dragEvent.getY() - setting.crash3View.getHeight() / 2);
                        editorPos.putFloat("xposCrash3", dragEvent.getX() - setting.crash3View.getWidth() / 2);
                        editorPos.putFloat("yposCrash3", dragEvent.getY() - setting.crash3View.getHeight() / 2);

                    }

                }

                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background without blocking the UI thread. It runs on every drop, even one whose
                // key matched no case.
                editorPos.apply();

                // returns true to indicate that the drop was successful.

                yield true;
            }

            // Returning true for ACTION_DRAG_STARTED tells the system that this view accepts the
            // drag, which it needs in order to receive the later drop. The other listed phases are
            // accepted with no work, and any other action returns false.
            case DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_ENDED -> true;
            // An unknown action type was received.
            default -> false;
        };
    }
}
