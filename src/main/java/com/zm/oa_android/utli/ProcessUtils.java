/*
 * Lookup tables for approval processes: process display names mapped to backend entity names,
 * attendance-anomaly and leave labels indexed by type code, and fixed ids for specific forms. The
 * index-based getters read the arrays directly, so type codes double as array positions, with
 * index 0 holding an empty label.
 */
package com.zm.oa_android.utli;

import java.util.HashMap;
import java.util.Map;

public class ProcessUtils {
    // 流程名称对应的实体
    public static final Map<String, String> processEntity = new HashMap<>();

    // 考勤类型
    public static String[] abnormalAttendance = {
            "",
            "平均工时",
            "出勤天数",
            "迟到",
            "早退",
            "缺卡",
            "旷工",
            "外勤",
            "请假",
            "外出",
            "出差",
            "加班",
            "外派",
            "补卡"};

    /**
     * type must lie between 0 and 13, the array's bounds, or ArrayIndexOutOfBoundsException is
     * thrown. Example: 3 gives the label for arriving late.
     */
    public static String getAbnormalName(int type) {
        return abnormalAttendance[type];
    }

    // 假期类型
    public static String[] leaveList = {"", "事假", "调休", "病假", "年假", "产假", "陪产假", "婚假", "丧假", "哺乳假"};

    public static String leaveTypeToName(int type) {
        // Codes above 9 fall back to index 0, the empty label. Example: 12 is greater than 9 and
        // picks index 0, while 4 gives annual leave. Negative codes are not guarded and throw.
        return leaveList[type > leaveList.length - 1 ? 0 : type];
    }

    public static int getAbnormalColor(int type) {
        // Returns 1 only for codes 3, 4 and 5, which are late, early leave and missed punch in
        // abnormalAttendance, and 0 for every other code.
        if (type == 3 || type == 4 || type == 5) return 1;
        else return 0;
    }

    // 假期类型格式化
    public static String leaveTypeToHint(int type) {
        // Leave types 1, 2, 3 and 9 (personal, time off in lieu, sick and nursing leave) are
        // counted in hours. Types 4 to 8 (annual through bereavement) are counted in days. Any
        // other code gets an empty unit.
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 9:
                return "小时";
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return "天";
            default:
                return "";
        }
    }

    // 合同签章
    public static final String contractId = "cf2cd7d971889a3f003bfb41de29ff27";
    // 打卡补签
    public static final String fillCardId = "7c883979f3cf84bd133f0c701761c30d";
    // 外派申请
    public static final String expatriateId = "57635c7eb7ddfc80dd561324d9276e41";
    // 排班申请
    public static final String worksId = "618be9705953346cdca0111d6bd21900";
    // 外出申请
    public static final String getOutId = "34370df1ba47907c576aba17771ab1e2";
    // 调休申请
    public static final String shiftId = "e3b3db0faee6f494a2192cd3fdcd1dd4";
    // 出差申请
    public static final String tripId = "603861a291dc55800452a9dc06a70539";
    // 物品领用
    public static final String equipmentId = "2ce8e571213d49f057eefafcee6f7e84";
    // 报销单
    public static final String reimbursementId = "ffab2cba7ebe546859dcca5698831190";
    // 用印申请
    public static final String sealId = "30f0fc526e104065ebc42d3d690963f9";
    // 请假申请
    public static final String leaveId = "e595d957f7074acb35b4cfc96861bc67";

    static {
        // Keys are process display names and values are entity names. Because HashMap replaces on
        // put, a name added twice keeps only its last value.
        processEntity.put("test", "oa_liquor_detailEntity");
        processEntity.put("补卡申请表单", "oa_apply_time_clock_cardEntity");
        processEntity.put("排班申请", "oa_scheduling_approveEntity");
        processEntity.put("换班申请", "oa_exchange_classEntity");
        processEntity.put("外派申请", "oa_expatriateEntity");
        processEntity.put("出差", "oa_travelEntity");
        processEntity.put("请假", "oa_leave_applicationEntity");
        processEntity.put("外出", "tl_go_outEntity");
        processEntity.put("加班", "tl_overtime_applicationEntity");
        processEntity.put("证照管理", "license_managerEntity");
        processEntity.put("图书借阅", "oa_book_lendEntity");
        processEntity.put("图书单", "oa_book_listEntity");
        processEntity.put("日常办公合同审批", "oa_office_contractEntity");
        processEntity.put("项目变更申请", "oa_project_changeEntity");
        processEntity.put("名片印制申请", "oa_card_printedEntity");
        processEntity.put("招待会议需求单", "reception_meetingEntity");
        processEntity.put("事项报批", "items_approvalEntity");
        processEntity.put("合同审批", "oa_contract_approvalingEntity");
        processEntity.put("酒水领用申请", "oa_drinks_detailEntity");
        processEntity.put("啤酒明细单", "oa_beer_detailEntity");
        processEntity.put("红酒水明细单", "oa_wine_detailEntity");
        processEntity.put("白酒水明细单", "oa_liquor_detailEntity");
        processEntity.put("图书购买需求单", "oa_book_buy_needEntity");
        processEntity.put("车辆使用申请单", "oa_vehicle_useEntity");
        processEntity.put("发文审批单", "out_going_messageEntity");
        processEntity.put("运营采购申请单", "oa_operating_buyEntity");
        processEntity.put("通用审批", "general_approvalEntity");
        processEntity.put("立项申请", "oa_set_projectEntity");
        processEntity.put("物品领用", "oa_equipment_applicationEntity");
        processEntity.put("办公用品清单", "");
        processEntity.put("用印申请", "apply_sealEntity");
        processEntity.put("设备合同审批", "oa_equipment_contractEntity");
        processEntity.put("设备供应商名录", "oa_equipment_supplierEntity");
        processEntity.put("项目采购清单", "oa_project_purchaseEntity");
        processEntity.put("技术方案协议等文件审批单", "oa_skill_protocolEntity");
        processEntity.put("定标审批", "oa_determine_mark_approvalEntity");
        processEntity.put("指定采购审批表", "special_buy_approvalEntity");
        processEntity.put("采购需求清单", "oa_purchase_demand_listEntity");
        processEntity.put("耗材供应商名录", "material_supplierEntity");
        processEntity.put("耗材合同审批", "material_contractEntity");
        processEntity.put("招标审批", "oa_bidding_approvalEntity");
        processEntity.put("运营费用报销（汽油保险修理养护会议培训）", "oa_operating_reimburseEntity");
        processEntity.put("预算审批", "oa_budgetEntity");
        processEntity.put("付款申请", "pay_applyEntity");
        processEntity.put("运营收票管理", "oa_operate_ticketEntity");
        processEntity.put("采购收票管理", "oa_purchase_ticketEntity");
        processEntity.put("项目资料", "oa_peoject_dataEntity");
        processEntity.put("备用金申请", "oa_pettycash_approvalEntity");
        processEntity.put("差旅以及招待报销", "oa_exp_travel_journeyEntity");
        processEntity.put("日常报销（办公交通通讯劳务服务）", "oa_exp_dailyEntity");
    }

}
