/*
 * Runs a word-riddle game in which a riddle's answer is split into one cell per character and a
 * shuffled grid of 21 characters is offered to fill those cells. The grid's characters come from
 * this riddle's answer and the answers after it. initData reads the bank's riddle count into
 * totalLevel, then getCurrentBrainData loads the riddle at currentLevel and calls getBrainData to
 * build the grid. Taps move characters between grid and cells, and a hint spends three stars to
 * fill the next empty cell. A full correct answer starts startTime, after which mRunnable awards
 * stars and loads the next level. Stars and music state are reloaded from AppDataStore on resume
 * and whenever the fragment is shown again.
 */
package flc.ast.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.riddle.lib.RiddleSoundManager;
import com.stark.riddle.lib.model.RiddleConst;
import com.stark.riddle.lib.model.RiddleLevelStore;
import com.stark.riddle.lib.model.bean.Twister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import app.game.adapter.BrainCharAdapter;
import app.game.adapter.BrainRetAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import data.AppDataStore;
import app.databinding.BrainBaseBinding;

import flc.ast.bean.BrainRetCellBean;
import flc.ast.dialog.ChallengeModeDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class BrainFragment extends BaseNoModelFragment<BrainBaseBinding> implements ChallengeModeDialog.ChallengeModeListener {
    /**
     * Characters gathered by getBrainData for the grid; getCurrentBrainData resets it to empty
     * before each riddle.
     */
    private String mShowAnswer;
    private Handler mHandler;
    private boolean mMusicState;
    private BrainRetAdapter mBrainCellAdapter;
    private BrainCharAdapter mBrainCharAdapter;
    /**
     * The current riddle's key with spaces removed; answer cell i expects its i-th character.
     */
    private String mAnswer;
    /**
     * Wrap index for getBrainData, reset to -1 per riddle, so the first fetch past the last riddle
     * reads index 0 and continues upward from there.
     */
    private int mTmpIndex;
    private String brainName;
    /**
     * Riddle count of the current bank, set in initData before the first load; levels run from 0
     * to totalLevel - 1.
     */
    private int totalLevel;
    private int currentLevel;
    public int mStarTotalCount;
    /**
     * Set by startTime and cleared by the first run of mRunnable, which delays the level change by
     * one repost.
     */
    private boolean hasShow;
    // Keeps the result visible for one tick, then rewards stars and moves on to the next level
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (hasShow) {
                hasShow = false;
                mHandler.postDelayed(this, 1000);
            } else {
                // Each solved riddle is worth two stars, shown and saved at once.
                mStarTotalCount += 2;
                mDataBinding.tvStarCount.setText("" + mStarTotalCount);
                AppDataStore.setStarTotalCount(mStarTotalCount);
                currentLevel++;
                // Past the last riddle play starts over at the first. The stored level is only
                // ever raised, so replaying an earlier level does not lower saved progress.
                if (currentLevel >= totalLevel) {
                    currentLevel = 0;
                }
                if (RiddleLevelStore.getLevel(brainName) < currentLevel) {
                    RiddleLevelStore.prefs.put(RiddleLevelStore.getLevelKey(RiddleConst.FuncType.TWISTER, brainName), currentLevel);
                }
                // Hides the result layout and loads the riddle at the new currentLevel.
                getCurrentBrainData();
                stopTime();
            }
        }
    };

    // Collects characters from the following riddles until 21 are gathered, then shuffles them
    private void getBrainData(int index) {

        // Reached when the chain of fetches runs past the bank's last riddle; the fetch continues
        // from the start of the bank.
        if (index >= totalLevel) {
            index = ++mTmpIndex;
        }
        // Copied into an effectively final local so the callback can use it.
        int finalIndex = index;
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, index, new IRetCallback() {
            @Override
            public void onResult(Object o) {
                Twister item = (Twister) o;
                mShowAnswer += item.getTwisterKey().replace(" ", "");
                // Fetches one riddle at a time until at least 22 characters exist. For example,
                // answers of 4, 6, 5 and 7 characters give 22, and the first 21 are kept to fill
                // three rows of the seven-column grid.
                if (mShowAnswer.length() < 22) {
                    getBrainData(finalIndex + 1);
                } else {
                    mShowAnswer = mShowAnswer.substring(0, 21);
                    List<String> tmpList = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mShowAnswer);
                    Random random = new Random();
                    // Takes a random character out each round, so every kept character appears
                    // once in the list, in shuffled order.
                    while (stringBuilder.length() > 0) {
                        int charIndex = random.nextInt(stringBuilder.length());
                        tmpList.add(String.valueOf(stringBuilder.charAt(charIndex)));
                        stringBuilder.deleteCharAt(charIndex);
                    }
                    mBrainCharAdapter.setList(tmpList);
                }
            }
        });
    }

    /**
     * Clears per-riddle state and fetches the riddle at currentLevel. It shows the description and
     * builds one answer cell per answer character. It then starts the grid from the same level, so
     * the answer's own characters are always among the first gathered.
     */
    private void getCurrentBrainData() {
        mShowAnswer = "";
        mAnswer = "";
        mTmpIndex = -1;
        mDataBinding.layoutResult.setVisibility(View.GONE);
        RiddleDaoHelperManager.getTwisterDbHelper().get(brainName, currentLevel, new IRetCallback() {
            @Override
            public void onResult(Object o) {
                Twister item = (Twister) o;
                mDataBinding.tvBrainDes.setText(item.getTwisterDes());
                mAnswer = item.getTwisterKey().replace(" ", "");
                List<BrainRetCellBean> tmpList = new ArrayList<>();
                for (int i = 0; i < mAnswer.length(); i++) {
                    BrainRetCellBean tmpBrainRetBean = new BrainRetCellBean();
                    tmpBrainRetBean.answer = mAnswer.substring(i, i + 1);
                    tmpList.add(tmpBrainRetBean);
                }
                mBrainCellAdapter.setList(tmpList);
                getBrainData(currentLevel);
            }
        });
    }

    /**
     * Reloads stars and the music flag from storage, so values changed on another page show here
     * too.
     */
    private void setStarCount() {
        mStarTotalCount = AppDataStore.getStarTotalCount();
        mDataBinding.tvStarCount.setText("" + mStarTotalCount);
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivBrainMusic.setSelected(mMusicState);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_brain;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adViewTop);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adViewBottom);
        mHandler = new Handler();
        // Default bank until onResult picks another; the level resumes from the value
        // RiddleLevelStore holds for it.
        brainName = "经典";
        currentLevel = RiddleLevelStore.getLevel(brainName);
        mDataBinding.ivBrainMusic.setOnClickListener(this);
        mDataBinding.ivBrainPrompt.setOnClickListener(this);
        mDataBinding.ivBrainChallengeMode.setOnClickListener(this);
        mDataBinding.rvBrainCell.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mBrainCellAdapter = new BrainRetAdapter();
        mDataBinding.rvBrainCell.setAdapter(mBrainCellAdapter);
        mBrainCellAdapter.setOnItemClickListener(this);
        // Seven columns, so the 21 characters built by getBrainData fill three rows.
        mDataBinding.rvBrainChar.setLayoutManager(new GridLayoutManager(mContext, 7));
        mBrainCharAdapter = new BrainCharAdapter();
        mDataBinding.rvBrainChar.setAdapter(mBrainCharAdapter);
        mBrainCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBrainChallengeMode:
                ChallengeModeDialog dialog = new ChallengeModeDialog(getActivity());
                dialog.setListener(this);
                dialog.show();
                break;
        }
    }

    @Override
    public void onResult(int ret, String bankName) {
        // Only a result of 0 switches the bank. Play then resumes at that bank's
        // stored level, once the bank's own riddle count is read.
        if (ret == 0) {
            brainName = bankName;
            currentLevel = RiddleLevelStore.getLevel(brainName);
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBrainMusic:
                mMusicState = !mMusicState;
                mDataBinding.ivBrainMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            case R.id.ivBrainPrompt:
                startGetPrompt();
                break;
            default:
                // Ids not handled above go to the base class.
                super.onClick(v);
        }
    }

    /**
     * A hint costs three stars and fills the first empty cell with its correct character. It is
     * refused with a toast when no cell is empty or fewer than three stars remain, and in both
     * cases no stars are spent.
     */
    private void startGetPrompt() {
        boolean hasEmptyCell = false;
        for (BrainRetCellBean cellBean : mBrainCellAdapter.getData()) {
            if (TextUtils.isEmpty(cellBean.selText)) {
                hasEmptyCell = true;
                break;
            }
        }
        if (!hasEmptyCell) {
            ToastUtils.showShort(R.string.no_prompt_tips);
            return;
        }
        if (mStarTotalCount >= 3) {
            mStarTotalCount -= 3;
            mDataBinding.tvStarCount.setText("" + mStarTotalCount);
            AppDataStore.setStarTotalCount(mStarTotalCount);
        } else {
            ToastUtils.showShort(R.string.no_star_tips);
            return;
        }
        // tmpList.get(i) is the correct character for answer cell i.
        List<String> tmpList = new ArrayList<>();
        for (int i = 0; i < mAnswer.length(); i++) {
            tmpList.add(String.valueOf(mAnswer.charAt(i)));
        }
        String tmpStr = "";
        for (int i = 0; i < mBrainCellAdapter.getData().size(); i++) {
            if (TextUtils.isEmpty(mBrainCellAdapter.getData().get(i).selText)) {
                tmpStr = tmpList.get(i);
                mBrainCellAdapter.getData().get(i).selText = tmpStr;
                mBrainCellAdapter.notifyItemChanged(i);
                break;
            }
        }

        // Blanks the first grid slot with that character, so the hinted character is no longer
        // offered for tapping.
        for (int i = 0; i < mBrainCharAdapter.getData().size(); i++) {
            if (mBrainCharAdapter.getData().get(i).equals(tmpStr)) {
                mBrainCharAdapter.setData(i, "");
                break;
            }
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (BrainRetCellBean cellBean : mBrainCellAdapter.getData()) {
            stringBuilder.append(cellBean.selText);
        }
        // The joined length equals the cell count once each cell holds a character. Only a full
        // answer equal to mAnswer starts startTime; a wrong full answer only marks the cells
        // complete.
        if (stringBuilder.length() == mBrainCellAdapter.getData().size()) {
            mBrainCellAdapter.setAllAnswerComplete(true);
            if (stringBuilder.toString().equals(mAnswer)) {
                startTime();
            }
        }
    }

    private void startTime() {
        // Plays the pass sound and shows the result before mRunnable's first run, which only
        // clears hasShow and reposts itself after 1000 ms.
        RiddleSoundManager.getInstance().playPass();
        mDataBinding.layoutResult.setVisibility(View.VISIBLE);
        hasShow = true;
        mHandler.post(mRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStarCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes any pending mRunnable so it does not run after the view is destroyed.
        stopTime();
    }

    private void stopTime() {
        mHandler.removeCallbacks(mRunnable);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A grid tap moves the tapped character into the first empty cell and blanks its slot;
        // with no empty cell, nothing moves. The filled cells are then checked the same way as
        // after a hint.
        if (adapter instanceof BrainCharAdapter) {
            for (int i = 0; i < mBrainCellAdapter.getData().size(); i++) {
                if (TextUtils.isEmpty(mBrainCellAdapter.getData().get(i).selText)) {
                    mBrainCellAdapter.getItem(i).selText = mBrainCharAdapter.getItem(position);
                    mBrainCellAdapter.notifyItemChanged(i);
                    mBrainCharAdapter.setData(position, "");
                    break;
                }
            }
            StringBuilder stringBuilder = new StringBuilder();
            for (BrainRetCellBean cellBean : mBrainCellAdapter.getData()) {
                stringBuilder.append(cellBean.selText);
            }
            if (stringBuilder.length() == mBrainCellAdapter.getData().size()) {
                mBrainCellAdapter.setAllAnswerComplete(true);
                if (stringBuilder.toString().equals(mAnswer)) {
                    startTime();
                }
            }
        } else if (adapter instanceof BrainRetAdapter) {
            // A tap on an empty cell is ignored; a filled cell's character goes back into the
            // first blank grid slot and the cell is cleared.
            if (TextUtils.isEmpty(mBrainCellAdapter.getItem(position).selText)) {
                return;
            }
            for (int i = 0; i < mBrainCharAdapter.getData().size(); i++) {
                if (TextUtils.isEmpty(mBrainCharAdapter.getData().get(i))) {
                    mBrainCharAdapter.setData(i, mBrainCellAdapter.getItem(position).selText);
                    break;
                }
            }
            mBrainCellAdapter.getItem(position).selText = "";
            mBrainCellAdapter.setAllAnswerComplete(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only stars and music state are refreshed on show; the riddle stays as it was.
        if (!hidden) {
            setStarCount();
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        // getCount runs in doBackground; accept loads the riddle only after totalLevel is set,
        // since the level wrap and getBrainData both depend on it.
        RxUtil.create(new RxUtil.Callback<Integer>() {
            @Override
            public void doBackground(ObservableEmitter<Integer> emitter) {
                RiddleDaoHelperManager.getRiddleDbHelper().getCount(brainName, new IRetCallback() {
                    @Override
                    public void onResult(Object o) {
                        int tmpSize = (int) o;
                        totalLevel = tmpSize;
                        emitter.onNext(tmpSize);
                    }
                });
            }

            @Override
            public void accept(Integer integer) {
                getCurrentBrainData();
            }
        });
    }
}
