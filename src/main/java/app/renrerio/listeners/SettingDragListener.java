package app.renrerio.listeners;

import android.content.SharedPreferences;
import android.view.DragEvent;
import android.view.View;

import renrerio.koplo.joss.RenrerioSetting;

/**
 * Receives drag events for the drum layout. On a drop it moves the drum named by
 * setting.savedString and stores that drum's new top-left corner in positionPrefs.
 */
public final class SettingDragListener implements View.OnDragListener {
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
        // getClass() throws NullPointerException when setting is null, before the event is looked
        // at.
        int r = RenrerioSetting.DEFAULT_VALUE;
        setting.getClass();
        // Handles each of the expected events
        return switch (dragEvent.getAction()) {
            // The drum is chosen by setting.savedString, which SettingLongClickListener set when
            // the press began, not by the ClipData in the event. A savedString that matches no
            // case moves nothing and applies an empty edit.
            case DragEvent.ACTION_DROP -> {

                // Moves the dragged drum to the drop point and stores its new position
                SharedPreferences.Editor editorPos = setting.positionPrefs.edit();

                switch (setting.savedString) {

                    case "btn_dum2" -> {

                        // Centres the drum on the drop point. getWidth() / 2 is integer division,
                        // so an odd size rounds down: a drop at x=300 with width 121 gives 300 -
                        // 60 = 240.0. The same value goes to the view and to preferences, so a
                        // reload puts the drum where it was dropped. Drop coordinates are relative
                        // to the view this listener is attached to, while setX is relative to the
                        // drum's parent; the two agree only when that is the same view.
                        setting.dummy2Image.setX(dragEvent.getX() - setting.dummy2Image.getWidth() / 2);
                        setting.dummy2Image.setY(dragEvent.getY() - setting.dummy2Image.getHeight() / 2);
                        // Button keys are "x" or "y" plus savedString, here "xbtn_dum2". Whatever
                        // reads positionPrefs must use the same names.
                        editorPos.putFloat("xbtn_dum2", dragEvent.getX() - setting.dummy2Image.getWidth() / 2);
                        editorPos.putFloat("ybtn_dum2", dragEvent.getY() - setting.dummy2Image.getHeight() / 2);


                    }
                    case "btn5" -> {
                        setting.button5Image.setX(dragEvent.getX() - setting.button5Image.getWidth() / 2);
                        setting.button5Image.setY(dragEvent.getY() - setting.button5Image.getHeight() / 2);
                        editorPos.putFloat("xbtn5", dragEvent.getX() - setting.button5Image.getWidth() / 2);
                        editorPos.putFloat("ybtn5", dragEvent.getY() - setting.button5Image.getHeight() / 2);
                    }
                    case "btn6" -> {
                        setting.button6Image.setX(dragEvent.getX() - setting.button6Image.getWidth() / 2);
                        setting.button6Image.setY(dragEvent.getY() - setting.button6Image.getHeight() / 2);
                        editorPos.putFloat("xbtn6", dragEvent.getX() - setting.button6Image.getWidth() / 2);
                        editorPos.putFloat("ybtn6", dragEvent.getY() - setting.button6Image.getHeight() / 2);
                    }
                    case "btn7" -> {
                        setting.button7Image.setX(dragEvent.getX() - setting.button7Image.getWidth() / 2);
                        setting.button7Image.setY(dragEvent.getY() - setting.button7Image.getHeight() / 2);
                        editorPos.putFloat("xbtn7", dragEvent.getX() - setting.button7Image.getWidth() / 2);
                        editorPos.putFloat("ybtn7", dragEvent.getY() - setting.button7Image.getHeight() / 2);
                    }
                    case "btn8" -> {
                        setting.button8Image.setX(dragEvent.getX() - setting.button8Image.getWidth() / 2);
                        setting.button8Image.setY(dragEvent.getY() - setting.button8Image.getHeight() / 2);
                        editorPos.putFloat("xbtn8", dragEvent.getX() - setting.button8Image.getWidth() / 2);
                        editorPos.putFloat("ybtn8", dragEvent.getY() - setting.button8Image.getHeight() / 2);
                    }
                    case "btn9" -> {
                        setting.button9Image.setX(dragEvent.getX() - setting.button9Image.getWidth() / 2);
                        setting.button9Image.setY(dragEvent.getY() - setting.button9Image.getHeight() / 2);
                        editorPos.putFloat("xbtn9", dragEvent.getX() - setting.button9Image.getWidth() / 2);
                        editorPos.putFloat("ybtn9", dragEvent.getY() - setting.button9Image.getHeight() / 2);
                    }
                    case "btnx" -> {
                        setting.buttonXImage.setX(dragEvent.getX() - setting.buttonXImage.getWidth() / 2);
                        setting.buttonXImage.setY(dragEvent.getY() - setting.buttonXImage.getHeight() / 2);
                        editorPos.putFloat("xbtnx", dragEvent.getX() - setting.buttonXImage.getWidth() / 2);
                        editorPos.putFloat("ybtnx", dragEvent.getY() - setting.buttonXImage.getHeight() / 2);
                    }
                    case "btn10" -> {
                        setting.button10Image.setX(dragEvent.getX() - setting.button10Image.getWidth() / 2);
                        setting.button10Image.setY(dragEvent.getY() - setting.button10Image.getHeight() / 2);
                        editorPos.putFloat("xbtn10", dragEvent.getX() - setting.button10Image.getWidth() / 2);
                        editorPos.putFloat("ybtn10", dragEvent.getY() - setting.button10Image.getHeight() / 2);
                    }
                    case "btn11" -> {
                        setting.button11Image.setX(dragEvent.getX() - setting.button11Image.getWidth() / 2);
                        setting.button11Image.setY(dragEvent.getY() - setting.button11Image.getHeight() / 2);
                        editorPos.putFloat("xbtn11", dragEvent.getX() - setting.button11Image.getWidth() / 2);
                        editorPos.putFloat("ybtn11", dragEvent.getY() - setting.button11Image.getHeight() / 2);
                    }
                    case "btn12" -> {
                        setting.button12Image.setX(dragEvent.getX() - setting.button12Image.getWidth() / 2);
                        setting.button12Image.setY(dragEvent.getY() - setting.button12Image.getHeight() / 2);
                        editorPos.putFloat("xbtn12", dragEvent.getX() - setting.button12Image.getWidth() / 2);
                        editorPos.putFloat("ybtn12", dragEvent.getY() - setting.button12Image.getHeight() / 2);
                    }
                    case "btn13" -> {
                        setting.button13Image.setX(dragEvent.getX() - setting.button13Image.getWidth() / 2);
                        setting.button13Image.setY(dragEvent.getY() - setting.button13Image.getHeight() / 2);
                        editorPos.putFloat("xbtn13", dragEvent.getX() - setting.button13Image.getWidth() / 2);
                        editorPos.putFloat("ybtn13", dragEvent.getY() - setting.button13Image.getHeight() / 2);
                    }
                    case "btn4" -> {
                        setting.button4Image.setX(dragEvent.getX() - setting.button4Image.getWidth() / 2);
                        setting.button4Image.setY(dragEvent.getY() - setting.button4Image.getHeight() / 2);
                        editorPos.putFloat("xbtn4", dragEvent.getX() - setting.button4Image.getWidth() / 2);
                        editorPos.putFloat("ybtn4", dragEvent.getY() - setting.button4Image.getHeight() / 2);
                    }
                    // Crash drums break the pattern: the keys are "xposCrash1" and "yposCrash1",
                    // not "xcrash1".
                    case "crash1" -> {
                        setting.crash1Image.setX(dragEvent.getX() - setting.crash1Image.getWidth() / 2);
                        setting.crash1Image.setY(dragEvent.getY() - setting.crash1Image.getHeight() / 2);
                        editorPos.putFloat("xposCrash1", dragEvent.getX() - setting.crash1Image.getWidth() / 2);
                        editorPos.putFloat("yposCrash1", dragEvent.getY() - setting.crash1Image.getHeight() / 2);


                    }
                    case "crash2" -> {
                        setting.crash2Image.setX(dragEvent.getX() - setting.crash2Image.getWidth() / 2);
                        setting.crash2Image.setY(dragEvent.getY() - setting.crash2Image.getHeight() / 2);
                        editorPos.putFloat("xposCrash2", dragEvent.getX() - setting.crash2Image.getWidth() / 2);
                        editorPos.putFloat("yposCrash2", dragEvent.getY() - setting.crash2Image.getHeight() / 2);

                    }
                    case "crash3" -> {
                        setting.crash3Image.setX(dragEvent.getX() - setting.crash3Image.getWidth() / 2);
                        setting.crash3Image.setY(dragEvent.getY() - setting.crash3Image.getHeight() / 2);
                        editorPos.putFloat("xposCrash3", dragEvent.getX() - setting.crash3Image.getWidth() / 2);
                        editorPos.putFloat("yposCrash3", dragEvent.getY() - setting.crash3Image.getHeight() / 2);

                    }

                }

                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a failed write is not reported here.
                editorPos.apply();

                // returns true to indicate that the drop was successful.

                yield true;
            }

            // ACTION_DRAG_STARTED must return true: a listener that returns false there gets no
            // further events for that drag, including the drop.
            case DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_LOCATION, DragEvent.ACTION_DRAG_EXITED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DRAG_ENDED -> true;
            // An unknown action type was received.
            default -> false;
        };
    }
}
