package com.zm.oa_android.activity.scheduler_manager

/**
 * Whether the event editor creates a new event or edits one (passed as the "pageType" extra).
 */
enum class SCHEDULER_PAGE_TYPE {
    CREATE, EDIT
}
