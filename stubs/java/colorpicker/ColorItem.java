// Stand-in for the colour-picker library (not rebuilt here): one colour circle of the grid.
package colorpicker;

public class ColorItem {
    public final int color;
    public boolean checked;

    public ColorItem(int color) {
        this.color = color;
    }
}
