/*
 * A dialog that shapes one shared layout according to a type string, then validates what the user
 * typed and reports it through a CloudInputCall. onCreateView hides or relabels the name, old,
 * novo and confirm fields for each type. setUiBeforShow wires the radio group and the two buttons,
 * and the right button switches on the same type to choose its checks and its callback. Passwords
 * are run through MD5Utils.getMD52 before they are compared with the item's FPassword or passed
 * on.
 */
package com.zm.oa_android.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.flyco.dialog.widget.base.BaseDialog;
import com.hjq.toast.ToastUtils;
import com.ld.base.utils.MD5Utils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.databinding.DialogCloudSingleBinding;

public class CloudSingleInput extends BaseDialog<CloudSingleInput> {
    /**
     * type must equal a case label in both switches; any other value shows the layout as inflated,
     * and the right button then does nothing.
     */
    private String type;
    /**
     * Only the 新建文件夹 and 加密文件不支持预览 types never read item.
     */
    private CloudFileBean.BaseFile item;
    private CloudInputCall inputCall;

    public CloudSingleInput(Context context, String type, CloudFileBean.BaseFile item, CloudInputCall inputCall) {
        super(context);
        this.type = type;
        this.item = item;
        this.inputCall = inputCall;
        widthScale(0.9f);
    }

    /**
     * Set in onCreateView and used by setUiBeforShow, so onCreateView must run first.
     */
    private DialogCloudSingleBinding binding;

