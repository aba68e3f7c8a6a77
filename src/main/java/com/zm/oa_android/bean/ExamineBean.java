/*
 * A single nested class, RequestList, pairs a path string with an int limit; both are public and
 * set through the constructor.
 */
package com.zm.oa_android.bean;

//审批列表请求参数
public class ExamineBean {

    public static class RequestList {
        public String path;
        public int limit;

        public RequestList(String path, int limit) {
            this.path = path;
            this.limit = limit;
        }
    }
}
