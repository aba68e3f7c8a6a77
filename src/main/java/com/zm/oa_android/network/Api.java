/*
 * Retrofit declarations for the app's backend: each annotated method becomes an HTTP call whose
 * path is resolved against the Retrofit base URL, with @Path, @Query, @QueryMap and @Body filling
 * in the request. Almost every method returns LiveData wrapping a BaseCodeBean, so the Retrofit
 * instance needs a LiveData call adapter; the few methods that return Call must be executed or
 * enqueued by their caller. Methods taking @Url receive their full or relative address at call
 * time, so one declaration can serve several endpoints. A path with a leading slash, as in read,
 * resolves against the host root instead of the base URL's path. The constants at the top are
 * fixed sizes shared through the interface.
 */
package com.zm.oa_android.network;

import androidx.lifecycle.LiveData;

import com.necer.entity.OaCalendarBean;
import com.necer.entity.OaCalendarDetailBean;
import com.necer.entity.OaCalendarTypeBean;
import com.tencent.qcloud.tuikit.timcommon.bean.CanCallPhoneBean;
import com.zm.im_base.bean.TLIMSessionBean;
import com.zm.oa_android.bean.ClockBean;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.CompanyContract;
import com.zm.oa_android.bean.IMSig;
import com.zm.oa_android.bean.LeaveBean;
import com.zm.oa_android.bean.LoginBean;
import com.zm.oa_android.bean.MainHomeBean;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.MenuTypeBean;
import com.zm.oa_android.bean.ModuleMenuBean;
import com.zm.oa_android.bean.NewsNoticeBean;
import com.zm.oa_android.bean.PerformanceBean;
import com.zm.oa_android.bean.SchedualGroupBean;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskDetailCommentBean;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.bean.TuiGroup;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.bean.UserArea;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.bean.UserDefaultBean;
import com.zm.oa_android.bean.WagesBean;
import com.zm.oa_android.bean.WeeklyRecordDetailBean;
import com.zm.oa_android.bean.WeeklyRecordDetailCommentBean;
import com.zm.oa_android.bean.WeeklyRecordListBean;
import com.zm.oa_android.bean.process.ProcessTaskList;

import java.util.HashMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Api
 */

public interface Api {

    /**
     * Interface fields are implicitly public static final, so this and the sizes below are
     * compile-time constants readable as Api.process.
     */
    int process = 10;
    /**
     * Kept as a String rather than an int, so it can go straight into String query parameters such
     * as the size of examine_task.
     */
    String newSize = "10";//主页新闻数量
    /**
     * Also "10", the same value as newSize; changing one does not change the others.
     */
    String tripSize = "10";//首页日历
    /**
     * Another String size with the same value as the two above.
     */
    String examineSize = "10";//首页审批记录
    /**
     * A String fits the Map<String, String> that leave_recycle_list sends as its query.
     */
    String ProcessRecycleSize = "10";//回收站数量

    //版本更新
    @GET("version/checkUpdate/0")
    LiveData<BaseCodeBean<UpDateBean>> getUpdate();

    //登录页
    @POST("login")
    LiveData<BaseCodeBean<LoginBean.AccountBean>> get_Login(@Body Map<String, String> map);

    //自动登录
    @POST("login/{path}")
    LiveData<BaseCodeBean<LoginBean.AccountBean>> get_Account(@Path("path") String path, @Body Map<String, String> map);

    //退出登录
    @POST("login/logout")
    Call<BaseCodeBean<String>> out_Account();

    //发送验证码
    @GET("login/{mobile}")
    LiveData<BaseCodeBean> get_code(@Path("mobile") String mobile);

    //忘记密码
    @POST("users/forget-password")
    LiveData<BaseCodeBean> forgetPwd(@Body Map<String, Object> pwdMap);

    //修改密码
    @PUT("users/{id}/updatePassword")
    LiveData<BaseCodeBean> changePwd(@Path("id") String id, @Body Map<String, Object> pwdMap);

    //机构人员
    @GET("companies/{id}/departments/tree")
    LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> companies(@Path("id") String id);

