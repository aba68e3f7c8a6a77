/*
 * Shows a bottom sheet of already selected company contacts, each with an avatar, real name and
 * rank badge, and lets the user remove them one at a time. The type given at construction picks
 * the shared selection store behind the list, and each removal is written back to that store
 * before the row leaves the adapter. onCreateView builds the binding and adapter, and
 * setUiBeforShow uses both, so it relies on onCreateView having run first.
 */
package com.zm.oa_android.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.Utils;
import com.ld.base.utils.ZMCommonUtil;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.databinding.DialogBottomSelectUserBinding;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.utli.SelectPartUtils;
import com.zm.oa_android.utli.SelectTransferUtils;

import java.util.Objects;

public class BottomSelectUser extends BottomBaseDialog<BottomSelectUser> {

    private DialogBottomSelectUserBinding binding;
    /**
     * 2 and 3 use the two SelectTransferUtils lists and 1 uses SelectPartUtils. Any other value
     * still loads SelectPartUtils data, but its removals only drop the row on screen.
     */
    private int type;
    /**
     * Runs when the right button is pressed, just before the dialog dismisses.
     */
    private final BottomSelectUserCall rightClick;
    private BaseCompatAdapter<CompanyContract.CompanyBean> adapter;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The window takes the full screen width and wraps its height; the content itself is
        // pinned to half the screen height in onCreateView.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DisplayUtils.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public BottomSelectUser(Context context, int type, BottomSelectUserCall rightClick) {
        super(context);
        this.type = type;
        this.rightClick = rightClick;
    }

    public interface BottomSelectUserCall {
        void onClick();
    }

    @Override
    public View onCreateView() {
        binding = DialogBottomSelectUserBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select_user, null));
        // The root is sized to the screen, for example a 1080 by 2340 screen gives a 1080 by 1170
        // sheet.
        binding.getRoot().setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(mContext), DisplayUtils.getScreenHeight(mContext) / 2));
        adapter = new BaseCompatAdapter<CompanyContract.CompanyBean>(R.layout.item_dialog_bottom_select) {

            @Override
            protected void setViewData(BaseViewHolder holder, CompanyContract.CompanyBean data) {
                GlideApp.with(mContext)
                        .load(data.getFHeadIcon())
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.mipmap.main_user_avatar)
                        .error(R.mipmap.main_user_avatar)
                        .into((ImageView) holder.getView(R.id.image));
                holder.setText(R.id.name, data.getFRealName());
                // The rank key is "a_" followed by the user rank. The level is turned into text by
                // concatenation, so a null level reaches formatNumStringToInt as "null", with 0 as
                // its second argument.
                ZMCommonUtil.INSTANCE.initRankViews("a_" + data.getUser_rank(), Utils.INSTANCE.formatNumStringToInt("" + data.getUser_level(), 0), (TextView) holder.getView(R.id.rank), null, null);
            }
        };

        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // The left button closes the dialog without calling the callback.
        binding.left.setOnClickListener(v -> dismiss());
        binding.right.setOnClickListener(v -> {
            rightClick.onClick();
            dismiss();
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the remove view inside each row is registered, so taps elsewhere on a row do
        // nothing.
        adapter.addChildClickViewIds(R.id.remove);
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CompanyContract.CompanyBean item = adapter.getItem(position);
                // For types 2 and 3 the select flag is flipped before the item goes to the store,
                // so the store receives the toggled state. Type 1 instead asks SelectPartUtils to
                // remove the item.
                if(type == 2) {
                    item.setSelect(!item.isSelect());
                    SelectTransferUtils.INSTANCE.setMore(adapter.getItem(position));
                } else if(type == 3){
                    item.setSelect(!item.isSelect());
                    SelectTransferUtils.INSTANCE.setRemind(adapter.getItem(position));
                } else if(type == 1){
                    SelectPartUtils.INSTANCE.removeData(adapter.getItem(position));
                }
                // The row is removed for every type, including types that make no store update.
                adapter.removeAt(position);
            }
        });
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recycle.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recycle.setAdapter(adapter);
        // A chained ternary maps 2 to getMore, 3 to getRemind and anything else to the
        // SelectPartUtils data.
        adapter.setList(type == 2 ? SelectTransferUtils.INSTANCE.getMore() : type == 3 ? SelectTransferUtils.INSTANCE.getRemind() :SelectPartUtils.INSTANCE.getData());
    }
}
