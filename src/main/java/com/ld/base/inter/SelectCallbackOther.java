/*
 * Extends the EasyPhotos SelectCallback with two abstract hooks: toSystem, given a type, activity,
 * photo list and another SelectCallback, and a no-argument other.
 */
package com.ld.base.inter;

import android.app.Activity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.List;

public abstract class SelectCallbackOther extends SelectCallback {
    public abstract void toSystem(int type, Activity context, List<Photo> photos, SelectCallback selectCallback);

    public abstract void other();
}