    @Override
    public View onCreateView() {
        binding = DialogCloudSingleBinding.bind(View.inflate(mContext, R.layout.dialog_cloud_single, null));
        switch (type) {
            // The new-folder form starts with only the name field and the radio group; novo and
            // confirm appear once add_need is checked.
            case "新建文件夹":
                binding.title.setText("新建文件夹");
                binding.addPwdLayout.setVisibility(View.VISIBLE);
                binding.old.setVisibility(View.GONE);
                binding.name.setHint("请输入文件夹名称");
                binding.novo.setHint("请输入密码");
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
            case "重命名":
                binding.title.setText("重命名");
                binding.old.setVisibility(View.GONE);
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
            case "删除":
                // A protected item asks for its password in novo, while an unprotected item shows
                // a plain confirmation text instead.
                if (item.getFIsPassword() == 1) {
                    binding.title.setText("删除需验证密码");
                } else {
                    binding.title.setVisibility(View.GONE);
                    binding.novo.setVisibility(View.GONE);
                    binding.content.setText("确认删除？");
                    binding.content.setVisibility(View.VISIBLE);
                }
                binding.name.setVisibility(View.GONE);
                binding.old.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
            case "设置密码":
                binding.title.setText("设置密码");
                binding.old.setVisibility(View.GONE);
                binding.name.setVisibility(View.GONE);
                break;
            case "修改密码":
                binding.title.setText("修改密码");
                binding.name.setVisibility(View.GONE);
                break;
            case "取消密码":
                binding.title.setText("取消密码");
                binding.name.setVisibility(View.GONE);
                // Cancelling takes the current password in the old field, with its hint changed to
                // match.
                binding.old.setHint("请输入密码");
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
            case "下载":
                binding.title.setText(item.getFName());
                binding.name.setVisibility(View.GONE);
                binding.old.setHint("请输入密码下载");
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
            // This type only shows a notice: every input is hidden, and the right button just
            // closes the dialog.
            case "加密文件不支持预览":
                binding.title.setVisibility(View.GONE);
                binding.name.setVisibility(View.GONE);
                binding.old.setVisibility(View.GONE);
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                binding.content.setText("加密文件不支持预览");
                binding.content.setVisibility(View.VISIBLE);
                break;
            case "点击查看":
                binding.title.setText(item.getFName());
                binding.name.setVisibility(View.GONE);
                binding.old.setHint("请输入密码查看");
                binding.novo.setVisibility(View.GONE);
                binding.confirm.setVisibility(View.GONE);
                break;
        }
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Checking add_need shows novo and confirm, and any other choice hides them; onCreateView
        // makes this group visible only for 新建文件夹.
        binding.addPwdLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.add_need) {
                    binding.novo.setVisibility(View.VISIBLE);
                    binding.confirm.setVisibility(View.VISIBLE);
                } else {
                    binding.novo.setVisibility(View.GONE);
                    binding.confirm.setVisibility(View.GONE);
                }
            }
        });
        binding.left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case "重命名":
                        String reName = binding.name.getText().toString();
                        if (StringUtils.isEmpty(reName)) {
                            ToastUtils.show("重命名文件名字不可为空");
                            return;
                        }
                        // The item's FType is appended after a dot, so typing "report" for an item
                        // whose FType is "pdf" sends "report.pdf"; the user enters only the base
                        // name.
                        inputCall.changeName(item, reName + "." + item.getFType());
                        dismiss();

                        break;
                    case "新建文件夹":
                        String name = binding.name.getText().toString();
                        String pwd = binding.novo.getText().toString();
                        boolean needPwd = binding.addNeed.isChecked();
                        if (StringUtils.isEmpty(name)) {
                            ToastUtils.show("新建文件夹名字不可为空");
                            return;
                        }
                        // Without a password the folder is added with an empty string as pwd; with
                        // one, both fields must be filled and equal.
                        if (needPwd) {
                            String confirm = binding.confirm.getText().toString();
                            if (StringUtils.isEmpty(pwd)) {
                                ToastUtils.show("密码不可为空");
                                return;
                            }
                            if (StringUtils.isEmpty(confirm)) {
                                ToastUtils.show("确认密码不可为空");
                                return;
                            }
                            if (!pwd.equals(confirm)) {
                                ToastUtils.show("两次输入不一致");
                                return;
                            }
                            // Only the getMD52 result of the password is passed on, not the typed
                            // text.
                            inputCall.addFolder(name, MD5Utils.getMD52(pwd));
                            dismiss();
                        } else {
                            inputCall.addFolder(name, "");
                            dismiss();
                        }
                        break;
                    case "修改密码":
                        String oldPwd = binding.old.getText().toString();
                        String myNovo = binding.novo.getText().toString();
                        String myConfirm = binding.confirm.getText().toString();
                        if (StringUtils.isEmpty(oldPwd)) {
                            ToastUtils.show("原密码不可为空");
                            return;
                        }
                        // The old password is checked against the item's FPassword before the new
                        // fields are looked at; both old and new passwords go out through getMD52.
                        if (!MD5Utils.getMD52(oldPwd).equals(item.getFPassword())) {
                            ToastUtils.show("原密码不正确");
                            return;
                        }

                        if (StringUtils.isEmpty(myNovo)) {
                            ToastUtils.show("新密码不可为空");
                            return;
                        }
                        if (StringUtils.isEmpty(myConfirm)) {
                            ToastUtils.show("确认密码不可为空");
                            return;
                        }
                        if (!myConfirm.equals(myNovo)) {
                            ToastUtils.show("新密码和确认密码不一致");
                            return;
                        }
                        inputCall.changePwd(item, MD5Utils.getMD52(oldPwd), MD5Utils.getMD52(myNovo));
                        dismiss();
                        break;
                    case "设置密码":
                        String setPwd = binding.novo.getText().toString();
                        String setConfirm = binding.confirm.getText().toString();
                        if (StringUtils.isEmpty(setPwd)) {
                            ToastUtils.show("密码不可为空");
                            return;
                        }
                        if (StringUtils.isEmpty(setConfirm)) {
                            ToastUtils.show("确认密码不可为空");
                            return;
                        }
                        if (!setConfirm.equals(setPwd)) {
                            ToastUtils.show("两次输入不一致");
                            return;
                        }
                        inputCall.setPwd(item, MD5Utils.getMD52(setPwd));
                        dismiss();
                        break;
                    case "删除":
                        // For a protected item the password comes from novo, the field
                        // onCreateView leaves visible in this case, and its getMD52 value must
                        // equal FPassword before deleteFile runs; unprotected items are deleted
                        // with no input.
                        if (item.getFIsPassword() == 1) {
                            String delete = binding.novo.getText().toString();
                            if (StringUtils.isEmpty(delete)) {
                                ToastUtils.show("请输入密码");
                                return;
                            }
                            if (!MD5Utils.getMD52(delete).equals(item.getFPassword())) {
                                ToastUtils.show("密码不正确");
                                return;
                            }
                            inputCall.deleteFile(item);
                            dismiss();
                            return;
                        }
                        inputCall.deleteFile(item);
                        dismiss();
                        break;
                    case "取消密码":
                        String cancel = binding.old.getText().toString();
                        if (StringUtils.isEmpty(cancel)) {
                            ToastUtils.show("请输入密码");
                            return;
                        }
                        // equals is called on item.getFPassword(), so this type needs an item
                        // whose FPassword is set.
                        if (!item.getFPassword().equals(MD5Utils.getMD52(cancel))) {
                            ToastUtils.show("密码错误");
                            return;
                        }
                        // cancelPwd receives the getMD52 value of the password that has just been
                        // verified.
                        inputCall.cancelPwd(item, MD5Utils.getMD52(cancel));
                        dismiss();
                        break;
                    // CloudDialog falls through to this type for protected files; a matching
                    // password ends in the same downloadFile call as an unprotected download.
                    case "下载":
                        String down = binding.old.getText().toString();
                        if (StringUtils.isEmpty(down)) {
                            ToastUtils.show("请输入密码");
                            return;
                        }
                        if (!MD5Utils.getMD52(down).equals(item.getFPassword())) {
                            ToastUtils.show("密码错误");
                            return;
                        }
                        inputCall.downloadFile(item);
                        dismiss();
                        break;
                    // Viewing works like download: the password must match FPassword, and
                    // lookFolder then receives the item.
                    case "点击查看":
                        String look = binding.old.getText().toString();
                        if (StringUtils.isEmpty(look)) {
                            ToastUtils.show("请输入密码查看");
                            return;
                        }
                        if (!MD5Utils.getMD52(look).equals(item.getFPassword())) {
                            ToastUtils.show("密码错误");
                            return;
                        }
                        inputCall.lookFolder(item);
                        dismiss();
                        break;
                    case "加密文件不支持预览":
                        dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Implements every CloudInputCall method as a no-op, so a subclass, even an anonymous one,
     * overrides only the callbacks its screen uses.
     */
    public abstract static class CloudInputClick implements CloudInputCall {

        @Override
        public void moveFile(CloudFileBean.BaseFile item) {

        }

        @Override
        public void changeName(CloudFileBean.BaseFile item, String name) {

        }

        @Override
        public void addFolder(String name, String pwd) {

        }

        @Override
        public void deleteFile(CloudFileBean.BaseFile item) {

        }

        @Override
        public void cancelPwd(CloudFileBean.BaseFile item, String pwd) {

        }

        @Override
        public void setPwd(CloudFileBean.BaseFile item, String pwd) {

        }

        @Override
        public void changePwd(CloudFileBean.BaseFile item, String oldPwd, String newPwd) {

        }

        @Override
        public void downloadFile(CloudFileBean.BaseFile item) {

        }

        @Override
        public void lookFolder(CloudFileBean.BaseFile item) {

        }

        @Override
        public void onJump() {

        }
    }

    /**
     * Within this file only moveFile and onJump are never called; CloudDialog calls moveFile and
     * downloadFile directly, and CloudSingleInput calls the rest after its checks pass.
     */
    public interface CloudInputCall {
        void moveFile(CloudFileBean.BaseFile item);

        void changeName(CloudFileBean.BaseFile item, String name);

        void addFolder(String name, String pwd);

        void deleteFile(CloudFileBean.BaseFile item);

        void cancelPwd(CloudFileBean.BaseFile item, String pwd);

        void setPwd(CloudFileBean.BaseFile item, String pwd);

        void changePwd(CloudFileBean.BaseFile item, String oldPwd, String newPwd);

        void downloadFile(CloudFileBean.BaseFile item);

        void lookFolder(CloudFileBean.BaseFile item);

        /**
         * After an item was opened (or its password or notice dialog closed).
         */
        void onJump();
    }

}
