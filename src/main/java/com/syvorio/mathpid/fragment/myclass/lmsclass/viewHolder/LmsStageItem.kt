/*
 * Binds one stage card of a Groupie list from LmsStageItemData and themes it with the colour and
 * drawables derived from characterId. The expansion flag and the stage state decide which sections
 * show, the button label, the state icon and the card background. The connector lines above and
 * below the card compare this stage's state with prevState and nextState, so coloured segments
 * join neighbouring stages. Every click goes to clickCallback as an LmsStageCardClick variant, and
 * a worksheet click first sends an XAPI LRN_028 record. isSameAs matches items by stage code and
 * group, while hasSameContentAs compares the whole LmsStageItemData.
 */
package com.syvorio.mathpid.fragment.myclass.lmsclass.viewHolder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemLmsclassStageBinding
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.LmsStageCardClick
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.util.dp2Px
import com.syvorio.mathpid.util.loadSvg
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.characterRectResource
import com.syvorio.mathpid.util.setCharacterForCurriculumBackground
import com.syvorio.mathpid.util.setCharacterForFacilityBackground
import com.syvorio.mathpid.util.setCircleBackgroundResource
import com.syvorio.mathpid.util.setCircleImageResource
import com.syvorio.mathpid.util.setTimeLeftImgResource
import com.xwray.groupie.Item
import java.util.Locale

/**
 * characterId picks the theme colour and resources through the context helper extensions, and
 * clickCallback receives every user action on the card, so the item itself starts no navigation.
 */
class LmsStageItem(val data : LmsStageItemData, private val characterId: String, private val clickCallback : ((LmsStageCardClick) -> Unit) ) : BaseItem<ItemLmsclassStageBinding>()  {
    override fun getLayout(): Int {
        return R.layout.item_lmsclass_stage
    }

    override fun bind(viewBinding: ItemLmsclassStageBinding, position: Int) {
        super.bind(viewBinding, position)

        viewBinding.expanded = data.isCardExpanded
        // expanded2 needs both a non-empty stage image URL and an expanded card, and showBottom is
        // set only for "LEARNING" assignments on an expanded card.
        viewBinding.expanded2 = data.lmsStage.stgImgUrl.isNullOrEmpty().not() && data.isCardExpanded
        viewBinding.state = data.lmsStage.state
        viewBinding.showBottom = data.lmsStage.asgnType == "LEARNING" && data.isCardExpanded

        viewBinding.themeColorInt= context.characterColor(characterId)


        // The time row is hidden for a completed stage (compYn "Y") and when the limit text is
        // null or empty; otherwise the limit text is shown, with Korean wording when the device
        // language is Korean.
        if(data.lmsStage.compYn == "Y"){
            viewBinding.clTime.visibility = View.GONE
        }else if(data.lmsStage.asgnLimitTime == null || data.lmsStage.asgnLimitTime?.isEmpty() == true) {
            viewBinding.clTime.visibility = View.GONE
        } else {
            viewBinding.clTime.visibility = View.VISIBLE

            viewBinding.tvMinuiteLeft.setTextColor(context.characterColor(characterId))

            val drawable = context.setTimeLeftImgResource(data.lmsStage.asgnLimitTime)
            viewBinding.tvMinuiteLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)

            // The language code is uppercased, so "ko" matches "KO". Each replace is
            // case-sensitive and matches only these exact English phrases, so "3 days left"
            // becomes "3일 남음", while any other text passes through unchanged.
            when(Locale.getDefault().language.uppercase()) {
                "KO" -> {
                    val result = data.lmsStage.asgnLimitTime!!
                        .replace("days left",     "일 남음",    false)
                        .replace("hours left",    "시간 남음",  false)
                        .replace("A few minutes left", "1시간 미만 남음",  false)
                        .replace("Overdue",       "마감",      false)
                    viewBinding.tvMinuiteLeft.text = result
                }
                else -> {
                    viewBinding.tvMinuiteLeft.text = data.lmsStage.asgnLimitTime
                }
            }

            // The clock icon is tinted with the character colour; an "Overdue" stage keeps the overdue icon chosen above.
            val drawableTime = context.resources.getDrawable(R.drawable.icon_all_time, null)
            drawableTime.setTint(context.characterColor(characterId))
            viewBinding.tvMinuiteLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(if (data.lmsStage.asgnLimitTime == "Overdue") drawable else drawableTime,null,null,null)
        }

