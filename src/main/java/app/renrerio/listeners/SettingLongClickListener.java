package app.renrerio.listeners;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.View;

import renrerio.koplo.joss.RenrerioSetting;

/**
 * Starts a drag for one drum on long press. variant maps to the drum key: 0 btn9, 1 btn8, 2 btn11,
 * 3 btn7, 4 btn10, 5 btnx, 6 btn12, 7 btn13, 8 crash1, 9 crash2, 10 crash3, 11 btn_dum2, 12 btn5,
 * 13 btn4, any other value btn6. Each key must equal a case in SettingDragListener exactly, or the
 * drop moves nothing.
 */
public final class SettingLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final RenrerioSetting setting;

    public SettingLongClickListener(RenrerioSetting setting, int variant) {
        this.variant = variant;
        this.setting = setting;
    }

    @Override
    public final boolean onLongClick(View view) {

        switch (variant) {
            case 0 -> {
                // savedString is set before the drag starts because SettingDragListener reads this
                // field, not the clip, to pick the drum. It is one shared field, so only the most
                // recent long press counts.
                setting.savedString = "btn9";
                // The cast throws ClassCastException if the tag holds a non-String. A null tag
                // gives an item with null text.
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                // The clip label is the drum key, here "btn9"; plain text is the only MIME type
                // declared.
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                // Returning true marks the long press consumed, so no click is delivered when the
                // finger lifts. Every branch does the same.
                return true;
            }
            case 1 -> {
                setting.savedString = "btn8";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 2 -> {
                setting.savedString = "btn11";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 3 -> {
                setting.savedString = "btn7";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 4 -> {
                setting.savedString = "btn10";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 5 -> {
                // Lowercase "btnx" matches the "btnx" case in SettingDragListener and the stored
                // keys "xbtnx" and "ybtnx"; "btnX" would match nothing.
                setting.savedString = "btnx";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 6 -> {
                setting.savedString = "btn12";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 7 -> {
                setting.savedString = "btn13";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 8 -> {
                // Crash drums are matched by "crash1" but stored under "xposCrash1" and
                // "yposCrash1", not "x" plus the key.
                setting.savedString = "crash1";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 9 -> {
                setting.savedString = "crash2";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 10 -> {
                setting.savedString = "crash3";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 11 -> {
                // "btn_dum2" moves dum2Button and is stored as "xbtn_dum2" and "ybtn_dum2".
                setting.savedString = "btn_dum2";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 12 -> {
                setting.savedString = "btn5";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            case 13 -> {
                // Only this variant hides informationText; drags started from other drums leave it
                // shown.
                setting.informationText.setVisibility(View.GONE);
                setting.savedString = "btn4";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
            default -> {
                setting.savedString = "btn6";
                ClipData.Item item = new ClipData.Item((String) view.getTag());

                String[] mimeTypes = {ClipDescription.MIMETYPE_TEXT_PLAIN};
                ClipData dragData = new ClipData(setting.savedString, mimeTypes, item);
                View.DragShadowBuilder myShadow = new View.DragShadowBuilder(view);
                // Starts the drag

                view.startDrag(dragData,  // the data to be dragged
                        myShadow,  // the drag shadow builder
                        null,      // no need to use local data
                        0          // no flags
                );


                return true;
            }
        }
    }
}
