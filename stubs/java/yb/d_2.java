// Stand-in for the colour-picker library (not rebuilt here): the callback for a chosen colour.
package yb;

public interface d_2 {
    void onChooseColor(int position, int color);
}