    //通讯录
    @GET("users/list")
    LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departments_person(@Query("Company_Id") String company_Id, @Query("Department_Id") String department_Id);

    //查询通讯录
    @GET("users/getUser")
    LiveData<BaseCodeBean<List<CompanyContract.Search>>> companies_search(@Query("name") String department_Id);

    //各部门及其人员
    @GET("companies/{id}/departments/users")
    LiveData<BaseCodeBean<List<CompanyContract.CompanyBean>>> departments_user(@Path("id") String id);

    //搜索人员（分页）
    @GET("users/search")
    LiveData<BaseCodeBean<CompanyContract.CompanySearch>> users_search(@Query("keyword") String keyword, @Query("page") int page);

    //待办数量
    @GET("workflow-task/manual-task-count")
    LiveData<BaseCodeBean<Integer>> manual_count();

    //待签收数量
    @GET("workflow-task/upcoming-task-count")
    LiveData<BaseCodeBean<Integer>> upcoming_count();

    //考勤分组
    @GET("schedual/user_att_info")
    LiveData<BaseCodeBean<ClockBean.GroupBean>> att_info();

    //校验是否可以考勤
    @GET("schedual/check_clock_card")
    LiveData<BaseCodeBean<ClockBean.InitBean>> card_info();

    //打卡
    @POST("schedual/clock_card")
    LiveData<BaseCodeBean> toClock(@Body Map<String, Object> map);

    //修改打卡数据
    @PUT("schedual/clock_card")
    LiveData<BaseCodeBean> upDateClock(@Body Map<String, Object> map);

    //请假
    @GET("data-items/10010/detail")
    LiveData<BaseCodeBean<List<LeaveBean.AsyForLeave>>> leave_Details();

    //待办流程
    @GET("workflow-task/{path}")
    LiveData<BaseCodeBean<ProcessTaskList>> examine_task(@Path("path") String path, @Query("limit") int limit, @Query("size") String size);

    //待办流程回收站
    @GET("workflow-task/recycle-task")
    LiveData<BaseCodeBean<ProcessTaskList>> leave_recycle_list(@QueryMap Map<String, String> map);

    //待办流程回收站删除
    @DELETE("workflow-task/delete-processinstance/{processInstanceId}")
    LiveData<BaseCodeBean> leave_recycle_del(@Path("processInstanceId") String processInstanceId);

    //打卡组
    @GET("schedualgroup?order=desc&orderfield=create_time&schedual_group_name=&size=10")
    LiveData<BaseCodeBean<SchedualGroupBean>> getSchedualgroup(@Query("limit") int process);

    //类型流程
    @GET("data-items/AppFunctionType/detail")
    LiveData<BaseCodeBean<List<MenuTypeBean>>> menu_type();

    @GET()
    LiveData<BaseCodeBean<List<MenuTypeBean>>> menu_type(@Url String path);

    //其它模块流程
    @GET("modules/other")
    LiveData<BaseCodeBean<List<ModuleMenuBean>>> modules_menu();

    @GET
    LiveData<BaseCodeBean<MainHomeBean.NotificationList>> newsList(@Url String url);

    //主页的新闻List
    @GET("app/notification/list")
    LiveData<BaseCodeBean<MainHomeBean.NotificationList>> newsList(@QueryMap Map<String, String> map);

    //主页的新闻轮播图
    @GET("app/notification/slideshow")
    LiveData<BaseCodeBean<List<MainHomeBean.NotificationBean>>> homeNew();

    //新闻详情标记已读
    @PUT("/app/notification/{id}/read")
    LiveData<BaseCodeBean> read(@Path("id") String id);

    //Tab菜单
    @GET("app/function")
    LiveData<BaseCodeBean<MenuBean.MenuList>> tabMenu(@QueryMap Map<String, Object> map);

    //用户头像修改
    @POST("users/{id}/head-icon") //上传文件
    LiveData<BaseCodeBean> upImage(@Path("id") String id, @Body MultipartBody multipartBody);

    //默认头像
    @GET("users/default-head-icon")
    LiveData<BaseCodeBean<UserDefaultBean>> defaultHead();

