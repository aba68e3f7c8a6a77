/*
 * Holds shared constants and static helpers for approval forms: status codes, the field keys of
 * the resignation form, mappings from numeric status codes to icons, labels and colors, and
 * formatting of raw JSON values for display. The helpers keep no state of their own and only
 * change the views passed in. The non-final public static fields and the map are mutable and
 * shared process-wide. The dialog helper builds and shows a one-button notice whose button only
 * dismisses it.
 */
package com.zm.oa_android.activity.process;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.App;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.process.UpComingTaskBean;
import com.zm.oa_android.dialog.MyNormalDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FormStatus {

    public static final int pending = 1;//待处理
    public static final int processed = 2;//已办
    public static final int launched = 3;//我发起的
    public static final int received = 4;//已接收
    public static final int relevancy = 5;//与我相关
    public static final int im = 6;//已经终止
    /**
     * setStatusName renders agree, refused and conduct as 1, 0 and 3. These fields are not final,
     * so reassigning one would put it out of step with the hard-coded switch cases.
     */
    public static int agree = 1;//同意
    public static int refused = 0;//拒绝
    public static int conduct = 3;//审批中
    public static String itemValueYes = "1";

    /**
     * Keys of the resignation form's fields, each mapped to an empty string. Double-brace
     * initialisation makes this an anonymous HashMap subclass, and because it is static and
     * mutable, any write is seen by every user of the map.
     */
    public static HashMap<String, String> resignationFormEdit = new HashMap<String, String>() {{
        put("office_property_receipt", "");
        put("office_property_receipt_hr", "");
        put("dimission_commitment", "");
        put("dimission_commitment_hr", "");
        put("work_receipt_hr", "");
        put("document_material", "");
        put("work_receipt", "");
        put("electronic_material", "");
        put("loan_liquidation", "");
        put("rests", "");
        put("office_supplies", "");
        put("office_equipment", "");
        put("mail_account", "");
        put("access_control", "");
        put("non_compete_agreement", "");
        put("rests_system", "");
        put("competition_agreement_notification", "");
        put("remuneration_balance_date", "");
        put("social_security_payment", "");
        put("oa_account", "");
        put("apply_signature", "");
    }};

    // 判断内部审批按钮对应的状态值
    public static String getBtnValue(String value) {
        switch (value) {
            case "拒绝":
                return "已拒绝";
            case "同意":
                return "已同意";
            case "转办":
                return "已转交";
            case "驳回":
                return "已驳回";
            case "撤回":
                return "已撤回";
        }
        return "";
    }

    /**
     * Codes 1, 0, 5 and 6 each get their own icon and make the view visible. Any other code,
     * including 3, hides the view with GONE, so it takes no layout space.
     */
    public static void setStatusImage(ImageView view, int status) {
        switch (status) {
            case 1:
                view.setImageResource(R.mipmap.ic_process_agree_);
                view.setVisibility(View.VISIBLE);
                break;
            case 0:
                view.setImageResource(R.mipmap.ic_process_disagree_);
                view.setVisibility(View.VISIBLE);
                break;
            case 5:
                view.setImageResource(R.mipmap.ic_process_give_);
                view.setVisibility(View.VISIBLE);
                break;
            case 6:
                view.setImageResource(R.mipmap.ic_process_termination_);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets label, text color and background together for codes 0, 1, 3, 4, 5 and 6. Codes 3 and 4
     * share one color pair, as do 5 and 6, and anything else falls to the "未知状态" default.
     */
    public static void setStatusName(TextView view, int status) {
        switch (status) {
            case 1:
                view.setText("审批通过");
                view.setTextColor(ResourceUtils.getColor(R.color.c10A300));
                view.setBackgroundResource(R.color.cD8F8DD);
                break;
            case 0:
                view.setText("审批拒绝");
                view.setTextColor(ResourceUtils.getColor(R.color.cFD513B));
                view.setBackgroundResource(R.color.cFFEBEB);
                break;
            case 3:
                view.setText("审批中");
                view.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                view.setBackgroundResource(R.color.cFFF2E0);
                break;
            case 4:
                view.setText("已挂起");
                view.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                view.setBackgroundResource(R.color.cFFF2E0);
                break;
            case 5:
                view.setText("弃审");
                view.setTextColor(ResourceUtils.getColor(R.color.c1D04FE));
                view.setBackgroundResource(R.color.cEEE0FF);
                break;
            case 6:
                view.setText("已中止");
                view.setTextColor(ResourceUtils.getColor(R.color.c1D04FE));
                view.setBackgroundResource(R.color.cEEE0FF);
                break;
            default:
                view.setText("未知状态");
                view.setTextColor(ResourceUtils.getColor(R.color.blue));
                view.setBackgroundResource(R.color.cD8E6F8);
                break;
        }
    }

    /**
     * Only recolors the view and leaves its text untouched, so the caller sets the label. Codes
     * 10, 20 and 50 use the pair setStatusName gives code 3, 30 that of code 1, 40 that of code 0,
     * and 60 and 70 that of code 5.
     */
    public static void setERPStatusName(TextView view, int status) {
        switch (status) {
            case 10:
                view.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                view.setBackgroundResource(R.color.cFFF2E0);
                break;
            case 20:
                view.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                view.setBackgroundResource(R.color.cFFF2E0);
                break;
            case 30:
                view.setTextColor(ResourceUtils.getColor(R.color.c10A300));
                view.setBackgroundResource(R.color.cD8F8DD);
                break;
            case 40:
                view.setTextColor(ResourceUtils.getColor(R.color.cFD513B));
                view.setBackgroundResource(R.color.cFFEBEB);
                break;
            case 50:
                view.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
                view.setBackgroundResource(R.color.cFFF2E0);
                break;
            case 60:
                view.setTextColor(ResourceUtils.getColor(R.color.c1D04FE));
                view.setBackgroundResource(R.color.cEEE0FF);
                break;
            case 70:
                view.setTextColor(ResourceUtils.getColor(R.color.c1D04FE));
                view.setBackgroundResource(R.color.cEEE0FF);
                break;
            default:
                view.setTextColor(ResourceUtils.getColor(R.color.blue));
                view.setBackgroundResource(R.color.cD8E6F8);
                break;
        }
    }

    public static String getValueString(Object value) {
        if (value == JSONObject.NULL || value == null) {
            return "-";
        }
        String str;
        // Doubles are printed without a trailing ".0" or an exponent. 12.0 truncates to 12 with
        // zero remainder and gives "12", while 1.5E-5 leaves a remainder, and
        // BigDecimal("1.5E-5").toPlainString() gives "0.000015".
        if (value instanceof Double) {
            double d = (Double) value;
            str = "" + d;
            // A double beyond int range saturates the cast and leaves a nonzero difference, so it
            // also takes the BigDecimal path; 3.0E10, for example, becomes "30000000000".
            int i = (int) d;
            double tmp = i - d;
            if (tmp != 0) {
                BigDecimal decimal = new BigDecimal(str);
                str = decimal.toPlainString();
            } else {
                str = i + "";
            }
        } else {
            // Any other type, Float and Integer included, uses its own toString, and an empty
            // result is shown as "-" like a missing value.
            str = value.toString();
            if (StringUtils.isEmpty(str)){
                str = "-";
            }
        }
        return str;
    }

    /**
     * The regex must match the whole string. It accepts "12", "-3.5", "7." and "1e10", rejects
     * ".5" because a digit must lead, and allows repeated signs such as "+-5". Null and "" are
     * rejected before compiling.
     */
    public static boolean isNumeric(String value) {
        if (value == null || "".equals(value)) {
            return false;
        }
        Pattern pattern = Pattern.compile("[+-]*\\d+\\.?\\d*([Ee][+-]*\\d+)?");
        Matcher matcher = pattern.matcher(value);
        return matcher.matches();
    }

    /**
     * Returns the inverse of isView for the first entry whose fieldsId equals the given id, so
     * later duplicates are ignored. A null or empty list, or no matching entry, gives false.
     */
    public static boolean isTableData(List<UpComingTaskBean.TableData> list, String fieldsId) {
        if (list == null || list.size() == 0) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getFieldsId().equals(fieldsId)) {
                return !list.get(i).isView();
            }
        }
        return false;
    }

    /**
     * Builds a one-character string whose placeholder character is drawn as the table icon. The
     * exclusive-exclusive flags keep text later inserted at either edge outside the image.
     */
    public static SpannableString getTableValue() {
        ImageSpan imageSpan = new ImageSpan(App.getApplication(), R.mipmap.ic_process_table_value);
        SpannableString spannableString = new SpannableString("0");
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shows a titled dialog with one button labelled lefBtn at width scale 0.8. The button's
     * listener only dismisses the dialog, so nothing is reported back to the caller.
     */
    public static void showTitleDialogOne(Activity context, String title, String msg, String lefBtn) {
        final MyNormalDialog normalDialog = new MyNormalDialog(context);
        normalDialog.style(1)
                .isTitleShow(true)
                .titleTextColor(ResourceUtils.getColor(R.color.c222222))
                .title(title).titleTextSize(16).titleTextStyle(1)
                .cornerRadius(6)
                .content(msg)
                .contentTextSize(14)
                .btnNum(1)
                .btnText(lefBtn)
                .btnTextSize(15)
                .btnTextStyle(1)
                .btnTextColor(ResourceUtils.getColor(R.color.blue))
                .widthScale(0.8f);
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        });
        normalDialog.show();
    }
}
