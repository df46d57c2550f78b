/*
 * Draws five bars from sine waves of the drawing time and posts a new frame after each draw while
 * visible, so it animates without a timer.
 */
package sound.recorder.widget.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Equaliser bars that rise and fall while the view is shown.
 */
public final class MusicAnimationView extends View {
    private static final int BARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MusicAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 152, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Five bars and four gaps of equal width fill the view: a width of 90 gives bars 10 wide
        // starting at 0, 20, 40, 60 and 80.
        float barWidth = getWidth() / (BARS * 2f - 1);
        // One radian per 150 ms, so a bar completes a full swing in about 942 ms.
        double time = getDrawingTime() / 150.0;
        for (int bar = 0; bar < BARS; bar++) {
            // Each bar swings between a fifth and all of the height, out of step with its neighbours.
            float level = 0.6f + 0.4f * (float) Math.sin(time + bar * 1.3);
            float left = bar * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
