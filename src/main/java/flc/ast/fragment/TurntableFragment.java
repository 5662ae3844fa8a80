/*
 * Shows a wheel whose segments come from the selected list kept in AppDataStore, with one star
 * spent per spin. On each resume getContentData loads the lists, writing a default list from
 * resources when none is stored. It passes the selected list's texts to the adapter as items with
 * alternating colours. A tap spins the wheel for five seconds, and the wheel's listener opens a
 * ResultDialog with the text of the segment it stops on. The edit icon opens
 * TurntableListActivity; coming back resumes this fragment and reloads the lists.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.customview.turntable.StkTurnTableItem;
import com.stark.customview.turntable.TurnTableWheel;
import com.stark.customview.turntable.WheelAnimListener;

import app.game.adapter.TurntableAdapter;
import data.AppDataStore;
import app.databinding.FragmentTurntableBinding;
import com.blankj.utilcode.util.SizeUtils;

import flc.ast.activity.TurntableListActivity;
import flc.ast.bean.TurntableBean;
import flc.ast.dialog.ResultDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kwxx.ztlyt.xbr.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TurntableFragment extends BaseNoModelFragment<FragmentTurntableBinding> {

    private TurntableAdapter mAdapter;
    private boolean mMusicState;
    private int mStarTotalCount;

    @Override
    public int onCreate() {
        return R.layout.fragment_turntable;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adViewTop);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adViewBottom);
        mDataBinding.ivTurntableMusic.setOnClickListener(this);
        mDataBinding.ivTurntableEdit.setOnClickListener(this);
        mDataBinding.turnTable.setOnClickListener(this);
        mDataBinding.turnTable.setListener(new TurnTableWheel.OnTurnListener() {
            @Override
            public void onResult(int position) {
                ResultDialog dialog = new ResultDialog(getActivity());
                dialog.setResultContent(mAdapter.getDataList().get(position).text);
                dialog.show();
            }
        });
        mAdapter = new TurntableAdapter();
        mAdapter.radius = 50.0F;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTurntableMusic:
                mMusicState = !mMusicState;
                mDataBinding.ivTurntableMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            case R.id.turnTableContainer:
                // One star is deducted per spin; a tap while the wheel turns does nothing. With
                // none left, a toast is shown and nothing spins.
                if (mDataBinding.turnTable.wheel.rotating) {
                    break;
                }
                if (mStarTotalCount >= 1) {
                    mStarTotalCount -= 1;
                    mDataBinding.tvStarCount.setText("" + mStarTotalCount);
                    AppDataStore.setStarTotalCount(mStarTotalCount);
                } else {
                    ToastUtils.showShort(R.string.no_star_tips3);
                    return;
                }
                // Spin the wheel ten full turns plus a random angle, unless it is already spinning
                TurnTableWheel wheel = mDataBinding.turnTable.wheel;
                if (!wheel.rotating) {
                    wheel.rotating = true;
                    // For example, an angle of 90 animates from the stored currentAngle to 3690
                    // degrees. 3690 is 90 plus ten full turns, so storing 90 as currentAngle makes
                    // the next spin start where this one stopped.
                    float angle = new Random().nextFloat() * 360.0F;
                    RotateAnimation animation = new RotateAnimation(wheel.currentAngle, angle + 3600.0F,
                            Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    wheel.currentAngle = angle;
                    // Keeps the wheel drawn at its end angle after the animation finishes.
                    animation.setFillAfter(true);
                    animation.setDuration(5000L);
                    animation.setAnimationListener(new WheelAnimListener(wheel, angle));
                    wheel.startAnimation(animation);
                }
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTurntableEdit) {
            startActivity(TurntableListActivity.class);
        }
    }

    /**
     * Shows only the first list marked selected; if none is selected, the title and adapter are
     * left as they were.
     */
    private void getContentData() {
        List<TurntableBean> contentInfoList = AppDataStore.getTurntableList();
        if (contentInfoList == null || contentInfoList.size() == 0) {
            contentInfoList = new ArrayList<>();
            List<TurntableBean.ClassBean> classBeanList = new ArrayList<>();
            String[] contentList = getResources().getStringArray(R.array.menu_list);
            for (String con : contentList) {
                classBeanList.add(new TurntableBean.ClassBean(con));
            }
            contentInfoList.add(new TurntableBean(getString(R.string.default_title), classBeanList));
            // The default list is marked selected and saved, so the next load finds it and skips
            // rebuilding.
            contentInfoList.get(0).setSelected(true);
            AppDataStore.saveTurntableList(contentInfoList);
        }
        for (TurntableBean bean : contentInfoList) {
            if (bean.isSelected()) {
                List<String> tStrList = new ArrayList<>();
                for (TurntableBean.ClassBean tBean : bean.getClassBeanList()) {
                    tStrList.add(tBean.getContent());
                }
                mDataBinding.tvTurntableTitle.setText(bean.getTitle());
                mAdapter.setDataList(loadData(tStrList));
                mDataBinding.turnTable.setAdapter(mAdapter);
                break;
            }
        }
    }

    /**
     * Turns each text into a wheel item with the same text colour and size; the background
     * alternates by even and odd index.
     */
    private List<StkTurnTableItem> loadData(List<String> clist) {
        List<StkTurnTableItem> list = new ArrayList<>();
        for (int i = 0; i < clist.size(); i++) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = clist.get(i);
            item.bgColor = Color.parseColor(i % 2 == 0 ? "#FFE9C4" : "#FFF7D3");
            item.textColor = Color.parseColor("#843F00");
            item.textSize = SizeUtils.dp2px(18.0F);
            list.add(item);
        }
        return list;
    }

    private void setStarCount() {
        mStarTotalCount = AppDataStore.getStarTotalCount();
        mDataBinding.tvStarCount.setText("" + mStarTotalCount);
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivTurntableMusic.setSelected(mMusicState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stars, music state and wheel content are reloaded on every resume, which picks up lists
        // edited on the list screen.
        setStarCount();
        getContentData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment refreshes stars and music only; the wheel content is reloaded
        // on resume.
        if (!hidden) {
            setStarCount();
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
