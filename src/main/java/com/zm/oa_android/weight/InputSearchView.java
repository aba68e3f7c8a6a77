/*
 * A search box view: it inflates an input, a clear button and a surrounding box, and turns the
 * user's actions into calls on an optional InputSearchClick listener. Typing shows or hides the
 * clear button and reports each change. The clear button empties the field, hides the keyboard and
 * reports onClose, and the keyboard action reports onAction with the text unless it is empty.
 * While the input has focus the content aligns to the start, and it returns to the XML gravity
 * when focus leaves. Every callback checks for a null listener, so the view works without one.
 */
package com.zm.oa_android.weight;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.SoftHideKeyBoardUtil;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.ViewInputSearchBinding;
import com.ld.base.utils.SingleClickListener;

public class InputSearchView extends FrameLayout {
    public InputSearchView(@NonNull Context context) {
        this(context,null);
    }

    public InputSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public InputSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * All constructors end here, and attrs may be null when the view is created in code. The
     * four-argument FrameLayout constructor exists from API 21.
     */
    public InputSearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Set once in init and used by every method afterwards.
     */
    private ViewInputSearchBinding binding;

    private InputSearchClick inputSearchClick;

    /**
     * Gravity read from XML. It is restored whenever the input loses focus or the view is reset.
     */
    private int gravity;

    private void init(AttributeSet attrs){
        // Inflated without a parent, so the root has no layout params until addView below gives it
        // FrameLayout defaults.
        binding = ViewInputSearchBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_input_search, null));
        // 清空数据
        binding.close.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Setting empty text fires the text watcher, so the clear button hides and
                // onTextChange receives the empty text before onClose is called.
                binding.input.setText("");
                binding.input.clearFocus();
                SoftHideKeyBoardUtil.hideSoftInput(binding.input);
                if (inputSearchClick != null){
                    inputSearchClick.onClose();
                }
            }
        });
        // 获取焦点
        binding.layout.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Casts the input's context to Activity, so the view must be inflated with an
                // Activity context or this throws ClassCastException.
                SoftHideKeyBoardUtil.openSoftInput(((Activity) binding.input.getContext()), binding.input);
            }
        });
        //变化监听
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while there is text.
                binding.close.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputSearchClick != null){
                    inputSearchClick.onTextChange(s);
                }
            }
        });
        //焦点变化监听
        binding.input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // A focused input aligns to the start for editing. Losing focus restores the XML
                // gravity, for example a centered hint when the box is idle.
                if (hasFocus){
                    setGravity(Gravity.START| Gravity.CENTER_VERTICAL);
                }else{
                    setGravity(gravity);
                }
                if (inputSearchClick != null){
                    inputSearchClick.onFocusChange(hasFocus);
                }
            }
        });
        //键盘搜索按钮监听
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Every editor action is handled the same way, and the method always returns true,
                // so the event is consumed even for empty text. In that case only the toast
                // appears and the keyboard stays open.
                String data = v.getText().toString();
                if (StringUtils.isEmpty(data)){
                    ToastUtils.show("搜索内容不可为空");
                }else{
                    if (inputSearchClick != null){
                        inputSearchClick.onAction(data);
                    }
                    InputMethodManager imm = (InputMethodManager) (v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                return true;
            }
        });
        // Must come before the height is read below: addView sets the root's layout params, which
        // would otherwise be null there.
        addView(binding.getRoot());

        // Any failure while reading the attributes is ignored, leaving the hint and height as
        // inflated and the gravity field at 0.
        try {
            // styleable indices: 0 gravity, 1 hint, 2 height
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.InputSearchView);
            binding.input.setHint(a.getString(1));
            gravity = a.getInt(0, Gravity.START | Gravity.CENTER_VERTICAL);
            setGravity(gravity);
            // When the height is not set in XML, it defaults to 53dp converted to pixels.
            binding.getRoot().getLayoutParams().height = (int) a.getDimension(2,DisplayUtils.dp2px(53f));
            a.recycle();
        } catch (Exception ignored) {}
    }



    private void setGravity(int gravity){
        // Assumes the input sits in a LinearLayout. Only exactly Gravity.CENTER gives weight 0, so
        // the input wraps its content and the box centers it. Any other value, including CENTER
        // combined with other flags, gives weight 1, so the input takes the remaining width.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.input.getLayoutParams();
        if (gravity == Gravity.CENTER){
            layoutParams.weight = 0;
        }else{
            layoutParams.weight = 1;
        }
        binding.layout.setGravity(gravity);
    }

    /**
     * 设置提示词
     */
    public void setHintText(String hint){
        binding.input.setHint(hint);
    }

    /**
     * 设置接口监听
     */
    public void setInputSearchClick(InputSearchClick inputSearchClick) {
        this.inputSearchClick = inputSearchClick;
    }

    /**
     * 接口
     */
    public interface InputSearchClick {
        /**
         * 数据变化
         * @param editable 文本
         */
        void onTextChange(Editable editable);

        /**
         * 关闭
         */
        void onClose();

        /**
         * 点击搜索
         * @param data 文本
         */
        void onAction(String data);

        /**
         * 焦点变化
         */
        void onFocusChange(boolean isFocus);
    }

    /**
     * An adapter with empty methods, so a listener can override only the callbacks it needs.
     */
    public static abstract class InputSearchClickC implements InputSearchClick{

        @Override
        public void onTextChange(Editable editable) { }

        @Override
        public void onClose() {}

        @Override
        public void onAction(String data) { }

        @Override
        public void onFocusChange(boolean isFocus) {}
    }

    public String getText(){
        return binding.input.getText().toString();
    }

    /**
     * Exposes the inner field directly. Setting a focus or editor-action listener on it replaces
     * the one installed in init.
     */
    public EditText getEditText() {
        return binding.input;
    }

    /** The box around the icon and the input (tapping it opens the keyboard). */
    public LinearLayout getLayout() {
        return binding.layout;
    }

    /**
     * 初始化
     */
    public void setReset() {
        // Clearing the text fires the text watcher. The view then drops focus and the keyboard and
        // restores the XML gravity even if the input was not focused.
        binding.input.setText("");
        binding.input.clearFocus();
        SoftHideKeyBoardUtil.hideSoftInput(binding.input);
        setGravity(gravity);
    }

    /**
     * Unlike setReset, this keeps the text. If the input was focused, clearing focus still
     * restores the gravity through the focus listener.
     */
    public void clear(){
        binding.input.clearFocus();
        SoftHideKeyBoardUtil.hideSoftInput(binding.input);
    }

}
