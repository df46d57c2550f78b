/*
 * Handles clicks from the settings bottom sheet and picks its behavior from the action number
 * given at construction. Action 0 builds a color picker with eight fixed colors in five columns,
 * wires its OK and Cancel buttons, shows it as a wrap-content dialog and then dismisses the sheet.
 * Any other action flips the sheet's animation checkbox and saves the new state through
 * AppPreferences. Both paths call the sheet's requireActivity, which throws if the sheet is no
 * longer attached to an activity.
 */
package app.musicdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ColorPickerCallback;

import databinding.SettingsBinding;

import renrerio.koplo.joss.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import views.Dimensions;
import kotlin.jvm.internal.Intrinsics;

import prefs.AppPreferences;

import colorpicker.ButtonClickListener;
import colorpicker.ColorAdapter;
import colorpicker.ColorItem;
import colorpicker.ColorPicker;
import colorpicker.ColorPickerDialog;

/**
 * SettingsBottomSheet creates one instance per clickable row: 0 for the background row and 1 for
 * the animation row.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the color picker, and every other value toggles
     * animation.
     */
    public final int action;
    /**
     * The sheet whose activity, binding and dismiss the handlers use.
     */
    public final SettingsBottomSheet sheet;

    public BottomSheetClickListener(SettingsBottomSheet settingsBottomSheet, int action) {
        this.action = action;
        this.sheet = settingsBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        SettingsBottomSheet settingsBottomSheet = this.sheet;
        switch (action) {
            case 0: {
                // Opens the background color picker
                Intrinsics.checkNotNullParameter(settingsBottomSheet, "this$0");
                // If the sheet has detached, requireActivity throws here, before any picker state
                // is built.
                FragmentActivity host = settingsBottomSheet.requireActivity();
                ColorPicker colorPickerBuilder = new ColorPicker(host);
                // Fixed palette of eight hex strings. Color.parseColor throws
                // IllegalArgumentException on any string it cannot parse.
                ArrayList colorPickerColors = new ArrayList();
                colorPickerColors.add("#82B926");
                colorPickerColors.add("#a276eb");
                colorPickerColors.add("#6a3ab2");
                colorPickerColors.add("#666666");
                colorPickerColors.add("#FFFF00");
                colorPickerColors.add("#3C8D2F");
                colorPickerColors.add("#FA9F00");
                colorPickerColors.add("#FF0000");
                // Replaces any list the builder already held, so these eight colors are the only
                // ones offered.
                colorPickerBuilder.colors = new ArrayList();
                for (Object hex : colorPickerColors) {
                    colorPickerBuilder.colors.add(new ColorItem(Color.parseColor((String) hex)));
                }
                // Eight colors in five columns give one full row of five and a second row of
                // three.
                colorPickerBuilder.columns = 5;
                // With roundButtons set, the circle resource is forced to ic_circle_white further down.
                colorPickerBuilder.roundButtons = true;
                // Stored on the builder, which is later passed whole to both button listeners.
                colorPickerBuilder.listener = new ColorPickerCallback(host);
                // The builder holds its activity weakly. Each step below reads the reference
                // again, and if it has been cleared the whole dialog setup is skipped.
                Reference weakReference = colorPickerBuilder.activity;
                if (weakReference != null) {
                    Activity activity = (Activity) weakReference.get();
                    if (activity != null) {
                        // Converts 10 dp to whole pixels with rounding. At density 2.75 that is
                        // (int)(27.5 + 0.5) = 28.
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).setMargins((int) ((10 * activity.getResources().getDisplayMetrics().density) + 0.5f), 0, 0, 0);
                    }
                }
                if (weakReference != null) {
                    Activity activity2 = (Activity) weakReference.get();
                    if (activity2 != null) {
                        ArrayList arrayList = colorPickerBuilder.colors;
                        // Falls back to the default_colors array resource only for a null or empty
                        // list. Here the eight colors added above make the list non-empty, so the
                        // resource is not read.
                        if (arrayList == null || arrayList.isEmpty()) {
                            Activity activity3 = (Activity) weakReference.get();
                            if (activity3 != null) {
                                colorPickerBuilder.typedColors = activity3.getResources().obtainTypedArray(R.array.default_colors);
                                colorPickerBuilder.colors = new ArrayList();
                                TypedArray typedArray = colorPickerBuilder.typedColors;
                                Intrinsics.checkNotNull(typedArray);
                                int length = typedArray.length();
                                for (int index = 0; index < length; index++) {
                                    ArrayList arrayList2 = colorPickerBuilder.colors;
                                    Intrinsics.checkNotNull(arrayList2);
                                    TypedArray typedArray2 = colorPickerBuilder.typedColors;
                                    Intrinsics.checkNotNull(typedArray2);
                                    // 0 is the value used for an entry that is not defined.
                                    int color = typedArray2.getColor(index, 0);
                                    arrayList2.add(new ColorItem(color));
                                }
                            }
                        }
                        // The title, grid and buttons are all found through the builder's view,
                        // and the dialog is created around this same view.
                        View view2 = colorPickerBuilder.view;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view2.findViewById(R.id.title);
                        String str = colorPickerBuilder.title;
                        // A null title leaves the title view as inflated. Otherwise the text is
                        // set and all four paddings become dpToPx of 0.
                        if (str != null) {
                            appCompatTextView.setText(str);
                            float padding = 0;
                            appCompatTextView.setPadding(Dimensions.dpToPx(padding, activity2), Dimensions.dpToPx(padding, activity2), Dimensions.dpToPx(padding, activity2), Dimensions.dpToPx(padding, activity2));
                        }
                        ColorPickerDialog colorPickerDialog = new ColorPickerDialog(activity2, view2);
                        // The dialog is held weakly, like the activity, and read back through this
                        // reference just before it is shown.
                        colorPickerBuilder.dialog = new WeakReference<>(colorPickerDialog);
                        int columns = colorPickerBuilder.columns;
                        // The span count is the builder's columns value, which is 5 for this
                        // picker.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity2, columns);
                        RecyclerView recyclerView = colorPickerBuilder.recyclerView;
                        recyclerView.setLayoutManager(gridLayoutManager);
                        ArrayList arrayList3 = colorPickerBuilder.colors;
                        Intrinsics.checkNotNull(arrayList3);
                        // The adapter gets the builder's list itself and is then kept on the
                        // builder, so the margin and circle steps below can configure it.
                        ColorAdapter colorGridAdapter = new ColorAdapter(arrayList3);
                        colorPickerBuilder.adapter = colorGridAdapter;
                        recyclerView.setAdapter(colorGridAdapter);
                        int marginRight = colorPickerBuilder.marginRight;
                        int marginTop = colorPickerBuilder.marginTop;
                        int marginLeft = colorPickerBuilder.marginLeft;
                        int marginBottom = colorPickerBuilder.marginBottom;
                        // Margins are applied only when at least one value is nonzero. Each value
                        // passes through Dimensions.dpToPx first.
                        if (marginBottom != 0 || marginLeft != 0 || marginTop != 0 || marginRight != 0) {
                            ColorAdapter colorGridAdapter2 = colorPickerBuilder.adapter;
                            Intrinsics.checkNotNull(colorGridAdapter2);
                            // For example, marginLeft 4 with the other three at 0 still enters
                            // this block, so all four adapter margins are set, three of them to
                            // dpToPx of 0.
                            int pxLeft = Dimensions.dpToPx(marginLeft, activity2);
                            int pxRight = Dimensions.dpToPx(marginRight, activity2);
                            int pxTop = Dimensions.dpToPx(marginTop, activity2);
                            int pxBottom = Dimensions.dpToPx(marginBottom, activity2);
                            colorGridAdapter2.marginLeft = pxLeft;
                            colorGridAdapter2.marginTop = pxTop;
                            colorGridAdapter2.marginRight = pxRight;
                            colorGridAdapter2.marginBottom = pxBottom;
                        }
                        // roundButtons was set true above, so buttonDrawable is ic_circle_white here
                        // and the nonzero check below always passes for this picker.
                        if (colorPickerBuilder.roundButtons) {
                            colorPickerBuilder.buttonDrawable = R.drawable.ic_circle_white;
                        }
                        int circleRes = colorPickerBuilder.buttonDrawable;
                        if (circleRes != 0) {
                            ColorAdapter colorGridAdapter3 = colorPickerBuilder.adapter;
                            Intrinsics.checkNotNull(colorGridAdapter3);
                            colorGridAdapter3.circleResource = circleRes;
                        }
                        // Button labels come from positiveText and negativeText exactly as the
                        // builder holds them. Nothing in this method sets those fields.
                        String str2 = colorPickerBuilder.positiveText;
                        AppCompatButton appCompatButton = colorPickerBuilder.positiveButton;
                        appCompatButton.setText(str2);
                        String str3 = colorPickerBuilder.negativeText;
                        AppCompatButton appCompatButton2 = colorPickerBuilder.negativeButton;
                        appCompatButton2.setText(str3);
                        // The second argument to ButtonClickListener tells the two buttons apart: 0 for
                        // OK, 1 for Cancel.
                        appCompatButton.setOnClickListener(new ButtonClickListener(colorPickerBuilder, 0));
                        appCompatButton2.setOnClickListener(new ButtonClickListener(colorPickerBuilder, 1));
                        Reference weakReference2 = colorPickerBuilder.dialog;
                        if (weakReference2 != null) {
                            Dialog dialog = (Dialog) weakReference2.get();
                            // A finishing activity skips show(). The picker then never appears,
                            // but the sheet is still dismissed below.
                            if (dialog != null && !activity2.isFinishing()) {
                                dialog.show();
                                // The size is set after show(). The current attributes are copied
                                // first so that only width and height change.
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                Window window = dialog.getWindow();
                                Intrinsics.checkNotNull(window);
                                layoutParams.copyFrom(window.getAttributes());
                                // WRAP_CONTENT on both axes sizes the dialog window to its
                                // content.
                                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                Window window2 = dialog.getWindow();
                                Intrinsics.checkNotNull(window2);
                                window2.setAttributes(layoutParams);
                            }
                        }
                    }
                }
                // The sheet is dismissed whether or not the picker was shown, including when the activity
                // reference was empty.
                settingsBottomSheet.dismiss();
                return;
            }
            // Reached for action 1 and for any other nonzero value.
            default: {
                // Toggles the animation setting
                Intrinsics.checkNotNullParameter(settingsBottomSheet, "this$0");
                SettingsBinding settingsBinding = settingsBottomSheet.binding;
                // Starts null so that the later lookups leave it null when the binding is gone.
                // With no binding, no box is checked or unchecked, yet the preference is still
                // saved as true.
                CheckBox checkBox = null;
                if (settingsBinding != null) {
                    CheckBox checkBox2 = settingsBinding.cbAnimation;
                    // A checked box is unchecked and false is stored. An unchecked or missing
                    // checkbox takes the path below and stores true.
                    if (checkBox2 != null && checkBox2.isChecked()) {
                        SettingsBinding settingsBinding2 = settingsBottomSheet.binding;
                        if (settingsBinding2 != null) {
                            checkBox = settingsBinding2.cbAnimation;
                        }
                        if (checkBox != null) {
                            // setChecked fires the OnCheckedChangeListener that
                            // SettingsBottomSheet attached to cbAnimation whenever the state
                            // actually changes.
                            checkBox.setChecked(false);
                        }
                        FragmentActivity host2 = settingsBottomSheet.requireActivity();
                        // Every static AppPreferences call in this code comes right after a new
                        // AppPreferences is built with the host activity, and this one keeps that
                        // order.
                        new AppPreferences(host2);
                        AppPreferences.setAnimationEnabled(false);
                        return;
                    }
                }
                SettingsBinding settingsBinding3 = settingsBottomSheet.binding;
                if (settingsBinding3 != null) {
                    checkBox = settingsBinding3.cbAnimation;
                }
                if (checkBox != null) {
                    // Same toggle in the other direction: the box becomes checked, which also
                    // fires the check-change listener.
                    checkBox.setChecked(true);
                }
                FragmentActivity host22 = settingsBottomSheet.requireActivity();
                new AppPreferences(host22);
                AppPreferences.setAnimationEnabled(true);
                return;
            }
        }
    }
}
