// Stand-in for the app maker's common library, which no registry serves.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A seconds countdown on the
 * main thread. start() goes on from the seconds left, stop() pauses, restart() begins again from
 * the original time.
 */
public class CountDownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mOriTime;
    private int mLeftTime;
    private boolean mRunning;
    private IListener mListener;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeftTime--;
            mListener.onUpdateTime(mLeftTime);
            if (mLeftTime > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                mRunning = false;
                mListener.onEnd();
            }
        }
    };

    public CountDownTimer(int seconds) {
        mOriTime = seconds;
        mLeftTime = seconds;
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void setOriTime(int seconds) {
        mOriTime = seconds;
    }

    /**
     * Shows the seconds left at once, then ticks each second; does nothing while running or at 0.
     */
    public void start() {
        if (mRunning || mLeftTime <= 0) {
            return;
        }
        mRunning = true;
        mListener.onUpdateTime(mLeftTime);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void restart() {
        stop();
        mLeftTime = mOriTime;
        start();
    }

    public interface IListener {
        void onUpdateTime(int secondsLeft);

        void onEnd();
    }
}
