package com.zm.oa_android.bean.process;

/**
 * A handled task of mine that an approval recall goes back to (workflow-task/process-mytask).
 */
public class ProcessRecallPoint {
}