    //选用默认头像
    @PUT("users/{id}/head-icon")
    LiveData<BaseCodeBean<Object>> upDefaultHead(@Path("id") String id, @Body Map<String, Object> map);

    //云盘文件列表
    @GET("file-manager/listFilesWithPermission")
    LiveData<BaseCodeBean<CloudFileBean.Date>> cloud_file(@QueryMap Map<String, String> map);

    //云盘文件修改名称
    @PUT("file-manager/updateFileName")
    LiveData<BaseCodeBean> update_file_name(@QueryMap Map<String, String> map);

    //云盘文件删除
    @DELETE("file-manager/logicDelete/{fileId}")
    LiveData<BaseCodeBean> delete_file(@Path("fileId") String fileId, @Query("fileId") String recordIds);

    //云盘文件转移
    @PUT("file-manager/removeFile")
    LiveData<BaseCodeBean> remove_file(@Query("fileId") String fileIds, @Query("folderId") String removeFolderIds);

    //云盘设置密码
    @PUT("file-manager/changePassword")
    LiveData<BaseCodeBean> set_pwd(@QueryMap Map<String, String> map);

    //云盘取消密码
    @PUT("file-manager/cancleFolderPassword")
    LiveData<BaseCodeBean> cancle_pwd(@QueryMap Map<String, String> map);

    //云盘添加文件夹
    @POST("file-manager/addFolder")
    LiveData<BaseCodeBean> add_folder(@Body Map<String, String> map);

    //云盘文件的权限（所有者、可管理、可下载、可上传、仅查看）
    @GET("file-manager/permission/details/{fileId}")
    LiveData<BaseCodeBean<CloudFileBean.CloudDetails>> cloudPermissionDetails(@Path("fileId") String fileId);

    //云盘文件设置一类权限的成员
    @POST("file-manager/permission/add")
    LiveData<BaseCodeBean<ArrayList<CompanyContract.CompanyBean>>> cloudPermissionAdd(@Body Map<String, Object> map);

    @GET("data-items/qy/detail/tree")
    LiveData<BaseCodeBean<List<UserArea>>> get_qy(@Query("keyword") String keyword);

    //资金归属
    @GET("data-items/zjgl/detail/tree")
    LiveData<BaseCodeBean<List<UserArea>>> get_zj(@Query("keyword") String keyword);

    //IM密码
    @GET("im/untoken/user_sig/{im_user_id}")
    LiveData<BaseCodeBean<IMSig>> im_pwd(@Path("im_user_id") String im_user_id);

    //IM: 搜索群（群名或群ID）
    @GET("im/group/search")
    LiveData<BaseCodeBean<List<TuiGroup.GroupListBean>>> searchGroupList(@Query("keyword") String keyword);

    //IM: 按IM账号取用户信息
    @GET("users/getUserByImEnCode")
    LiveData<BaseCodeBean<UserBean>> imUserInfo(@Query("F_Im_EnCode") String imEnCode);

    //IM: 可拨打虚拟电话的同事
    @GET("users/getVirtualTelephoneByUserCode")
    LiveData<BaseCodeBean<List<CanCallPhoneBean>>> virtualTelephone(@Query("F_EnCode") String enCode);

    //IM: 我拨打过的虚拟号码
    @GET("im/virtual/list")
    LiveData<BaseCodeBean<List<String>>> virtualTelephoneList();

    //腾讯会议: 免密入会链接
    @POST("tencent-meeting/url")
    LiveData<BaseCodeBean<String>> tencentMeetingUrl(@Body Map<String, String> map);

    /**
     * Returns a plain Call rather than LiveData, so nothing is sent until the caller executes or
     * enqueues it. The body is typed as a String, not a BaseCodeBean, so the caller handles its
     * content itself; taskId and processInstanceId are both sent as query parameters.
     */
    @GET("workflow-task/getAnnexInfo")
    Call<String> test(@Query("taskId") String taskId, @Query("processInstanceId") String processInstanceId);

    //我的常用菜单
    @GET("app/function/user-menu")
    LiveData<BaseCodeBean<List<MenuBean.MenuItem>>> userMenu();

