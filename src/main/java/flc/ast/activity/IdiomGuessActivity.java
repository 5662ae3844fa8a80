/*
 * Runs a timed idiom-guessing round. The game supplies a list of candidate idioms and an answer,
 * and the answer's explanation is shown as the prompt; the player taps list items until the answer
 * is hit. A 60-second countdown sets the star rating through onUpdateTime, so a correct tap earns
 * whatever the last tick set. On a correct tap the level's stars are saved, the total rises by any
 * improvement, the static level advances and a pass dialog offers the next round. Running out of
 * time zeroes the stars and shows a fail dialog, and the timer is started and stopped with the
 * activity's onStart and onStop.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.Idiom;
import com.stark.idiom.lib.model.game.IdiomGuessGame;
import com.stark.riddle.lib.RiddleSoundManager;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;

import com.blankj.utilcode.util.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import app.game.adapter.IdiomGuessAdapter;

import kwxx.ztlyt.xbr.R;

import app.databinding.IdiomGuessBaseBinding;

import store.GuessStarStore;

import data.AppDataStore;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomGuessActivity extends BaseAc<IdiomGuessBaseBinding> implements CountDownTimer.IListener {
    /**
     * Static so a level chosen on another screen is read here; it keys the star map and is
     * compared with the saved guess level after each pass.
     */
    public static int idiomGuessLevel;
    private IdiomGuessAdapter mGuessAdapter;
    private CountDownTimer mCountDownTimer;
    private int duration;
    /**
     * Stars the current answer would earn, set by timer ticks and reset to 0 when time runs out.
     */
    private int resultStarCount;
    /**
     * Cached copy of the saved star total, adjusted here and written back on improvement.
     */
    private int mStarTotalCount;
    private boolean mMusicState;
    private GuessStarStore mStarStore;
    private IdiomGuessGame mGame;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_guess;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.contentContainer);
        getStartEvent5(mDataBinding.footerContainer);

        // Seconds per round, also the seek bar's maximum, so the bar's progress equals the seconds
        // left.
        duration = 60;
        resultStarCount = 0;
        mStarTotalCount = AppDataStore.getStarTotalCount();
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.musicButton.setSelected(mMusicState);
        // The seek bar only displays time, so it is disabled against dragging.
        mDataBinding.seekBar.setEnabled(false);
        mDataBinding.seekBar.setMax(duration);
        mGame = new IdiomGuessGame();
        mStarStore = GuessStarStore.getInstance();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.musicButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mGuessAdapter = new IdiomGuessAdapter();
        mDataBinding.recyclerView.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first round loads before the timer exists; if the game returns its result at once,
        // restartCountDownTime's null check skips the restart.
        onStartClickNext();
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every tapped position is recorded so the adapter can mark it; wrong taps stay marked
        // until a new round or a retry clears the set.
        mGuessAdapter.answeredPositions.add(position);
        mGuessAdapter.notifyItemChanged(position);
        Idiom item = mGuessAdapter.getItem(position);
        if (item.equals(mGame.getAnswerIdiom())) {
            RiddleSoundManager.getInstance().playPass();
            // Only a better result than the stored one changes the total, and both branches add
            // the difference: stored 1 and earned 3 adds 2, stored 0 and earned 2 adds 2.
            int stars = mStarStore.getStars(idiomGuessLevel);
            if (stars < resultStarCount) {
                if (stars == 0) {
                    mStarTotalCount += resultStarCount;
                } else {
                    mStarTotalCount = mStarTotalCount + resultStarCount - stars;
                }
                AppDataStore.setStarTotalCount(mStarTotalCount);
            }
            // store the level's stars and persist the whole map as json
            mStarStore.starMap.put(idiomGuessLevel, resultStarCount);
            String starJson = GsonUtils.toJson(mStarStore.starMap);
            mStarStore.prefs.sharedPreferences.edit().putString("key_guess_star_count", starJson).apply();
            ++idiomGuessLevel;
            // The saved level is written only when the new level exceeds it, so replaying an
            // earlier level never lowers it.
            int guessLevel = AppDataStore.getGuessLevel();
            if (guessLevel < idiomGuessLevel) {
                AppDataStore.prefs.sharedPreferences.edit().putInt("key_guess_level", idiomGuessLevel).apply();
            }
            // The pass dialog stops the timer before showing, so onEnd cannot open a fail dialog
            // on top of it.
            showPassDialog();
        } else {
            RiddleSoundManager.getInstance().playError();
        }
    }

    private void onStartClickNext() {
        mGame.next(new IRetCallback<List<Idiom>>() {
            @Override
            public void onResult(List<Idiom> ts) {
                // A null or empty list means no rounds are left: a toast is shown and the previous
                // board and timer are left untouched.
                if (ts == null || ts.size() == 0) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                Idiom answerIdiom = mGame.getAnswerIdiom();
                mDataBinding.subjectText.setText(answerIdiom.getExplanation());
                mGuessAdapter.setList(ts);
                mGuessAdapter.answerIdiom = answerIdiom;
                // Marks from the previous round are cleared so the new list starts unmarked.
                mGuessAdapter.answeredPositions.clear();
                mGuessAdapter.notifyDataSetChanged();
                restartCountDownTime();
            }
        });
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resetting to the full duration before restarting gives every round the same 60
            // seconds.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(this);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void onHome() {
                ActivityUtils.startActivity(ChooseLevelActivity.class);
                finish();
            }

            @Override
            public void onAgain() {
                // Replays the same idiom list with the answered marks cleared and the clock
                // started again from the full time.
                mGuessAdapter.answerIdiom = mGame.getAnswerIdiom();
                mGuessAdapter.answeredPositions.clear();
                mGuessAdapter.notifyDataSetChanged();
                restartCountDownTime();
            }
        });
        failDialog.show();
    }

    private void showPassDialog() {
        stopCountDownTime();
        PassDialog passDialog = new PassDialog(this);
        passDialog.setListener(new PassDialog.PassListener() {
            @Override
            public void onHome() {
                ActivityUtils.startActivity(ChooseLevelActivity.class);
                finish();
            }

            @Override
            public void onNext() {
                // Loading the next round also restarts the timer stopped in showPassDialog.
                onStartClickNext();
            }
        });
        passDialog.setStarCount(resultStarCount);
        passDialog.show();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Leaving this way saves nothing for the current round.
        if (id == R.id.ivIdiomGuessBack) {
            finish();
        } else if (id == R.id.ivIdiomGuessMusic) {
            mMusicState = !mMusicState;
            mDataBinding.musicButton.setSelected(mMusicState);
            AppDataStore.setMusicOn(mMusicState);
        }
    }

    @Override
    public void onUpdateTime(int time) {
        // Seconds are scaled by 1000 before formatting, so 45 becomes 45000 and is shown as
        // minutes and seconds.
        mDataBinding.timeText.setText(TimeUtil.getMmss(1000 * time));
        mDataBinding.seekBar.setProgress(time);
        // Remaining time counts down from 60: 41 to 59 gives 3 stars, 21 to 39 gives 2, 1 to 19
        // gives 1. At exactly 60, 40, 20 or 0 no branch runs, so the previous value stays; at 40
        // the count is still 3 from the tick at 41.
        if (time < duration && time > 40) {
            resultStarCount = 3;
            mDataBinding.star1Icon.setSelected(true);
            mDataBinding.star2Icon.setSelected(true);
            mDataBinding.star3Icon.setSelected(true);
        } else if (time < 40 && time > 20) {
            resultStarCount = 2;
            mDataBinding.star1Icon.setSelected(true);
            mDataBinding.star2Icon.setSelected(true);
            mDataBinding.star3Icon.setSelected(false);
        } else if (time < 20 && time > 0) {
            resultStarCount = 1;
            mDataBinding.star1Icon.setSelected(true);
            mDataBinding.star2Icon.setSelected(false);
            mDataBinding.star3Icon.setSelected(false);
        }
    }

    @Override
    public void onEnd() {
        // Running out earns no stars, and the fail dialog's retry restarts the clock.
        resultStarCount = 0;
        showFailDialog();
    }
}
