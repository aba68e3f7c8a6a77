package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.base.utils.ZMCommonUtil;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.LossFileDownloadUtil;

/**
 * Stand-in for TUIKit tuichat (com.tencent.qcloud.tuikit.tuichat): the holder of a file message: its
 * type icon, name and size; a tap opens the app's preview of its download URL through the fork's file card
 * (CustomUserEntryHolder.toFilePreview). Drawing it hands the message to LossFileDownloadUtil.checkExistAndDownload, as the fork does, which
 * fetches an older message again when its file is still on Tencent's storage.
 */
public class FileMessageHolder extends MessageContentHolder {
    private final ImageView icon;
    private final TextView name;
    private final TextView size;

    public FileMessageHolder(View itemView) {
        super(itemView);
        float density = itemView.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(itemView.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(itemView.getContext());
        row.addView(icon, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        LinearLayout texts = new LinearLayout(itemView.getContext());
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding((int) (8 * density), 0, 0, 0);
        name = new TextView(itemView.getContext());
        name.setTextSize(15);
        name.setTextColor(Color.parseColor("#222222"));
        texts.addView(name);
        size = new TextView(itemView.getContext());
        size.setTextSize(12);
        size.setTextColor(Color.parseColor("#999999"));
        texts.addView(size);
        row.addView(texts);
        msgContentFrame.addView(row);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        V2TIMFileElem elem = msg.getV2TIMMessage().getFileElem();
        String fileName = elem.getFileName() == null ? "" : elem.getFileName();
        name.setText(fileName);
        size.setText(FileUtil.formatFileSize(elem.getFileSize()));
        ZMCommonUtil.INSTANCE.fileIcon(icon, fileName.substring(fileName.lastIndexOf('.') + 1), 0);
        msgArea.setOnClickListener(v -> elem.getUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                CustomUserEntryHolder.toFilePreview(url, fileName);
            }

            @Override
            public void onError(int code, String desc) {
            }
        }));
        LossFileDownloadUtil.INSTANCE.checkExistAndDownload(msg);
    }
}
