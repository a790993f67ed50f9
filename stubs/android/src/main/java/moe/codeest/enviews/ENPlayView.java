// Stand-in for ENViews' ENPlayView (moe.codeest.enviews), which no registry serves; written for this project.
// A round play button: a triangle while paused, two bars while playing, cross-fading over the set duration.
package moe.codeest.enviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int duration = 1200;
    private boolean playing;
    private float fraction;   // 0 shows the triangle, 1 the bars
    private ValueAnimator animator;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always white with width r/12; the library reads its own attributes for line colour,
        // background line colour and line width, which this stub ignores.
        paint.setColor(Color.WHITE);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void play() {
        animateTo(true);
    }

    public void pause() {
        animateTo(false);
    }

    private void animateTo(boolean play) {
        if (playing == play) return;
        playing = play;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(fraction, play ? 1f : 0f).setDuration(duration);
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f, cx = w / 2f, cy = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 12f);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, r - r / 12f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha((int) (255 * (1 - fraction)));
        path.reset();
        path.moveTo(cx - r / 4f, cy - r / 3f);
        path.lineTo(cx + r / 3f, cy);
        path.lineTo(cx - r / 4f, cy + r / 3f);
        path.close();
        canvas.drawPath(path, paint);
        paint.setAlpha((int) (255 * fraction));
        canvas.drawRect(cx - r / 4f, cy - r / 3f, cx - r / 12f, cy + r / 3f, paint);
        canvas.drawRect(cx + r / 12f, cy - r / 3f, cx + r / 4f, cy + r / 3f, paint);
    }
}
