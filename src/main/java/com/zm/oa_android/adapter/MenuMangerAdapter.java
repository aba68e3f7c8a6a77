/*
 * Drives a grid editor for a chosen set of menu entries shown above a full menu list, using four
 * row types: a header and tiles for the chosen set, and a header and tiles for the full list.
 * selectData holds the chosen set, and the code treats it as lining up index for index with the
 * leading rows of the adapter data, so drags, adds and removes change both lists. Adding or
 * removing floats a bitmap copy of the tapped tile to its target with moveToWord, and the lists
 * change when that animation starts or ends. Editing mode lives in isEditor and is published
 * through a LiveData.
 */
package com.zm.oa_android.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.ld.base.config.GlideApp;
import com.ld.base.utils.DisplayUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.draghelper.OnDragVHListener;
import com.zm.oa_android.draghelper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements OnItemMoveListener so a drag helper can report moves through onItemMove.
 */
public class MenuMangerAdapter extends BaseMultiItemQuickAdapter<MenuBean.MenuManage, MenuMangerAdapter.MyViewHolder> implements OnItemMoveListener {

    /**
     * Used only to start a drag when a chosen tile is long-pressed in editing mode.
     */
    private final ItemTouchHelper itemTouchHelper;
    /**
     * Cap on the chosen set. addSelect also counts pendingAdds against it, and full-list tiles
     * switch to the disabled add icon once it is reached.
     */
    private final int titleMaxLimit = 9;
    /**
     * removeSelect does nothing when selectData is at or below this size.
     */
    private final int titleMinLimit = 1;
    /**
     * Set in onAttachedToRecyclerView. addSelect and removeSelect dereference it, so the adapter
     * must be attached before they run.
     */
    private RecyclerView recyclerView;
    /**
     * Starts in editing mode. setEditor toggles it, and a long press on a chosen tile turns it on.
     */
    private boolean isEditor = true;
    /**
     * Holds no value until the first toggle or long press sets one.
     */
    MutableLiveData<Boolean> editor = new MutableLiveData<>();
    /**
     * setSelectData stores the caller's list itself rather than a copy, so changes made here reach
     * that list.
     */
    private List<MenuBean.MenuManage> selectData = new ArrayList<>();
    /**
     * Set by any move, add or remove, and cleared only through setChange.
     */
    private boolean isChange;
    /**
     * Counts adds whose animations have not finished yet. The chosen row is only inserted when an
     * animation ends, so this count keeps rapid taps from passing titleMaxLimit.
     */
    private int pendingAdds;

    /**
     * Types 1 and 3 share the header layout and types 2 and 4 share the tile layout, so convert
     * tells them apart by type.
     */
    public MenuMangerAdapter(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
        addItemType(1, R.layout.item_menu_manger_header);
        addItemType(2, R.layout.item_menu_manger_menu);
        addItemType(3, R.layout.item_menu_manger_header);
        addItemType(4, R.layout.item_menu_manger_menu);
    }

    /**
     * Rebinds every row so the status badges and the header hint follow the new mode.
     */
    public void setEditor() {
        isEditor = !isEditor;
        editor.setValue(isEditor);
        notifyItemRangeChanged(0, getData().size());
    }


    public LiveData<Boolean> getEditor() {
        return editor;
    }

    public boolean getIsEditor() {
        return isEditor;
    }


    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setSelectData(List<MenuBean.MenuManage> selectData) {
        this.selectData = selectData;
    }

