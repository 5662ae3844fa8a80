/*
 * Edits a turntable made of a title and a list of option strings, prefilled from the static
 * turntableDetailsListBean when it is set. Option rows are added empty up to a cap and removed by
 * a per-row button, and a text watcher caps the title at 8 characters. Confirm requires a
 * non-empty title, at least two options and no empty option, then returns the title and options as
 * the "title" and "optionList" extras with RESULT_OK and closes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import adapter.TurntableOptionAdapter;

import data.AppDataStore;

import app.databinding.TurntableDetailsBaseBinding;

import flc.ast.BaseAc;
import flc.ast.bean.TurntableBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import kwxx.ztlyt.xbr.R;

public class TurntableDetailsActivity extends BaseAc<TurntableDetailsBaseBinding> {

    private boolean mMusicState;

    /**
     * Set by the caller before this screen opens; when it is null the screen starts with an empty
     * title and no options.
     */
    public static TurntableBean turntableDetailsListBean;
    private TurntableOptionAdapter mOptionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_turntable_details;
    }

    @Override
    public void initData() {
        // Each option row is the content of one ClassBean. setList needs mOptionAdapter, which
        // initView creates, to already exist.
        ArrayList<String> optionList = new ArrayList<>();
        if (turntableDetailsListBean != null) {
            mDataBinding.etTurntableDetailsTitle.setText(turntableDetailsListBean.getTitle());
            for (TurntableBean.ClassBean classBean : turntableDetailsListBean.getClassBeanList()) {
                optionList.add(classBean.getContent());
            }
        }
        mOptionAdapter.setList(optionList);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        //判断是否有背景音乐
        mMusicState = AppDataStore.isMusicOn();
        mDataBinding.ivTurntableDetailsMusic.setSelected(mMusicState);

        mDataBinding.ivTurntableDetailsBack.setOnClickListener(this);
        mDataBinding.ivTurntableDetailsMusic.setOnClickListener(this);
        mDataBinding.ivTurntableDetailsConfirm.setOnClickListener(this);
        mDataBinding.tvTurntableDetailsAdd.setOnClickListener(this);

        mDataBinding.rvTurntableDetailsOption.setLayoutManager(new LinearLayoutManager(mContext));
        mOptionAdapter = new TurntableOptionAdapter();
        mDataBinding.rvTurntableDetailsOption.setAdapter(mOptionAdapter);
        // Registers the per-row remove button for child clicks; onItemClickCallback checks for
        // this id and removes that row.
        mOptionAdapter.addChildClickViewIds(R.id.ivOptionRemove);
        mOptionAdapter.setOnItemChildClickListener(this);

        mDataBinding.etTurntableDetailsTitle.addTextChangedListener(new TextWatcher() {
            public CharSequence currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 记录改变后的文本
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When a 9th character arrives, the one just before the cursor is removed; e.g.
                // typing at the end gives a cursor at 9, so delete(8, 9) drops it. The text is
                // then reset and the cursor placed at 8. The reset text has 8 characters, so the
                // watcher runs again without trimming.
                int selectionStart = mDataBinding.etTurntableDetailsTitle.getSelectionStart();
                int selectionEnd = mDataBinding.etTurntableDetailsTitle.getSelectionEnd();
                // 检查文本长度是否超过限制
                if (currentText.length() > 8) {
                    // 删除光标前刚输入的字符
                    selectionStart--;
                    s.delete(selectionStart, selectionEnd);

                    // 重新设置 EditText，使文本不超过限制
                    mDataBinding.etTurntableDetailsTitle.setText(s);
                    // 将光标移动到第8个字符之后
                    mDataBinding.etTurntableDetailsTitle.setSelection(8);

                    // 弹出 Toast 提示
                    ToastUtils.showShort(R.string.et_max_tips);
                }
            }
        });

    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivOptionRemove) {
            mOptionAdapter.removeAt(position);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivTurntableDetailsBack:
                finish();
                break;
            case R.id.ivTurntableDetailsMusic:
                mMusicState = !mMusicState;
                mDataBinding.ivTurntableDetailsMusic.setSelected(mMusicState);
                AppDataStore.setMusicOn(mMusicState);
                break;
            case R.id.tvTurntableDetailsAdd:
                // The check runs before adding, so 8 rows can still grow to 9 and only a 9th row
                // blocks further adds.
                if (mOptionAdapter.getData().size() > 8) {
                    ToastUtils.showShort(R.string.max_add_option_tips);
                    return;
                }
                // New rows start empty; confirm rejects them until they are filled in.
                mOptionAdapter.addData("");
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTurntableDetailsConfirm) {
            String title = mDataBinding.etTurntableDetailsTitle.getText().toString();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(R.string.et_turntable_tips);
                return;
            }
            List<String> optionList = mOptionAdapter.getData();
            // Validation stops at the first failing rule, each with its own toast: empty title,
            // then fewer than two options, then any empty option.
            if (optionList.size() < 2) {
                ToastUtils.showShort(R.string.min_option_tips);
                return;
            }
            boolean hasEmpty = false;
            for (String option : optionList) {
                if (TextUtils.isEmpty(option)) {
                    hasEmpty = true;
                    break;
                }
            }
            if (hasEmpty) {
                ToastUtils.showShort(R.string.option_none_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("title", title);
            // The cast requires the adapter's data list to be an ArrayList, as
            // putStringArrayListExtra takes only that type.
            intent.putStringArrayListExtra("optionList", (ArrayList<String>) optionList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
