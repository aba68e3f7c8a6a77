/*
 * Payroll data types that Gson fills from JSON. There are three of them: a short record with an
 * id, actual salary and belonging date; a details record whose dated header carries a list of
 * name/value entries; and a full breakdown with separate fields for identity, department, pay,
 * bonus, deduction, insurance and tax. The short record and the full breakdown also implement
 * Parcelable, so they can go into a Bundle or Intent. Each of the two writes its values to the
 * parcel in one fixed order and rebuilds itself by reading them back in exactly that order.
 */
package com.zm.oa_android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Used only as a namespace with no methods. Member classes of an interface are implicitly public
 * and static, so callers write WagesBean.WagesListBean and never need an enclosing instance.
 */
public interface WagesBean {

    /**
     * Short form holding only three JSON values plus eyes. The keys F_Id, salary_actual and
     * payslip_belonging_date also appear on WagesDetailsBean, and Gson skips keys a class does not
     * declare, so the same JSON object can feed either class.
     */
    class WagesListBean implements Parcelable {
        private int eyes = 131201;

        /**
         * The annotation maps the JSON key F_Id onto a Java field named FId, so renaming the field
         * does not change what Gson reads as long as the annotation stays.
         */
        @SerializedName("F_Id")
        private String FId;

        /**
         * Kept as a String exactly as received, so any sum or comparison needs parsing first. Gson
         * also accepts a JSON number here and stores its text.
         */
        @SerializedName("salary_actual")
        private String salaryActual;

        @SerializedName("payslip_belonging_date")
        private String payslipBelongingDate;

        /**
         * Rebuilds an instance from a parcel by reading one int and then three strings, the same
         * order writeToParcel writes them. A string written as null reads back as null. Being
         * protected, it is reachable outside the package only through CREATOR or a subclass.
         */
        protected WagesListBean(Parcel in) {
            // eyes must be read first because it is written first. Swapping any two of the string
            // reads below would silently put, for example, the salary text into FId.
            eyes = in.readInt();
            FId = in.readString();
            salaryActual = in.readString();
            payslipBelongingDate = in.readString();
        }

        public int getEyes() {
            return eyes;
        }

        /**
         * Changes the value that writeToParcel sends ahead of all the strings.
         */
        public void setEyes(int eyes) {
            this.eyes = eyes;
        }

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getSalaryActual() {
            return salaryActual;
        }

        public void setSalaryActual(String salaryActual) {
            this.salaryActual = salaryActual;
        }

        public String getPayslipBelongingDate() {
            return payslipBelongingDate;
        }

        public void setPayslipBelongingDate(String payslipBelongingDate) {
            this.payslipBelongingDate = payslipBelongingDate;
        }

        /**
         * Writes eyes, FId, salaryActual and payslipBelongingDate in that order. flags is not
         * consulted because nothing here depends on how the parcel will be used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(eyes);
            dest.writeString(FId);
            dest.writeString(salaryActual);
            dest.writeString(payslipBelongingDate);
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR when unparcelling, so it must keep that
         * name and stay public static final.
         */
        public static final Creator<WagesListBean> CREATOR = new Creator<WagesListBean>() {
            @Override
            public WagesListBean createFromParcel(Parcel in) {
                return new WagesListBean(in);
            }

            @Override
            public WagesListBean[] newArray(int size) {
                // Lets Parcel allocate a typed array; a size of 3 gives three null slots that are
                // then filled one by one.
                return new WagesListBean[size];
            }
        };
    }

    /**
     * Unlike WagesListBean and WagesDetailsBean, this class does not implement Parcelable, so it
     * cannot be written to a Parcel as is. It pairs header values with a list of DetailsItemBean
     * entries read from the fieldEntityVos array.
     */
    class DetailsBean {

        @SerializedName("payslip_belonging_date")
        private String payslipBelongingDate;
        @SerializedName("prompt_publishing")
        private String promptPublishing;
        @SerializedName("grant_date")
        private String grantDate;
        /**
         * The three status flags are ints. With this class's implicit no-arg constructor, a key
         * missing from the JSON leaves its field at 0.
         */
        @SerializedName("send_status")
        private int sendStatus;
        @SerializedName("view_status")
        private int viewStatus;
        @SerializedName("confirm_status")
        private int confirmStatus;
        /**
         * Gson builds this list from the JSON array, turning each element object into a
         * DetailsItemBean. If the key is absent or null the list is null, so callers must check
         * before iterating.
         */
        @SerializedName("fieldEntityVos")
        private List<DetailsItemBean> fieldEntityVos;

