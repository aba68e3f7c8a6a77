/*
 * Keeps one shared stack of live activities, so any code can reach the newest screen or finish
 * screens by class. BaseApplication's lifecycle callbacks fill and empty the stack. The finish
 * methods only call finish(). Each activity leaves the stack later, when its onActivityDestroyed
 * callback calls removeActivity.
 */
package com.ld.base;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities, oldest first; BaseApplication keeps it up to date.
 */
public class AppManager {
    /**
     * Created when the class loads, so getAppManager never returns null and needs no lazy setup.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Stack.remove(Object) drops the first equal element; an activity that was never added
        // leaves the stack unchanged.
        activityStack.remove(activity);
    }

    /**
     * 当前（最后打开的）Activity，栈空时为 null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定类的所有 Activity
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so removeActivity can change the stack without disturbing this loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Class.equals matches the exact runtime class only, so a subclass of cls stays open.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
    }

    /**
     * 结束除指定类以外的所有 Activity
     */
    public void finishAllActivity(Class<?> keep) {
        List<Activity> list = new ArrayList<>(activityStack);
        for (Activity activity : list) {
            if (!activity.getClass().equals(keep)) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
