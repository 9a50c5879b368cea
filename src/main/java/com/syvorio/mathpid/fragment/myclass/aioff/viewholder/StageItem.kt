/*
 * Renders one curriculum stage as a Groupie list row and passes its taps to clickCallback as
 * StageCardClick events, which decide what happens. Rows count as the same stage when code and
 * stgGrp match. They count as unchanged only when the whole StageItemData is equal, so a change in
 * a neighbour's state or in expansion rebinds the row. bind maps the stage state, together with
 * prevState and nextState, to the button, state icon, card background and connector lines, all
 * coloured by characterId.
 */
package com.syvorio.mathpid.fragment.myclass.aioff.viewholder

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.myclass.MyClassActivity
import com.syvorio.mathpid.base.BaseItem
import com.syvorio.mathpid.databinding.ItemCurriculumStageBinding
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageCardClick
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageState
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.manager.getXapiGradeValue
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.characterRectResource
import com.syvorio.mathpid.util.loadSvg
import com.syvorio.mathpid.util.setCharacterForCurriculumBackground
import com.syvorio.mathpid.util.setCharacterForFacilityBackground
import com.syvorio.mathpid.util.setCircleBackgroundResource
import com.syvorio.mathpid.util.setCircleImageResource
import com.xwray.groupie.Item

