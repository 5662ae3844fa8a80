/*
 * Hosts four fragments in one container: initView adds them all hidden in a single transaction and
 * shows the home page, and tab clicks arrive through onClickCallback and go to showPage.
 * mFragments is the index table both use, and mCurrentFragment is the visible page, which showPage
 * hides before showing another.
 */
package flc.ast;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.databinding.MainBinding;
import app.privacy.TermsDialogBase;

import data.AppDataStore;

import flc.ast.fragment.BrainFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.TurntableFragment;

import kwxx.ztlyt.xbr.R;

import stark.common.core.base.BaseActivityWithTerms$a;

/**
 * Launcher: the home, riddle, wheel and mine pages, one shown at a time through hide/show so each
 * page's onHiddenChanged refresh runs. Shows the terms dialog until the user agrees.
 */
public class MainActivity extends BaseAc<MainBinding> {
    private final List<Fragment> mFragments = new ArrayList<>();
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and initData make the pages and the terms dialog anew, so none is restored.
        super.onCreate(null);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mFragments.add(new HomeFragment());
        mFragments.add(new BrainFragment());
        mFragments.add(new TurntableFragment());
        mFragments.add(new MineFragment());
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            // Adding every page up front keeps each fragment alive; switching later only hides and
            // shows, never recreates.
            transaction.add(R.id.flMainContainer, fragment).hide(fragment);
        }
        mCurrentFragment = mFragments.get(0);
        transaction.show(mCurrentFragment).commit();
        mDataBinding.homeTab.setOnClickListener(this);
        mDataBinding.brainTab.setOnClickListener(this);
        mDataBinding.turntableTab.setOnClickListener(this);
        mDataBinding.mineTab.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Checked on each create, so the dialog comes back on every launch until the stored terms
        // flag is true.
        if (!AppDataStore.isTermsAgreed()) {
            TermsDialogBase dialog = new TermsDialogBase();
            dialog.host = new BaseActivityWithTerms$a(this);
            dialog.show(getFragmentManager(), "terms");
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Each tab id maps to its fragment's index in mFragments, 0 for home to 3 for mine; any
        // other view id does nothing.
        switch (v.getId()) {
            case R.id.tvMainHome:
                showPage(0);
                break;
            case R.id.tvMainBrain:
                showPage(1);
                break;
            case R.id.tvMainTurntable:
                showPage(2);
                break;
            case R.id.tvMainMine:
                showPage(3);
                break;
        }
    }

    private void showPage(int index) {
        Fragment fragment = mFragments.get(index);
        // Tapping the visible page's tab again ends here, so no empty transaction is committed.
        if (fragment == mCurrentFragment) {
            return;
        }
        getFragmentManager().beginTransaction().hide(mCurrentFragment).show(fragment).commit();
        // Set right after the commit is queued, so a following showPage already hides this
        // fragment.
        mCurrentFragment = fragment;
    }
}
