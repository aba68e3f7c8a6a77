/*
 * Binds a user-entry message. The bean's text goes into the content view, and the icon, name and
 * button views are hidden on every bind. When the bean's link JSON has a non-empty "fileUrl", a
 * file card shows the file's name, its size and an icon chosen by extension. Tapping the card
 * opens a preview screen through an explicit component.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.JsonUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.ld.base.utils.ZMCommonUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TencentUserEntryMessageBean;

/**
 * OA自定义用户消息
 */
public class CustomUserEntryHolder extends MessageContentHolder {
    private final TextView linkView;
    private final TextView titleName;
    private final TextView textView;
    private final ImageView titleImage;


    private final ImageView status;

    /**
     * Root of the file card, inflated once from the ViewStub and shown or hidden on each bind.
     */
    private final View stubView;
    private final ImageView fileIcon;
    private final TextView fileName;
    private final TextView fileSize;

    public CustomUserEntryHolder(View itemView) {
        super(itemView);
        titleImage = itemView.findViewById(R.id.icon);
        titleName = itemView.findViewById(R.id.name);
        textView = itemView.findViewById(R.id.content);
        linkView = itemView.findViewById(R.id.button);

        status = itemView.findViewById(R.id.iv_status);

        // ViewStub.inflate replaces the stub in the hierarchy and can't be repeated, so it runs
        // once per item view in the constructor rather than in the bind method.
        stubView = ((ViewStub) itemView.findViewById(R.id.file_stub)).inflate();
        fileIcon = stubView.findViewById(R.id.file_icon);
        fileName = stubView.findViewById(R.id.file_name);
        fileSize = stubView.findViewById(R.id.file_size);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.item_user_custom_msg;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Holders are recycled, so these views are hidden again on each bind.
        titleImage.setVisibility(View.GONE);
        titleName.setVisibility(View.GONE);
        linkView.setVisibility(View.GONE);

        // Other bean types get no text or file-card update on this bind.
        if (!(msg instanceof TencentUserEntryMessageBean)) return;
        TencentUserEntryMessageBean entryMessageBean = (TencentUserEntryMessageBean) msg;

        textView.setText(entryMessageBean.getText());
        String linkStr = entryMessageBean.getLink();
        // linkStr is a JSON string. The file card starts hidden on every bind, and any failure
        // while parsing or binding is swallowed.
        stubView.setVisibility(View.GONE);
        try {
            String url = JsonUtils.getString(linkStr, "fileUrl");
            // Only a non-empty "fileUrl" shows the card; "fileName" and "size" are displayed as
            // given.
            if (!StringUtils.isEmpty(url)) {

                final String name = JsonUtils.getString(linkStr, "fileName");
                String size = JsonUtils.getString(linkStr, "size");

                // The extension is the text after the last dot: a url ending in report.pdf gives
                // pdf, and a url with no dot gives the whole url.
                stubView.setVisibility(View.VISIBLE);

                //文件类型
                String fileType = url.substring(url.lastIndexOf(".") + 1);
                //显示文件图标
                ZMCommonUtil.INSTANCE.fileIcon(fileIcon, fileType, 0);
                fileName.setText(name);
                fileSize.setText(size);

                // The listener captures this bind's url and name, and it is replaced on every bind
                // that shows the card.
                stubView.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        toFilePreview(url, name);
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Opens the preview screen by explicit package and class name with url, title and a fixed
     * level extra. FLAG_ACTIVITY_NEW_TASK is needed because the application context, not an
     * Activity, starts it.
     */
    static void toFilePreview(String url, String title) {
        Intent intent = new Intent();
        intent.setClassName("com.zm.oa_android", "com.zm.oa_android.activity.cloud.PreviewCloudActivity");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("level", "IM文件");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TUIChatService.getAppContext().startActivity(intent);
    }
}
