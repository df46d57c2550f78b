// Stand-in for the colour-picker library (not rebuilt here): the callback for a chosen colour.
package colorpicker;

public interface OnChooseColorListener {
    void onChooseColor(int position, int color);
}
