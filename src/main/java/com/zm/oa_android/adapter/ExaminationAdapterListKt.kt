/*
 * Item view type ids that link ExaminationAdapter.getItemType to its two providers.
 */
package com.zm.oa_android.adapter

const val examinationSubject = 0

const val examinationSingle = 1