    //保存常用菜单 {"data":[{"menu_id":..}]}
    @PUT("app/function/user-menu")
    LiveData<BaseCodeBean<Boolean>> putMenu(@Body Map<String, Object> map);

    //工作台分类
    @GET("app/function/workbench-tab")
    LiveData<BaseCodeBean<List<MenuTypeBean>>> workbench_tab(@Query("enabled") boolean enabled);

    //工作台轮播图
    @GET("app/function/workbench-banner")
    LiveData<BaseCodeBean<List<UpDateBean.FileBean>>> workBenchBanner();

    //待办数量: 审批、任务、公告、学习中心、全部、绩效
    @GET("app/todo/approval-count")
    LiveData<BaseCodeBean<Integer>> waitApprovalCount();

    /**
     * Same bare Integer reply as waitApprovalCount; each count is a separate request, so a screen
     * that needs several counts issues one call for each.
     */
    @GET("app/todo/task-count")
    LiveData<BaseCodeBean<Integer>> waitTaskCount();

    @GET("app/todo/notice-count")
    LiveData<BaseCodeBean<Integer>> waitNoticeCount();

    /**
     * Learning-center count, same reply shape.
     */
    @GET("app/todo/learning-count")
    LiveData<BaseCodeBean<Integer>> waitLearningCenterCount();

    /**
     * The combined figure comes from the server; nothing here adds up the separate counts.
     */
    @GET("app/todo/all-count")
    LiveData<BaseCodeBean<Integer>> waitAllCount();

    @GET("app/todo/performance-count")
    LiveData<BaseCodeBean<Integer>> performanceCount();

    //首页新手引导: true 时显示
    @GET("app/guide/home")
    LiveData<BaseCodeBean<Boolean>> homeGuide();

    //生日(0)、转正(1)祝福
    @GET("app/greeting/{type}")
    LiveData<BaseCodeBean<Map<String, Object>>> getBirthdayRegular(@Path("type") String type);

    //开屏随机图
    @GET("app/splash/random")
    Call<BaseCodeBean<String>> diagramRandom();

    //扫码授权打印 {"content":二维码内容}
    @POST("print/scan-qr")
    LiveData<BaseCodeBean<Boolean>> scanPrintQr(@Body Map<String, String> map);

    //抄送我的: 全部标为已读 {"user_id"}
    @PUT("workflow-task/manual-task-count/clear")
    LiveData<BaseCodeBean> manual_count_clear(@Body Map<String, Object> map);

    //推送: 工资条状态
    @GET("wages/status")
    LiveData<BaseCodeBean> wagesStatus(@Query("userId") String userId);

    //工资条: 是否首次进入 (true: 尚未设置安全密码)
    @GET("wages/first")
    LiveData<BaseCodeBean<Boolean>> wagesFirst();

    //工资条: 校验安全密码并取列表 {"password"}
    @POST("wages/list")
    LiveData<BaseCodeBean<List<WagesBean.WagesListBean>>> wagesList(@Body Map<String, String> map);

    //工资条: 设置安全密码 {"password","confirm_password"}
    @POST("wages/setting")
    LiveData<BaseCodeBean> wagesSetting(@Body Map<String, Object> map);

    //工资条: 忘记密码后重设 (先验证短信验证码) {"password","confirm_password"}
    @PUT("wages/update")
    LiveData<BaseCodeBean> wagesUpdate(@Body Map<String, Object> map);

    //工资条: 主动修改密码 {"old_password","password","confirm_password"}
    @PUT("wages/update/initiative")
    LiveData<BaseCodeBean> wagesUpdateInitiative(@Body Map<String, Object> map);

    //工资条: 发送短信验证码到注册手机号
    @GET("wages/code")
    LiveData<BaseCodeBean> wagesCode();

    //工资条: 验证短信验证码
    @GET("wages/code/confirm")
    LiveData<BaseCodeBean> wagesConfirmCode(@Query("code") String code);

    //工资条: 详情 {"id"}
    @GET("wages/details")
    LiveData<BaseCodeBean<WagesBean.DetailsBean>> wagesDetails(@QueryMap Map<String, String> map);

