package views;

import android.content.Context;

/**
 * Converts density-independent pixels to whole pixels for the given context's screen.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which Math.round makes 5.
     */
    public static int dpToPx(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