        // New and any unlisted state share the same label; only Done gets black text below, and
        // every other state gets white.
        viewBinding.btnStart.text = when (data.lmsStage.state) {
            StageState.New -> context.getString(R.string.MC_02_01_msg001)
            StageState.Done -> context.getString(R.string.MC_02_01_msg006)
            StageState.Resume -> context.getString(R.string.MC_02_01_msg005)
            else -> context.getString(R.string.MC_02_01_msg001)
        }

        viewBinding.btnStart.setTextColor(if (data.lmsStage.state == StageState.Done) context.getColor(R.color.black) else context.getColor(R.color.white))

        // QUIZ and LEVEL TEST stages show a fixed title, and every other type shows the trimmed
        // stage name, which may be null.
        viewBinding.tvUnitName.text = if (data.lmsStage.asgnType =="QUIZ") context.resources.getString(R.string.MC_03_01_msg003)
        else if (data.lmsStage.asgnType =="LEVEL TEST") {
            context.resources.getString(R.string.MC_03_01_msg004)
        }
        else data.lmsStage.stgNm?.trim()
        // 스테이지명 색 변경
        if (data.isCardExpanded) viewBinding.tvUnitName.setTextColor(context.characterColor(characterId))
        else viewBinding.tvUnitName.setTextColor(context.resources.getColor(R.color.black, null))

        data.lmsStage?.stgImgUrl?.let {
            viewBinding.ivThumbnail.loadSvg(it)
        }

        // The upper connector takes the character colour only for these pairs of previous and
        // current state: Done/Done, Done/Next, Done/Resume, Resume/Done and Next/Done. The first
        // item, with no prevState, gets a transparent line, and any other pair, such as Done
        // followed by New, gets the grey dash.
        viewBinding.linePrev.setBackgroundResource(
            if (data.prevState == StageState.Done && (data.lmsStage.state == StageState.Done))
            {
                context.characterRectResource(characterId)
            }

            else if(data.prevState == StageState.Done && (data.lmsStage.state == StageState.Next))
            {
                context.characterRectResource(characterId)
            }

            else if(data.prevState == StageState.Done && (data.lmsStage.state == StageState.Resume))
            {
                context.characterRectResource(characterId)
            }

            else if(data.prevState == StageState.Resume && (data.lmsStage.state == StageState.Done))
            {
                context.characterRectResource(characterId)
            }

            else if(data.prevState == StageState.Next && (data.lmsStage.state == StageState.Done))
            {
                context.characterRectResource(characterId)
            }

            else if(data.prevState == null)
            {
                R.drawable.rect_transparent
            }
            else { R.drawable.dash_gray_vertical }
        )
        when (data.lmsStage.state) {
            StageState.Done -> {
                // 완료: 체크 아이콘 사용
                viewBinding.ivState.setCircleBackgroundResource(context, characterId)
                viewBinding.ivState.setImageResource(R.drawable.check_icon_14x14)
                viewBinding.ivState.setColorFilter(context.characterColor(characterId))
            }
            StageState.Resume, StageState.Next -> {
                viewBinding.ivState.setCircleBackgroundResource(context, characterId)
                viewBinding.ivState.setCircleImageResource(context, characterId)
                viewBinding.ivState.setColorFilter(context.characterColor(characterId))
            }
            StageState.New -> {
                // expanded was set from data.isCardExpanded at the top of bind, so this reads the
                // same flag.
                if(viewBinding.expanded == true) {
                    // 미진행 펼쳤을 때 스킵 아이콘 사용
                    viewBinding.ivState.setCircleBackgroundResource(context, characterId)
                    viewBinding.ivState.setImageResource(R.drawable.check_icon_skip)
                    viewBinding.ivState.setColorFilter(context.characterColor(characterId))
                } else {
                    // 미진행 접혔을 때 잠금 아이콘, 회색 border 배경
                    viewBinding.ivState.setBackgroundResource(R.drawable.circle_white_gray_d2)
                    viewBinding.ivState.setImageResource(R.drawable.check_icon_lock)
                    // Clearing the filter stops a recycled view from keeping the character tint of
                    // an earlier binding.
                    viewBinding.ivState.setColorFilter(null)
                }
            }
            else -> {}
        }

        // 아이콘 색상 변환
        viewBinding.ivWorksheet.setColorFilter(context.characterColor(characterId))
        viewBinding.ivConceptCheck.setColorFilter(context.characterColor(characterId))

