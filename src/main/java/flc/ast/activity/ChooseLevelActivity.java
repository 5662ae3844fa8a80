/*
 * Shows one idiom game's levels as pages of a grid and opens a tapped level if it is unlocked. The
 * caller picks the game by writing the static game field before starting this screen. initData
 * then fills the level list once from that game's level count. Each onResume builds a new grid
 * adapter with the game's saved unlocked level and star store, so both are read fresh after a
 * game. Opening a level passes its number to the game activity through that activity's static
 * field.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.idiom.lib.model.db.IdiomDbHelper;
import com.stark.idiom.lib.xx.IdiomXxProvider;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ChooseLevelBinding;
import app.game.adapter.LevelGridAdapter;

import data.AppDataStore;

import flc.ast.BaseAc;

import kwxx.ztlyt.xbr.R;

import manager.SolitaireStarManager;

import rules.GridStarRules;

import store.GuessStarStore;
import store.PassLevelStore;
import store.PopStarStore;

/**
 * Level screen of one idiom game: a page of levels with their stars, levels up to the game's saved
 * level open. Reloaded on resume, so stars earned in a game show on return.
 */
public class ChooseLevelActivity extends BaseAc<ChooseLevelBinding> {
    /**
     * Values for game; any value other than GAME_GUESS or GAME_POP is treated as the solitaire
     * game in every branch below.
     */
    public static final int GAME_GUESS = 0;
    public static final int GAME_POP = 1;
    public static final int GAME_SOLITAIRE = 2;
    private static final int PAGE_SIZE = 12;
    /**
     * The game whose levels are shown, set by the caller, since the games open this screen with no
     * extra.
     */
    public static int game;
    /**
     * Level numbers from 1 to the game's count, in order; empty when the count is 0.
     */
    private final List<Integer> mLevels = new ArrayList<>();
    /**
     * Zero-based page index; it is kept across resume, so returning from a game shows the same
     * page.
     */
    private int mPage;
    private LevelGridAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_level;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.prevButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are level numbers, compared with the unlocked level it was
                // built with; with unlocked level 3, levels 1 to 3 open and taps on 4 and up are
                // ignored.
                int level = (int) mAdapter.getItem(position);
                // Locked levels do nothing.
                if (level <= mAdapter.unlockedLevel) {
                    openGame(level);
                }
            }
        });
    }

    @Override
    public void initData() {
        int count;
        if (game == GAME_GUESS) {
            count = IdiomDbHelper.getCount();
        } else if (game == GAME_POP) {
            count = IdiomXxProvider.getLevelCount();
        } else {
            count = IdiomDbHelper.getIdiomPjCount();
        }
        for (int level = 1; level <= count; level++) {
            mLevels.add(level);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here rather than in initView means each getInstance call re-reads its star
        // map, and the unlocked level is read again after a game.
        showPage();
    }

    private void showPage() {
        int unlockedLevel;
        GridStarRules starRules;
        if (game == GAME_GUESS) {
            unlockedLevel = AppDataStore.getGuessLevel();
            starRules = GuessStarStore.getInstance();
        } else if (game == GAME_POP) {
            unlockedLevel = AppDataStore.getPopLevel();
            starRules = PopStarStore.getInstance();
        } else {
            unlockedLevel = PassLevelStore.getPassLevel();
            starRules = SolitaireStarManager.getInstance();
        }
        // A new adapter on each call carries the current page, unlocked level and star rules.
        mAdapter = new LevelGridAdapter(mContext, mLevels, mPage, PAGE_SIZE, unlockedLevel, starRules);
        mDataBinding.gridView.setAdapter(mAdapter);
    }

    private void openGame(int level) {
        if (game == GAME_GUESS) {
            // The level travels through the game's static field before the start, because the
            // start passes no extra.
            IdiomGuessActivity.idiomGuessLevel = level;
            ActivityUtils.startActivity(IdiomGuessActivity.class);
        } else if (game == GAME_POP) {
            IdiomPopActivity.idiomPopLevel = level;
            ActivityUtils.startActivity(IdiomPopActivity.class);
        } else {
            IdiomSolitaireActivity.idiomSolitaireLevel = level;
            ActivityUtils.startActivity(IdiomSolitaireActivity.class);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvChooseLevelBack:
                finish();
                break;
            case R.id.tvChooseLevelPrev:
                if (mPage > 0) {
                    mPage--;
                    showPage();
                }
                break;
            case R.id.tvChooseLevelNext:
                // Goes on only if the next page would start inside the list: with 30 levels, page
                // 1 advances (24 < 30) but page 2 stops (36 is not < 30).
                if ((mPage + 1) * PAGE_SIZE < mLevels.size()) {
                    mPage++;
                    showPage();
                }
                break;
        }
    }
}
