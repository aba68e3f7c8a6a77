/*
 * A single flat Gson model for the form data of several approval processes, such as clock-in
 * correction, item requisition, outgoing letters, seal use and group changes. Each process fills
 * only the keys it sends, so the fields any one form does not use stay null, or 0 for int fields.
 * Several fields accept alternate JSON keys, letting one class parse forms that name the same
 * value differently. A few getters add display logic: a fixed placeholder for empty remarks and
 * Chinese labels for the time frame and loan flag. The rest are plain accessors.
 */
package com.zm.oa_android.bean.process;

import com.google.gson.annotations.SerializedName;
import com.ld.base.utils.StringUtils;

/**
 * JSON keys are matched case-sensitively, so a key spelled with different capitals, e.g.
 * F_OneWayRoundTrip instead of F_Onewayroundtrip, leaves its field unset.
 */
public class FormDataBean {

    /*
     * 考勤补卡流程
     */
    @SerializedName(value = "F_Remarks", alternate = "FRemark")
    private String FRemarks;
    /**
     * Kept as raw text; no date parsing or format check happens here.
     */
    @SerializedName("F_TimeClockCardDate")
    private String FTimeClockCardDate;
    //部门名称
    @SerializedName("F_DepartmentName")
    private String FDepartmentName;
    /**
     * Raw value; getFTimeFrameString turns it into the displayed morning or afternoon label.
     */
    @SerializedName("F_TimeFrame")
    private String FTimeFrame;
    //进出入时间
    @SerializedName("F_TransactionTime")
    private String FTransactionTime;
    /*
    * 领用函流程
    * */
    //设备用品  办公器件
    @SerializedName("F_Office_Supplies")
    private String FOfficeSupplies;
    /**
     * Display name paired with FOfficeSupplies; the two come from separate keys and are not
     * checked against each other.
     */
    @SerializedName("F_Office_SuppliesName")
    private String FOfficeSuppliesName;
    //领用数量
    @SerializedName("F_EquipmentNum")
    private int FEquipmentNum;
    //领用人Id
    @SerializedName("F_ReceiverId")
    private String FReceiverId;
    //领用人名称
    @SerializedName("F_ReceiverName")
    private String FReceiverName;
    //领用日期
    @SerializedName("F_Receiver_Date")
    private String FReceiverDate;

    /*
    *出通函流程
    * 经手人
    * */
    @SerializedName("F_TransactorId")
    private String FTransactorId;
    @SerializedName("F_TransactorName")
    private String FTransactorName;
    //车辆情况
    @SerializedName("F_Vehicle")
    private String FVehicle;

    /**
     * The key is all lowercase after its first letter, unlike the field name, and only that
     * spelling fills this field.
     */
    @SerializedName("F_Onewayroundtrip")
    private String FOneWayRoundTrip;

    //申请人名称
    @SerializedName("F_UserName")
    private String FUserName;

    /*
    * 用章流程
    * */
    @SerializedName("F_SealType")
    private String FSealType;
    //用章公司名称（自有印章）
    @SerializedName("F_SealCompanyName")
    private String FSealCompanyName;
    //用章公司id（自有印章）
    @SerializedName("F_SealCompany")
    private String FSealCompany;
    //借章公司名称（借用印章）是否
    @SerializedName("F_LoanSealCompanyName")
    private String FLoanSealCompanyName;
    //借章公司id（借用印章）
    @SerializedName("F_LoanSealCompany")
    private String FLoanSealCompany;
    /**
     * Display name paired with the FSealType code, filled from its own key.
     */
    @SerializedName("F_SealTypeName")
    private String FSealTypeName;
    /**
     * A string flag rather than a boolean; getFisLoanString converts it for display.
     */
    @SerializedName("F_isLoan")
    private String FisLoan;

    /*
     * 更换班组
     */

    @SerializedName("F_ItemId")
    private int FLeaveType;
    /**
     * Kept as a String, so fractional or formatted day counts pass through untouched.
     */
    @SerializedName("F_LeaveDays")
    private String FLeaveDays;
    /**
     * Primitive int: 0 both when the key is absent and when the server sends 0.
     */
    @SerializedName("F_IsEffective")
    private int FIsEffective;


