/*
 * Wraps MKVUtils key-value storage in typed getters and setters for app state. This state covers
 * the first-open flag, the clock-in location, the signed-in user's profile, token and IM
 * credentials, cached menu lists, role codes, the splash image and the autorun reminder time. Each
 * value lives under a fixed string key declared as a constant next to its accessors. Lists are
 * stored as Gson JSON strings and read back with a TypeToken, and empty storage reads as a new
 * empty list. LoginOut wipes the whole store and then signs the user out of push, the local chat
 * cache and the IM SDK.
 */
package com.zm.oa_android.utli;

import com.google.gson.reflect.TypeToken;
import com.ld.base.utils.GsonUtils;
import com.ld.base.utils.MKVUtils;
import com.ld.base.utils.StringUtils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zm.im_base.DBManager;
import com.zm.oa_android.bean.MainTabBean;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.manager.JPushManager;

import java.util.ArrayList;
import java.util.List;

public class MKVManger {

    private static final String FIRSTOPEN = "first_open";// 第一次打开
    /**
     * This key is public because MainUtils passes it to putRecentlyList and getRecentlyList to
     * store recent approval pages.
     */
    public static final String EXAMINE_RECENTLY = "examine_recentlys";// 审批常用页面

    /**
     * 签到位置信息
     */
    private static final String LONGITUDE = "clock_longitude";// 签到经度
    private static final String LATITUDE = "clock_latitude";// 签到纬度
    private static final String ADDRESS = "clock_address";// 签到地址

    /**
     * Stores an int flag that LoginOut writes back as 10 right after clearing the store, so this
     * key is set again after logout.
     */
    public static void putFirst(int first) {
        MKVUtils.putInt(FIRSTOPEN, first);
    }

    public static int getFirst() {
        return MKVUtils.getInt(FIRSTOPEN);
    }

    /**
     * Longitude, latitude and address sit under three separate keys, so callers must write all
     * three to keep one consistent clock-in position.
     */
    public static void putLongitude(double value) {
        MKVUtils.putDouble(LONGITUDE, value);
    }

    public static double getLongitude() {
        return MKVUtils.getDouble(LONGITUDE);
    }

    public static void putLatitude(double value) {
        MKVUtils.putDouble(LATITUDE, value);
    }

    public static double getLatitude() {
        return MKVUtils.getDouble(LATITUDE);
    }

    public static void putAddress(String value) {
        MKVUtils.putString(ADDRESS, value);
    }

    public static String getAddress() {
        return MKVUtils.getString(ADDRESS);
    }

    /**
     * 用户基础信息缓存
     */
    private static final String USERID = "user_id";// 用户id
    private static final String TOKEN = "token";// 用户token
    private static final String ENCODE = "user_encode";// 用户加密码
    private static final String IMENCODE = "user_im_encode";
    private static final String IMSIGN = "user_im_sign";
    private static final String HTTPTIME = "http_time";// 获取服务端时间
    private static final String USERNAME = "user_name";
    private static final String USERPHONE = "user_phone";
    private static final String USERCOMPANY = "user_company";
    private static final String USERCOMPANYID = "user_company_id";
    private static final String USERCOMPANYDEPART = "user_company_depart";
    private static final String MAIN_HOME_GROUP = "main_home_group";// 分组选择的数据
    private static final String MAIN_HOME_BOOK = "main_home_book";
    private static final String MAIN_WORK_RECENTLY = "main_work_recently";

    /**
     * Returns its argument unchanged, and setBase64 does the same, so every value routed through
     * them is stored and read exactly as given.
     */
    private static String getBase64(String value) {
        return value;
    }

    private static String setBase64(String value) {
        return value;
    }

    /**
     * Returns the raw JSON string written by putHomeGroup, and callers parse it themselves.
     */
    public static String getHomeGroup() {
        return MKVUtils.getString(MAIN_HOME_GROUP);
    }