        // The lower connector is transparent on the last item and coloured for the Done/Done,
        // Done/Next, Done/Resume, Resume/Done and Next/Done pairs of current and next state. Any
        // other pair gets the grey dash.
        viewBinding.lineNext.setBackgroundResource(
            if (data.isLastItem){
            R.drawable.rect_transparent
        } else if ((data.nextState == StageState.Done) && (data.lmsStage.state == StageState.Done)){
            context.characterRectResource(characterId)
        } else if ((data.nextState == StageState.Next) && (data.lmsStage.state == StageState.Done)){
            context.characterRectResource(characterId)
        } else if ((data.nextState == StageState.Resume) && (data.lmsStage.state == StageState.Done)){
            context.characterRectResource(characterId)
        } else if ((data.nextState == StageState.Done) && (data.lmsStage.state == StageState.Resume)){
            context.characterRectResource(characterId)
        } else if ((data.nextState == StageState.Done) && (data.lmsStage.state == StageState.Next)){
            context.characterRectResource(characterId)
        } else {
            R.drawable.dash_gray_vertical
        })
        // 스테이지 이미지 유무에 따라 버튼 영역의 상단마진 설정
        if(data.lmsStage?.stgImgUrl.isNullOrEmpty() && data.isCardExpanded){
            val param = viewBinding.buttonBox.layoutParams as ConstraintLayout.LayoutParams;
            param.topMargin = dp2Px(context, 30)
            viewBinding.buttonBox.layoutParams = param
        } else {
            val param = viewBinding.buttonBox.layoutParams as ConstraintLayout.LayoutParams;
            param.topMargin = 0
            viewBinding.buttonBox.layoutParams = param
        }

        // 시작 버튼 캐릭터 색상
        viewBinding.btnStart.setCharacterForFacilityBackground(
            context,
            characterId,
            data.lmsStage.state ==StageState.Done
        )

        // Started or finished stages (Done, Resume, Next) get the active card background, and New
        // or any other state gets the inactive one.
        when (data.lmsStage.state) {
            StageState.Done ,StageState.Resume ,StageState.Next -> {
                viewBinding.clStageCard.setCharacterForCurriculumBackground(
                    context,characterId,true
                )
            }
            else -> {
                viewBinding.clStageCard.setCharacterForCurriculumBackground(
                    context,characterId,false
                )
            }
        }


        // Listeners are set again on each bind, so they capture the data of the current binding.
        viewBinding.clStageCard.setOnClickListener {
            clickCallback(LmsStageCardClick.Item(data))
        }

        viewBinding.btnGoBack.setOnClickListener {
            clickCallback(LmsStageCardClick.GoBack)
        }

        viewBinding.btnStart.setOnClickListener {
            clickCallback(LmsStageCardClick.Start(data.lmsStage))
        }

        viewBinding.layoutConcept.setOnClickListener {
            clickCallback(LmsStageCardClick.LearnAboutThis(data.lmsStage.rawData))
        }

        // Before the worksheet click is forwarded, an LRN_028 xAPI statement is sent. The
        // assignment type is mapped to a label, and every missing stage field becomes "NA".
        viewBinding.layoutWorksheet.setOnClickListener { sender->
            // onClick : LRN_028
            val typeClass = when (data.lmsStage.rawData.asgnType) {
                "LEARNING" -> "과제(일반학습)"
                "QUIZ" -> "과제(퀴즈)"
                "LEVEL TEST" -> "과제(AI 레벨 테스트)"
                else -> "NA"
            }

            // The component name is the runtime class name of the clicked view's context.
            val componentNameClass = sender.context.javaClass.name

            val flowNameClass = MyClassActivity::class.simpleName!!

            val grade = sender.context.getXapiGradeValue() ?: "NA"

            val component = data.lmsStage.rawData.stgGrp ?: "NA"

            val item = data.lmsStage.rawData.stgNm ?: "NA"

            val detail = data.lmsStage.rawData.stgCd ?: "NA"

            XAPI.LRN_028(javaClassName = componentNameClass, screenCd = flowNameClass, subjectNm =item, subjectCd=detail, grade =grade, stgGrp =component , subjectType = typeClass)
            clickCallback(LmsStageCardClick.WorkSheet(data.lmsStage.rawData))
        }
    }

    /**
     * Identity is the stage code plus the stage group. A stage whose state or expansion changes
     * therefore keeps its identity and is rebound rather than replaced.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return when(other) {
            is LmsStageItem -> other.data.lmsStage.stgCd == data.lmsStage.stgCd && other.data.lmsStage.stgGrp == data.lmsStage.stgGrp
            else -> false
        }
    }

    /**
     * Data class equality covers all five fields, including prevState, nextState and
     * isCardExpanded. A neighbour's state change or an expansion toggle therefore counts as
     * changed content.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return when (other) {
            is LmsStageItem -> other.data == data
            else -> false
        }
    }
}
