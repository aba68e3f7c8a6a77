/*
 * Lets the user change their password. The screen checks the old, new and confirm fields on the
 * device, then passes them to LoginModel.loadChange. The model's loading state is attached to the
 * screen's loading display. The result comes back through the observed changePwd LiveData, which
 * shows a success toast and closes the screen shortly after. Each field has an eye toggle that
 * appears only when the field has text and switches the field between masked and plain input.
 */
package com.zm.oa_android.activity.setting;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.databinding.ActivityChangePwdBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.TextWatcherChange;
import com.zm.oa_android.model.LoginModel;
import com.zm.oa_android.network.BaseObserver;

/**
 * Description: 修改密码
 */
public class ChangePwdActivity extends BaseActivity<ActivityChangePwdBinding> {
    private LoginModel viewModel;

    @Override
    protected void initView() {
        // The model comes from ViewModelProvider, so it is shared with this activity's lifecycle
        // and outlives configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginModel.class);
        viewModel.attachLoading(showLoading());
        binding.bar.commonlyTitle.setText("修改密码");
    }

    @Override
    protected void modelChange() {
        // The observer is registered with this activity as owner, so it stops receiving results
        // once the activity is destroyed.
        viewModel.changePwd.observe(this,new BaseObserver(){
            @Override
            protected void onToast(String message) {
                // The passed message is ignored, and a fixed success text is shown instead.
                ToastUtils.show("修改密码成功");
                // The 500 ms delay leaves time to see the toast before the screen closes; the
                // no-argument Handler posts to the current thread's looper, which here is the main
                // thread.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        finish();
                    }
                }, 500);
            }

            @Override
            protected void onReset() {
                // Clears the loading flag so the loading display is dismissed once the call
                // settles.
                viewModel.loading.setValue(false);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.old.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable s) {
                // The eye toggle is hidden while the field is empty, so there is nothing to
                // reveal.
                binding.oldEyes.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.newPwd.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.newEyes.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.confirm.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.confirmEyes.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.oldEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // The visible password variation shows the text in plain form; the password
                    // variation masks it.
                    binding.old.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    binding.old.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                binding.old.setSelection(binding.old.getText().length());
            }
        });
        binding.newEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    binding.newPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                binding.newPwd.setSelection(binding.newPwd.getText().length());
            }
        });
        binding.confirmEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    binding.confirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else {
                    binding.confirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                binding.confirm.setSelection(binding.confirm.getText().length());
            }
        });
        binding.changeButton.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String old = binding.old.getText().toString();
                String newPwd = binding.newPwd.getText().toString();
                String confirm = binding.confirm.getText().toString();
                // Checks run in a fixed order, and the first failure shows its message and stops:
                // empty fields, then mismatch, then length, then the character-class rule.
                if (StringUtils.isEmpty(old)){
                    ToastUtils.show("旧密码不可为空");
                    return;
                }
                if (StringUtils.isEmpty(newPwd)){
                    ToastUtils.show("新密码不可为空");
                    return;
                }
                if (StringUtils.isEmpty(confirm)){
                    ToastUtils.show("确认密码不可为空");
                    return;
                }
                // The mismatch check comes before the length check, so "abc1234" against "abc1235"
                // reports a mismatch, not a short password.
                if (!confirm.equals(newPwd) ){
                    ToastUtils.show("新密码与确认密码不一致");
                    return;
                }
                // Allowed length is 8 to 16 characters inclusive: 7 characters are rejected and 16
                // are accepted.
                if (newPwd.length() < 8 || newPwd.length() > 16){
                    ToastUtils.show("新密码长度不正确");
                    return;
                }
                // isPwdLegal is expected to need at least three of uppercase letters, lowercase
                // letters, digits and special characters, as the toast text says.
                if (!StringUtils.isPwdLegal(newPwd)){
                    ToastUtils.show("大小写字母,数字,特殊字符至少3种以上");
                    return;
                }
                // Only the old and new passwords go to the model; the confirm field serves only
                // for the check on the device.
                viewModel.loadChange(old,newPwd);
            }
        });
    }
}
