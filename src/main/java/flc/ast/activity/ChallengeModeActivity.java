package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.riddle.lib.model.bean.BrainTwister;
import com.stark.riddle.lib.model.db.RiddleDaoHelperManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import app.databinding.ChallengeModeActivityBinding;
import app.game.adapter.ChallengeModeAdapter;

import data.AppDataStore;

import flc.ast.BaseAc;
import flc.ast.dialog.ChallengeFailDialog;
import flc.ast.dialog.ChallengeSuccessDialog;

import kwxx.ztlyt.xbr.R;

/**
 * Challenge mode: a level is five brain twisters, each with four answers. All right saves the next
 * level and shows the success dialog; a wrong answer shows the fail dialog.
 */
public class ChallengeModeActivity extends BaseAc<ChallengeModeActivityBinding>
        implements ChallengeFailDialog.ChallengeFailListener, ChallengeSuccessDialog.ChallengeSuccessListener {
    private static final int QUESTION_COUNT = 5;
    public int mStarTotalCount;
    /**
     * Which question of the level is being played, from 1.
     */
    public int mCurrentPlayCount;
    public int challengeModeLevel;
    private final List<BrainTwister> mQuestions = new ArrayList<>();
    private ChallengeModeAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_challenge_mode;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ChallengeModeAdapter();
        mDataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mStarTotalCount = AppDataStore.getStarTotalCount();
        mCurrentPlayCount = 1;
        mDataBinding.playCountText.setText("" + mCurrentPlayCount);
        challengeModeLevel = AppDataStore.getChallengeModeLevel();
        getChallengeModeData();
    }

    /**
     * Loads the current level's questions, wrapping past the last one, and shows the question at
     * mCurrentPlayCount.
     */
    public void getChallengeModeData() {
        mQuestions.clear();
        int count = RiddleDaoHelperManager.getBrainTwisterDbHelper().getCount();
        for (int i = 0; i < QUESTION_COUNT; i++) {
            int index = ((challengeModeLevel - 1) * QUESTION_COUNT + i) % count;
            mQuestions.add(RiddleDaoHelperManager.getBrainTwisterDbHelper().get(index));
        }
        mDataBinding.levelText.setText("" + challengeModeLevel);
        showQuestion();
    }

    /**
     * Shows the question with its answer and three other distinct answers, shuffled.
     */
    private void showQuestion() {
        BrainTwister question = mQuestions.get(mCurrentPlayCount - 1);
        mDataBinding.questionText.setText(question.getQuestion());
        List<BrainTwister> options = new ArrayList<>();
        options.add(question);
        int count = RiddleDaoHelperManager.getBrainTwisterDbHelper().getCount();
        Random random = new Random();
        while (options.size() < 4) {
            BrainTwister other = RiddleDaoHelperManager.getBrainTwisterDbHelper().get(random.nextInt(count));
            boolean same = false;
            for (BrainTwister option : options) {
                same |= option.getAnswer().equals(other.getAnswer());
            }
            if (!same) {
                options.add(other);
            }
        }
        Collections.shuffle(options);
        mAdapter.resultState = 0;
        mAdapter.setList(options);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Answered already: taps wait for the next question or a dialog.
        if (mAdapter.resultState != 0) {
            return;
        }
        boolean right = mAdapter.getItem(position).getAnswer().equals(mQuestions.get(mCurrentPlayCount - 1).getAnswer());
        mAdapter.resultState = right ? 2 : 3;
        mAdapter.notifyItemChanged(position);
        if (!right) {
            ChallengeFailDialog failDialog = new ChallengeFailDialog(this);
            failDialog.setListener(this);
            // Answered: only the dialog's buttons go on from here.
            failDialog.setCancelable(false);
            failDialog.show();
        } else if (mCurrentPlayCount < QUESTION_COUNT) {
            // Keeps the right mark up for a moment before the next question.
            mDataBinding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCurrentPlayCount++;
                    mDataBinding.playCountText.setText("" + mCurrentPlayCount);
                    showQuestion();
                }
            }, 1000);
        } else {
            AppDataStore.prefs.sharedPreferences.edit().putInt("key_challenge_mode_level", challengeModeLevel + 1).apply();
            ChallengeSuccessDialog successDialog = new ChallengeSuccessDialog(this);
            successDialog.setListener(this);
            successDialog.setCancelable(false);
            successDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvChallengeModeBack) {
            finish();
        }
    }
}