    /**
     * Keeps only items whose item type is 0, in their original order, and stores them as JSON.
     * Example: types [0,1,0] store the first and third items. If no item has type 0, the stored
     * value is "[]" rather than the empty string. The list must not be null because size() is
     * called on it.
     */
    public static void putHomeGroup(List<MainTabBean> list) {
        List<MainTabBean> newList = new ArrayList<>();
        if (list.size() == 0) {
            MKVUtils.putString(MAIN_HOME_GROUP, "");
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    newList.add(list.get(i));
                }
            }
            MKVUtils.putString(MAIN_HOME_GROUP, GsonUtils.getInstance().toJson(newList));
        }
    }

    // 获取最近使用的列表
    public static List<MenuBean.MenuItem> getRecentlyList(String type) {
        // The type argument is used directly as the storage key, so any key string works. An unset
        // or empty value gives a new empty list.
        String json = MKVUtils.getString(type);
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            // The anonymous TypeToken subclass carries the element type past erasure, so Gson
            // builds MenuItem objects instead of generic maps.
            return (List<MenuBean.MenuItem>) GsonUtils.getInstance().fromJson(json, new TypeToken<List<MenuBean.MenuItem>>() {
            }.getType());
        }
    }

    /**
     * Overwrites the whole list under the given key and trims nothing here. MainUtils cuts
     * approval lists down before calling.
     */
    public static void putRecentlyList(String type, List<MenuBean.MenuItem> list) {
        MKVUtils.putString(type, GsonUtils.getInstance().toJson(list));
    }

    // 工作台最近使用
    public static List<MenuBean.MenuItem> getWorkBenchAllList() {
        // Delegates to getRecentlyList under MAIN_WORK_RECENTLY, so empty storage gives an empty
        // list.
        return getRecentlyList(MAIN_WORK_RECENTLY);
    }

    public static void putWorkBenchAllList(List<MenuBean.MenuItem> list) {
        putRecentlyList(MAIN_WORK_RECENTLY, list);
    }


    public static String getToken() {
        return getBase64(MKVUtils.getString(TOKEN));
    }

    public static void putToken(String token) {
        MKVUtils.putString(TOKEN, setBase64(token));
    }

    public static String getUserId() {
        return getBase64(MKVUtils.getString(USERID));
    }

    public static void putUserId(String userid) {
        MKVUtils.putString(USERID, setBase64(userid));
    }

    public static String getEnCode() {
        return getBase64(MKVUtils.getString(ENCODE));
    }

    public static void putEnCode(String encode) {
        MKVUtils.putString(ENCODE, setBase64(encode));
    }

    // IM账号的加密码
    public static String getIMEnCode() {
        return getBase64(MKVUtils.getString(IMENCODE));
    }

    public static void putIMEnCode(String encode) {
        MKVUtils.putString(IMENCODE, setBase64(encode));
    }

    public static void putIMSign(String sign) {
        MKVUtils.putString(IMSIGN, sign);
    }

    public static String getIMSign() {
        return MKVUtils.getString(IMSIGN);
    }

    public static void putHttpTime(long time) {
        MKVUtils.putLong(HTTPTIME, time);
    }

    public static long getHttpTime() {
        return MKVUtils.getLong(HTTPTIME);
    }

    public static String getUserName() {
        return getBase64(MKVUtils.getString(USERNAME));
    }

    public static void putUserName(String s) {
        MKVUtils.putString(USERNAME, setBase64(s));
    }

    public static String getUserPhone() {
        return getBase64(MKVUtils.getString(USERPHONE));
    }

    public static void putUserPhone(String s) {
        MKVUtils.putString(USERPHONE, setBase64(s));
    }

    public static String getCompanyName() {
        return getBase64(MKVUtils.getString(USERCOMPANY));
    }

    public static void putCompanyName(String s) {
        MKVUtils.putString(USERCOMPANY, setBase64(s));
    }

    public static String getCompanyId() {
        return getBase64(MKVUtils.getString(USERCOMPANYID));
    }

    public static void putCompanyID(String idName) {
        MKVUtils.putString(USERCOMPANYID, setBase64(idName));
    }

    // 部门的转换
    public static void putDepartment(List<UserDepartmentBean> list) {
        // A null or empty list stores the empty string, which getDepartment reads back as a new
        // empty list.
        if (list == null || list.size() == 0) {
            MKVUtils.putString(USERCOMPANYDEPART, "");
        } else {
            MKVUtils.putString(USERCOMPANYDEPART, GsonUtils.getInstance().toJson(list));
        }
    }

    public static List<UserDepartmentBean> getDepartment() {
        String json = MKVUtils.getString(USERCOMPANYDEPART);
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        } else {
            // The TypeToken is needed for the same reason as in getRecentlyList. Without it Gson
            // would return maps rather than UserDepartmentBean objects.
            List<UserDepartmentBean> list = (List<UserDepartmentBean>) GsonUtils.getInstance().fromJson(json, new TypeToken<List<UserDepartmentBean>>() {
            }.getType());
            return list;
        }
    }

    private static final String USERICON = "user_icon";
    private static final String USEREMAIL = "user_email";
    private static final String USERACCOUNT = "user_account";
    private static final String USERJOB = "user_job";
    private static final String USERAREA = "user_area";
    private static final String USERPOST = "user_post";
    private static final String USERATTENDANCE = "user_attendance";
    private static final String USERROLE = "user_role";
    private static final String USERCOMPANYSHORT = "user_company_short";
    private static final String AUTORUN = "autorun_time";// 自启动提示下次显示时间
    private static final String SPLASH_IMAGE = "splash_random_image";
    private static final String SPLASH_IMAGE_TIME = "splash_random_image_time";

    /** The user's rank shown beside the name: the posts the user holds. */
    public static String getUserRank() {
        // The rank has no key of its own; it reads the same stored value as getUserPost.
        return getUserPost();
    }

    /** The user's level; the login data carries none, so 0 (no level mark). */
    public static int getUserLevel() {
        return 0;
    }

    public static String getUserIcon() {
        return MKVUtils.getString(USERICON);
    }

    public static void putUserIcon(String s) {
        MKVUtils.putString(USERICON, s);
    }

    public static String getEmail() {
        return MKVUtils.getString(USEREMAIL);
    }

    public static void putEmail(String s) {
        MKVUtils.putString(USEREMAIL, s);
    }

    public static String getUserAccount() {
        return MKVUtils.getString(USERACCOUNT);
    }

    public static void putUserAccount(String s) {
        MKVUtils.putString(USERACCOUNT, s);
    }

    // 职级
    public static String getJob() {
        return MKVUtils.getString(USERJOB);
    }

    public static void putJob(String s) {
        MKVUtils.putString(USERJOB, s);
    }

    // 工作区域
    public static String getArea() {
        return MKVUtils.getString(USERAREA);
    }

    public static void putArea(String s) {
        MKVUtils.putString(USERAREA, s);
    }

    // 岗位，多个以 / 分隔
    public static String getUserPost() {
        return MKVUtils.getString(USERPOST);
    }

    public static void putUserPost(String s) {
        MKVUtils.putString(USERPOST, s);
    }

    // 考勤组
    public static String getUserAttendance() {
        return MKVUtils.getString(USERATTENDANCE);
    }

    public static void putUserAttendance(String s) {
        MKVUtils.putString(USERATTENDANCE, s);
    }

    public static String getCompanyAbbreviatedName() {
        return MKVUtils.getString(USERCOMPANYSHORT);
    }

    public static void putCompanyAbbreviatedName(String s) {
        MKVUtils.putString(USERCOMPANYSHORT, s);
    }

    /**
     * Role codes are stored joined as ",a,b,", so a code matches only as a whole.
     */
    public static void putUserRoles(List<String> roleCodes) {
        // Example: ["a","bc"] stores ",a,bc,". A null or empty list stores the empty string.
        MKVUtils.putString(USERROLE, roleCodes == null || roleCodes.isEmpty() ? "" : "," + String.join(",", roleCodes) + ",");
    }

    public static boolean getUserRole(String roleCode) {
        String roles = MKVUtils.getString(USERROLE);
        // Searching for the code wrapped in commas stops partial matches. With ",a,bc," stored,
        // getUserRole("bc") is true and getUserRole("b") is false. An unset value always gives
        // false.
        return !StringUtils.isEmpty(roles) && roles.contains("," + roleCode + ",");
    }

    public static long getAutorun() {
        return MKVUtils.getLong(AUTORUN);
    }

    public static void putAutorun(long time) {
        MKVUtils.putLong(AUTORUN, time);
    }

    public static String getSplashRandomImage() {
        return MKVUtils.getString(SPLASH_IMAGE);
    }

    /**
     * Also records when the image was stored; the splash mask shows at most once per 3 hours from then.
     */
    public static void putSplashRandomImage(String url) {
        MKVUtils.putString(SPLASH_IMAGE, url);
        // The time is taken when the URL is stored, so storing the same URL again restarts the
        // three-hour window.
        MKVUtils.putLong(SPLASH_IMAGE_TIME, System.currentTimeMillis());
    }

    public static long getSplashRandomImageStartTime() {
        // Milliseconds since the epoch, as recorded by System.currentTimeMillis in
        // putSplashRandomImage.
        return MKVUtils.getLong(SPLASH_IMAGE_TIME);
    }

    public static void LoginOut() {
        // clearAll removes every key in this class, including the token, profile, roles and cached
        // lists, before the other logout steps run.
        MKVUtils.clearAll();
        MKVManger.putFirst(10);
        // 退出极光
        JPushManager.clearAlias();
        // 关闭本地聊天缓存
        DBManager.INSTANCE.logout();
        // 退出IM
        TUILogin.logout(new TUICallback() {
            // Both callbacks are empty, so an IM logout error is dropped and nothing in LoginOut
            // depends on the IM result.
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {

            }
        });
    }

}
