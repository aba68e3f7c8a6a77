/*
 * Holds a schedule-group listing parsed from JSON with Gson. The listing is a count plus a list of
 * rows, and each row holds a name, creation text, a flag and a day count. Each row also nests
 * three objects: the creating user, the managing user and a work-time setting. Gson fills the
 * private fields by reflection, using the @SerializedName keys, so application code is the only
 * user of the getters and setters. Every class here implements Serializable, so the whole object
 * graph, nested lists included, can go through Java serialization together.
 */
package com.zm.oa_android.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, here or in any nested class, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a field therefore makes bytes serialized before the
 * change fail to read back. The nested classes must also stay Serializable, because serializing
 * this object walks into every row and nested bean.
 */
public class SchedualGroupBean implements Serializable{


    /**
     * Stored exactly as the JSON gives it. Nothing here compares it with the size of Rows. An
     * absent key leaves it at 0.
     */
    @SerializedName("Total")
    private int Total;
    /**
     * Null when the key is absent or JSON null, and an empty list for an empty array, so callers
     * must null-check before iterating. The list instance itself must be serializable for the
     * enclosing object to serialize.
     */
    @SerializedName("Rows")
    private List<RowsBean> Rows;

    /**
     * Reports the delivered count, not the list length. For example, with JSON carrying Total 25
     * and ten rows, this returns 25 while getRows().size() is 10.
     */
    public int getTotal() {
        return Total;
    }

