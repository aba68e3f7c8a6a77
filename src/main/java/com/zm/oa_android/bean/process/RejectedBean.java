package com.zm.oa_android.bean.process;

/**
 * The nodes a process can be sent back to (workflow-scheme-info/node-info).
 */
public class RejectedBean {
}
