/*
 * Home tab: shows the saved star total and music setting, and opens the level screen of a chosen
 * idiom game. Both values are read again on resume and whenever the fragment is shown after being
 * hidden, because hide and show don't trigger onResume. A total changed in a game therefore
 * appears on return. The music button flips the same stored setting that the settings screen and
 * the mine tab show.
 */
package flc.ast.fragment;

import android.view.View;

import app.databinding.HomeBinding;

import data.AppDataStore;

import flc.ast.activity.ChooseLevelActivity;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * Home page: the star total, music, and the entries of the three idiom games, each opening the
 * level screen of its game.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {
    private boolean mMusicState;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.ivHomeMusic.setOnClickListener(this);
        mDataBinding.ivHomeCycck.setOnClickListener(this);
        mDataBinding.ivHomeCypp.setOnClickListener(this);
        mDataBinding.ivHomeCyxxl.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Also re-reads the music setting, so a flip made on another screen shows here, and the next
     * tap flips the current value.
     */
    private void setStarCount() {
        mDataBinding.tvHomeStarCount.setText("" + AppDataStore.getStarTotalCount());
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivHomeMusic.setSelected(mMusicState);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivHomeMusic:
                // Flips the local copy, then the view and the store, keeping all three equal.
                mMusicState = !mMusicState;
                mDataBinding.ivHomeMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            case R.id.ivHomeCycck:
                openLevels(ChooseLevelActivity.GAME_GUESS);
                break;
            case R.id.ivHomeCypp:
                openLevels(ChooseLevelActivity.GAME_SOLITAIRE);
                break;
            case R.id.ivHomeCyxxl:
                openLevels(ChooseLevelActivity.GAME_POP);
                break;
        }
    }

    private void openLevels(int game) {
        // The level screen reads this static field instead of an intent extra, so it has to be set
        // before the start.
        ChooseLevelActivity.game = game;
        startActivity(ChooseLevelActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        setStarCount();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStarCount();
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
