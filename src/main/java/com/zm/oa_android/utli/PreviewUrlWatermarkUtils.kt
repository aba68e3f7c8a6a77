/*
 * Holds the text values that can be drawn into preview watermarks, keyed by field name and read
 * through getWatermarkText. The map is filled once in init from stored user profile data. That
 * runs on the first access to the object, so the date and time entries reflect that moment.
 */
package com.zm.oa_android.utli

import com.ld.base.utils.DateUtils
import com.ld.base.utils.StringUtils

/**
 * @desc 规则：所有的水印内容持续固定
 */
object PreviewUrlWatermarkUtils {

    private val watermarkMap: MutableMap<String, String> = mutableMapOf()

    init {
        val s = StringBuilder()
        // Department full names are joined with trailing slashes, so "Sales" and "East" give
        // "Sales/East/", and the last slash is dropped below.
        MKVManger.getDepartment().forEach {
            s.append(it.fFullName + "/")
        }
        watermarkMap["account"] = MKVManger.getUserAccount() ?: ""
        watermarkMap["compellation"] = MKVManger.getUserName() ?: ""
        watermarkMap["companyName"] = MKVManger.getCompanyName() ?: ""
        watermarkMap["companyAbbreviatedName"] = MKVManger.getCompanyAbbreviatedName() ?: ""
        // With no departments the value becomes "1" rather than empty.
        watermarkMap["department"] =   if (StringUtils.isEmpty(s.toString())){
            "1"
        }else{
            s.dropLast(1).toString()
        } //部门
        watermarkMap["jobNumber"] = MKVManger.getEnCode() ?: ""
        watermarkMap["post"] = MKVManger.getUserPost() ?: ""
        watermarkMap["job"] = MKVManger.getJob() ?: ""
        watermarkMap["mobile"] = MKVManger.getUserPhone() ?: ""
        watermarkMap["workingArea"] = MKVManger.getArea() ?: ""//工作区域
        watermarkMap["attendance"] = MKVManger.getUserAttendance() ?: ""//考勤.额外字段,watermark sdk new
        watermarkMap["date"] = DateUtils.getDayD(System.currentTimeMillis()) ?: ""
        watermarkMap["dateTime"] = DateUtils.getSeconds(System.currentTimeMillis()) ?: ""//年月日时分
        watermarkMap["time"] = DateUtils.getHourMinutesSeconds(
            System.currentTimeMillis(), true
        ) ?: ""//时分秒
    }

    /**
     * Unknown keys return an empty string.
     */
    fun getWatermarkText(key: String) =
        if (watermarkMap.containsKey(key)) watermarkMap[key] ?: "" else ""

}
