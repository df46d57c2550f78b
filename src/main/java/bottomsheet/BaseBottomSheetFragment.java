package bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets. The sheets are written against short member names: B builds the
 * view, G/H/J/K run on pause, resume, start and stop, B0 is the sheet's dialog, g0_3 a cached
 * inflater and Y records that the lifecycle step ran.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public Dialog B0;
    public LayoutInflater g0_3;
    public boolean Y;

    public abstract View B(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        B0 = getDialog();
        return B(inflater, container);
    }

    public void G() {
        Y = true;
    }

    public void H() {
        Y = true;
    }

    public void J() {
        Y = true;
    }

    public void K() {
        Y = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        G();
    }

    @Override
    public void onResume() {
        super.onResume();
        H();
    }

    @Override
    public void onStart() {
        super.onStart();
        J();
    }

    @Override
    public void onStop() {
        K();
        super.onStop();
    }

    public LayoutInflater F(Bundle savedInstanceState) {
        return onGetLayoutInflater(savedInstanceState);
    }

    public Context o() {
        return getContext();
    }

    public FragmentActivity U() {
        return requireActivity();
    }

    public void f0() {
        dismiss();
    }
}
