/*
 * Set as a RecyclerView's item animator to drop add, remove, move and change animations. Because
 * no animation is ever started, the end methods have nothing to stop and isRunning reports false.
 */
package com.zm.oa_android.draghelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns off all item animations. Each animate call reports its holders finished at once and returns
 * false, so runPendingAnimations is never needed and views jump straight to their final layout.
 */
public class NoAnimator extends RecyclerView.ItemAnimator {
    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preLayoutInfo, @Nullable ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder, @Nullable ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @NonNull ItemHolderInfo preInfo, @NonNull ItemHolderInfo postInfo) {
        // A change may use one holder for both states; the check avoids reporting that holder
        // finished twice, while two distinct holders are each reported once.
        dispatchAnimationFinished(oldHolder);
        if (oldHolder != newHolder) {
            dispatchAnimationFinished(newHolder);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {

    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {

    }

    /**
     * Always false, because no animation is ever started.
     */
    @Override
    public boolean isRunning() {
        return false;
    }
}
