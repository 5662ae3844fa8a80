/*
 * Runs a timed idiom-elimination board. The provider returns the character cells for the current
 * level, the cell view shows them, and the list below gets one empty slot per four cells. When
 * startAnimation is called with views and an idiom, the flight ends by filling the first empty
 * slot; 100 ms later, if the board has no children left, the level's stars are saved and the pass
 * dialog appears. A 60-second countdown sets the star rating on each tick, and running out shows a
 * fail dialog that rebuilds the same level. The hint button spends 3 saved stars to select one
 * more cell, and the timer follows onStart and onStop.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.xx.IdiomXxCharCell;
import com.stark.idiom.lib.xx.IdiomXxProvider;
import com.stark.riddle.lib.RiddleSoundManager;

import flc.ast.BaseAc;
import flc.ast.dialog.ExplainDialog;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.view.IdiomXxView;

import com.blankj.utilcode.util.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import adapter.IdiomPopAdapter;

import kwxx.ztlyt.xbr.R;

import app.databinding.IdiomPopBaseBinding;

import store.PopStarStore;

import data.AppDataStore;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.TimeUtil;

public class IdiomPopActivity extends BaseAc<IdiomPopBaseBinding> implements CountDownTimer.IListener {
    /**
     * Static level that keys the cell list, the star map and the saved pop level; it wraps to 1
     * after the provider's last level.
     */
    public static int idiomPopLevel;
    /**
     * One string per idiom slot, where an empty string marks a slot not yet filled.
     */
    public IdiomPopAdapter mIdiomPopAdapter;
    private CountDownTimer mCountDownTimer;
    private int duration;
    private int resultStarCount;
    /**
     * Cached saved total, raised by passes and lowered by 3 per hint, written back each time.
     */
    private int mStarTotalCount;
    private boolean mMusicState;
    private PopStarStore mStarStore;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_pop;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.contentContainer);
        getStartEvent5(mDataBinding.footerContainer);

        // Seconds per round and the seek bar's maximum, so progress equals seconds left.
        duration = 60;
        resultStarCount = 0;
        mStarTotalCount = AppDataStore.getStarTotalCount();
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.musicButton.setSelected(mMusicState);
        mDataBinding.seekBar.setEnabled(false);
        mDataBinding.seekBar.setMax(duration);
        mStarStore = PopStarStore.getInstance();
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.musicButton.setOnClickListener(this);
        mDataBinding.promptButton.setOnClickListener(this);

        // With no cells the method returns here, leaving the board without data and the list
        // without an adapter.
        List<IdiomXxCharCell> cells = IdiomXxProvider.getCellList(idiomPopLevel);
        if (cells == null || cells.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            return;
        }
        mDataBinding.cellView.setData(cells);
        mDataBinding.cellView.setListener(new IdiomXxView.IListener() {});

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIdiomPopAdapter = new IdiomPopAdapter();
        // one empty slot per four-character idiom
        int rowCount = cells.size() / 4;
        // For example 16 cells give 4 empty slots; integer division drops any remainder, so 18
        // cells also give 4.
        List<String> popWord = new ArrayList<>();
        for (int i = 0; i < rowCount; ++i) {
            popWord.add("");
        }
        mIdiomPopAdapter.setNewInstance(popWord);
        mDataBinding.recyclerView.setAdapter(mIdiomPopAdapter);
        mIdiomPopAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The timer is created after initView, and the start, stop and restart helpers all check
        // it for null.
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String idiom = mIdiomPopAdapter.getItem(position);
        // Empty slots are not filled yet, so tapping them does nothing; a filled slot opens its
        // idiom's explanation.
        if (!TextUtils.isEmpty(idiom)) {
            showExplainDialog(idiom);
        }
    }

    private void next() {
        // Reloads the cells for the current level, which a pass has already advanced and a fail
        // retry leaves unchanged, then refills the existing adapter with empty slots and restarts
        // the timer.
        List<IdiomXxCharCell> cells = IdiomXxProvider.getCellList(idiomPopLevel);
        if (cells == null || cells.size() == 0) {
            ToastUtils.showShort(R.string.data_fail_tips);
            return;
        }
        mDataBinding.cellView.setData(cells);
        int rowCount = cells.size() / 4;
        List<String> popWord = new ArrayList<>();
        for (int i = 0; i < rowCount; ++i) {
            popWord.add("");
        }
        mIdiomPopAdapter.setNewInstance(popWord);
        restartCountDownTime();
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    private void showExplainDialog(String idiom) {
        ExplainDialog explainDialog = new ExplainDialog(this);
        explainDialog.setCurrentIdiom(idiom);
        explainDialog.show();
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
                // The old cells are removed from the board before next sets the same level's cells
                // again.
                mDataBinding.cellView.removeAllViews();
                next();
            }
        });
        failDialog.show();
    }

    private void showPassDialog() {
        // Stopping first keeps onEnd from opening a fail dialog over the pass dialog.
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
                next();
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

    public final void startAnimation(List<View> from, List<View> to, String answer) {
        // Null or unequal lists skip the animation entirely, so no slot is filled and no pass
        // check runs.
        if (from == null || to == null || (from.size() != to.size())) {
            return;
        }
        ViewFlyAnimator flyAnimator = new ViewFlyAnimator(this);
        flyAnimator.setCanTouch(false);
        flyAnimator.start(from, to, mDataBinding.cellView.getCellAnimDuration(), null, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                // put the idiom into the first empty slot
                List<String> data = mIdiomPopAdapter.getData();
                if (data.size() != 0) {
                    // The empty-bodied loop stops at the first empty string; for data A, empty,
                    // empty the index is 1.
                    int index;
                    for (index = 0; index < data.size() && !TextUtils.isEmpty(data.get(index)); index++) {
                    }
                    data.set(index, answer);
                    mIdiomPopAdapter.notifyItemChanged(index);
                }
                // The finish check runs 100 ms after the flight ends, and any cell still on the
                // board means the level is not done.
                mDataBinding.cellView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mDataBinding.cellView.getChildCount() == 0) {
                            RiddleSoundManager.getInstance().playPass();
                            // Only an improvement on the stored stars changes the total; stored 2
                            // and earned 3 adds 1.
                            int stars = mStarStore.getStars(idiomPopLevel);
                            if (stars < resultStarCount) {
                                if (stars == 0) {
                                    mStarTotalCount += resultStarCount;
                                } else {
                                    mStarTotalCount = mStarTotalCount + resultStarCount - stars;
                                }
                                AppDataStore.setStarTotalCount(mStarTotalCount);
                            }
                            // store the level's stars and persist the whole map as json
                            mStarStore.starMap.put(idiomPopLevel, resultStarCount);
                            String starJson = GsonUtils.toJson(mStarStore.starMap);
                            mStarStore.prefs.sharedPreferences.edit().putString("key_pop_star_count", starJson).apply();
                            ++idiomPopLevel;
                            // For example, with 10 levels, passing level 10 sets the level back to
                            // 1.
                            int levelCount = IdiomXxProvider.getLevelCount();
                            if (idiomPopLevel > levelCount) {
                                idiomPopLevel = 1;
                            }
                            // The saved level is raised only, so after a wrap to 1 it is never
                            // written.
                            int popLevel = AppDataStore.getPopLevel();
                            if (popLevel < idiomPopLevel) {
                                AppDataStore.prefs.sharedPreferences.edit().putInt("key_pop_level", idiomPopLevel).apply();
                            }
                            // The dialog shows resultStarCount as the last timer tick left it.
                            showPassDialog();
                        }
                    }
                }, 100);
            }
        });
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
        if (id == R.id.ivIdiomPopBack) {
            finish();
        } else if (id == R.id.ivIdiomPopMusic) {
            mMusicState = !mMusicState;
            mDataBinding.musicButton.setSelected(mMusicState);
            AppDataStore.setMusicOn(mMusicState);
        } else {
            // Every other id, the prompt button among them, goes to the base class's onClick.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivIdiomPopPrompt) {
            // A hint costs 3 stars from the saved total, charged only once a hint cell is selected;
            // with fewer than 3 nothing is selected.
            if (mStarTotalCount < 3) {
                ToastUtils.showShort(R.string.no_star_tips);
                return;
            }
            IdiomXxView cellView = mDataBinding.cellView;
            View hintView = null;
            if (cellView.selectedViews.size() != 0) {
                // continue with the cell that follows the last selected one
                List<View> selectedViews = cellView.selectedViews;
                // Cells of one idiom carry consecutive numbers, so the hint continues the
                // selection: last selected 6 looks for 7. If that cell is gone from the board,
                // hintView stays null and nothing is charged.
                int nextNumber = ((IdiomXxCharCell) selectedViews.get(selectedViews.size() - 1).getTag()).number + 1;
                for (int i = 0; i < cellView.getChildCount(); i++) {
                    View child = cellView.getChildAt(i);
                    if (((IdiomXxCharCell) child.getTag()).number == nextNumber) {
                        hintView = child;
                        break;
                    }
                }
            } else {
                // find the first character of an idiom whose other three characters are still on the board
                for (int i = 0; i < cellView.getChildCount(); i++) {
                    View child = cellView.getChildAt(i);
                    IdiomXxCharCell cell = (IdiomXxCharCell) child.getTag();
                    // A number leaving remainder 1 when divided by 4 marks an idiom's first
                    // character, such as 1, 5 or 9.
                    if (cell.number % 4 == 1) {
                        // Counts other cells on the same row whose number lies within 3; for start
                        // cell 5 on a row holding 6, 7 and 8, the count is 3.
                        int rowMates = 0;
                        for (int k = 0; k < cellView.getChildCount(); k++) {
                            if (cellView.getChildAt(k) != child) {
                                IdiomXxCharCell other = (IdiomXxCharCell) cellView.getChildAt(k).getTag();
                                if (other.y == cell.y && Math.abs(other.number - cell.number) <= 3) {
                                    rowMates++;
                                }
                            }
                        }
                        // If the row does not give exactly 3 mates the column is tried, and a
                        // start cell with neither is skipped.
                        if (rowMates != 3) {
                            int columnMates = 0;
                            for (int k = 0; k < cellView.getChildCount(); k++) {
                                if (cellView.getChildAt(k) != child) {
                                    IdiomXxCharCell other = (IdiomXxCharCell) cellView.getChildAt(k).getTag();
                                    if (other.x == cell.x && Math.abs(other.number - cell.number) <= 3) {
                                        columnMates++;
                                    }
                                }
                            }
                            if (columnMates != 3) {
                                continue;
                            }
                        }
                        hintView = child;
                        break;
                    }
                }
            }
            // Stars are charged only when a cell not already selected is added, so a repeated hint
            // on the same cell costs nothing.
            if (hintView != null && !cellView.selectedViews.contains(hintView)) {
                mStarTotalCount -= 3;
                AppDataStore.setStarTotalCount(mStarTotalCount);
                cellView.selectedViews.add(hintView);
                cellView.setCellSelected(hintView, true);
                // After the hint is added, the cell view checks the whole selection.
                cellView.checkSelectedCells(true);
            }
        }
    }

    @Override
    public void onUpdateTime(int time) {
        mDataBinding.timeText.setText(TimeUtil.getMmss(1000 * time));
        mDataBinding.seekBar.setProgress(time);
        // Same bands as above: 41 to 59 gives 3 stars, 21 to 39 gives 2, 1 to 19 gives 1, and 60,
        // 40, 20 and 0 keep the previous value.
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
        // Running out earns no stars, and retrying rebuilds the same level through next.
        resultStarCount = 0;
        showFailDialog();
    }
}