    /**
     * Gson sets fields directly and does not call setters. Logic added to any setter in this graph
     * will not run while a response is parsed.
     */
    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getRows, and the reverse.
     */
    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }
    /**
     * One element of Rows. Being static, it holds no hidden reference to an enclosing
     * SchedualGroupBean, so it can be created and serialized on its own.
     */
    public static class RowsBean implements Serializable {

        /**
         * The value must be a whole number in int range. A fractional or oversized JSON number
         * makes Gson fail the whole parse, and an absent key leaves 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("schedualGroupName")
        private String schedualGroupName;
        /**
         * Kept as the raw text from the JSON. Nothing here parses it into a time, so any ordering
         * or comparison done on it is plain string comparison.
         */
        @SerializedName("createTime")
        private String createTime;
        /**
         * Null when the JSON has no such object, so a chained call such as
         * getCreateUser().getRealName() needs a null-check first.
         */
        @SerializedName("createUser")
        private CreateUserBean createUser;
        @SerializedName("manageUser")
        private ManageUserBean manageUser;
        /**
         * Null when absent, like the other nested objects. Its timeJson text is carried through
         * unparsed.
         */
        @SerializedName("oaWorkTime")
        private OaWorkTimeBean oaWorkTime;
        /**
         * An absent key leaves false, which looks the same as an explicit false from the JSON.
         */
        @SerializedName("schedualFlag")
        private boolean schedualFlag;
        /**
         * An absent key leaves 0, which cannot be told apart from a real count of 0.
         */
        @SerializedName("dayTimeCount")
        private int dayTimeCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSchedualGroupName() {
            return schedualGroupName;
        }

        public void setSchedualGroupName(String schedualGroupName) {
            this.schedualGroupName = schedualGroupName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the same nested instance the row holds, so changes made through it alter this
         * row.
         */
        public CreateUserBean getCreateUser() {
            return createUser;
        }

        public void setCreateUser(CreateUserBean createUser) {
            this.createUser = createUser;
        }

        public ManageUserBean getManageUser() {
            return manageUser;
        }

        public void setManageUser(ManageUserBean manageUser) {
            this.manageUser = manageUser;
        }

        public OaWorkTimeBean getOaWorkTime() {
            return oaWorkTime;
        }

        public void setOaWorkTime(OaWorkTimeBean oaWorkTime) {
            this.oaWorkTime = oaWorkTime;
        }

        /**
         * Named with "is" because the field is a primitive boolean, following the JavaBeans
         * convention for boolean properties.
         */
        public boolean isSchedualFlag() {
            return schedualFlag;
        }

        public void setSchedualFlag(boolean schedualFlag) {
            this.schedualFlag = schedualFlag;
        }

        public int getDayTimeCount() {
            return dayTimeCount;
        }

        public void setDayTimeCount(int dayTimeCount) {
            this.dayTimeCount = dayTimeCount;
        }

        /**
         * Only userId, enCode and realName are typed String. Every other field is Object, so Gson
         * picks the runtime type from the JSON token: a string becomes String, a number becomes
         * Double, true/false becomes Boolean, an object becomes a map, an array becomes a list,
         * and null stays null. For example, "gender": 1 arrives as Double 1.0, so casting it to
         * Integer throws ClassCastException.
         */
        public static class CreateUserBean implements Serializable {

            /**
             * If the JSON holds a number here rather than a quoted string, Gson reads it as its
             * text. For example, 123 becomes "123".
             */
            @SerializedName("userId")
            private String userId;
            @SerializedName("enCode")
            private String enCode;
            @SerializedName("account")
            private Object account;
            @SerializedName("password")
            private Object password;
            @SerializedName("secretkey")
            private Object secretkey;
            /**
             * Typed String, like userId and enCode, so it can be used directly as text. The
             * Object-typed siblings need an instanceof check first.
             */
            @SerializedName("realName")
            private String realName;
            @SerializedName("nickName")
            private Object nickName;
            @SerializedName("headIcon")
            private Object headIcon;
            @SerializedName("quickQuery")
            private Object quickQuery;
            @SerializedName("simpleSpelling")
            private Object simpleSpelling;
            @SerializedName("gender")
            private Object gender;
            /**
             * Held as whatever token the JSON carries. A date string stays a String and is not
             * parsed into any date type.
             */
            @SerializedName("birthday")
            private Object birthday;
            @SerializedName("mobile")
            private Object mobile;
            @SerializedName("telephone")
            private Object telephone;
            @SerializedName("email")
            private Object email;
            @SerializedName("oicq")
            private Object oicq;
            @SerializedName("weChat")
            private Object weChat;
            @SerializedName("msn")
            private Object msn;
            @SerializedName("companyId")
            private Object companyId;
            @SerializedName("securityLevel")
            private Object securityLevel;
            @SerializedName("openId")
            private Object openId;
            @SerializedName("question")
            private Object question;
            @SerializedName("answerQuestion")
            private Object answerQuestion;
            @SerializedName("checkOnLine")
            private Object checkOnLine;
            @SerializedName("allowStartTime")
            private Object allowStartTime;
            @SerializedName("allowEndTime")
            private Object allowEndTime;
            @SerializedName("lockStartDate")
            private Object lockStartDate;
            @SerializedName("lockEndDate")
            private Object lockEndDate;
            /**
             * A JSON number here arrives as Double. For example, 5 becomes 5.0, and string
             * concatenation then prints "5.0", not "5".
             */
            @SerializedName("sortCode")
            private Object sortCode;
            /**
             * Because the type is Object, code testing this or enabledMark must handle Boolean,
             * Double, String or null, depending on what the JSON sends.
             */
            @SerializedName("deleteMark")
            private Object deleteMark;
            @SerializedName("enabledMark")
            private Object enabledMark;
            @SerializedName("description")
            private Object description;
            @SerializedName("createUserId")
            private Object createUserId;
            @SerializedName("createUserName")
            private Object createUserName;
            @SerializedName("modifyUserId")
            private Object modifyUserId;
            @SerializedName("modifyUserName")
            private Object modifyUserName;
            @SerializedName("token")
            private Object token;
            @SerializedName("dingTalkId")
            private Object dingTalkId;
            @SerializedName("weChatId")
            private Object weChatId;
            @SerializedName("officeDate")
            private Object officeDate;
            /**
             * The key "RegularDate" is distinct from "regularDate" below because JSON keys are
             * case-sensitive. Each field receives only its exact key, so a payload with only the
             * lowercase key leaves this field null.
             */
            @SerializedName("RegularDate")
            private Object RegularDate;
            @SerializedName("startWorkDate")
            private Object startWorkDate;
            /**
             * Filled by Gson and carried through serialization, but this class has no getter or
             * setter for it. getRegularDate reads the capitalised field instead.
             */
            @SerializedName("regularDate")
            private Object regularDate;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getEnCode() {
                return enCode;
            }

            public void setEnCode(String enCode) {
                this.enCode = enCode;
            }

            /**
             * Returns Object, so callers check the runtime type before casting. The same applies
             * to every Object getter below.
             */
            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getSecretkey() {
                return secretkey;
            }

            public void setSecretkey(Object secretkey) {
                this.secretkey = secretkey;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public Object getHeadIcon() {
                return headIcon;
            }

            public void setHeadIcon(Object headIcon) {
                this.headIcon = headIcon;
            }

            public Object getQuickQuery() {
                return quickQuery;
            }

            public void setQuickQuery(Object quickQuery) {
                this.quickQuery = quickQuery;
            }

            public Object getSimpleSpelling() {
                return simpleSpelling;
            }

            public void setSimpleSpelling(Object simpleSpelling) {
                this.simpleSpelling = simpleSpelling;
            }

            public Object getGender() {
                return gender;
            }

            public void setGender(Object gender) {
                this.gender = gender;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getTelephone() {
                return telephone;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getOicq() {
                return oicq;
            }

            public void setOicq(Object oicq) {
                this.oicq = oicq;
            }

            public Object getWeChat() {
                return weChat;
            }

            public void setWeChat(Object weChat) {
                this.weChat = weChat;
            }

            public Object getMsn() {
                return msn;
            }

            public void setMsn(Object msn) {
                this.msn = msn;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }

            public Object getSecurityLevel() {
                return securityLevel;
            }

            public void setSecurityLevel(Object securityLevel) {
                this.securityLevel = securityLevel;
            }

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public Object getQuestion() {
                return question;
            }

            public void setQuestion(Object question) {
                this.question = question;
            }

            public Object getAnswerQuestion() {
                return answerQuestion;
            }

            public void setAnswerQuestion(Object answerQuestion) {
                this.answerQuestion = answerQuestion;
            }

            public Object getCheckOnLine() {
                return checkOnLine;
            }

            public void setCheckOnLine(Object checkOnLine) {
                this.checkOnLine = checkOnLine;
            }

            public Object getAllowStartTime() {
                return allowStartTime;
            }

            public void setAllowStartTime(Object allowStartTime) {
                this.allowStartTime = allowStartTime;
            }

            public Object getAllowEndTime() {
                return allowEndTime;
            }

            public void setAllowEndTime(Object allowEndTime) {
                this.allowEndTime = allowEndTime;
            }

            public Object getLockStartDate() {
                return lockStartDate;
            }

            public void setLockStartDate(Object lockStartDate) {
                this.lockStartDate = lockStartDate;
            }

            public Object getLockEndDate() {
                return lockEndDate;
            }

            public void setLockEndDate(Object lockEndDate) {
                this.lockEndDate = lockEndDate;
            }

            public Object getSortCode() {
                return sortCode;
            }

            public void setSortCode(Object sortCode) {
                this.sortCode = sortCode;
            }

            public Object getDeleteMark() {
                return deleteMark;
            }

            public void setDeleteMark(Object deleteMark) {
                this.deleteMark = deleteMark;
            }

            public Object getEnabledMark() {
                return enabledMark;
            }

            public void setEnabledMark(Object enabledMark) {
                this.enabledMark = enabledMark;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(Object createUserName) {
                this.createUserName = createUserName;
            }

            public Object getModifyUserId() {
                return modifyUserId;
            }

            public void setModifyUserId(Object modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            public Object getModifyUserName() {
                return modifyUserName;
            }

            public void setModifyUserName(Object modifyUserName) {
                this.modifyUserName = modifyUserName;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getDingTalkId() {
                return dingTalkId;
            }

            public void setDingTalkId(Object dingTalkId) {
                this.dingTalkId = dingTalkId;
            }

            public Object getWeChatId() {
                return weChatId;
            }

            public void setWeChatId(Object weChatId) {
                this.weChatId = weChatId;
            }

            public Object getOfficeDate() {
                return officeDate;
            }

            public void setOfficeDate(Object officeDate) {
                this.officeDate = officeDate;
            }

            /**
             * Returns the field bound to key "RegularDate" with a capital R. ManageUserBean's
             * getter of the same name reads the lowercase key, so the two user types can answer
             * differently for the same JSON.
             */
            public Object getRegularDate() {
                return RegularDate;
            }

            /**
             * Writes the capitalised field only. The lowercase regularDate field is left
             * unchanged.
             */
            public void setRegularDate(Object RegularDate) {
                this.RegularDate = RegularDate;
            }

            /**
             * Returns the value as parsed, typically a String or null, with no conversion to a
             * date.
             */
            public Object getStartWorkDate() {
                return startWorkDate;
            }

            public void setStartWorkDate(Object startWorkDate) {
                this.startWorkDate = startWorkDate;
            }
        }
        /**
         * Declares the same JSON keys and field types as CreateUserBean, but as a separate type. A
         * value of one cannot be assigned where the other is expected, and a change to the
         * expected JSON shape has to be made in both classes.
         */
        public static class ManageUserBean implements Serializable {

            /**
             * Same as in CreateUserBean: a JSON number here is read as its text.
             */
            @SerializedName("userId")
            private String userId;
            @SerializedName("enCode")
            private String enCode;
            @SerializedName("account")
            private Object account;
            @SerializedName("password")
            private Object password;
            @SerializedName("secretkey")
            private Object secretkey;
            @SerializedName("realName")
            private String realName;
            @SerializedName("nickName")
            private Object nickName;
            @SerializedName("headIcon")
            private Object headIcon;
            @SerializedName("quickQuery")
            private Object quickQuery;
            @SerializedName("simpleSpelling")
            private Object simpleSpelling;
            @SerializedName("gender")
            private Object gender;
            @SerializedName("birthday")
            private Object birthday;
            /**
             * Object-typed like its counterpart in CreateUserBean, so a numeric phone value
             * arrives as Double and may print in a form such as 1.3E10.
             */
            @SerializedName("mobile")
            private Object mobile;
            @SerializedName("telephone")
            private Object telephone;
            @SerializedName("email")
            private Object email;
            @SerializedName("oicq")
            private Object oicq;
            @SerializedName("weChat")
            private Object weChat;
            @SerializedName("msn")
            private Object msn;
            @SerializedName("companyId")
            private Object companyId;
            @SerializedName("securityLevel")
            private Object securityLevel;
            @SerializedName("openId")
            private Object openId;
            @SerializedName("question")
            private Object question;
            @SerializedName("answerQuestion")
            private Object answerQuestion;
            @SerializedName("checkOnLine")
            private Object checkOnLine;
            @SerializedName("allowStartTime")
            private Object allowStartTime;
            @SerializedName("allowEndTime")
            private Object allowEndTime;
            @SerializedName("lockStartDate")
            private Object lockStartDate;
            @SerializedName("lockEndDate")
            private Object lockEndDate;
            @SerializedName("sortCode")
            private Object sortCode;
            @SerializedName("deleteMark")
            private Object deleteMark;
            @SerializedName("enabledMark")
            private Object enabledMark;
            @SerializedName("description")
            private Object description;
            @SerializedName("createUserId")
            private Object createUserId;
            @SerializedName("createUserName")
            private Object createUserName;
            @SerializedName("modifyUserId")
            private Object modifyUserId;
            @SerializedName("modifyUserName")
            private Object modifyUserName;
            @SerializedName("token")
            private Object token;
            @SerializedName("dingTalkId")
            private Object dingTalkId;
            @SerializedName("weChatId")
            private Object weChatId;
            @SerializedName("officeDate")
            private Object officeDate;
            /**
             * In this class the capitalised key has no accessor. Only the lowercase regularDate is
             * exposed.
             */
            @SerializedName("RegularDate")
            private Object RegularDate;
            @SerializedName("startWorkDate")
            private Object startWorkDate;
            /**
             * Read and written by getRegularDate and setRegularDate below.
             */
            @SerializedName("regularDate")
            private Object regularDate;

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getEnCode() {
                return enCode;
            }

            public void setEnCode(String enCode) {
                this.enCode = enCode;
            }

            public Object getAccount() {
                return account;
            }

            public void setAccount(Object account) {
                this.account = account;
            }

            /**
             * Returns Object, with the same type-checking rule as the other Object getters.
             */
            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getSecretkey() {
                return secretkey;
            }

            public void setSecretkey(Object secretkey) {
                this.secretkey = secretkey;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public Object getNickName() {
                return nickName;
            }

            public void setNickName(Object nickName) {
                this.nickName = nickName;
            }

            public Object getHeadIcon() {
                return headIcon;
            }

            public void setHeadIcon(Object headIcon) {
                this.headIcon = headIcon;
            }

            public Object getQuickQuery() {
                return quickQuery;
            }

            public void setQuickQuery(Object quickQuery) {
                this.quickQuery = quickQuery;
            }

            public Object getSimpleSpelling() {
                return simpleSpelling;
            }

            public void setSimpleSpelling(Object simpleSpelling) {
                this.simpleSpelling = simpleSpelling;
            }

            public Object getGender() {
                return gender;
            }

            public void setGender(Object gender) {
                this.gender = gender;
            }

            public Object getBirthday() {
                return birthday;
            }

            public void setBirthday(Object birthday) {
                this.birthday = birthday;
            }

            public Object getMobile() {
                return mobile;
            }

            public void setMobile(Object mobile) {
                this.mobile = mobile;
            }

            public Object getTelephone() {
                return telephone;
            }

            public void setTelephone(Object telephone) {
                this.telephone = telephone;
            }

            public Object getEmail() {
                return email;
            }

            public void setEmail(Object email) {
                this.email = email;
            }

            public Object getOicq() {
                return oicq;
            }

            public void setOicq(Object oicq) {
                this.oicq = oicq;
            }

            public Object getWeChat() {
                return weChat;
            }

            public void setWeChat(Object weChat) {
                this.weChat = weChat;
            }

            public Object getMsn() {
                return msn;
            }

            public void setMsn(Object msn) {
                this.msn = msn;
            }

            public Object getCompanyId() {
                return companyId;
            }

            public void setCompanyId(Object companyId) {
                this.companyId = companyId;
            }

            public Object getSecurityLevel() {
                return securityLevel;
            }

            public void setSecurityLevel(Object securityLevel) {
                this.securityLevel = securityLevel;
            }

            public Object getOpenId() {
                return openId;
            }

            public void setOpenId(Object openId) {
                this.openId = openId;
            }

            public Object getQuestion() {
                return question;
            }

            public void setQuestion(Object question) {
                this.question = question;
            }

            public Object getAnswerQuestion() {
                return answerQuestion;
            }

            public void setAnswerQuestion(Object answerQuestion) {
                this.answerQuestion = answerQuestion;
            }

            public Object getCheckOnLine() {
                return checkOnLine;
            }

            public void setCheckOnLine(Object checkOnLine) {
                this.checkOnLine = checkOnLine;
            }

            public Object getAllowStartTime() {
                return allowStartTime;
            }

            public void setAllowStartTime(Object allowStartTime) {
                this.allowStartTime = allowStartTime;
            }

            public Object getAllowEndTime() {
                return allowEndTime;
            }

            public void setAllowEndTime(Object allowEndTime) {
                this.allowEndTime = allowEndTime;
            }

            public Object getLockStartDate() {
                return lockStartDate;
            }

            public void setLockStartDate(Object lockStartDate) {
                this.lockStartDate = lockStartDate;
            }

            public Object getLockEndDate() {
                return lockEndDate;
            }

            public void setLockEndDate(Object lockEndDate) {
                this.lockEndDate = lockEndDate;
            }

            public Object getSortCode() {
                return sortCode;
            }

            public void setSortCode(Object sortCode) {
                this.sortCode = sortCode;
            }

            public Object getDeleteMark() {
                return deleteMark;
            }

            public void setDeleteMark(Object deleteMark) {
                this.deleteMark = deleteMark;
            }

            public Object getEnabledMark() {
                return enabledMark;
            }

            public void setEnabledMark(Object enabledMark) {
                this.enabledMark = enabledMark;
            }

            public Object getDescription() {
                return description;
            }

            public void setDescription(Object description) {
                this.description = description;
            }

            public Object getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(Object createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(Object createUserName) {
                this.createUserName = createUserName;
            }

            public Object getModifyUserId() {
                return modifyUserId;
            }

            public void setModifyUserId(Object modifyUserId) {
                this.modifyUserId = modifyUserId;
            }

            public Object getModifyUserName() {
                return modifyUserName;
            }

            public void setModifyUserName(Object modifyUserName) {
                this.modifyUserName = modifyUserName;
            }

            public Object getToken() {
                return token;
            }

            public void setToken(Object token) {
                this.token = token;
            }

            public Object getDingTalkId() {
                return dingTalkId;
            }

            public void setDingTalkId(Object dingTalkId) {
                this.dingTalkId = dingTalkId;
            }

            public Object getWeChatId() {
                return weChatId;
            }

            public void setWeChatId(Object weChatId) {
                this.weChatId = weChatId;
            }

            public Object getOfficeDate() {
                return officeDate;
            }

            public void setOfficeDate(Object officeDate) {
                this.officeDate = officeDate;
            }

            /**
             * Returns the value as parsed, without converting it to a date.
             */
            public Object getStartWorkDate() {
                return startWorkDate;
            }

            public void setStartWorkDate(Object startWorkDate) {
                this.startWorkDate = startWorkDate;
            }

            /**
             * Reads the lowercase "regularDate" key. CreateUserBean's getter with this name reads
             * "RegularDate" instead.
             */
            public Object getRegularDate() {
                return regularDate;
            }

            /**
             * Writes only the lowercase field. The capitalised RegularDate field keeps what Gson
             * put there.
             */
            public void setRegularDate(Object regularDate) {
                this.regularDate = regularDate;
            }
        }
        /**
         * Every field here has a concrete type, so the JSON must match. An object or array where a
         * String is expected makes Gson throw and abandons the whole parse.
         */
        public static class OaWorkTimeBean implements Serializable {

            /**
             * An absent key leaves 0. A fractional value fails the parse.
             */
            @SerializedName("id")
            private int id;
            @SerializedName("name")
            private String name;
            /**
             * Must be a JSON string in the payload. If it holds JSON text, that text stays
             * unparsed here and callers decode it themselves.
             */
            @SerializedName("timeJson")
            private String timeJson;
            @SerializedName("createTime")
            private String createTime;
            /**
             * Typed String here, while the user beans type their createUserId as Object. The same
             * key name therefore yields different Java types depending on which object it sits in.
             */
            @SerializedName("createUserId")
            private String createUserId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Returns the raw text, or null when absent. Each caller that needs its structure must
             * parse it.
             */
            public String getTimeJson() {
                return timeJson;
            }

            public void setTimeJson(String timeJson) {
                this.timeJson = timeJson;
            }

            public String getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(String createUserId) {
                this.createUserId = createUserId;
            }
        }
    }
}
