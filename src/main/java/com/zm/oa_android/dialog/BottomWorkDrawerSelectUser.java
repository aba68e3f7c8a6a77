/*
 * Shows a bottom sheet of the users selected for one role in a work item, with an avatar, real
 * name and rank badge per row, and lets the user remove them one at a time. SelectMainWorkUtils
 * holds the selections, and the type passed in is the key for both reading the list and reporting
 * removals. onCreateView builds the binding and adapter, and setUiBeforShow wires the buttons and
 * loads the data, so it depends on onCreateView having run first.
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
import com.zm.oa_android.utli.SelectMainWorkUtils;

import java.util.Objects;

public class BottomWorkDrawerSelectUser extends BottomBaseDialog<BottomWorkDrawerSelectUser> {

    private DialogBottomSelectUserBinding binding;
    /**
     * This key is passed unchanged to SelectMainWorkUtils for both getUserList and changeUser, so
     * it must name the same list in both calls.
     */
    private int type;
    /**
     * Runs when the right button is tapped, before the dialog dismisses.
     */
    private final BottomSelectUserCall rightClick;
    private BaseCompatAdapter<CompanyContract.CompanyBean> adapter;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The window spans the full screen width and wraps its height; the content is fixed at
        // half the screen height in onCreateView.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = DisplayUtils.getScreenWidth(mContext);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }

    public BottomWorkDrawerSelectUser(Context context, int type, BottomSelectUserCall rightClick) {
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
        // The root is sized from the screen, for example a 720 by 1600 screen gives a 720 by 800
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
                // The rank key is "a_" plus the user rank. The level is concatenated into text, so
                // a null level arrives as "null", with 0 as the second argument.
                ZMCommonUtil.INSTANCE.initRankViews("a_" + data.getUser_rank(), Utils.INSTANCE.formatNumStringToInt("" + data.getUser_level(), 0), (TextView) holder.getView(R.id.rank), null, null);
            }
        };
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Closing with the left button skips the callback.
        binding.left.setOnClickListener(v -> dismiss());
        binding.right.setOnClickListener(v -> {
            rightClick.onClick();
            dismiss();
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.addChildClickViewIds(R.id.remove);
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                CompanyContract.CompanyBean item = adapter.getItem(position);
                // The store is updated before the adapter drops the row, so the item is read while
                // its position is still valid.
                SelectMainWorkUtils.INSTANCE.changeUser(type, item);
                // The row is removed even though changeUser's effect on the stored list is not
                // checked here.
                adapter.removeAt(position);
            }
        });
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recycle.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recycle.setAdapter(adapter);
        // The list is loaded after the adapter is attached, so the first rows appear as soon as
        // the sheet shows.
        adapter.setList(SelectMainWorkUtils.INSTANCE.getUserList(type));
    }
}
