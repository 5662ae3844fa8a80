/*
 * Shows the saved list of turntables and lets the user add, edit, delete or pick one, writing the
 * list back to AppDataStore after each change. Add and edit both open TurntableDetailsActivity
 * with request code 100. The bean to edit is passed through its static turntableDetailsListBean
 * field, which is null for a new turntable, and tmpPos records which row the result belongs to.
 * onActivityResult builds a bean from the returned title and option strings, then either appends
 * it or replaces the row at tmpPos. The music toggle shows the on/off flag kept in AppDataStore
 * and stores any change to it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import app.game.adapter.TurntableListAdapter;
import data.AppDataStore;
import app.databinding.TurntableListBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.TurntableBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import kwxx.ztlyt.xbr.R;

public class TurntableListActivity extends BaseAc<TurntableListBaseBinding> {

    private TurntableListAdapter mTurntableListAdapter;
    /**
     * Row being edited, or -1 when the details screen was opened to add a turntable;
     * onActivityResult reads it to choose between appending and replacing.
     */
    private int tmpPos;

    /**
     * Local copy of the music flag, reloaded from AppDataStore in onResume so it matches changes
     * made on other screens.
     */
    private boolean mMusicState;

    @Override
    public int onCreate() {
        return R.layout.activity_turntable_list;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.musicButton.setOnClickListener(this);
        mDataBinding.addButton.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mTurntableListAdapter = new TurntableListAdapter();
        mDataBinding.recyclerView.setAdapter(mTurntableListAdapter);
        mTurntableListAdapter.setList(AppDataStore.getTurntableList());
        // Only these three child views report clicks, and those clicks arrive in
        // onItemClickCallback.
        mTurntableListAdapter.addChildClickViewIds(R.id.tvTurntableListTitle, R.id.ivTurntableListEdit, R.id.ivTurntableListDelete);
        mTurntableListAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivTurntableListAdd) {
            // Clearing the static bean makes the details screen start blank, and -1 makes the
            // returned turntable be appended.
            tmpPos = -1;
            TurntableDetailsActivity.turntableDetailsListBean = null;
            startActivityForResult(new Intent(mContext, TurntableDetailsActivity.class), 100);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TurntableBean turntableBean = mTurntableListAdapter.getItem(position);
        tmpPos = position;
        int id = view.getId();
        if (id == R.id.ivTurntableListDelete) {
            // At least one turntable must remain, so deleting the only one is refused with a
            // toast.
            if (mTurntableListAdapter.getData().size() == 1) {
                ToastUtils.showShort(R.string.must_problem_tips);
                return;
            }
            mTurntableListAdapter.removeAt(position);
            // turntableBean was read before the removal, so its flag still shows whether the
            // selected one was deleted; if it was, the new first row is selected so that a
            // selection remains.
            if (turntableBean.isSelected()) {
                mTurntableListAdapter.getItem(0).setSelected(true);
                mTurntableListAdapter.notifyItemChanged(0);
            }
            ToastUtils.showShort(R.string.delete_success);
            AppDataStore.saveTurntableList(mTurntableListAdapter.getData());
        } else if (id == R.id.ivTurntableListEdit) {
            TurntableDetailsActivity.turntableDetailsListBean = turntableBean;
            startActivityForResult(new Intent(mContext, TurntableDetailsActivity.class), 100);
        } else if (id == R.id.tvTurntableListTitle) {
            // Clears every flag first so that only the tapped turntable is marked selected when
            // the list is saved and the screen closes.
            for (TurntableBean item : mTurntableListAdapter.getData()) {
                item.setSelected(false);
            }
            turntableBean.setSelected(true);
            AppDataStore.saveTurntableList(mTurntableListAdapter.getData());
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used for both add and edit.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String title = data.getStringExtra("title");
            List<String> optionList = data.getStringArrayListExtra("optionList");
            List<TurntableBean.ClassBean> classBeanList = new ArrayList<>();
            // Each returned string becomes one ClassBean, in the same order, so the options keep
            // the order set on the details screen.
            for (String option : optionList) {
                classBeanList.add(new TurntableBean.ClassBean(option));
            }
            // -1 means a new turntable was added, otherwise the one at tmpPos was edited
            if (tmpPos == -1) {
                mTurntableListAdapter.addData(new TurntableBean(title, classBeanList));
            } else {
                // Replaces the whole entry at tmpPos with a new bean built from the returned title
                // and options, keeping whether it is the selected one.
                TurntableBean edited = new TurntableBean(title, classBeanList);
                edited.setSelected(mTurntableListAdapter.getItem(tmpPos).isSelected());
                mTurntableListAdapter.setData(tmpPos, edited);
            }
            // Saves the whole adapter list after either branch, so the stored order matches the
            // rows on screen.
            AppDataStore.saveTurntableList(mTurntableListAdapter.getData());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivTurntableListBack) {
            finish();
        } else if (id == R.id.ivTurntableListMusic) {
            // Flips the flag, shows it through the button's selected state and persists it.
            mMusicState = !mMusicState;
            mDataBinding.musicButton.setSelected(mMusicState);

            AppDataStore.setMusicOn(mMusicState);
        } else {
            super.onClick(v);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.musicButton.setSelected(mMusicState);
    }
}