        public String getPayslipBelongingDate() {
            return payslipBelongingDate;
        }

        public void setPayslipBelongingDate(String payslipBelongingDate) {
            this.payslipBelongingDate = payslipBelongingDate;
        }

        public String getPromptPublishing() {
            return promptPublishing;
        }

        public void setPromptPublishing(String promptPublishing) {
            this.promptPublishing = promptPublishing;
        }

        public String getGrantDate() {
            return grantDate;
        }

        public void setGrantDate(String grantDate) {
            this.grantDate = grantDate;
        }

        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public int getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(int viewStatus) {
            this.viewStatus = viewStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this bean
         * too.
         */
        public List<DetailsItemBean> getFieldEntityVos() {
            return fieldEntityVos;
        }

        /**
         * Stores the given list by reference; a null argument makes getFieldEntityVos return null.
         */
        public void setFieldEntityVos(List<DetailsItemBean> fieldEntityVos) {
            this.fieldEntityVos = fieldEntityVos;
        }

    }

    /**
     * One entry of the details list: a field name, its value, and a special_sign string carried
     * with it. All three are plain strings taken from the JSON keys named in the annotations.
     */
    class DetailsItemBean {

        @SerializedName("field_name")
        private String fieldName;
        @SerializedName("field_value")
        private String fieldValue;
        /**
         * Stored as received; this class applies no meaning to its contents.
         */
        @SerializedName("special_sign")
        private String specialSign;

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public String getSpecialSign() {
            return specialSign;
        }

        public void setSpecialSign(String specialSign) {
            this.specialSign = specialSign;
        }

    }

    /**
     * Full breakdown whose values are mostly strings, plus three int status flags and eyes. Its
     * parcel form is 29 values in a fixed order: 4 ints and 25 strings.
     */
    class WagesDetailsBean implements Parcelable{

        @SerializedName("F_Id")
        private String FId;
        @SerializedName("payslip_id")
        private String payslipId;
        @SerializedName("personnel_id")
        private String personnelId;
        @SerializedName("serial_no")
        private String serialNo;
        @SerializedName("personnel_name")
        private String personnelName;
        @SerializedName("personnel_job_no")
        private String personnelJobNo;
        @SerializedName("department_first")
        private String departmentFirst;
        @SerializedName("department_secondary")
        private String departmentSecondary;
        /**
         * A String rather than a number, so a value such as 21.5 keeps its text form and must be
         * parsed before arithmetic.
         */
        @SerializedName("attendance_days")
        private String attendanceDays;
        @SerializedName("salary_actual")
        private String salaryActual;
        @SerializedName("salary_standard")
        private String salaryStandard;
        @SerializedName("bonus_achievements")
        private String bonusAchievements;
        @SerializedName("bonus_patent")
        private String bonusPatent;
        @SerializedName("overtime_pay")
        private String overtimePay;
        /**
         * Deduction and insurance amounts are stored like the pay amounts, as strings, and this
         * class applies no sign or total to them.
         */
        @SerializedName("accommodation_deduction_pay")
        private String accommodationDeductionPay;
        @SerializedName("insurance_elderly_care_personal")
        private String insuranceElderlyCarePersonal;
        @SerializedName("insurance_unemployment_personal")
        private String insuranceUnemploymentPersonal;
        @SerializedName("insurance_medical_care_personal")
        private String insuranceMedicalCarePersonal;
        @SerializedName("housing_provident_fund")
        private String housingProvidentFund;
        /**
         * When the key is absent from the JSON, this field and the two status ints after it stay
         * at 0.
         */
        @SerializedName("send_status")
        private int sendStatus;
        @SerializedName("view_status")
        private int viewStatus;
        @SerializedName("confirm_status")
        private int confirmStatus;
        @SerializedName("payslip_belonging_date")
        private String payslipBelongingDate;
        @SerializedName("housing_subsidies")
        private String housingSubsidies;
        @SerializedName("other_subsidies")
        private String otherSubsidies;
        @SerializedName("other_deduction_pay")
        private String otherDeductionPay;
        @SerializedName("individual_income_tax")
        private String individualIncomeTax;
        @SerializedName("grant_date")
        private String grantDate;

        /**
         * Declared after the JSON fields but still the first value in the parcel. Only the order
         * of calls in the constructor and in writeToParcel matters, not where fields sit in the
         * class.
         */
        private int eyes = 131201;

