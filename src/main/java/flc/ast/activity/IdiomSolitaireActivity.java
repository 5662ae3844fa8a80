/*
 * A timed idiom-filling puzzle screen: a puzzle is loaded asynchronously by level number into a
 * 9-column grid of cells and a 6-column pool of characters. The player selects a grid cell and
 * then taps a character, or spends 3 stars on a prompt, and a fly animation moves the character
 * into the cell; tapping a filled cell flies its character back to the pool. When no cell is left
 * waiting for a character, the grid is checked: a fully correct grid records stars for the level,
 * advances the static level counter and shows the pass dialog. If the countdown runs out first,
 * the fail dialog is shown instead. The timer runs from onStart to onStop, and the seconds left on
 * it set the star award.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;
import com.stark.riddle.lib.RiddleSoundManager;

import adapter.IdiomCharAdapter;
import app.game.adapter.IdiomPjAdapter;

import data.AppDataStore;

import app.databinding.IdiomSolitaireBaseBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;

import java.util.List;

import kwxx.ztlyt.xbr.R;

import manager.SolitaireStarManager;

import request.IdiomPjRequest;

import store.PassLevelStore;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.bean.SelBean;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import com.blankj.utilcode.util.GsonUtils;

public class IdiomSolitaireActivity extends BaseAc<IdiomSolitaireBaseBinding> implements CountDownTimer.IListener {

    private ViewFlyAnimator mViewFlyAnimator;

    private CountDownTimer mCountDownTimer;
    /**
     * Countdown length in seconds, set to 60 in initView; it is also the seek bar maximum, the
     * upper edge of the 3-star band, and the time that restarts reset to.
     */
    private int duration;
    /**
     * Stars earned by the current attempt, from 0 to 3; onUpdateTime updates it from the remaining
     * time and onEnd resets it to 0.
     */
    private int resultStarCount;

    private IdiomPjAdapter mCellAdapter;
    private IdiomCharAdapter mCharAdapter;

    private IdiomPj mIdiomPj;

    /**
     * In-memory copy of the stored star balance; every change to it is written back through
     * AppDataStore.setStarTotalCount.
     */
    private int mStarTotalCount;

    private boolean mMusicState;

    private SolitaireStarManager mStarStore;

    /**
     * Static, so another screen can set the level before this one opens; a passed level increments
     * it.
     */
    public static int idiomSolitaireLevel = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_solitaire;
    }

    @Override
    public void initData() {
        // The callback puts the same puzzle object into both adapters and sets resultStyle 1; that
        // style is later switched to 2 for a correct full grid and 3 for a wrong one.
        IdiomPjRequest request = new IdiomPjRequest(idiomSolitaireLevel);
        IRetCallback<IdiomPj> callback = new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj pj) {
                mIdiomPj = pj;
                mCellAdapter.resultStyle = 1;
                mCellAdapter.setPjData(mIdiomPj);
                mCharAdapter.setPjData(mIdiomPj);
            }
        };
        RxUtil.get(callback, request);

        // The animator is only created once the posted runnable runs, and it stays null until
        // then; the click handlers call isAnimRunning on it.
        mDataBinding.rvIdiomSolitaireCell.post(new Runnable() {
            @Override
            public void run() {
                mViewFlyAnimator = new ViewFlyAnimator(IdiomSolitaireActivity.this);
            }
        });

        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        duration = 60;
        resultStarCount = 0;
        mStarTotalCount = AppDataStore.getStarTotalCount();
        //判断是否有背景音乐
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivIdiomSolitaireMusic.setSelected(mMusicState);

        // Disabled so the bar only shows the remaining seconds and cannot be dragged.
        mDataBinding.sbIdiomSolitaireTime.setEnabled(false);
        mDataBinding.sbIdiomSolitaireTime.setMax(duration);
        mStarStore = SolitaireStarManager.getInstance();
        mDataBinding.ivIdiomSolitaireBack.setOnClickListener(this);
        mDataBinding.ivIdiomSolitaireMusic.setOnClickListener(this);
        mDataBinding.ivIdiomSolitairePrompt.setOnClickListener(this);

        mDataBinding.rvIdiomSolitaireCell.setLayoutManager(new GridLayoutManager(mContext, 9));
        mCellAdapter = new IdiomPjAdapter();
        mDataBinding.rvIdiomSolitaireCell.setAdapter(mCellAdapter);
        mCellAdapter.setOnItemClickListener(this);

        mDataBinding.rvIdiomSolitaireChar.setLayoutManager(new GridLayoutManager(mContext, 6));
        mCharAdapter = new IdiomCharAdapter();
        mDataBinding.rvIdiomSolitaireChar.setAdapter(mCharAdapter);
        mCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown pauses whenever the screen stops and resumes on the next start.
        startCountDownTime();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCountDownTime();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivIdiomSolitairePrompt) {
            // Prompts are ignored while a character is flying, so two flights never overlap.
            if (mViewFlyAnimator.isAnimRunning()) {
                return;
            }
            handlePrompt();
        }
    }

    //消耗3个星星，为当前选中的空格填入对应的字
    private void handlePrompt() {
        // Requires a selected grid cell and at least 3 stars; the stars are deducted and saved
        // before the animation runs, e.g. a balance of 5 becomes 2.
        IdiomPjCell selCell = mCellAdapter.getSelectedCell();
        if (selCell == null) {
            ToastUtils.showShort(R.string.idiom_sel_cell_first);
            return;
        }
        if (mStarTotalCount < 3) {
            ToastUtils.showShort(R.string.no_star_tips);
            return;
        }
        mStarTotalCount = mStarTotalCount - 3;
        AppDataStore.setStarTotalCount(mStarTotalCount);
        //找到这个选择词语的位置
        int selWordIndex = mCharAdapter.getData().indexOf(selCell);
        handleSelCharView(mCharAdapter.findCharView(selCell), selWordIndex);
    }

    /**
     * Marks the character as used in the pool and flies it from startView to the view of the
     * selected grid cell. endView stays null when no cell is selected or the selected row has no
     * bound view holder.
     */
    private void handleSelCharView(View startView, int selCharIndex) {
        IdiomPjCell pjCell = mCharAdapter.getItem(selCharIndex);
        pjCell.setSelected(true);
        mCharAdapter.notifyDataSetChanged();
        View endView = null;
        if (mCellAdapter.selectedPosition >= 0) {
            RecyclerView.ViewHolder holder = mCellAdapter.getRecyclerView().findViewHolderForAdapterPosition(mCellAdapter.selectedPosition);
            if (holder != null) {
                endView = holder.itemView;
            }
        }
        mViewFlyAnimator.start(startView, endView, new ViewFlyAnimator.IListener() {
            @Override
            public void onAnimEnd() {
                //把选中的字填入选中的空格，再找到下一个待填的空格
                IdiomPjCell selCell = mCellAdapter.getSelectedCell();
                // After the placement, the grid is scanned from the start for the first cell still
                // waiting for a character, and that cell becomes selected; if none remains, the
                // position is -1 and the grid is judged.
                int emptyCellIndex = -1;
                if (selCell != null) {
                    selCell.setSelWordCell(pjCell);
                    List<IdiomPjCell> pjCells = mCellAdapter.getData();
                    for (int index = 0; index < pjCells.size(); index++) {
                        if (pjCells.get(index).isWait2FillWord()) {
                            emptyCellIndex = index;
                            break;
                        }
                    }
                    mCellAdapter.selectedPosition = emptyCellIndex;
                    mCellAdapter.notifyDataSetChanged();
                }
                //判断是否存在空位
                if (emptyCellIndex == -1) {
                    //判断是否答案都是正确的
                    boolean isAllRight = true;
                    // Empty cells are not part of the puzzle, so they are skipped; the first wrong
                    // answer ends the check.
                    for (IdiomPjCell gridCell : mCellAdapter.getData()) {
                        if (gridCell.isEmptyCell()) {
                            continue;
                        }
                        if (!gridCell.isAnswerRight()) {
                            isAllRight = false;
                            break;
                        }
                    }
                    RiddleSoundManager manager = RiddleSoundManager.getInstance();
                    //显示通关界面
                    if (isAllRight) {
                        manager.playPass();
                        mCellAdapter.resultStyle = 2;
                        mCellAdapter.notifyDataSetChanged();

                        // Only an improvement adds stars to the balance, and only by the gain: old
                        // 1 and new 3 adds 2, old 0 and new 2 adds 2, and old 3 and new 2 adds
                        // nothing.
                        int oldStarCount = mStarStore.getStars(idiomSolitaireLevel);
                        if (oldStarCount < resultStarCount) {
                            if (oldStarCount == 0) {
                                //之前没有获取星星，直接加上最新的
                                mStarTotalCount = mStarTotalCount + resultStarCount;
                            } else {
                                //之前获取过星星，只加上两者的差值
                                mStarTotalCount = mStarTotalCount + resultStarCount - oldStarCount;
                            }
                            AppDataStore.setStarTotalCount(mStarTotalCount);
                        }

                        // The level's entry is overwritten with this attempt's count whether or
                        // not it beat the old one, and the whole map is then saved as JSON under
                        // key_solitaire_star_count.
                        mStarStore.starMap.put(idiomSolitaireLevel, resultStarCount);
                        String starCountJson = GsonUtils.toJson(mStarStore.starMap);
                        mStarStore.prefs.sharedPreferences.edit().putString("key_solitaire_star_count", starCountJson).apply();
                        // The level advances first, and the highest passed level is stored only
                        // when the saved value is not above it; e.g. a saved 3 with the level now
                        // 4 stores 4.
                        idiomSolitaireLevel = idiomSolitaireLevel + 1;
                        //历史最高关卡不大于当前关卡时才刷新关卡记录
                        if (PassLevelStore.getPassLevel() <= idiomSolitaireLevel) {
                            PassLevelStore.prefs.sharedPreferences.edit().putInt("key_idiom_pj_pass", idiomSolitaireLevel).apply();
                        }
                        // Pass dialog; it stops the countdown itself.
                        showPassDialog();
                    } else {
                        manager.playError();
                        mCellAdapter.resultStyle = 3;
                        mCellAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Taps are ignored mid-flight. A grid tap selects that cell. A character tap needs a
        // selected cell first.
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }
        if (adapter instanceof IdiomPjAdapter) {
            mCellAdapter.selectedPosition = position;
            mCellAdapter.notifyDataSetChanged();
            IdiomPjCell pjCell = mCellAdapter.getItem(position);
            IdiomPjCell selWordCell = pjCell.getSelWordCell();
            // If the tapped cell already holds a character, it flies back to its pool view and is
            // unmarked there when the flight ends. The cell is cleared at once and the grid
            // returns to the editing style 1.
            if (selWordCell != null) {
                View endView = mCharAdapter.findCharView(selWordCell);
                mViewFlyAnimator.start(view, endView, new ViewFlyAnimator.IListener() {
                    @Override
                    public void onAnimEnd() {
                        selWordCell.setSelected(false);
                        mCharAdapter.notifyDataSetChanged();
                    }
                });
                //清空这个被选中的词语
                pjCell.setSelWordCell(null);
                mCellAdapter.resultStyle = 1;
                mCellAdapter.notifyDataSetChanged();
            }
        } else {
            //判断是否有选择的空格
            if (mCellAdapter.getSelectedCell() == null) {
                ToastUtils.showShort(R.string.idiom_sel_cell_first);
                return;
            }
            handleSelCharView(view, position);
        }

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

    /**
     * Resets the countdown to the full duration before restarting it, which gives retries and the
     * next level a fresh 60 seconds.
     */
    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onUpdateTime(int time) {
        // Seconds are turned into milliseconds for the mm:ss text, so 45 shows as 00:45.
        mDataBinding.tvIdiomSolitaireTime.setText(TimeUtil.getMmss(time * 1000));
        mDataBinding.sbIdiomSolitaireTime.setProgress(time);
        // Star bands: 41–59 seconds left gives 3, 21–39 gives 2, 1–19 gives 1. At exactly 60, 40,
        // 20 or 0 no branch matches and the previous award stays; e.g. at 40 it keeps the 3 from
        // 41.
        if (time < duration && time > 40) {
            resultStarCount = 3;
            mDataBinding.ivIdiomSolitaireStar1.setSelected(true);
            mDataBinding.ivIdiomSolitaireStar2.setSelected(true);
            mDataBinding.ivIdiomSolitaireStar3.setSelected(true);
        } else if (time < 40 && time > 20) {
            resultStarCount = 2;
            mDataBinding.ivIdiomSolitaireStar1.setSelected(true);
            mDataBinding.ivIdiomSolitaireStar2.setSelected(true);
            mDataBinding.ivIdiomSolitaireStar3.setSelected(false);
        } else if (time < 20 && time > 0) {
            resultStarCount = 1;
            mDataBinding.ivIdiomSolitaireStar1.setSelected(true);
            mDataBinding.ivIdiomSolitaireStar2.setSelected(false);
            mDataBinding.ivIdiomSolitaireStar3.setSelected(false);
        }
    }

    @Override
    public void onEnd() {
        // Time ran out, so the attempt earns nothing and the fail dialog offers a retry or the way
        // home.
        resultStarCount = 0;
        showFailDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIdiomSolitaireBack:
                finish();
                break;
            case R.id.ivIdiomSolitaireMusic:
                // Flips the music flag and saves it; the icon's selected state mirrors the flag.
                mMusicState = !mMusicState;
                mDataBinding.ivIdiomSolitaireMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showFailDialog() {
        FailDialog failDialog = new FailDialog(this);
        failDialog.setListener(new FailDialog.FailListener() {
            @Override
            public void onAgain() {
                //将刚刚的数据进行重置
                boolean needRefresh = false;
                List<IdiomPjCell> pjCells = mCellAdapter.getData();
                if (pjCells.size() != 0) {
                    for (IdiomPjCell pjCell : pjCells) {
                        SelBean selBean = pjCell.getSelWordCell();
                        if (selBean != null) {
                            selBean.setSelected(false);
                            pjCell.setSelWordCell(null);
                            needRefresh = true;
                        }
                    }
                    if (needRefresh) {
                        mCellAdapter.resultStyle = 1;
                        mCellAdapter.notifyDataSetChanged();
                    }
                }
                mCharAdapter.notifyDataSetChanged();
                restartCountDownTime();
            }

            @Override
            public void onHome() {
                // Opens the level chooser and closes this screen.
                ActivityUtils.startActivity(ChooseLevelActivity.class);
                finish();
            }
        });
        failDialog.show();
    }

    private void showPassDialog() {
        // Stopping the timer first keeps onEnd from opening the fail dialog while the pass dialog
        // is showing.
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
                onClickStartNext();
            }
        });
        // The dialog shows the stars earned on this attempt.
        passDialog.setStarCount(resultStarCount);
        passDialog.show();
    }

    private void onClickStartNext() {
        IRetCallback<IdiomPj> callback = new IRetCallback<IdiomPj>() {
            @Override
            public void onResult(IdiomPj pj) {
                // A null result means there is no puzzle with the next id, so the board stays as
                // it is and only a toast is shown.
                if (pj == null) {
                    ToastUtils.showShort(R.string.idiom_no_more_round);
                    return;
                }
                mIdiomPj = pj;
                mCellAdapter.resultStyle = 1;
                mCellAdapter.setPjData(pj);
                mCharAdapter.setPjData(pj);
                mDataBinding.rvIdiomSolitaireCell.scheduleLayoutAnimation();
                restartCountDownTime();
            }
        };
        //下一关的数据id为当前id加1
        RxUtil.get(callback, new IdiomPjRequest(mIdiomPj.getId() + 1));
    }
}
