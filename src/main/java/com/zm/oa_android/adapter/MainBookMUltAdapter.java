/*
 * Multi-type list for the book screen that maps item types 0 to 3 to four layouts in the
 * constructor. convert writes the item's name into the matching text view for types 0, 1 and 3.
 */
package com.zm.oa_android.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MainBookBean;

public class MainBookMUltAdapter extends BaseMultiItemQuickAdapter<MainBookBean.BookMulti, BaseViewHolder> {
    /**
     * Values matched against MainBookBean.BookMulti.getItemType(), each paired with one layout in
     * the constructor.
     */
    public final static int item_type_0 = 0;
    public final static int item_type_1 = 1;
    public final static int item_type_2 = 2;
    public final static int item_type_3 = 3;

    public MainBookMUltAdapter() {
        addItemType(item_type_0, R.layout.item_main_book_company_title);
        addItemType(item_type_1, R.layout.item_main_book_company_department);
        addItemType(item_type_2, R.layout.item_main_book_contact_title);
        addItemType(item_type_3, R.layout.item_main_book_contact_list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MainBookBean.BookMulti item) {
        // Type 2 has no case here, so its contact-title layout shows with nothing bound.
        switch (item.getItemType()) {
            case item_type_0:
                helper.setText(R.id.book_company_name, item.getName());
                break;
            case item_type_1:
                helper.setText(R.id.book_department_name, item.getName());
                break;
            case item_type_3:
                helper.setText(R.id.book_name, item.getName());
        }
    }
}
