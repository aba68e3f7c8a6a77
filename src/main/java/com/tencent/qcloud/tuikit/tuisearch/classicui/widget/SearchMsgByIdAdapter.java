/*
 * Shows one conversation's message search results in a RecyclerView. When there is no data,
 * position 0 is a single empty placeholder. Otherwise an optional total-count header comes first,
 * followed by one row per SearchDataBean, and countHeader shifts adapter positions onto list
 * indices. A data row's view type is its message element type, which picks the text, image/video
 * or file layout in onCreateViewHolder and the binding branch in onBindViewHolder. Callers push
 * results through onDataSourceChanged, the total through onTotalCountChanged and the highlight
 * keyword through setText. The conversation bean set by setSearchDataBean supplies the fallback
 * avatar and enables the header text.
 */
package com.tencent.qcloud.tuikit.tuisearch.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ld.base.utils.ZMCommonUtil;
import com.tencent.imsdk.v2.V2TIMFileElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.timcommon.component.impl.GlideEngine;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.tencent.qcloud.tuikit.timcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.tuisearch.R;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;
import com.tencent.qcloud.tuikit.tuisearch.interfaces.ISearchMoreMsgAdapter;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchMsgByIdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ISearchMoreMsgAdapter {
    /**
     * Negative values, so these types cannot equal the positive element-type constants that data
     * rows return from getItemViewType.
     */
    private static final int SEARCH_MESSAGE_HEADER_TYPE = -1 * 1100;
    private static final int SEARCH_MESSAGE_EMPTY_TYPE = -1 * 1200;
    /**
     * Longest edge in pixels of an image or video preview, converted from 162dp for the device
     * density.
     */
    private static final int IMAGE_VIEW_MAX_WIDTH_HEIGHT = SizeUtils.dp2px(162);

    // Message element types as returned by getElemType()
    private static final int MESSAGE_TYPE_IMAGE = 3;
    private static final int MESSAGE_TYPE_VOICE = 4;
    private static final int MESSAGE_TYPE_VIDEO = 5;
    private static final int MESSAGE_TYPE_FILE = 6;

    private List<SearchDataBean> mDataList;
    private int mViewType = -1;

    private Context context;
    private String text;
    private SearchDataBean searchDataBean;
    private onItemClickListener onItemClickListener;
    /**
     * Total number of matches reported to the adapter; it can exceed the loaded list and feeds the
     * header text.
     */
    private int mTotalCount = 0;


    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    public SearchMsgByIdAdapter(Context context) {
        this.context = context;
    }

    private boolean showTotalCountView = false;

    /**
     * 1 while the header row is shown, otherwise 0; it is subtracted from adapter positions to
     * index mDataList.
     */
    private int countHeader = 0;

    public boolean isShowTotalCountView() {
        return showTotalCountView;
    }

    /**
     * Only stores the flag and offset without notifying the RecyclerView, so the rows change on
     * the next refresh.
     */
    public void setShowTotalCountView(boolean showTotalCountView) {
        this.showTotalCountView = showTotalCountView;
        countHeader = showTotalCountView ? 1 : 0;
    }


    public void setSearchDataBean(SearchDataBean searchDataBean) {
        this.searchDataBean = searchDataBean;
    }

    /**
     * Keyword highlighted in plain text rows; null shows the subtitle unhighlighted.
     */
    public void setText(String text) {
        this.text = text;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    @Override
    public void onTotalCountChanged(int count) {
        // Only stored; the header shows the new value the next time row 0 is bound.
        mTotalCount = count;
    }

    @Override
    public void onDataSourceChanged(List<SearchDataBean> results) {
        // Null clears the previous list in place and drops it, so getItemCount falls back to the
        // single placeholder row. A non-null list is kept by reference, not copied.
        if (results == null) {
            if (mDataList != null) {
                mDataList.clear();
                mDataList = null;
            }
        } else {
            mDataList = results;
        }
        notifyDataSetChanged();
    }

    public List<SearchDataBean> getDataSource() {
        return mDataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Image and video share one layout; voice and every other element type fall through to the
        // text layout.
        if (viewType == SEARCH_MESSAGE_EMPTY_TYPE) {
            return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_header_empty, parent, false));
        } else if (viewType == SEARCH_MESSAGE_HEADER_TYPE) {
            return new SearchMessageHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_header_by_id, parent, false));
        } else if (viewType == MESSAGE_TYPE_IMAGE || viewType == MESSAGE_TYPE_VIDEO) {
            return new MessageViewHolderImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_search_by_id_image, parent, false));
        } else if (viewType == MESSAGE_TYPE_FILE) {
            return new MessageViewHolderFile(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_search_by_id_file, parent, false));
        } else {
            return new MessageViewHolderText(LayoutInflater.from(context).inflate(R.layout.item_contact_search_by_id, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The placeholder row has nothing to bind.
        if (viewHolder instanceof EmptyHolder) {
            return;
        } else if (viewHolder instanceof SearchMessageHeaderHolder) {
            bindSearchHeaderHolder((SearchMessageHeaderHolder) viewHolder);
            return;
        }

        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // Skips binding when the list is missing or the shifted index would fall outside it.
        if (holder == null || mDataList == null || mDataList.size() <= 0 || (position - countHeader) >= mDataList.size()) {
            return;
        }

        // With the header shown, adapter position 1 maps to list index 0.
        SearchDataBean bean = mDataList.get(position - countHeader);
        String title = bean.getTitle();
        String desc = bean.getSubTitle();
        bean.getSubTitleLabel();

        String iconPath = bean.getIconPath();
        // Avatar comes from the bean's icon path through Glide. Without one, it falls back to the
        // group-type icon for groups or the theme's default user icon otherwise.
        if (!TextUtils.isEmpty(iconPath)) {
            GlideEngine.loadImage(holder.mUserIconView, iconPath);
        } else {
            if (searchDataBean.isGroup()) {
                int groupIconResId = TUIUtil.getDefaultGroupIconResIDByGroupType(context, searchDataBean.getGroupType());
                ((MessageViewHolder) viewHolder).mUserIconView.setImageResource(groupIconResId);
            } else {
                int defaultResId = TUIThemeManager.getAttrResId(holder.mUserIconView.getContext(), com.tencent.qcloud.tuikit.timcommon.R.attr.core_default_user_icon);
                holder.mUserIconView.setImageResource(defaultResId);
            }
        }

        holder.mTvText.setText(title);
        // Message time is in seconds, so it is scaled to milliseconds for the formatter.
        holder.mTvTextTime.setText(DateTimeUtil.getMsgTime(bean.getMessageTime() * 1000L));

        // The view type equals the element type, so this switch matches the holder class created
        // in onCreateViewHolder.
        switch (viewHolder.getItemViewType()) {
            case MESSAGE_TYPE_IMAGE:
                V2TIMImageElem imageElem = bean.getLocateTimMessage().getImageElem();
                String path = imageElem.getPath();
                // A local file that exists is measured for its real size. Otherwise the size and
                // path come from the element's image list.
                if (!TextUtils.isEmpty(path) && new File(path).exists()) {
                    int[] size = ImageUtil.getImageSize(path);
                    initImageHolder(holder, path, false, size[0], size[1]);
                } else {
                    List<V2TIMImageElem.V2TIMImage> imgList = imageElem.getImageList();
                    // If no matching entry exists, the path stays empty and the size stays 0,
                    // which leaves the layout params untouched in initImageHolder.
                    String thumbPath = "";
                    int imageWidth = 0;
                    int imageHeight = 0;
                    for (int j = 0; j < imgList.size(); j++) {
                        V2TIMImageElem.V2TIMImage image = imgList.get(j);
                        // size comes from image type 0, the displayed path from image type 1
                        if (image.getType() == 0) {
                            imageWidth = image.getWidth();
                            imageHeight = image.getHeight();
                        }
                        if (image.getType() == 1) {
                            thumbPath = ImageUtil.generateImagePath(image.getUUID(), 1);
                        }
                    }
                    initImageHolder(holder, thumbPath, false, imageWidth, imageHeight);
                }
                break;
            case MESSAGE_TYPE_VIDEO:
                V2TIMVideoElem videoElem = bean.getLocateTimMessage().getVideoElem();
                // Uses a non-empty snapshot path with its measured size. Otherwise it looks for
                // the snapshot under the image download directory by UUID, and if that file is
                // missing it shows an empty path with unknown size.
                if (!TextUtils.isEmpty(videoElem.getSnapshotPath())) {
                    int[] size = ImageUtil.getImageSize(videoElem.getSnapshotPath());
                    int width = size[0];
                    int height = size[1];
                    initImageHolder(holder, videoElem.getSnapshotPath(), true, width, height);
                } else {
                    int thumbWidth = videoElem.getSnapshotWidth();
                    int thumbHeight = videoElem.getSnapshotHeight();
                    String videoImagePath = TUIConfig.getImageDownloadDir() + videoElem.getSnapshotUUID();
                    if (new File(videoImagePath).exists()) {
                        initImageHolder(holder, videoImagePath, true, thumbWidth, thumbHeight);
                    } else {
                        initImageHolder(holder, "", true, 0, 0);
                    }
                }
                break;
            case MESSAGE_TYPE_FILE:
                MessageViewHolderFile holderFile = (MessageViewHolderFile) holder;
                V2TIMFileElem fileElem = bean.getLocateTimMessage().getFileElem();
                boolean isSecretFile = false;
                // A true value under the custom-data key selects variant 1 of the file icon
                // instead of 0.
                if (JsonUtils.getBoolean(bean.getLocateTimMessage().getCloudCustomData(), "secret_ext")) {
                    isSecretFile = true;
                }
                String name = fileElem.getFileName();
                // The extension is the text after the last dot: "report.final.pdf" gives "pdf". A
                // name made only of dots splits to an empty array, so an empty extension is
                // passed.
                String[] file = fileElem.getFileName().split("\\.");
                holderFile.mTvName.setText(name);
                holderFile.mTvSize.setText(FileUtil.formatFileSize(fileElem.getFileSize()));
                ZMCommonUtil.INSTANCE.fileIcon(holderFile.mIvImage, file.length == 0 ? "" : file[file.length - 1], isSecretFile ? 1 : 0);
                break;
            case MESSAGE_TYPE_VOICE:
                MessageViewHolderText holderText = (MessageViewHolderText) holder;
                // Voice rows show a fixed label instead of message content.
                holderText.mTvTextMsg.setText("[语音]");
                break;
            default:
                MessageViewHolderText holderText1 = (MessageViewHolderText) holder;
                if (text != null) {
                    // Colors each keyword match in the subtitle blue.
                    SpannableString spannableString = matcherSearchText(Color.rgb(0, 0, 255), desc, text);
                    holderText1.mTvTextMsg.setText(spannableString);
                } else {
                    holderText1.mTvTextMsg.setText(desc);
                }
                break;
        }

        // 点击
        holder.mLlItem.setOnClickListener(view -> {
            // The listener receives the list index, not the adapter position, and must be set
            // before any row is clicked.
            onItemClickListener.onClick(view, (position - countHeader));
        });
    }

    private void bindSearchHeaderHolder(SearchMessageHeaderHolder viewHolder) {
        if (searchDataBean == null) {
            return;
        }
        int totalCount = getTotalCount();
        // Counts above 999 read "999+": 1500 shows "999+", while 42 shows "42".
        int size = 999;
        viewHolder.conversationTitle.setText((totalCount > size ? (size + "+") : (totalCount)) + "条相关聊天记录");
    }

    private void initImageHolder(RecyclerView.ViewHolder viewHolder, String imgPath, boolean isVideo, int displayWidth, int displayHeight) {
        MessageViewHolderImage holderImage = (MessageViewHolderImage) viewHolder;
        if (isVideo) {
            holderImage.mIvVideo.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the play overlay but keeps its space in the layout.
            holderImage.mIvVideo.setVisibility(View.INVISIBLE);
        }

        ViewGroup.LayoutParams params = holderImage.mIvImage.getLayoutParams();
        // With an unknown size of 0, the current layout params are kept as they are.
        if (displayWidth > 0 && displayHeight > 0) {
            // Videos always scale their longer edge to the maximum, enlarging small snapshots.
            // Images only shrink: with a 486px maximum, a 1000x500 image becomes 486x243, a
            // 200x100 image stays 200x100, and a 200x100 video becomes 486x243. Square sizes take
            // the height branch, and integer division truncates.
            if (isVideo) {
                // 宽图
                if (displayWidth > displayHeight) {
                    params.width = IMAGE_VIEW_MAX_WIDTH_HEIGHT;
                    params.height = (params.width * displayHeight) / displayWidth;
                } else {
                    // 长图
                    params.height = IMAGE_VIEW_MAX_WIDTH_HEIGHT;
                    params.width = (params.height * displayWidth) / displayHeight;
                }
            } else {
                if (displayWidth > displayHeight) {
                    params.width = Math.min(IMAGE_VIEW_MAX_WIDTH_HEIGHT, displayWidth);
                    params.height = (params.width * displayHeight) / displayWidth;
                } else {
                    params.height = Math.min(IMAGE_VIEW_MAX_WIDTH_HEIGHT, displayHeight);
                    params.width = (params.height * displayWidth) / displayHeight;
                }
            }
        }
        holderImage.mIvImage.setLayoutParams(params);
        // The image is centered inside the resized view without cropping.
        GlideEngine.loadImageCenterInside(holderImage.mIvImage, imgPath);

    }

    @Override
    public int getItemCount() {
        // No data means one row, the placeholder, even when the header is enabled.
        if (mDataList == null || mDataList.isEmpty()) {
            return 1;
        }
        return mDataList.size() + countHeader;
    }

    @Override
    public int getItemViewType(int position) {
        // The placeholder owns position 0 when there is no data, so the header only takes position
        // 0 once results exist.
        if ((mDataList == null || mDataList.isEmpty()) && position == 0) {
            return SEARCH_MESSAGE_EMPTY_TYPE;
        }

        if (showTotalCountView && position == 0) {
            return SEARCH_MESSAGE_HEADER_TYPE;
        }
        return mDataList.get(position - countHeader).getLocateTimMessage().getElemType();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setConversationVisible(boolean visible) {
        // Rebinds row 0, the header or placeholder, so the count text is redrawn.
        notifyItemChanged(0);
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    static class SearchMessageHeaderHolder extends RecyclerView.ViewHolder {
        private TextView conversationTitle;

        public SearchMessageHeaderHolder(View itemView) {
            super(itemView);

            conversationTitle = itemView.findViewById(R.id.conversation_tip);
        }
    }

    /**
     * Views shared by every message layout: avatar, title, time and the clickable root that
     * receives the item listener.
     */
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mUserIconView;
        private TextView mTvText;
        private TextView mTvTextTime;
        private ConstraintLayout mLlItem;

        public MessageViewHolder(View view) {
            super(view);
            mLlItem = view.findViewById(R.id.ll_item);
            mUserIconView = view.findViewById(R.id.ivAvatar);
            mTvText = view.findViewById(R.id.conversation_title);
            mTvTextTime = view.findViewById(R.id.conversation_time);
        }
    }

    static class MessageViewHolderText extends MessageViewHolder {
        private TextView mTvTextMsg;

        public MessageViewHolderText(View view) {
            super(view);
            mTvTextMsg = view.findViewById(R.id.conversation_msg);
        }
    }

    static class MessageViewHolderImage extends MessageViewHolder {
        private ImageView mIvImage;
        private ImageView mIvVideo;

        public MessageViewHolderImage(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.conversation_image);
            mIvVideo = view.findViewById(R.id.iv_video);
        }
    }

    static class MessageViewHolderFile extends MessageViewHolder {
        private ImageView mIvImage;
        private TextView mTvName;
        private TextView mTvSize;

        public MessageViewHolderFile(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.image);
            mTvName = view.findViewById(R.id.tv_name);
            mTvSize = view.findViewById(R.id.tv_size);
        }
    }

    /**
     * Quotes the keyword so regex characters match literally, matches case-insensitively, and
     * spans every non-overlapping match. For example, keyword "a.b" in "A.B and axb" colors only
     * "A.B". A null or empty text yields an empty string.
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        if (null == text || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("");
        }
        SpannableString spannableString = new SpannableString(text);
        Pattern patter = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher matcher = patter.matcher(spannableString);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannableString.setSpan(new ForegroundColorSpan(color),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

}