    //更换班组天数  异地班组天数
    //请假天数  请假时长
    @SerializedName(value = "F_Hours", alternate = {"F_Work_Hours", "F_TravelDays", "F_Counts"})
    private String FHours;
    //班组名
    @SerializedName("F_AttendanceGroupName")
    private String FAttendanceGroupName;
    //组长Id
    //调班至 组长id  异地班组组长    组长
    @SerializedName(value = "F_Group_Manager_id", alternate = {"F_Expatriate_Group_Manager_Id", "F_Group_Manager_Id", "F_AttendanceGroupMaster"})
    private String FAttendanceGroupManagerId;
    //班组id  调班至
    @SerializedName("F_AttendanceGroupId")
    private String FAttendanceGroupId;
    //更改班组  时间
    @SerializedName("F_ChangeTime")
    private String FChangeTime;

    //更换人Id
    @SerializedName("F_ReplaceId")
    private String FReplaceId;
    //更换人名称
    @SerializedName("F_ReplaceName")
    private String FReplaceName;
    //更换之前  调班前
    @SerializedName("F_From")
    private String FFrom;
    //更换之后  调班后
    @SerializedName("F_To")
    private String FTo;
    // 出差去那
    @SerializedName("F_GoCityName")
    private String FGoCityName;

    // 出差从哪出发
    @SerializedName("F_FromCityName")
    private String FFromCityName;

    /**
     * Plain pass-through text fields with no conversion.
     */
    @SerializedName("F_Area")
    private String FArea;
    @SerializedName("F_Job")
    private String FJob;

    //出差类型
    @SerializedName("F_GoOutType")
    private int FGoOutType;
    //外出原因事由
    @SerializedName("F_Reasons")
    private String FReasons;
    /**
     * Filled from F_End_Time or F_EndTime, and F_StartTime below works the same way, so forms
     * using either spelling parse; if both appear, the last one read wins.
     */
    @SerializedName(value = "F_End_Time", alternate = "F_EndTime")
    private String FEndTime;
    @SerializedName(value = "F_Start_Time", alternate = "F_StartTime")
    private String FStartTime;

    /**
     * Also returned by getLeaveLength, which has no field of its own.
     */
    @SerializedName("F_LeaveHours")
    private String FLeaveHours;

    /**
     * Accepts F_CreateTime or F_Create_Time.
     */
    @SerializedName(value = "F_CreateTime", alternate = "F_Create_Time")
    private String FCreateTime;


    /**
     * The main key is spelled F_FIleUrl with a capital I, and the alternate F_FileUrl covers the
     * usual spelling; both end up in this one field.
     */
    @SerializedName(value = "F_FIleUrl", alternate = "F_FileUrl")
    private String FFIleUrl;
    //申请人
    @SerializedName(value = "F_UserId", alternate = "F_Applyname")
    private String FUserId;
    //部门Id
    @SerializedName("F_DepartmentId")
    private String FDepartmentId;
    /**
     * Separate from FDepartmentName and FDepartmentId; each comes from its own key and no accessor
     * falls back from one to another.
     */
    @SerializedName("F_Department")
    private String FDepartment;
    //Id
    @SerializedName("F_Id")
    private String FId;

    /**
     * Code and display name come from two keys, F_ReasonType and F_ReasonTypeName, and are stored
     * independently.
     */
    @SerializedName("F_ReasonType")
    private String FReasonType;
    @SerializedName("F_ReasonTypeName")
    private String FReasonTypeName;

    //角色Id
    @SerializedName("F_RoleId")
    private String FRoleId;
    //角色名称
    @SerializedName("F_RoleName")
    private String FRoleName;

    /**
     * Outing and return times are plain strings with no ordering check between them.
     */
    @SerializedName("F_OutTime")
    private String FOutTime;
    @SerializedName("F_ReturnTime")
    private String FReturnTime;


    public String getFReasonTypeName() {
        return FReasonTypeName;
    }

    public void setFReasonTypeName(String FReasonTypeName) {
        this.FReasonTypeName = FReasonTypeName;
    }

    public String getFReceiverName() {
        return FReceiverName;
    }

    public void setFReceiverName(String FReceiverName) {
        this.FReceiverName = FReceiverName;
    }

    public String getFReceiverId() {
        return FReceiverId;
    }

    public void setFReceiverId(String FReceiverId) {
        this.FReceiverId = FReceiverId;
    }

