// Stand-in for the colour-picker library (not rebuilt here): one colour circle of the grid.
package yb;

public class a_2 {
    public final int a;
    public boolean b;

    public a_2(int color) {
        this.a = color;
    }
}
