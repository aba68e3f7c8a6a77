/*
 * Fills the attachment list on flow rows other than the last. Each row gets the file name, the
 * size converted by FileUtils.kb2mb, and an icon chosen from the file type. Image files load their
 * own path as a thumbnail, listed document types get a fixed icon, and any other type keeps a
 * placeholder.
 */
package com.zm.oa_android.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.FileUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.ld.base.bean.FormDetailsBean;

import java.util.List;

/**
 * 附件配置.
 *
 */
public class FormDetailsProcessAttachAdapter extends BaseCompatAdapter<FormDetailsBean.TaskAttachmentsBean> {

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // As in the approver grid, the empty view is removed once the adapter is attached.
        removeEmptyView();
    }

    public FormDetailsProcessAttachAdapter(List<FormDetailsBean.TaskAttachmentsBean> processAttachList) {
        super(R.layout.item_form_details_comment_attach, processAttachList);
    }

    @Override
    protected void setViewData(@NonNull BaseViewHolder helper, FormDetailsBean.TaskAttachmentsBean item) {
        helper.setText(R.id.name, item.getFileName())
                .setText(R.id.size, FileUtils.kb2mb(item.getFileSize()));
        ImageView imageView = helper.getView(R.id.image);
        fileIcon(imageView, item);
    }

    private void fileIcon(ImageView imageView, FormDetailsBean.TaskAttachmentsBean item) {
        // Clearing first cancels any load still tied to this recycled view, so an earlier row's
        // thumbnail cannot land here. The placeholder set next stays for types the switch does not
        // match.
        GlideApp.with(imageView.getContext()).clear(imageView);
        imageView.setImageResource(R.mipmap.ic_form_details_process_place);
        // Matching is exact and case-sensitive. For example, "Png" or "pptx" hits no case and
        // keeps the placeholder, which is why the image types are listed in both lower and upper
        // case.
        switch (item.getFileType()) {
            case "pdf":
                imageView.setImageResource(R.mipmap.iclouddisk_pdf);
                break;
            case "jpeg":
            case "jpg":
            case "bmp":
            case "webp":
            case "png":
            case "JPEG":
            case "JPG":
            case "BMP":
            case "WEBP":
            case "PNG":
                // The current drawable, the placeholder set above, serves as both placeholder and
                // error image, so a failed load still shows it. An empty path leaves the
                // placeholder as is.
                if (!StringUtils.isEmpty(item.getFilePath())) {
                    GlideApp.with(imageView.getContext())
                            .load(item.getFilePath())
                            .placeholder(imageView.getDrawable())
                            .error(imageView.getDrawable())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                }
                break;
            case "doc":
            case "docx":
                imageView.setImageResource(R.mipmap.iclouddisk_word);
                break;
            case "xls":
            case "xlsx":
                imageView.setImageResource(R.mipmap.iclouddisk_excel);
                break;
            case "ppt":
                imageView.setImageResource(R.mipmap.iclouddisk_ppt);
                break;
            case "文件夹":
                imageView.setImageResource(R.mipmap.iclouddisk_folder);
                break;
            default:
                break;
        }
    }
}