    //工资条: 确认 {"id"}
    @PUT("wages/confirm")
    LiveData<BaseCodeBean> wagesConfirmStatus(@Body Map<String, String> map);

    //待办公告: isCheck 0 未查收, queryStr 搜索标题或内容 (limit 页码, size 每页条数)
    @GET("app/notification/backlog")
    LiveData<BaseCodeBean<MainHomeBean.NotificationList>> waitNotice(@QueryMap Map<String, String> map);

    //公告的查收、阅读人员
    @GET("app/notification/{id}/check-users")
    LiveData<BaseCodeBean<NewsNoticeBean.CheckUserBean>> noticeCheckUsers(@Path("id") String id);

    //提醒未查收的人员
    @POST("app/notification/{id}/remind")
    LiveData<BaseCodeBean<Object>> noticeCheckRemind(@Path("id") String id);

    //推送: 通知公告详情
    @GET("app/notification/{id}")
    LiveData<BaseCodeBean<MainHomeBean.NotificationBean>> notificationStatus(@Path("id") String id);

    //云盘是否认证
    @GET("file-manager/checkPermission")
    LiveData<BaseCodeBean> cloud_check_permission(@Query("mobile") String mobile);

    //云盘文件详情
    @GET("file-manager/fileDetails")
    LiveData<BaseCodeBean<CloudFileBean.BaseFile>> cloud_file_details(@Query("fileId") String fileId);

    //常用消息的跳转类型
    @GET("app/push/message-type")
    LiveData<BaseCodeBean<String>> regular_message_type(@Query("pushId") String pushId);

    //IM历史会话列表: account, limit, timestamp (the page's cursor)
    @GET("oa-im-dialog/dialog/list")
    LiveData<BaseCodeBean<TLIMSessionBean>> getIMSessionList(@QueryMap Map<String, Object> map);

    //任务: 待办任务 (@Url oa_task_details/app/backlog 负责、参与; oa_task_details/getAttentionPageList 关注)
    @POST
    LiveData<BaseCodeBean<TaskListData>> waitTaskListFlow(@Url String url, @Body Map<String, Object> map);

    //任务列表: 全部、搜索、我负责的、我参与的、已关闭的
    @POST("oa_task_details/getPageList")
    LiveData<BaseCodeBean<TaskListData>> taskList(@Body Map<String, Object> map);

    //任务列表: 我关注的
    @POST("oa_task_details/getAttentionPageList")
    LiveData<BaseCodeBean<TaskListData>> taskListFlow(@Body Map<String, Object> map);

    //任务详情
    @GET("oa_task_details/{id}")
    LiveData<BaseCodeBean<TaskDetailBean>> taskDetail(@Path("id") String id);

    //任务动态
    @GET("oa_task_details/{id}/active")
    LiveData<BaseCodeBean<List<TaskDetailCommentBean>>> taskDetailComment(@Path("id") String id);

    //任务查看权限
    @GET("oa_task_details/{id}/permission")
    LiveData<BaseCodeBean<Boolean>> taskDetailPermission(@Path("id") String id);

    //虚拟电话: 挂断 {"to_im_encode"}
    @POST("im/virtual/hangup")
    LiveData<BaseCodeBean<Boolean>> imHangup(@Body Map<String, Object> map);

    //消息页: im图片小尾巴
    @GET("im/msg/img-urls")
    LiveData<BaseCodeBean<List<String>>> mainMsgImgUrls();

    //绩效: 列表 (@Url performanceDeclaration/page 个人述职, performanceAssessment/examinePage 待进行考核, performanceAssessment/planPage 计划; limit 页码, size 每页条数)
    @GET
    LiveData<BaseCodeBean<PerformanceBean.PerformanceList>> performanceList(@Url String url, @QueryMap Map<String, String> map);

    //绩效: 计划、述职详情 (@Url …/planDetails/{id}, …/declarationDetails/{id})
    @GET
    LiveData<BaseCodeBean<PerformanceBean.PerformanceDetails>> performanceDetails(@Url String url);

    //绩效: 计划、述职驳回 {"keyId","rejectionReason"…}
    @POST
    LiveData<BaseCodeBean<Object>> performanceReject(@Url String url, @Body Map<String, String> map);

