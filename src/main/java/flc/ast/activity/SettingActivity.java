/*
 * Lets the user turn the app's music setting on and off; the setting is read from AppDataStore
 * when the view is built and written back on each flip.
 */
package flc.ast.activity;

import android.view.View;

import app.databinding.SettingBinding;

import data.AppDataStore;

import flc.ast.BaseAc;

import kwxx.ztlyt.xbr.R;

/**
 * Settings: the header music button and the switch row both show and flip the saved music
 * setting.
 */
public class SettingActivity extends BaseAc<SettingBinding> {
    /**
     * Local copy of the saved setting, kept equal to the store on every flip.
     */
    private boolean mMusicState;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.contentContainer);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.musicButton.setOnClickListener(this);
        mDataBinding.switchButton.setOnClickListener(this);
        mMusicState = AppDataStore.isMusicOn();
        showMusicState();
    }

    @Override
    public void initData() {
    }

    private void showMusicState() {
        mDataBinding.musicButton.setSelected(mMusicState);
        mDataBinding.switchButton.setSelected(mMusicState);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSettingBack) {
            finish();
        } else {
            // Any click other than the back id flips the setting, saves it at once and sets both
            // buttons to match.
            mMusicState = !mMusicState;
            AppDataStore.setMusicOn(mMusicState);
            showMusicState();
        }
    }
}
