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

import k7.q_2;
import runtime.Checks;

import prefs.AppPreferences;

import yb.a_2;
import yb.b_2;
import yb.c_2;
import yb.e_2;
import yb.f_2;

/**
 * One click listener serves two views of the settings sheet. Action 0, set on layoutBackground,
 * opens the colour picker. Any other value, used as 1 on rlAnimation, toggles the animation
 * option.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int action;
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
                int classInit = SettingsBottomSheet.DEFAULT_INT;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                FragmentActivity host = settingsBottomSheet.U();
                c_2 colorPickerBuilder = new c_2(host);
                ArrayList colorPickerColors = new ArrayList();
                colorPickerColors.add("#82B926");
                colorPickerColors.add("#a276eb");
                colorPickerColors.add("#6a3ab2");
                colorPickerColors.add("#666666");
                colorPickerColors.add("#FFFF00");
                colorPickerColors.add("#3C8D2F");
                colorPickerColors.add("#FA9F00");
                colorPickerColors.add("#FF0000");
                colorPickerBuilder.b = new ArrayList();
                for (Object hex : colorPickerColors) {
                    colorPickerBuilder.b.add(new a_2(Color.parseColor((String) hex)));
                }
                // This is read back below as the GridLayoutManager column count, so the colour
                // grid has five columns.
                colorPickerBuilder.f = 5;
                // With o set, the circle resource is forced to ic_circle_white further down.
                colorPickerBuilder.o = true;
                colorPickerBuilder.a = new ColorPickerCallback(host);
                Reference weakReference = colorPickerBuilder.e;
                if (weakReference != null) {
                    Activity activity = (Activity) weakReference.get();
                    if (activity != null) {
                        new LinearLayout.LayoutParams(-2, -2).setMargins((int) ((10 * activity.getResources().getDisplayMetrics().density) + 0.5f), 0, 0, 0);
                    }
                }
                if (weakReference != null) {
                    Activity activity2 = (Activity) weakReference.get();
                    if (activity2 != null) {
                        ArrayList arrayList = colorPickerBuilder.b;
                        // If the builder has no colour list, null or empty, it is filled from
                        // R.array.default_colors. Entries that are not colours come out as 0
                        // through getColor's default.
                        if (arrayList == null || arrayList.isEmpty()) {
                            Activity activity3 = (Activity) weakReference.get();
                            if (activity3 != null) {
                                colorPickerBuilder.d = activity3.getResources().obtainTypedArray(R.array.default_colors);
                                colorPickerBuilder.b = new ArrayList();
                                TypedArray typedArray = colorPickerBuilder.d;
                                Checks.checkNotNull(typedArray);
                                int length = typedArray.length();
                                for (int index = 0; index < length; index++) {
                                    ArrayList arrayList2 = colorPickerBuilder.b;
                                    Checks.checkNotNull(arrayList2);
                                    TypedArray typedArray2 = colorPickerBuilder.d;
                                    Checks.checkNotNull(typedArray2);
                                    int color = typedArray2.getColor(index, 0);
                                    arrayList2.add(new a_2(color));
                                }
                            }
                        }
                        View view2 = colorPickerBuilder.s;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) view2.findViewById(R.id.title);
                        String str = colorPickerBuilder.g;
                        if (str != null) {
                            appCompatTextView.setText(str);
                            float padding = 0;
                            appCompatTextView.setPadding(q_2.m(padding, activity2), q_2.m(padding, activity2), q_2.m(padding, activity2), q_2.m(padding, activity2));
                        }
                        f_2 colorPickerDialog = new f_2(activity2, view2);
                        // The dialog is held only weakly. The show step reads it back and does
                        // nothing if it has been cleared.
                        colorPickerBuilder.q = new WeakReference<>(colorPickerDialog);
                        int columns = colorPickerBuilder.f;
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity2, columns);
                        RecyclerView recyclerView = colorPickerBuilder.r;
                        recyclerView.setLayoutManager(gridLayoutManager);
                        ArrayList arrayList3 = colorPickerBuilder.b;
                        Checks.checkNotNull(arrayList3);
                        e_2 colorGridAdapter = new e_2(arrayList3);
                        colorPickerBuilder.c = colorGridAdapter;
                        recyclerView.setAdapter(colorGridAdapter);
                        int spacingJ = colorPickerBuilder.j;
                        int spacingI = colorPickerBuilder.i;
                        int spacingH = colorPickerBuilder.h;
                        int spacingK = colorPickerBuilder.k;
                        // Spacing is applied only when at least one value is nonzero. Each value
                        // passes through q_2.m first. Note the cross mapping: h goes to g, i to h,
                        // j to i, k to j.
                        if (spacingK != 0 || spacingH != 0 || spacingI != 0 || spacingJ != 0) {
                            e_2 colorGridAdapter2 = colorPickerBuilder.c;
                            Checks.checkNotNull(colorGridAdapter2);
                            int pxH = q_2.m(spacingH, activity2);
                            int pxJ = q_2.m(spacingJ, activity2);
                            int pxI = q_2.m(spacingI, activity2);
                            int pxK = q_2.m(spacingK, activity2);
                            colorGridAdapter2.g = pxH;
                            colorGridAdapter2.h = pxI;
                            colorGridAdapter2.i = pxJ;
                            colorGridAdapter2.j = pxK;
                        }
                        // o was set true above, so l is ic_circle_white here and the nonzero check
                        // below always passes for this picker.
                        if (colorPickerBuilder.o) {
                            colorPickerBuilder.l = R.drawable.ic_circle_white;
                        }
                        int circleRes = colorPickerBuilder.l;
                        if (circleRes != 0) {
                            e_2 colorGridAdapter3 = colorPickerBuilder.c;
                            Checks.checkNotNull(colorGridAdapter3);
                            colorGridAdapter3.m = circleRes;
                        }
                        String str2 = colorPickerBuilder.n;
                        AppCompatButton appCompatButton = colorPickerBuilder.t;
                        appCompatButton.setText(str2);
                        String str3 = colorPickerBuilder.m;
                        AppCompatButton appCompatButton2 = colorPickerBuilder.u;
                        appCompatButton2.setText(str3);
                        // The second argument to b_2 tells the two buttons apart: 0 for t, 1 for
                        // u.
                        appCompatButton.setOnClickListener(new b_2(colorPickerBuilder, 0));
                        appCompatButton2.setOnClickListener(new b_2(colorPickerBuilder, 1));
                        Reference weakReference2 = colorPickerBuilder.q;
                        if (weakReference2 != null) {
                            Dialog dialog = (Dialog) weakReference2.get();
                            // Showing is skipped for a finishing activity, so no window is
                            // attached to an activity that is going away.
                            if (dialog != null && !activity2.isFinishing()) {
                                dialog.show();
                                // The size is set after show(). The current attributes are copied
                                // first so that only width and height change. -2 is WRAP_CONTENT.
                                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                                Window window = dialog.getWindow();
                                Checks.checkNotNull(window);
                                layoutParams.copyFrom(window.getAttributes());
                                layoutParams.width = -2;
                                layoutParams.height = -2;
                                Window window2 = dialog.getWindow();
                                Checks.checkNotNull(window2);
                                window2.setAttributes(layoutParams);
                            }
                        }
                    }
                }
                // f0 runs whether or not the picker was shown, including when the activity
                // reference was empty.
                settingsBottomSheet.f0();
                return;
            }
            default: {
                // Toggles the animation setting
                int classInit = SettingsBottomSheet.DEFAULT_INT;
                Checks.checkNotNullParameter(settingsBottomSheet, "this$0");
                SettingsBinding settingsBinding = settingsBottomSheet.binding;
                // A checked box is unchecked and false is stored. In every other case true is
                // stored, even when the binding or box is null. setChecked also fires the
                // AnimationCheckListener attached by the sheet.
                CheckBox checkBox = null;
                if (settingsBinding != null) {
                    CheckBox checkBox2 = (CheckBox) settingsBinding.cbAnimation;
                    if (checkBox2 != null && checkBox2.isChecked()) {
                        SettingsBinding settingsBinding2 = settingsBottomSheet.binding;
                        if (settingsBinding2 != null) {
                            checkBox = (CheckBox) settingsBinding2.cbAnimation;
                        }
                        if (checkBox != null) {
                            checkBox.setChecked(false);
                        }
                        FragmentActivity host2 = settingsBottomSheet.U();
                        new AppPreferences(host2);
                        AppPreferences.setAnimationEnabled(false);
                        return;
                    }
                }
                SettingsBinding settingsBinding3 = settingsBottomSheet.binding;
                if (settingsBinding3 != null) {
                    checkBox = (CheckBox) settingsBinding3.cbAnimation;
                }
                if (checkBox != null) {
                    checkBox.setChecked(true);
                }
                FragmentActivity host22 = settingsBottomSheet.U();
                new AppPreferences(host22);
                AppPreferences.setAnimationEnabled(true);
                return;
            }
        }
    }
}
