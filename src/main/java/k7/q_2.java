package k7;

import android.content.Context;

/**
 * Converts density-independent pixels to whole pixels for the given context's screen.
 */
public final class q_2 {
    private q_2() {
    }

    public static int m(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