    public String getFReceiverDate() {
        return FReceiverDate;
    }

    public void setFReceiverDate(String FReceiverDate) {
        this.FReceiverDate = FReceiverDate;
    }

    public String getFOfficeSupplies() {
        return FOfficeSupplies;
    }

    public void setFOfficeSupplies(String FOfficeSupplies) {
        this.FOfficeSupplies = FOfficeSupplies;
    }

    public String getFOfficeSuppliesName() {
        return FOfficeSuppliesName;
    }

    public void setFOfficeSuppliesName(String FOfficeSuppliesName) {
        this.FOfficeSuppliesName = FOfficeSuppliesName;
    }

    /**
     * Primitive int, so a form that omits F_EquipmentNum reads as a quantity of 0.
     */
    public int getFEquipmentNum() {
        return FEquipmentNum;
    }

    public void setFEquipmentNum(int FEquipmentNum) {
        this.FEquipmentNum = FEquipmentNum;
    }

    public String getFTimeClockCardDate() {
        return FTimeClockCardDate;
    }


    public void setFTimeClockCardDate(String FTimeClockCardDate) {
        this.FTimeClockCardDate = FTimeClockCardDate;
    }

    /**
     * Tolerates null. Only an exact "AM" gives
     * "上午"; null, "am", "" and every other value give "下午".
     */
    public String getFTimeFrameString() {
        return "AM".equals(FTimeFrame) ? "上午" : "下午";
    }

    public String getFTimeFrame() {
        return FTimeFrame;
    }

    public void setFTimeFrame(String FTimeFrame) {
        this.FTimeFrame = FTimeFrame;
    }

    public String getFTransactorName() {
        return FTransactorName;
    }

    public void setFTransactorName(String FTransactorName) {
        this.FTransactorName = FTransactorName;
    }

    public String getFTransactionTime() {
        return FTransactionTime;
    }

    public void setFTransactionTime(String fTransactionTime) {
        FTransactionTime = fTransactionTime;
    }

    public String getFOutTime() {
        return FOutTime;
    }

    public void setFOutTime(String fOutTime) {
        FOutTime = fOutTime;
    }

    public String getFReturnTime() {
        return FReturnTime;
    }

    public void setFReturnTime(String fReturnTime) {
        FReturnTime = fReturnTime;
    }

    public String getFReasonType() {
        return FReasonType;
    }

    public void setFReasonType(String fReasonType) {
        FReasonType = fReasonType;
    }

    /**
     * Only the exact string "1" gives "是"; null, "0", "true" and every other value give "否".
     */
    public String getFisLoanString() {
        return "1".equals(FisLoan) ? "是" : "否";
    }

    public String getFisLoan() {
        return FisLoan;
    }

    public void setFisLoan(String fisLoan) {
        FisLoan = fisLoan;
    }

    public String getFSealTypeName() {
        return FSealTypeName;
    }

    public void setFSealTypeName(String FSealTypeName) {
        this.FSealTypeName = FSealTypeName;
    }

    public String getFSealCompanyName() {
        return FSealCompanyName;
    }

    public void setFSealCompanyName(String FSealCompanyName) {
        this.FSealCompanyName = FSealCompanyName;
    }

    public String getFLoanSealCompanyName() {
        return FLoanSealCompanyName;
    }

    public void setFLoanSealCompanyName(String FLoanSealCompanyName) {
        this.FLoanSealCompanyName = FLoanSealCompanyName;
    }

    public String getFSealCompany() {
        return FSealCompany;
    }

    public void setFSealCompany(String FSealCompany) {
        this.FSealCompany = FSealCompany;
    }

    public String getFSealType() {
        return FSealType;
    }

    public void setFSealType(String FSealType) {
        this.FSealType = FSealType;
    }

    public String getFLoanSealCompany() {
        return FLoanSealCompany;
    }

    public void setFLoanSealCompany(String FLoanSealCompany) {
        this.FLoanSealCompany = FLoanSealCompany;
    }

    public String getFTransactorId() {
        return FTransactorId;
    }

    public void setFTransactorId(String FTransactorId) {
        this.FTransactorId = FTransactorId;
    }

    public String getFVehicle() {
        return FVehicle;
    }

