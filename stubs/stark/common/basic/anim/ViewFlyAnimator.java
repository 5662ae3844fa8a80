// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.anim;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * Flies a picture of each
 * view over the screen from its place to its target's place (or fades it where it is when the
 * target is null), then reports the end once.
 */
public class ViewFlyAnimator {
    private static final long DURATION = 400;
    private final Activity mActivity;
    private int mFlights;
    private boolean mCanTouch = true;

    public ViewFlyAnimator(Activity activity) {
        mActivity = activity;
    }

    public boolean isAnimRunning() {
        return mFlights > 0;
    }

    /**
     * false blocks touches on the window while flights run.
     */
    public void setCanTouch(boolean canTouch) {
        mCanTouch = canTouch;
    }

    public void start(View from, View to, IListener listener) {
        start(Collections.singletonList(from), Collections.singletonList(to), DURATION, null, listener);
    }

    /**
     * from.get(i) flies to to.get(i); the last flight to end calls listener.onAnimEnd().
     */
    public void start(List<View> from, List<View> to, long duration, Object unused, IListener listener) {
        if (!mCanTouch) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        // One count more than the flights, taken back after the loop, so the end is reported once
        // even when every flight ends at once or there is none.
        int[] left = {from.size() + 1};
        mFlights += left[0];
        Runnable onFlightEnd = new Runnable() {
            @Override
            public void run() {
                mFlights--;
                if (--left[0] == 0) {
                    if (mFlights == 0) {
                        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }
                    listener.onAnimEnd();
                }
            }
        };
        for (int i = 0; i < from.size(); i++) {
            fly(from.get(i), to.get(i), duration, onFlightEnd);
        }
        onFlightEnd.run();
    }

    private void fly(View from, View to, long duration, Runnable onEnd) {
        // A view with no size has nothing to draw, so its flight ends at once.
        if (from == null || from.getWidth() == 0 || from.getHeight() == 0) {
            onEnd.run();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(from.getWidth(), from.getHeight(), Bitmap.Config.ARGB_8888);
        from.draw(new Canvas(bitmap));
        ImageView copy = new ImageView(mActivity);
        copy.setImageBitmap(bitmap);
        ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
        decor.addView(copy, new FrameLayout.LayoutParams(from.getWidth(), from.getHeight()));
        int[] pos = new int[2];
        from.getLocationInWindow(pos);
        copy.setX(pos[0]);
        copy.setY(pos[1]);
        ViewPropertyAnimator animator = copy.animate().setDuration(duration);
        if (to == null) {
            animator.alpha(0f);
        } else {
            to.getLocationInWindow(pos);
            animator.x(pos[0]).y(pos[1]);
        }
        animator.withEndAction(new Runnable() {
            @Override
            public void run() {
                decor.removeView(copy);
                onEnd.run();
            }
        });
    }

    public interface IListener {
        void onAnimEnd();
    }
}