    //绩效: 计划确认、述职评分 {"keyId", "declarationDetailsListVos" …}
    @POST
    LiveData<BaseCodeBean<Object>> performanceConfirm(@Url String url, @Body Map<String, Object> map);

    //学习中心检证
    @GET("learningCenter/check/{id}")
    LiveData<BaseCodeBean<Object>> learning_center_check(@Path("id") String id);

    //信息更新
    @GET("users/information-update")
    LiveData<BaseCodeBean<HashMap<String, String>>> information_update(@Query("markId") String markId);

    //汇报: 我收到的、我发出的 (limit 页码, size 每页条数)
    @GET("report/received")
    LiveData<BaseCodeBean<WeeklyRecordListBean>> weeklyRecordReceived(@Query("limit") String limit, @Query("size") String size);

    /**
     * Counterpart of weeklyRecordReceived for reports the user sent: the same WeeklyRecordListBean
     * reply and the same String limit (page number) and size (items per page) query parameters.
     */
    @GET("report/send")
    LiveData<BaseCodeBean<WeeklyRecordListBean>> weeklyRecordSend(@Query("limit") String limit, @Query("size") String size);

    //汇报详情
    @GET("report/{reportId}")
    LiveData<BaseCodeBean<WeeklyRecordDetailBean>> weeklyRecordDetail(@Path("reportId") String reportId);

    //汇报评论
    @GET("report/{reportId}/comments")
    LiveData<BaseCodeBean<ArrayList<WeeklyRecordDetailCommentBean>>> weeklyRecordDetailComment(@Path("reportId") String reportId);

    //汇报标记已读
    @PUT("report/{reportId}/read")
    LiveData<BaseCodeBean> weeklyRecordRead(@Path("reportId") String reportId);

    //汇报已读(1)、未读(0)人员
    @GET("report/{reportId}/read-list/{readStatus}")
    LiveData<BaseCodeBean<List<WeeklyRecordDetailBean.ReportUserVosBean>>> weeklyRecordReadList(@Path("readStatus") String readStatus, @Path("reportId") String reportId);

    //汇报分享 {"reportId", "userIds"}
    @POST("report/share")
    LiveData<BaseCodeBean> weeklyRecordShare(@Body Map<String, Object> map);

    //汇报删除
    @DELETE("report/{reportId}")
    LiveData<BaseCodeBean> weeklyRecordDel(@Path("reportId") String reportId);

    //公告查收
    @PUT("app/notification/{id}/check")
    LiveData<BaseCodeBean<Object>> noticeCheck(@Path("id") String id);

    //日程管理: 日程列表（按天分组）
    @POST("oa_calendar/list")
    LiveData<BaseCodeBean<List<OaCalendarBean>>> oaCalendarList(@Body Map<String, String> map);

    //日程管理: 日程类型
    @GET("oa_calendar_item/list")
    LiveData<BaseCodeBean<List<OaCalendarTypeBean>>> oaCalendarTypeList();

    //日程管理: 创建日程
    @POST("oa_calendar")
    LiveData<BaseCodeBean<String>> oaCalendarCreate(@Body Map<String, Object> map);

    //日程管理: 修改日程
    @POST("oa_calendar/update")
    LiveData<BaseCodeBean<String>> oaCalendarUpdate(@Body Map<String, Object> map);

    //日程管理: 日程详情
    @GET("oa_calendar/{id}")
    LiveData<BaseCodeBean<OaCalendarDetailBean>> oaCalendarDetail(@Path("id") String id, @Query("infoStatus") String infoStatus);

    //日程管理: 日程详情（聊天卡片打开）
    @GET("oa_calendar/im/{id}")
    LiveData<BaseCodeBean<OaCalendarDetailBean>> oaCalendarDetailIm(@Path("id") String id);

    //日程管理: 删除日程
    @DELETE("oa_calendar/{calendarGroupId}")
    LiveData<BaseCodeBean<Boolean>> oaCalendarDel(@Path("calendarGroupId") String calendarGroupId, @Query("createUserId") String createUserId);
}