        /**
         * Reads the 29 values back in the exact order writeToParcel writes them. Any new field has
         * to be added at the same point in both methods, or every later read picks up another
         * field's data.
         */
        protected WagesDetailsBean(Parcel in) {
            eyes = in.readInt();
            // The string fields from FId to housingProvidentFund are read in declaration order,
            // matching the writes that follow eyes.
            FId = in.readString();
            payslipId = in.readString();
            personnelId = in.readString();
            serialNo = in.readString();
            personnelName = in.readString();
            personnelJobNo = in.readString();
            departmentFirst = in.readString();
            departmentSecondary = in.readString();
            attendanceDays = in.readString();
            salaryActual = in.readString();
            salaryStandard = in.readString();
            bonusAchievements = in.readString();
            bonusPatent = in.readString();
            overtimePay = in.readString();
            accommodationDeductionPay = in.readString();
            insuranceElderlyCarePersonal = in.readString();
            insuranceUnemploymentPersonal = in.readString();
            insuranceMedicalCarePersonal = in.readString();
            housingProvidentFund = in.readString();
            // The three status ints sit between housingProvidentFund and payslipBelongingDate,
            // mirroring writeToParcel. Reading a string where an int was written would misalign
            // every field after it.
            sendStatus = in.readInt();
            viewStatus = in.readInt();
            confirmStatus = in.readInt();
            payslipBelongingDate = in.readString();
            housingSubsidies = in.readString();
            otherSubsidies = in.readString();
            otherDeductionPay = in.readString();
            individualIncomeTax = in.readString();
            // grantDate is the last value in the parcel, so nothing may be read after it unless
            // the same value is written last as well.
            grantDate = in.readString();
        }

        /**
         * Writes eyes, then the strings FId through housingProvidentFund, the three status ints,
         * and the six strings from payslipBelongingDate to grantDate.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(eyes);
            dest.writeString(FId);
            dest.writeString(payslipId);
            dest.writeString(personnelId);
            dest.writeString(serialNo);
            dest.writeString(personnelName);
            dest.writeString(personnelJobNo);
            dest.writeString(departmentFirst);
            dest.writeString(departmentSecondary);
            dest.writeString(attendanceDays);
            dest.writeString(salaryActual);
            dest.writeString(salaryStandard);
            dest.writeString(bonusAchievements);
            dest.writeString(bonusPatent);
            dest.writeString(overtimePay);
            dest.writeString(accommodationDeductionPay);
            dest.writeString(insuranceElderlyCarePersonal);
            dest.writeString(insuranceUnemploymentPersonal);
            dest.writeString(insuranceMedicalCarePersonal);
            dest.writeString(housingProvidentFund);
            // sendStatus, viewStatus and confirmStatus go out as ints here, in the same position
            // the constructor reads them.
            dest.writeInt(sendStatus);
            dest.writeInt(viewStatus);
            dest.writeInt(confirmStatus);
            dest.writeString(payslipBelongingDate);
            dest.writeString(housingSubsidies);
            dest.writeString(otherSubsidies);
            dest.writeString(otherDeductionPay);
            dest.writeString(individualIncomeTax);
            dest.writeString(grantDate);
        }

        /**
         * Returns 0 because none of the fields holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Looked up by Android under the name CREATOR whenever a WagesDetailsBean is read from a
         * parcel or Bundle.
         */
        public static final Creator<WagesDetailsBean> CREATOR = new Creator<WagesDetailsBean>() {
            @Override
            public WagesDetailsBean createFromParcel(Parcel in) {
                return new WagesDetailsBean(in);
            }

            @Override
            public WagesDetailsBean[] newArray(int size) {
                return new WagesDetailsBean[size];
            }
        };

        public int getEyes() {
            return eyes;
        }

        /**
         * Sets the int that is written to the parcel ahead of every other value.
         */
        public void setEyes(int eyes) {
            this.eyes = eyes;
        }

        public String getFId() {
            return FId;
        }

        public void setFId(String FId) {
            this.FId = FId;
        }

        public String getPayslipId() {
            return payslipId;
        }

        public void setPayslipId(String payslipId) {
            this.payslipId = payslipId;
        }

        public String getPersonnelId() {
            return personnelId;
        }

