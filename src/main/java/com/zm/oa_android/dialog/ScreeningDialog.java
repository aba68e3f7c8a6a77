/*
 * Bottom sheet that lets the user pick one entry from each of two ScreeningBean lists and, on
 * confirm, reports both titles to a ScreeningCall. Each list has its own adapter, and checkChange
 * keeps it to a single selection. statusText and itemText hold the titles of the current picks.
 * setStatus and setItem seed the lists with the first entry selected, and both reset and every
 * dismiss return the lists to that first entry.
 */
package com.zm.oa_android.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.ld.base.adapter.BaseCompatAdapter;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.ScreeningBean;
import com.zm.oa_android.databinding.DialogScreeningBinding;

import java.util.List;

public class ScreeningDialog extends BottomBaseDialog<ScreeningDialog> {
    private DialogScreeningBinding binding;
    private ScreeningCall call;
    private BaseCompatAdapter<ScreeningBean> status;
    private BaseCompatAdapter<ScreeningBean> item;
    /**
     * Titles of the selected entries. They stay null until a setter receives a non-empty list or
     * the user clicks an entry, and they are passed as they are to select.
     */
    private String statusText, itemText;

    public ScreeningDialog(Context context, ScreeningCall call) {
        super(context);
        widthScale(1.0f);
        this.call = call;
        this.status = new BaseCompatAdapter<ScreeningBean>(R.layout.item_dialog_screening) {
            @Override
            protected void setViewData(BaseViewHolder helper, ScreeningBean item) {
                helper.setText(R.id.item_screen_check, item.getTitle());
                ((CheckBox) helper.getView(R.id.item_screen_check)).setChecked(item.isCheck());
            }
        };
        this.status.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The checked state is updated before the title is read, and the clicked entry
                // always ends up checked, even if it already was.
                checkChange(status, position);
                statusText = status.getItem(position).getTitle();
            }
        });

        this.item = new BaseCompatAdapter<ScreeningBean>(R.layout.item_dialog_screening) {
            @Override
            protected void setViewData(BaseViewHolder helper, ScreeningBean item) {
                helper.setText(R.id.item_screen_check, item.getTitle());
                ((CheckBox) helper.getView(R.id.item_screen_check)).setChecked(item.isCheck());
            }
        };
        this.item.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                checkChange(item, position);
                itemText = item.getItem(position).getTitle();
            }
        });
    }

    /**
     * Single selection: unchecks the currently checked entry and checks the one at position.
     */
    private void checkChange(BaseCompatAdapter<ScreeningBean> adapter, int position) {
        // Reset and dismiss call this with position 0 even when a list was never filled, so an
        // empty list returns before getItem is reached.
        if (adapter.getData().size() == 0) return;
        // Only the first checked entry is cleared, which is enough while at most one entry is
        // checked. Example: if A is checked and position 2 is picked, A is unchecked and redrawn,
        // then C is checked and redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isCheck()) {
                adapter.getData().get(i).setCheck(false);
                adapter.notifyItemRangeChanged(i, 1);
                break;
            }
        }
        adapter.getItem(position).setCheck(true);
        adapter.notifyItemRangeChanged(position, 1);
    }

    @Override
    public View onCreateView() {
        binding = DialogScreeningBinding.bind(
                View.inflate(mContext, R.layout.dialog_screening, null)
        );
        // Status options are laid out three per row and item options two per row.
        binding.screenStatusRecycle.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.screenStatusRecycle.setAdapter(status);
        binding.screenRecycle.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.screenRecycle.setAdapter(item);
        return binding.getRoot();
    }

    @Override
    public void onAttachedToWindow() {
        // Widens the window to full width, with height fitted to the content, before the base
        // attach logic runs.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.onAttachedToWindow();
    }

    @Override
    public void setUiBeforShow() {
        binding.screenClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.screenReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkChange(status, 0);
                checkChange(item, 0);
                if (status.getData().size() != 0) statusText = status.getItem(0).getTitle();
                if (item.getData().size() != 0) itemText = item.getItem(0).getTitle();
            }
        });
        binding.screenDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs before dismiss, because dismiss resets both selections and titles to the
                // first entries.
                call.select(statusText, itemText);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        // Every close path goes through here, including the close button and confirm, so the next
        // show starts again from the first entries.
        checkChange(status, 0);
        checkChange(item, 0);
        if (status.getData().size() != 0) statusText = status.getItem(0).getTitle();
        if (item.getData().size() != 0) itemText = item.getItem(0).getTitle();
        super.dismiss();
    }

    /**
     * Marks the first entry checked and stores its title before handing the list to the adapter.
     * Null or empty input leaves everything unchanged. This method uses binding, so the view from
     * onCreateView must exist first.
     */
    public void setStatus(List<ScreeningBean> s) {
        if (s == null || s.size() == 0) return;
        s.get(0).setCheck(true);
        statusText = s.get(0).getTitle();
        status.setList(s);
        binding.screenStatusRecycle.setVisibility(View.VISIBLE);
        binding.screenStatusText.setVisibility(View.VISIBLE);
    }

    /**
     * Seeds the list the same way as setStatus, but it does not use binding or change any view
     * visibility.
     */
    public void setItem(List<ScreeningBean> s) {
        if (s == null || s.size() == 0) return;
        s.get(0).setCheck(true);
        itemText = s.get(0).getTitle();
        item.setList(s);
    }

    /**
     * Receives the two selected titles, status first. Either may be null if its list was never
     * filled.
     */
    public interface ScreeningCall {
        void select(String status, String item);
    }
}