    public void setFVehicle(String FVehicle) {
        this.FVehicle = FVehicle;
    }

    public String getFOneWayRoundTrip() {
        return FOneWayRoundTrip;
    }

    public void setFOneWayRoundTrip(String fOneWayRoundTrip) {
        FOneWayRoundTrip = fOneWayRoundTrip;
    }

    public String getFUserName() {
        return FUserName;
    }

    public void setFUserName(String FUserName) {
        this.FUserName = FUserName;
    }

    public String getFCreateTime() {
        return FCreateTime;
    }

    public void setFCreateTime(String FCreateTime) {
        this.FCreateTime = FCreateTime;
    }

    /**
     * FGoCityId and FFromCityId are declared further down the class; Java allows methods to use
     * fields declared later, and Gson binds them by annotation, not by position.
     */
    public String getFGoCityId() {
        return FGoCityId;
    }

    public void setFGoCityId(String FGoCityId) {
        this.FGoCityId = FGoCityId;
    }

    public String getFFromCityId() {
        return FFromCityId;
    }

    public String getFGoCityName() {
        return FGoCityName;
    }

    public void setFGoCityName(String FGoCityName) {
        this.FGoCityName = FGoCityName;
    }

    public String getFFromCityName() {
        return FFromCityName;
    }

    public void setFFromCityName(String FFromCityName) {
        this.FFromCityName = FFromCityName;
    }

    public void setFFromCityId(String FFromCityId) {
        this.FFromCityId = FFromCityId;
    }

    /**
     * Declared after the accessors that use them; this placement changes neither Java field access
     * nor Gson key binding.
     */
    @SerializedName("F_GoCityId")
    private String FGoCityId;
    @SerializedName("F_FromCityId")
    private String FFromCityId;

    /**
     * Returns the placeholder "未填写" whenever StringUtils.isEmpty reports the stored remark empty.
     * The field is filled from F_Remarks or FRemark, and the setter stores the raw value, so only
     * this getter applies the fallback.
     */
    public String getFRemarks() {
        return StringUtils.isEmpty(FRemarks) ? "未填写" : FRemarks;
    }

    public void setFRemarks(String FRemarks) {
        this.FRemarks = FRemarks;
    }

    public String getFId() {
        return FId;
    }

    public void setFId(String FId) {
        this.FId = FId;
    }

    public String getFDepartment() {
        return FDepartment;
    }

    public void setFDepartment(String FDepartment) {
        this.FDepartment = FDepartment;
    }

    public String getFDepartmentId() {
        return FDepartmentId;
    }

    public void setFDepartmentId(String FDepartmentId) {
        this.FDepartmentId = FDepartmentId;
    }

    public String getFDepartmentName() {
        return FDepartmentName;
    }

    public void setFDepartmentName(String FDepartmentName) {
        this.FDepartmentName = FDepartmentName;
    }

    /**
     * Writes the same field as setFExpatriateGroupManager_Id, so whichever of the two is called
     * last decides the stored id.
     */
    public void setFAttendanceGroupManagerId(String FAttendanceGroupManagerId) {
        this.FAttendanceGroupManagerId = FAttendanceGroupManagerId;
    }

    public String getFRoleId() {
        return FRoleId;
    }

    public void setFRoleId(String FRoleId) {
        this.FRoleId = FRoleId;
    }

    public String getFRoleName() {
        return FRoleName;
    }

    public void setFRoleName(String FRoleName) {
        this.FRoleName = FRoleName;
    }

    public String getFArea() {
        return FArea;
    }

    public void setFArea(String FArea) {
        this.FArea = FArea;
    }

    public String getFJob() {
        return FJob;
    }

    public void setFJob(String FJob) {
        this.FJob = FJob;
    }

    public int getFGoOutType() {
        return FGoOutType;
    }

    public void setFGoOutType(int FGoOutType) {
        this.FGoOutType = FGoOutType;
    }

    public String getFStartTime() {
        return FStartTime;
    }

    public void setFStartTime(String FStartTime) {
        this.FStartTime = FStartTime;
    }

    public String getFEndTime() {
        return FEndTime;
    }

    public void setFEndTime(String FEndTime) {
        this.FEndTime = FEndTime;
    }