        public void setPersonnelId(String personnelId) {
            this.personnelId = personnelId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getPersonnelName() {
            return personnelName;
        }

        public void setPersonnelName(String personnelName) {
            this.personnelName = personnelName;
        }

        public String getPersonnelJobNo() {
            return personnelJobNo;
        }

        public void setPersonnelJobNo(String personnelJobNo) {
            this.personnelJobNo = personnelJobNo;
        }

        public String getDepartmentFirst() {
            return departmentFirst;
        }

        public void setDepartmentFirst(String departmentFirst) {
            this.departmentFirst = departmentFirst;
        }

        public String getDepartmentSecondary() {
            return departmentSecondary;
        }

        public void setDepartmentSecondary(String departmentSecondary) {
            this.departmentSecondary = departmentSecondary;
        }

        public String getAttendanceDays() {
            return attendanceDays;
        }

        public void setAttendanceDays(String attendanceDays) {
            this.attendanceDays = attendanceDays;
        }

        public String getSalaryActual() {
            return salaryActual;
        }

        public void setSalaryActual(String salaryActual) {
            this.salaryActual = salaryActual;
        }

        public String getSalaryStandard() {
            return salaryStandard;
        }

        public void setSalaryStandard(String salaryStandard) {
            this.salaryStandard = salaryStandard;
        }

        public String getBonusAchievements() {
            return bonusAchievements;
        }

        public void setBonusAchievements(String bonusAchievements) {
            this.bonusAchievements = bonusAchievements;
        }

        public String getBonusPatent() {
            return bonusPatent;
        }

        public void setBonusPatent(String bonusPatent) {
            this.bonusPatent = bonusPatent;
        }

        public String getOvertimePay() {
            return overtimePay;
        }

        public void setOvertimePay(String overtimePay) {
            this.overtimePay = overtimePay;
        }

        public String getAccommodationDeductionPay() {
            return accommodationDeductionPay;
        }

        public void setAccommodationDeductionPay(String accommodationDeductionPay) {
            this.accommodationDeductionPay = accommodationDeductionPay;
        }

        public String getInsuranceElderlyCarePersonal() {
            return insuranceElderlyCarePersonal;
        }

        public void setInsuranceElderlyCarePersonal(String insuranceElderlyCarePersonal) {
            this.insuranceElderlyCarePersonal = insuranceElderlyCarePersonal;
        }

        public String getInsuranceUnemploymentPersonal() {
            return insuranceUnemploymentPersonal;
        }

        public void setInsuranceUnemploymentPersonal(String insuranceUnemploymentPersonal) {
            this.insuranceUnemploymentPersonal = insuranceUnemploymentPersonal;
        }

        public String getInsuranceMedicalCarePersonal() {
            return insuranceMedicalCarePersonal;
        }

        public void setInsuranceMedicalCarePersonal(String insuranceMedicalCarePersonal) {
            this.insuranceMedicalCarePersonal = insuranceMedicalCarePersonal;
        }

        public String getHousingProvidentFund() {
            return housingProvidentFund;
        }

        public void setHousingProvidentFund(String housingProvidentFund) {
            this.housingProvidentFund = housingProvidentFund;
        }

        /**
         * Returns the send flag as a plain int, 0 when it was missing from the JSON.
         */
        public int getSendStatus() {
            return sendStatus;
        }

        public void setSendStatus(int sendStatus) {
            this.sendStatus = sendStatus;
        }

        public int getViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(int viewStatus) {
            this.viewStatus = viewStatus;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getPayslipBelongingDate() {
            return payslipBelongingDate;
        }

        public void setPayslipBelongingDate(String payslipBelongingDate) {
            this.payslipBelongingDate = payslipBelongingDate;
        }

        public String getHousingSubsidies() {
            return housingSubsidies;
        }

        public void setHousingSubsidies(String housingSubsidies) {
            this.housingSubsidies = housingSubsidies;
        }

        public String getOtherSubsidies() {
            return otherSubsidies;
        }

        public void setOtherSubsidies(String otherSubsidies) {
            this.otherSubsidies = otherSubsidies;
        }

        public String getOtherDeductionPay() {
            return otherDeductionPay;
        }

        public void setOtherDeductionPay(String otherDeductionPay) {
            this.otherDeductionPay = otherDeductionPay;
        }

        public String getIndividualIncomeTax() {
            return individualIncomeTax;
        }

        public void setIndividualIncomeTax(String individualIncomeTax) {
            this.individualIncomeTax = individualIncomeTax;
        }

        /**
         * Returns the raw grant_date string. No date parsing happens in this class, so its format
         * is whatever the JSON supplied.
         */
        public String getGrantDate() {
            return grantDate;
        }

        public void setGrantDate(String grantDate) {
            this.grantDate = grantDate;
        }
    }
}
