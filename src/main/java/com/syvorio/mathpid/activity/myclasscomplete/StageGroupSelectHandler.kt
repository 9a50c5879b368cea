/*
 * Handles a tap on a stage group at a list position. It builds the concept-check metadata location
 * and media info, sets the xAPI subject type from the activity's start_location extra and opens
 * the concept-check screen. It then records an LRN_027 xAPI event for the chosen stage.
 */
package com.syvorio.mathpid.activity.myclasscomplete

import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckMediaInfo
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.manager.setXapiSubjectType
import com.syvorio.mathpid.model.response.MyClassStageGroupModel
import com.syvorio.mathpid.util.BuildC

private class StageGroupSelectHandler(
    private val stgGrpList: List<MyClassStageGroupModel>,
    private val activity: MyClassCompleteActivity
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        // A position outside the list returns without doing anything.
        val item = stgGrpList.getOrNull(position) ?: return
        // An inline cncpMeta is used first. Without one, the location is BuildC.urlAws followed by
        // the file path and the file name.
        val stgMetaData = item.cncpMeta ?: (BuildC.urlAws + item.cncpMetaFilePath + item.cncpMetaFileNm)
        // An empty inline cncpMeta skips navigation and logging entirely.
        if (stgMetaData.isNotEmpty()) {
            val media = ConceptCheckMediaInfo(
                item.stgGrp,// 스테이지그룹
                item.stgNm,
                item.cncpMeta ?: "NA",
                item.stgCd,
                "NA",
                "NA",
            )
            val startLocation = (activity.intent.getIntExtra("start_location", -1))
            // Locations 1 and 5 share one label and 6 has its own. Location 4 and any other value,
            // including the missing-extra default of -1, fall to the same label.
            when (startLocation) {
                1 -> activity.applicationContext.setXapiSubjectType("수학카메라학습 복습하기")
                4 -> activity.applicationContext.setXapiSubjectType("AI-OFF 복습하기")
                5 -> activity.applicationContext.setXapiSubjectType("수학카메라학습 복습하기")
                6 -> activity.applicationContext.setXapiSubjectType("과제(일발학습)")
                else -> activity.applicationContext.setXapiSubjectType("AI-OFF 복습하기")
            }

            activity.navigationController.navigateToConceptCheckActivity(
                stgMetaData,
                "",
                item.stgNm,
                item.stgCd,
                media
            )

            // The event is logged after navigation is requested, and the grade falls back to "NA"
            // when none is available.
            XAPI.LRN_027(
                activity.javaClass.name,
                activity.localClassName,
                item.stgNm,//스테이지명
                item.stgCd, //스테이지코드
                "NA",
                activity.getXapiGradeValue() ?: "NA",// 학년
                item.stgGrp,//스테이지그룹
                item.sid
            )
        }
    }
}