    /**
     * Holds whichever of F_Hours, F_Work_Hours, F_TravelDays or F_Counts the form sent, so its
     * meaning depends on the process; if several of these keys appear, the one read last wins.
     */
    public String getFHours() {
        return FHours;
    }

    public void setFHours(String FHours) {
        this.FHours = FHours;
    }

    public String getFLeaveHours() {
        return FLeaveHours;
    }

    public void setFLeaveHours(String FLeaveHours) {
        this.FLeaveHours = FLeaveHours;
    }

    public String getFReasons() {
        return FReasons;
    }

    public void setFReasons(String FReasons) {
        this.FReasons = FReasons;
    }

    public String getFFIleUrl() {
        return FFIleUrl;
    }

    public void setFFIleUrl(String FFIleUrl) {
        this.FFIleUrl = FFIleUrl;
    }

    /**
     * Filled from F_UserId, or from F_Applyname for forms that send that key instead; the getter
     * cannot tell which key supplied the value.
     */
    public String getFUserId() {
        return FUserId;
    }

    public void setFUserId(String FUserId) {
        this.FUserId = FUserId;
    }

    /**
     * Filled from the JSON key F_ItemId, not from a key named after the field, so a form that
     * sends only F_LeaveType leaves this at 0.
     */
    public int getFLeaveType() {
        return FLeaveType;
    }

    public void setFLeaveType(int FLeaveType) {
        this.FLeaveType = FLeaveType;
    }

    public String getFLeaveDays() {
        return FLeaveDays;
    }

    public void setFLeaveDays(String FLeaveDays) {
        this.FLeaveDays = FLeaveDays;
    }

    /**
     * Same result as getFLeaveHours: both read FLeaveHours, so changing one field affects both
     * getters.
     */
    public String getLeaveLength() {
        return FLeaveHours;
    }

    public String getFAttendanceGroupId() {
        return FAttendanceGroupId;
    }

    public void setFAttendanceGroupId(String FAttendanceGroupId) {
        this.FAttendanceGroupId = FAttendanceGroupId;
    }

    public String getFAttendanceGroupName() {
        return FAttendanceGroupName;
    }

    public void setFAttendanceGroupName(String FAttendanceGroupName) {
        this.FAttendanceGroupName = FAttendanceGroupName;
    }

    /**
     * Filled from any of F_Group_Manager_id, F_Expatriate_Group_Manager_Id, F_Group_Manager_Id or
     * F_AttendanceGroupMaster. The first and third differ only in letter case, and all four land
     * here.
     */
    public String getFAttendanceGroupManagerId() {
        return FAttendanceGroupManagerId;
    }

    /**
     * Despite its different name, stores into FAttendanceGroupManagerId, the same field the other
     * setter writes.
     */
    public void setFExpatriateGroupManager_Id(String FExpatriateGroupManager_Id) {
        this.FAttendanceGroupManagerId = FExpatriateGroupManager_Id;
    }

    public String getFChangeTime() {
        return FChangeTime;
    }

    public void setFChangeTime(String FChangeTime) {
        this.FChangeTime = FChangeTime;
    }

    public String getFFrom() {
        return FFrom;
    }

    public void setFFrom(String FFrom) {
        this.FFrom = FFrom;
    }

    /**
     * Backed by FReplaceTime, which is declared after these accessors and bound to F_ReplaceTime.
     */
    public String getFReplaceTime() {
        return FReplaceTime;
    }

    public void setFReplaceTime(String FReplaceTime) {
        this.FReplaceTime = FReplaceTime;
    }

    public String getFReplaceId() {
        return FReplaceId;
    }

    public void setFReplaceId(String FReplaceId) {
        this.FReplaceId = FReplaceId;
    }

    public String getFReplaceName() {
        return FReplaceName;
    }

    public void setFReplaceName(String FReplaceName) {
        this.FReplaceName = FReplaceName;
    }

    public String getFTo() {
        return FTo;
    }

    public void setFTo(String FTo) {
        this.FTo = FTo;
    }

    @SerializedName("F_ReplaceTime")
    private String FReplaceTime;

    /**
     * Primitive int, so an absent F_IsEffective key reads as 0.
     */
    public int getFIsEffective() {
        return FIsEffective;
    }

    public void setFIsEffective(int FIsEffective) {
        this.FIsEffective = FIsEffective;
    }
}