    public List<MenuBean.MenuManage> getSelectData() {
        return this.selectData;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // Inflated with the RecyclerView as parent but not attached to it, so it takes its layout
        // params from the list.
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recycle_emptyview, recyclerView, false);
        emptyView.setBackgroundResource(R.color.cF8F8F8);
        setEmptyView(emptyView);
    }

    @Override
    protected void convert(MyViewHolder helper, MenuBean.MenuManage item) {
        getItemPosition(item);
        // Tile badges depend on selectData's size, so these rows must be rebound whenever that
        // size changes.
        switch (item.getItemType()) {
            // menu from the full list
            case 4:
                MenuBean.MenuItem menuItem = item.getMenu();
                // The add badge shows only while editing and only for entries not yet chosen. Once
                // 9 or more are chosen it shows the disabled image.
                helper.setText(R.id.name, menuItem.getName())
                        .setGone(R.id.status, !(isEditor && !item.isShow()))
                        .setImageResource(R.id.status, selectData.size() >= titleMaxLimit ? R.mipmap.ic_menu_manger_add_false : R.mipmap.ic_menu_manger_add_true);
                ImageView view = helper.getView(R.id.image);
                // Using the current drawable as placeholder, with the icon path as cache
                // signature, lets a rebound tile keep its old image until the bitmap arrives. The
                // custom target writes the bitmap straight into the ImageView.
                GlideApp.with(getContext()).asBitmap().load(menuItem.getIconFullPath())
                        .placeholder(view.getDrawable())
                        .error(R.mipmap.ic_process_menu_loading)
                        .dontAnimate()
                        .signature(new ObjectKey(menuItem.getIconFullPath()))
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(view) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        view.setImageBitmap(resource);
                    }
                });
                break;
            // header of the full list
            case 3:
                // The full-list header never shows the hint.
                helper.setText(R.id.name, item.getHeader().getFItemName())
                        .setGone(R.id.hint, true);
                break;
            // header of the selected list
            case 1:
                // The hint says to hold and drag while editing, and to long-press to start editing
                // otherwise.
                helper.setText(R.id.name, item.getHeader().getFItemName())
                        .setText(R.id.hint, isEditor ? "按住拖动应用位置" : "长按开始编辑")
                        .setGone(R.id.hint, false);
                break;
            // selected menu
            case 2:
                MenuBean.MenuItem menu = item.getMenu();
                // The delete badge is hidden outside editing mode. It shows its disabled image
                // once selectData is down to titleMinLimit.
                helper.setText(R.id.name, menu.getName())
                        .setImageResource(R.id.status, selectData.size() <= titleMinLimit ? R.mipmap.ic_menu_manger_del_false : R.mipmap.ic_menu_manger_del_true)
                        .setGone(R.id.status, !isEditor);
                ImageView iv = helper.getView(R.id.image);
                GlideApp.with(getContext()).asBitmap().load(menu.getIconFullPath())
                        .placeholder(iv.getDrawable())
                        .error(R.mipmap.ic_process_menu_loading)
                        .signature(new ObjectKey(menu.getIconFullPath()))
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        iv.setImageBitmap(resource);
                    }
                });
                // A long press drags the tile while editing. Otherwise it only switches editing
                // on, rebinding all rows and publishing the mode, and a second long press is
                // needed to drag. Returning false leaves the long click unconsumed.
                helper.itemView.setOnLongClickListener(v -> {
                    if (isEditor) {
                        itemTouchHelper.startDrag(helper);
                    } else {
                        isEditor = true;
                        notifyItemRangeChanged(0, getData().size());
                        editor.setValue(isEditor);
                    }
                    return false;
                });
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same from and to indices to both the adapter data and selectData. After
     * notifyItemMoved, every row between the two positions is rebound; moving 2 to 5 rebinds 4
     * rows starting at 2.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        isChange = true;
        List<MenuBean.MenuManage> data = getData();
        MenuBean.MenuManage moveData = data.remove(fromPosition);
        data.add(toPosition, moveData);

        MenuBean.MenuManage moveData2 = selectData.remove(fromPosition);
        selectData.add(toPosition, moveData2);
        notifyItemMoved(fromPosition, toPosition);
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }

    /**
     * Animates moveView's x and y from (left, top) to (toLeft, toTop) over 360 ms with
     * deceleration. The listener is attached before start so its start and end callbacks fire.
     */
    private void moveToWord(View moveView, float left, float top, float toLeft, float toTop, Animator.AnimatorListener animatorListener) {
        final ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(360);

        valueAnimator.setObjectValues(new PointF(left, top));
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addListener(animatorListener);
        boolean isLeft = left - toLeft > 0;
        boolean isTop = top - toTop > 0;
        // The evaluator ignores startValue and endValue and interpolates from the captured
        // coordinates. Both branches give the same point: with left 100, toLeft 300 and fraction
        // 0.25, either formula yields 150.
        valueAnimator.setEvaluator((TypeEvaluator<PointF>) (fraction, startValue, endValue) -> {
            PointF point = new PointF();
            if (isLeft) {
                point.x = toLeft + ((1 - fraction) * (left - toLeft));
            } else {
                point.x = left + (fraction * (toLeft - left));
            }
            if (isTop) {
                point.y = toTop + ((1 - fraction) * (top - toTop));
            } else {
                point.y = top + (fraction * (toTop - top));
            }
            return point;
        });
        valueAnimator.start();
        // Each axis is written only while its value lies between the start and the target, so a
        // value outside that span leaves the view where it was.
        valueAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            float currentX = pointF.x;
            float currentY = pointF.y;
            if (isLeft) {
                if ((currentX <= left && currentX >= toLeft)) {
                    moveView.setX(currentX);
                }
            } else {
                if ((currentX >= left && currentX <= toLeft)) {
                    moveView.setX(currentX);
                }
            }
            if (isTop) {
                if (currentY <= top && currentY >= toTop) {
                    moveView.setY(currentY);
                }
            } else {
                if (currentY >= top && currentY <= toTop) {
                    moveView.setY(currentY);
                }
            }
        });
    }

    /**
     * Copies the view's drawing cache into a new bitmap, which stays valid after the cache is
     * disabled. It then adds that bitmap as an ImageView to the RecyclerView's parent, placed
     * where the view sits on screen.
     */
    private ImageView addMirrorView(RecyclerView parent, View view) {
        ViewGroup parentView = (ViewGroup) parent.getParent();
        // Dropping any old cache first makes the snapshot match the view as it is drawn now.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        ImageView mirrorView = new ImageView(parent.getContext());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        mirrorView.setImageBitmap(bitmap);
        view.setDrawingCacheEnabled(false);
        int[] startLocation = new int[2];
        view.getLocationOnScreen(startLocation);
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                bitmap.getWidth(), bitmap.getHeight());
        // The left margin is the absolute screen x, while the top is measured from the
        // RecyclerView's top. A view at screen y 900 over a list at 300 gets a top margin of 600.
        params.setMargins(startLocation[0], startLocation[1] - parentLocation[1], 0, 0);
        parentView.addView(mirrorView, params);
        return mirrorView;
    }

    /**
     * Flies the chosen tile at adapter position i back toward its full-list copy, marking that
     * copy as not shown. Does nothing outside editing mode or at the minimum size.
     */
    public void removeSelect(int i) {
        if (!isEditor || selectData.size() <= titleMinLimit) {
            return;
        }
        isChange = true;
        MenuBean.MenuManage clickItem = getItem(i);
        RecyclerView.LayoutManager myLayout = recyclerView.getLayoutManager();
        Objects.requireNonNull(myLayout);
        RecyclerView.LayoutManager layoutManager = myLayout;
        View startView = layoutManager.findViewByPosition(i);
        List<MenuBean.MenuManage> data = getData();
        View endView = null;
        int currentScroll = 1;
        // Scans backward and stops at index 1, so the first matching fid found is the full-list
        // copy, which lies after the chosen rows. currentScroll starts at 1 and gains one per
        // header passed, and on a match it becomes j minus that count.
        for (int j = data.size() - 1; j > 0; j--) {
            MenuBean.MenuManage manage = data.get(j);
            if (manage.getItemType() != 1 && manage.getItemType() != 3) {
                if (manage.getMenu().getFid().equals(clickItem.getMenu().getFid())) {
                    manage.setShow(false);
                    endView = recyclerView.getLayoutManager().findViewByPosition(j);
                    currentScroll = j - currentScroll;
                    break;
                }

            } else {
                currentScroll++;
            }

        }
        float endLeft;
        float endTop;
        // When the target is off screen, the column comes from currentScroll and the top is a
        // fixed 2048 px. For example, j 20 with no headers passed gives 19; 19 % 4 is 3, so
        // endLeft is (4 - 3) tile widths.
        if (endView == null) {
            int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
            endLeft = 4 - currentScroll % spanCount;
            Objects.requireNonNull(startView);
            endLeft = endLeft * startView.getWidth();
            endTop = 2048f;
        } else {
            endLeft = endView.getX();
            endTop = endView.getY();
        }
        // Both branches get the same 15 dp and 48 dp offsets that addSelect also applies.
        endLeft = endLeft + DisplayUtils.dp2px(15f);
        endTop = endTop + DisplayUtils.dp2px(48f);
        final View moveView = addMirrorView(recyclerView, startView);
        moveToWord(moveView, startView.getX(), startView.getY(), endLeft, endTop, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Rows leave both lists as the animation starts, but the grid is refreshed only at
                // the end, after the mirror view is removed.
                getData().remove(i);
                selectData.remove(clickItem);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup) recyclerView.getParent()).removeView(moveView);

                notifyDataSetChanged();

            }
        });

    }

    /**
     * Adds the full-list tile at position i to the chosen set by flying a snapshot to the slot
     * after the last chosen row. It is ignored outside editing mode or when the entry is already
     * shown, and refused with a message once chosen plus pending adds reach 9.
     */
    public void addSelect(int i) {
        MenuBean.MenuManage clickItem = getItem(i);
        if (!isEditor || clickItem.isShow()) {
            return;
        }
        if (selectData.size() + pendingAdds >= titleMaxLimit) {
            ToastUtils.show("常用功能过多，无法添加");
            return;
        }
        isChange = true;
        RecyclerView.LayoutManager myLayout = recyclerView.getLayoutManager();
        int position = getItemPosition(clickItem);
        Objects.requireNonNull(myLayout);
        RecyclerView.LayoutManager layoutManager = myLayout;
        View startView = layoutManager.findViewByPosition(position);
        // Index selectData.size() - 1 is the last chosen row, given the index alignment between
        // the two lists.
        View endView = layoutManager.findViewByPosition(selectData.size() - 1);
        float endLeft = 0f;
        float endTop = 0f;
        // If that row is not laid out, the target sits one tile width in. Otherwise an index
        // divisible by 4 counts as the row's last column, so the tile goes to the start of the
        // next line; size 5 gives index 4, so left is 0 one row down.
        if (endView == null) {
            Objects.requireNonNull(startView);
            endLeft = startView.getWidth();
        } else {
            if ((selectData.size() - 1) % 4 == 0) {
                endTop = endView.getY() + endView.getHeight();
            } else {
                endLeft = endView.getX() + endView.getWidth();
                endTop = endView.getY();
            }
        }
        endTop = endTop + DisplayUtils.dp2px(48f);
        endLeft = endLeft + DisplayUtils.dp2px(15f);
        Objects.requireNonNull(startView);
        final View moveView = addMirrorView(recyclerView, startView);
        // Marking it shown now makes a second tap during the animation return early.
        clickItem.setShow(true);
        pendingAdds++;
        // A copy becomes the chosen row, so the full-list entry keeps its own type.
        MenuBean.MenuManage clickBean = new MenuBean.MenuManage(clickItem);
        moveToWord(moveView, startView.getX(), startView.getY(), endLeft, endTop, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                clickBean.setType(2);
                // Inserted before selectData grows, so the index is the old size: the slot right
                // after the last chosen row.
                getData().add(selectData.size(), clickBean);
                notifyItemRangeChanged(selectData.size() - 1, getData().size());

                selectData.add(clickBean);
                pendingAdds--;
                ((ViewGroup) recyclerView.getParent()).removeView(moveView);
            }
        });

    }

    /**
     * The itemView field holds the same view as the base holder. OnDragVHListener's callbacks
     * scale that view when a drag starts and ends.
     */
    protected static class MyViewHolder extends BaseViewHolder implements OnDragVHListener {

        private final View itemView;

        public MyViewHolder(View view) {
            super(view);
            itemView = view;
        }

        //   效果：滑动时放大
        @Override
        public void onItemSelected() {
            itemView.setScaleX(1.2f);
            itemView.setScaleY(1.2f);
        }

        //    效果：移动/滑动结束后恢复原来大小
        @Override
        public void onItemFinish() {
            itemView.setScaleX(1f);
            itemView.setScaleY(1f);
        }
    }

    //判断元素是否在常用列表中
    public boolean isShow(List<MenuBean.MenuManage> allData, MenuBean.MenuItem menu) {

        // Matches by fid, skipping null rows, null menus and null fids, and a null or empty list
        // gives false. menu itself is not null-checked.
        if (allData == null || allData.size() == 0) {
            return false;
        }
        for (int i = 0; i < allData.size(); i++) {
            MenuBean.MenuManage manage = allData.get(i);
            if (manage != null) {
                MenuBean.MenuItem menu2 = manage.getMenu();
                if (menu2 != null) {
                    if (menu2.getFid() != null && menu2.getFid().equals(menu.getFid())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
