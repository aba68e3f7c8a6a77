/*
 * Routes taps on workbench menu items and on push notifications either to an in-app activity or to
 * a web page. menuJump and processJump pick the target and hand off to pathJump or urlJump.
 * pathJump starts an activity by class name inside the app package. urlJump passes the URL through
 * RetrofitHelper.getProcessUrl and opens WebActivity. Empty input and a missing activity end in a
 * toast rather than an exception.
 */
package com.zm.oa_android.utli;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.hjq.toast.ToastUtils;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.PushBean;
import com.zm.oa_android.network.RetrofitHelper;

public class JumpUtils {

    /**
     * 获取工作台的跳转
     */
    public static void menuJump(Activity context, MenuBean.MenuItem item) {
        String path = item.getAndroidPath();
        String url = item.getRedirectUrl();
        // A non-empty androidPath starting with "activity" wins over the URL even when both are
        // set. The URL is used only when it starts with "http", which covers https too.
        if (!StringUtils.isEmpty(path) && path.startsWith("activity")) {
            // 这里需要判断activity是否存在在应用中，所有需要做路径处理
            pathJump(context, path);
        } else if (!StringUtils.isEmpty(url) && url.startsWith("http")) {
            urlJump(context, url);
        } else {
            ToastUtils.show("未知路径，打开页面错误");
        }
    }

    /**
     * app跳转
     */
    public static void pathJump(Activity activity, String path) {
        if (StringUtils.isEmpty(path)) {
            ToastUtils.show("找不到页面");
            return;
        }
        Intent appIntent = new Intent();
        String packageName = "com.zm.oa_android";
        // Example: path "activity.MainActivity" becomes the class name
        // "com.zm.oa_android.activity.MainActivity". The package prefix is fixed, so only classes
        // under this app's package can be named.
        String activity2 = packageName + "." + path;
        appIntent.setClassName(packageName, activity2);
        try {
            // startActivity throws when no activity by that name is declared for the app. The
            // catch turns that into a toast instead of a crash.
            activity.startActivity(appIntent);
        } catch (Exception e) {
            ToastUtils.show("找不到需要打开的页面");
        }
    }

    /**
     * 网页跳转
     */
    public static void urlJump(Activity context, String url) {
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show("网页链接为空");
            return;
        }
        // The http check goes to getProcessUrl along with the URL, and WebActivity then opens the
        // result with an empty title.
        boolean isHttp = url.startsWith("http");
        String outUrl = RetrofitHelper.getProcessUrl(url, isHttp);
        WebActivity.newInstance(context, "", outUrl);
    }

    /**
     * 流程的页面跳转，用来推送用的
     */
    public static void processJump(Activity context, String push) {
        if (StringUtils.isEmpty(push)) {
            ToastUtils.show("无法解析空数据");
            return;
        }
        // The push payload must be JSON matching PushBean, and every later field is read from the
        // parsed bean.
        PushBean pushBean = GsonUtils.getInstance().fromJson(push, PushBean.class);
        String processId = pushBean.getProcessInstanceId();
        String type = pushBean.getType();
        String processName = pushBean.getProcessName();
        int redirectType = pushBean.getRedirectType();
        String url = pushBean.getUrl();
        String androidPath = pushBean.getAndroidPath();
        // Example: url "u", id "7", type "a", name "n" gives
        // "u?processInstanceId=7&type=a&process_name=n". Values are URL-encoded, and "&" is used
        // instead of "?" when url already has a query string.
        String strUrl = url + (String.valueOf(url).contains("?") ? "&" : "?") + "processInstanceId=" + Uri.encode(processId) + "&type=" + Uri.encode(type) + "&process_name=" + Uri.encode(processName);
        // Only redirectType 10 opens the built web URL. Any other value ignores the URL and goes
        // to androidPath, which shows a toast if it is empty.
        if (redirectType == 10) {
            // 网页
            urlJump(context, strUrl);
        } else {
            pathJump(context, androidPath);
        }
    }

}
