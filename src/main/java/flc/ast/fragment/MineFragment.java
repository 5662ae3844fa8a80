/*
 * Mine tab: shows the saved star total and music setting, and opens the settings screen and the
 * bundled privacy and terms pages. The star total and music state are read again on resume and
 * each time the hidden fragment is shown again, so a change made in settings or in a game appears
 * on return. The music button flips the shared setting in AppDataStore directly.
 */
package flc.ast.fragment;

import android.view.View;

import app.databinding.MineBinding;

import data.AppDataStore;

import flc.ast.activity.SettingActivity;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Mine page: the star total, music, settings and the privacy and terms pages. About us and
 * feedback have no screen.
 */
public class MineFragment extends BaseNoModelFragment<MineBinding> {
    private boolean mMusicState;

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container5);
        mDataBinding.ivMineMusic.setOnClickListener(this);
        mDataBinding.ivMineSetting.setOnClickListener(this);
        mDataBinding.ivMinePrivacy.setOnClickListener(this);
        mDataBinding.ivMineProtect.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Re-reads both the star total and the music flag; mMusicState has to be current before the
     * next tap flips it.
     */
    private void setStarCount() {
        mDataBinding.tvMineStarCount.setText("" + AppDataStore.getStarTotalCount());
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivMineMusic.setSelected(mMusicState);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivMineMusic:
                // Flips the local copy, then the view and the store, so all three stay equal.
                mMusicState = !mMusicState;
                mDataBinding.ivMineMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            case R.id.ivMineSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivMinePrivacy:
                // Privacy and terms open pages bundled in the app's assets through the library web
                // view activity.
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivMineProtect:
                BaseWebviewActivity.openAssetTerms(mContext);
                break;
        }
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
        return 4;
    }
}
