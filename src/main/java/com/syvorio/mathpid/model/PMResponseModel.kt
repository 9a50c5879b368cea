/*
 * Holds a notice window and a maintenance window, each as start and end day/time string pairs,
 * plus title, content, frontVersion and dummyTime strings. Each flag converts its pairs through
 * CommonUtil.serverTimeToLong and compares them with System.currentTimeMillis on every read, so
 * its result changes as time passes.
 */
package com.syvorio.mathpid.model

import com.syvorio.mathpid.util.CommonUtil

data class PMResponseModel(
    val notice_from_day: String?,
    val notice_from_time: String?,
    val notice_to_day: String?,
    val notice_to_time: String?,
    val execute_from_day: String?,
    val execute_from_time: String?,
    val execute_to_day: String?,
    val execute_to_time: String?,
    val title: String?,
    val content: String?,
    val frontVersion: String?,
    val dummyTime: String?
) {
    //공지사항 시간이 현재 시간 사이에 있는지 체크
    val isNoticeOn: Boolean
        get() = if (!notice_from_day.isNullOrBlank() && !notice_from_time.isNullOrBlank() && !notice_to_day.isNullOrBlank() && !notice_to_time.isNullOrBlank()) {
            val from = CommonUtil.serverTimeToLong(notice_from_day, notice_from_time)
            val to = CommonUtil.serverTimeToLong(notice_to_day, notice_to_time)
            val dummy = System.currentTimeMillis()
            // The window is half-open: with from=1000 and to=2000, a now of 1001 gives true, while
            // 1000 or 2000 gives false.
            if (from + 1 <= dummy && dummy < to) {
                true
            } else {
                false
            }
        } else {
            false
        }

    //점검 시간이 현재 시간 사이에 있는지 체크
    val isPMOn: Boolean
        get() = if (!execute_from_day.isNullOrBlank() && !execute_from_time.isNullOrBlank() && !execute_to_day.isNullOrBlank() && !execute_to_time.isNullOrBlank()) {
            val from = CommonUtil.serverTimeToLong(execute_from_day, execute_from_time)
            val to = CommonUtil.serverTimeToLong(execute_to_day, execute_to_time)
            val dummy = System.currentTimeMillis()
            from + 1 <= dummy && dummy < to
        } else {
            // A null or blank value in any of the four execution fields gives false without
            // calling serverTimeToLong.
            false
        }
}
