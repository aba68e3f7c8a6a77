/*
 * Runs the sign-in screen, which offers password or SMS-code login and a forgot-password panel
 * inside the same layout. Click handlers pass form values to LoginModel, and its LiveData results
 * come back through the BaseObserver callbacks registered in modelChange. A successful login
 * stores the token and user data, opens a per-user database and requests an IM signature. When the
 * signature arrives, the main screen starts and TUILogin signs in with tuiCallback. Two
 * Handler-driven countdowns limit verification-code requests, and a null handler means that
 * countdown is idle.
 */
package com.zm.oa_android.activity.setting;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.toast.ToastUtils;
import com.ld.base.AppManager;
import com.ld.base.activity.BaseActivity;
import com.ld.base.statusbarutils.StatusBarUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.zm.im_base.DBManager;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.bean.IMSig;
import com.zm.oa_android.bean.LoginBean;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.databinding.ActivityLoginBinding;
import com.zm.oa_android.db.DaoMaster;
import com.zm.oa_android.db_room.DBIMManager;
import com.zm.oa_android.dialog.BottomDialog;
import com.zm.oa_android.manager.JPushManager;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.TextWatcherChange;
import com.zm.oa_android.model.LoginModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.service.DataFeedbackService;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.joda.time.LocalDate;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Created in initView. Every observer in modelChange and every click handler goes through it.
     */
    private LoginModel viewModel;
    /**
     * True while the login password is shown as plain text. Each tap on pwdEyesLayout flips it.
     */
    private boolean eyesIsShow = false;
    /**
     * Seconds left in the login-code countdown. The wait toast shows it, and it is reset to 60
     * when the countdown ends.
     */
    private int codeTime = 60;
    private int forgetCodeTime = 60;
    /**
     * Non-null only while the login-code countdown runs. The getCode click checks it for null to
     * decide whether a new code may be requested.
     */
    private Handler handler = null;
    private Handler forgetHandler = null;

    /**
     * Reposts itself every second to update the getCode label until the counter runs out.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The test reads the value before the decrement. Starting from 60, the label shows 59,
            // 58 … 0 a second apart. The next run then finds 0, resets the counter to 60 and ends
            // the countdown, roughly 60 seconds after it started.
            if (codeTime-- <= 0) {
                codeTime = 60;
                binding.getCode.setText("重新获取");
                // Dropping pending posts and nulling the handler is what lets the getCode button
                // send a request again.
                handler.removeCallbacks(this);
                handler = null;
            } else {
                binding.getCode.setText(codeTime + "秒后重新获取");
                handler.postDelayed(runnable, 1000);
            }
        }
    };
    /**
     * Same countdown for the forgot-password panel, with its own counter and handler, so the two
     * countdowns never share state.
     */
    private final Runnable forgetRunnable = new Runnable() {
        @Override
        public void run() {
            if (forgetCodeTime-- <= 0) {
                forgetCodeTime = 60;
                binding.forgetGetCode.setText("重新获取");
                forgetHandler.removeCallbacks(this);
                forgetHandler = null;
            } else {
                binding.forgetGetCode.setText(forgetCodeTime + "秒后重新获取");
                forgetHandler.postDelayed(forgetRunnable, 1000);
            }
        }
    };
    /**
     * Set by the login observer's onSuccess. The IM-signature observers read it afterwards.
     */
    private UserBean userBean;
    /**
     * Becomes true on the first successful TUI login, so later onSuccess calls do not register a
     * second listener.
     */
    private boolean loginListenerAdded;
    /**
     * Passed to TUILogin.login by the ImLogin observer and to App.renewIMSign when the signature
     * expires, so its onSuccess can run more than once.
     */
    TUICallback tuiCallback = new TUICallback() {
        @Override
        public void onSuccess() {
            // Enables the read-status display in the chat UI before the local chat cache is
            // opened.
            TUIChatService.getChatConfig().getGeneralConfig().setShowRead(true);
            // the local chat cache follows the IM login: open it, sync it with the IM and the
            // server's history, and answer the server's asks for lost chat media
            DBManager.INSTANCE.login();
            DBManager.INSTANCE.init();
            DBIMManager.INSTANCE.syncTIMHistory();
            startService(new Intent(LoginActivity.this, DataFeedbackService.class));
            // This listener is registered only after the first TUI login succeeds; the re-login in
            // onUserSigExpired keeps it. Connecting, whether it succeeds or fails, closes this screen.
            if (loginListenerAdded) {
                return;
            }
            loginListenerAdded = true;
            TUILogin.addLoginListener(new TUILoginListener() {
                //连接IM中
                @Override
                public void onConnecting() {
                    super.onConnecting();
                    LogUtils.i("onConnecting");
                }

                //连接IM成功
                @Override
                public void onConnectSuccess() {
                    super.onConnectSuccess();
                    // MainActivity was already started by the ImLogin observer, so closing this
                    // screen leaves the main screen showing.
                    finish();
                    LogUtils.i("onConnectSuccess");
                }

                //连接Im失败
                @Override
                public void onConnectFailed(int i, String s) {
                    super.onConnectFailed(i, s);
                    LogUtils.i("onConnectFailed");
                    finish();
                }

                //被挤下线
                @Override
                public void onKickedOffline() {
                    MKVManger.LoginOut();
                    BottomDialog.showOverdue("您的账号已在另一台设备登录，若不是您本人操作，请尽快回到登录页使用忘记密码重设密码");
                }

                //用户签名过期，重新获取IM签名
                @Override
                public void onUserSigExpired() {
                    // An expired signature is renewed by App, not through this screen's ImLogin,
                    // which stops answering once the main screen covers it.
                    super.onUserSigExpired();
                    App.renewIMSign(tuiCallback);
                }
            });
        }

        // On a failed IM login only the SDK message is shown. No listener is added and the screen
        // stays open.
        @Override
        public void onError(int i, String s) {
            ToastUtils.show(s);
        }
    };

    @Override
    protected int isWatermark() {
        return 0;
    }

    @Override
    protected void initView() {
        // The provider is scoped to this activity, so the model and its LiveData survive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginModel.class);
        // Gives the model the base activity's loading indicator. The observers below turn it off
        // through viewModel.loading.
        viewModel.attachLoading(showLoading());
        // Dims the button until a code or password is typed. The text watchers raise it to full
        // opacity.
        binding.btnLogin.setAlpha(0.5f);
        initBackGroup();
    }

    /**
     * Uses the alternative background image only while today's date is before the fixed cutoff
     * parsed here. After that date the layout's own image stays.
     */
    private void initBackGroup() {
        if (LocalDate.now().isBefore(LocalDate.parse("2022-10-08"))) {
            binding.bgGroup.setImageResource(R.mipmap.ic_login_bg_g);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the navigation bar is hidden again whenever the screen
        // returns. Sticky immersive mode lets a swipe show the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    @Override
    protected void setStatus() {
        StatusBarUtils.setStatusBarTransparenLight(this);
        StatusBarUtils.setStatusBarLightStatus(this, false);
    }

    @Override
    protected void modelChange() {
        // LiveData hands the latest value to this observer when the screen becomes active, so an
        // update found before login still opens the update screen.
        App.upDate.observe(this, upDateBean -> {
            //升级
            try {
                // Versions are compared number by number between the dots. Only a non-empty
                // version that is higher than the installed version name continues.
                if (!(upDateBean != null && !StringUtils.isEmpty(upDateBean.getVersion())
                        && DisplayUtils.compareVersion(upDateBean.getVersion(), DisplayUtils.getVersionName()) > 0)) {
                    return;
                }
                UpDateBean.FileBean fileBean = upDateBean.getFile();
                // Only an update whose file type is exactly "apk" opens UpDateActivity. Other file
                // types are ignored.
                if (fileBean != null && "apk".equals(fileBean.getFileType())) {
                    UpDateActivity.Companion.newInstance(upDateBean.getTrackViewUrl(), upDateBean.getVersion(), upDateBean.getReleaseNotes());
                }
            } catch (Exception e) {
                // Any exception while reading the update data is only logged, and the login screen
                // carries on.
                LogUtils.e("---upDateBean--" + e.getMessage());
            }
        });
        viewModel.login.observe(this, new BaseObserver<LoginBean.AccountBean>() {
            @Override
            protected void onSuccess(LoginBean.AccountBean bean) {
                //登录成功
                //保存本地缓存
                MKVManger.putToken(bean.getToken());
                userBean = bean.getUserInfo();
                // userBean must be set before the IM signature request, because the ImLogin
                // observer reads it.
                viewModel.loadImLogin(userBean.getFImEnCode());
                //保存用户信息
                UserInfoUtils.putUserInfo(userBean);
                //设置JPush别名
                JPushManager.setAlias();
                //初始化数据库信息
                DaoMaster.DevOpenHelper devOpenHelper = new DaoMaster.DevOpenHelper(LoginActivity.this,
                        userBean.getFUserId() + "zm_oa.db");
                App.daoSession = new DaoMaster(devOpenHelper.getWritableDatabase()).newSession();

                AppManager.getAppManager().finishAllActivity(LoginActivity.class);
            }

            @Override
            protected void onWarning(int code, String message) {
                super.onWarning(code, message);
                // Hides the loading indicator so the user can correct the input and retry.
                viewModel.loading.setValue(false);
            }
        });
        viewModel.ImLogin.observe(this, new BaseObserver<IMSig>() {
            @Override
            protected void onSuccess(IMSig imSig) {
                // The signature is stored and the main screen started before TUILogin.login runs.
                // tuiCallback and its connection listener then handle the IM side.
                String imSign = imSig.getUserSig();
                MKVManger.putIMSign(imSign);
                startActivity(MainActivity.class);
                TUILogin.login(App.getApplication(), App.IM_SDK_APP_ID, userBean.getFImEnCode(), imSign, tuiCallback);
            }

            @Override
            protected void onWarning(int code, String message) {
                // When the signature request warns or fails, the account login still counts. User
                // data is saved, the main screen opens without an IM session, and this screen
                // closes.
                UserInfoUtils.putUserInfo(userBean);
                startActivity(MainActivity.class);
                viewModel.loading.setValue(false);
                finish();
            }

            @Override
            protected void onFailure(int code, String errorMessage) {
                UserInfoUtils.putUserInfo(userBean);
                startActivity(MainActivity.class);
                viewModel.loading.setValue(false);
                finish();
            }

            // A reply without a signature proceeds as a failed one does.
            @Override
            protected void onToast(String message) {
                onFailure(0, message);
            }
        });
        // A successful reply and a reply that carries only a message both start the countdown.
        // onReset only hides the loading indicator.
        viewModel.getCode.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                // Handler() binds to the calling thread's looper, here the main thread, so the
                // runnable can update the label.
                handler = new Handler();
                handler.post(runnable);
            }

            @Override
            protected void onSuccess(Object bean) {
                handler = new Handler();
                handler.post(runnable);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
        viewModel.forgetCode.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                forgetHandler = new Handler();
                forgetHandler.post(forgetRunnable);
            }

            @Override
            protected void onSuccess(Object bean) {
                forgetHandler = new Handler();
                forgetHandler.post(forgetRunnable);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
        // onToast is treated as a successful reset. After 500 ms the login panel returns and all
        // four forgot-password fields are cleared.
        viewModel.forgetPwd.observe(this, new BaseObserver() {
            @Override
            protected void onToast(String message) {
                ToastUtils.show("找回密码成功");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.forgetLayout.setVisibility(View.GONE);
                        binding.loginLayout.setVisibility(View.VISIBLE);
                        binding.forgetPwd.setText("");
                        binding.forgetCode.setText("");
                        binding.forgetPhone.setText("");
                        binding.confirmPwd.setText("");
                    }
                }, 500);
            }

            @Override
            protected void onReset() {
                viewModel.loading.setValue(false);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The loading indicator is cleared whenever the screen stops, so it is never left showing
        // behind another activity.
        viewModel.loading.setValue(false);
    }

    @Override
    protected void setClickListener() {
        binding.icPhoneClear.setOnClickListener(view -> binding.loginPhone.setText(""));
        binding.loginPhone.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the phone field has text.
                binding.icPhoneClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        //点击显示密码
        binding.pwdEyesLayout.setOnClickListener(view -> {
            if (eyesIsShow) {
                eyesIsShow = false;
                binding.pwdEyes.setImageResource(R.mipmap.ic_eyes_close);
                // Changing the input type moves the cursor, so the selection below puts it back at
                // the end of the text.
                binding.loginPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            } else {
                eyesIsShow = true;
                binding.pwdEyes.setImageResource(R.mipmap.ic_eyes_open);
                binding.loginPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
            binding.loginPwd.setSelection(binding.loginPwd.getText().length());
        });
        //获取验证码
        binding.getCode.setOnClickListener(view -> {
            // A null handler means no countdown is running, so a code is requested for the typed
            // phone number. Otherwise the toast shows the seconds left.
            if (handler == null) {
                viewModel.loadCode(binding.loginPhone.getText().toString());
            } else {
                ToastUtils.show("请耐心等待" + codeTime + "秒");
            }
        });
        binding.loginCode.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The code field and the password field both drive the same button, so whichever
                // field changed last decides whether it is enabled.
                binding.btnLogin.setEnabled(editable.length() > 0);
                binding.btnLogin.setAlpha(editable.length() > 0 ? 1f : 0.5f);
            }
        });
        //登录
        binding.btnLogin.setOnClickListener(view -> {
            // No request is sent until the privacy checkbox is ticked.
            if (!binding.loginPrivacy.isChecked()) {
                ToastUtils.show("请先同意隐私政策");
                return;
            }
            // A checked loginCheck means SMS-code mode. The code is sent in place of the password,
            // and the flag tells the model which mode is in use.
            boolean check = binding.loginCheck.isChecked();
            viewModel.loadLogin(binding.loginPhone.getText().toString(), check ? binding.loginCode.getText().toString() : binding.loginPwd.getText().toString(), check);
        });
        binding.loginCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Code mode limits the phone field to 11 characters and shows the code row.
                // Password mode allows 20 characters and shows the password row. The label always
                // names the other mode.
                if (b) {
                    binding.loginPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    binding.loginCheck.setText("用账户密码登录");
                    binding.linearLayout2.setVisibility(View.VISIBLE);
                    binding.linearLayout3.setVisibility(View.GONE);
                } else {
                    binding.loginPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    binding.loginCheck.setText("用短信验证登录");
                    binding.linearLayout2.setVisibility(View.GONE);
                    binding.linearLayout3.setVisibility(View.VISIBLE);
                }
            }
        });
        // Switches to the forgot-password panel inside the same screen. The login fields keep
        // their contents.
        binding.loginForget.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                binding.loginLayout.setVisibility(View.GONE);
                binding.forgetLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.loginPwd.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.btnLogin.setEnabled(editable.length() > 0);
                binding.btnLogin.setAlpha(editable.length() > 0 ? 1f : 0.5f);
            }
        });
        binding.loginPrivacyUrl.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Opens the privacy policy page from RetrofitHelper in the in-app web view.
                WebActivity.newInstance(LoginActivity.this, "隐私协议", RetrofitHelper.privacyPolicyUrl);
            }
        });
        binding.forgetBack.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                binding.forgetLayout.setVisibility(View.GONE);
                binding.loginLayout.setVisibility(View.VISIBLE);
                // Leaving the panel clears its fields, so a half-typed reset is not shown the next
                // time it opens.
                binding.forgetPwd.setText("");
                binding.forgetCode.setText("");
                binding.forgetPhone.setText("");
                binding.confirmPwd.setText("");
            }
        });
        binding.forgetGetCode.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Same null check as the login code, but it uses the forgot-password handler and
                // counter.
                if (forgetHandler == null) {
                    viewModel.loadForgetCode(binding.forgetPhone.getText().toString());
                } else {
                    ToastUtils.show("请耐心等待" + forgetCodeTime + "秒");
                }
            }
        });
        binding.forgetPwd.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The eye toggle is shown only while the new-password field has text.
                binding.forgetEyes.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.forgetEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.forgetPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.forgetPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Moves the cursor back to the end after the input type change resets it.
                binding.forgetPwd.setSelection(binding.forgetPwd.getText().length());
            }
        });
        binding.confirmPwd.addTextChangedListener(new TextWatcherChange() {
            @Override
            public void afterTextChanged(Editable editable) {
                binding.confirmEyes.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.confirmEyes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.confirmPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    binding.confirmPwd.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                binding.confirmPwd.setSelection(binding.confirmPwd.getText().length());
            }
        });
        binding.forgetBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // All four values go to the model unchecked. Matching and empty-field checks are
                // left to loadForgetPwd.
                viewModel.loadForgetPwd(binding.forgetPhone.getText().toString(), binding.forgetCode.getText().toString(), binding.forgetPwd.getText().toString(), binding.confirmPwd.getText().toString());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending countdown posts are removed so neither runnable touches the binding after the
        // screen is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            handler = null;
        }
        if (forgetHandler != null) {
            forgetHandler.removeCallbacks(forgetRunnable);
            forgetHandler = null;
        }
        viewModel.loading.setValue(false);
        super.onDestroy();
    }

    /**
     * Time of the last back press in milliseconds. Starting at 0 makes the first press show the
     * toast.
     */
    private long TOUCH_TIME = 0;

    @Override
    public void onBackPressed() {
        // For example, a press at 10,000 ms shows the toast. A second press at 11,500 ms is under
        // 2,000 ms later and exits the app. A press at 12,500 ms would show the toast again and
        // restart the window.
        if (System.currentTimeMillis() - TOUCH_TIME >= 2000) {
            TOUCH_TIME = System.currentTimeMillis();
            ToastUtils.show("再按一次退出");
        } else {
            AppManager.getAppManager().AppExit(this);
        }
    }
}