class StageItem(
    val data: StageItemData,
    private val characterId: String,
    private val clickCallback: (StageCardClick) -> Unit
) : BaseItem<ItemCurriculumStageBinding>() {

    /**
     * Identity needs both code and stgGrp, so equal codes in different groups stay separate rows.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return (other is StageItem && other.data.stage.code == data.stage.code
        && other.data.stage.stgGrp == data.stage.stgGrp)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Uses data-class equality over all five StageItemData properties, so toggling
        // isCardExpanded or a neighbour state changes content even when stage itself is the same.
        return (other is StageItem && other.data == data)
    }

    override fun getLayout(): Int = R.layout.item_curriculum_stage

    override fun bind(binding: ItemCurriculumStageBinding, position: Int) {
        super.bind(binding, position)

        // 데이터 바인딩 적용
        binding.expanded = data.isCardExpanded
        binding.state = data.stage.state
        // Done and Resume get their own labels; every other state, New and Next included, falls to
        // MC_02_01_msg001.
        binding.btnStart.text = when (data.stage.state) {
            StageState.Done -> context.getString(R.string.MC_02_01_msg006)
            StageState.Resume -> context.getString(R.string.MC_02_01_msg005)
            else -> context.getString(R.string.MC_02_01_msg001)
        }
        // Black text only for Done, matching the Done flag passed to
        // setCharacterForFacilityBackground below.
        binding.btnStart.setTextColor(
            context.getColor(
                when(data.stage.state) {
                    StageState.Done -> R.color.black
                    else -> R.color.white
                }
            )
        )
        binding.tvUnitName.text = data.stage.name.trim()

        binding.ivThumbnail.loadSvg(data.stage.imageUrl)

        // The upper connector is solid in the character colour when one side is Done and the other
        // is Done, Next or Resume; for example, a previous Resume with this Next matches nothing
        // and gets the dashed gray line.
        binding.linePrev.setBackgroundResource(
            when {
                data.prevState == StageState.Done && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                data.prevState == StageState.Done && data.stage.state == StageState.Next -> context.characterRectResource(characterId)
                data.prevState == StageState.Done && data.stage.state == StageState.Resume -> context.characterRectResource(characterId)
                data.prevState == StageState.Resume && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                data.prevState == StageState.Next && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                // Reached only after the Done cases, which cannot match null, so a row with no
                // previous state gets an invisible connector.
                data.prevState == null -> R.drawable.rect_transparent
                else -> R.drawable.dash_gray_vertical
            }
        )

        when (data.stage.state) {
            StageState.New -> {
                // Expanded New stages show the skip icon in character colours; collapsed ones show
                // a gray lock.
                if(binding.expanded == true) {
                    binding.ivState.setCircleBackgroundResource(context, characterId)
                    binding.ivState.setImageResource(R.drawable.check_icon_skip)
                    binding.ivState.setColorFilter(context.characterColor(characterId))
                }
                else {
                    binding.ivState.setBackgroundResource(R.drawable.circle_white_gray_d2)
                    binding.ivState.setImageResource(R.drawable.check_icon_lock)
                    // Clearing the tint matters because a recycled view may still carry a colour
                    // filter from an earlier bind.
                    binding.ivState.setColorFilter(null)
                }
            }
            StageState.Done -> {
                binding.ivState.setCircleBackgroundResource(context, characterId)
                binding.ivState.setImageResource(R.drawable.check_icon_14x14)
                binding.ivState.setColorFilter(context.characterColor(characterId))
            }
            StageState.Resume, StageState.Next -> {
                binding.ivState.setCircleBackgroundResource(context, characterId)
                binding.ivState.setCircleImageResource(context, characterId)
                binding.ivState.setColorFilter(context.characterColor(characterId))
            }
        }
        binding.ivWorksheet.setColorFilter(context.characterColor(characterId))
        binding.ivConceptCheck.setColorFilter(context.characterColor(characterId))

        // Mirrors the upper rule using nextState; isLastItem is checked first, so the last row
        // never shows a lower connector whatever nextState holds.
        binding.lineNext.setBackgroundResource(
            when  {
                data.isLastItem -> R.drawable.rect_transparent
                data.nextState == StageState.Done && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                data.nextState == StageState.Next && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                data.nextState == StageState.Resume && data.stage.state == StageState.Done -> context.characterRectResource(characterId)
                data.nextState == StageState.Done && data.stage.state == StageState.Resume -> context.characterRectResource(characterId)
                data.nextState == StageState.Done && data.stage.state == StageState.Next -> context.characterRectResource(characterId)
                else -> R.drawable.dash_gray_vertical
            }
        )
        binding.btnStart.setCharacterForFacilityBackground(context, characterId, data.stage.state == StageState.Done)

        // The card gets the active background for any started or finished state, and New or any
        // other state gets the inactive one.
        when(data.stage.state) {
            StageState.Done, StageState.Resume, StageState.Next -> {
                binding.clStageCard.setCharacterForCurriculumBackground(context, characterId, true)
            }
            else -> {
                binding.clStageCard.setCharacterForCurriculumBackground(context, characterId, false)
            }
        }
        // 클릭 이벤트 적용
        binding.clStageCard.setOnClickListener {
            // Listeners are replaced on every bind and capture this item's data, so a recycled
            // view reports the stage it currently shows.
            clickCallback(
                StageCardClick.Item(data)
            )
        }
        binding.btnGoBack.setOnClickListener {
            clickCallback(
                StageCardClick.GoBack
            )
        }
        binding.btnStart.setOnClickListener {
            clickCallback(
                StageCardClick.Start(
                    data.stage
                )
            )
        }
        // Concept and worksheet taps pass rawData rather than the MyClassStage itself.
        binding.layoutConcept.setOnClickListener {
            clickCallback(
                StageCardClick.LearnAboutThis(
                    data.stage.rawData
                )
            )
        }
        binding.layoutWorksheet.setOnClickListener {

            // Calls XAPI.LRN_028 before the callback with the context's class name and the stage
            // name, code and group; a null grade value is sent as "NA".
            XAPI.LRN_028(it.context.javaClass.name, MyClassActivity::class.simpleName!!, data.stage.rawData.stgNm, data.stage.rawData.stgCd ,it.context.getXapiGradeValue() ?: "NA", data.stage.rawData.stgGrp, "과제(일반학습)")

            clickCallback(
                StageCardClick.WorkSheet(
                    data.stage.rawData
                )
            )
        }
    }
}
