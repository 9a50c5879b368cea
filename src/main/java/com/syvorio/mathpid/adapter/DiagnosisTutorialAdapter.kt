/*
 * Binds a two-page diagnosis tutorial in a RecyclerView, where the dataset size sets the page
 * count and the position picks the content. Each bind sets three character images from the view
 * model's member info when it is present. Position 0 shows only page 1. Position 1 logs an XAPI
 * event, shows page 2 and fills a nested two-column grid with six level cards A to F. The grid's
 * initially selected card comes from the view model's page2DiagnosisSelectedIndex, so the
 * selection is held in state shared outside this adapter.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.diagnosis.DiagnosisTestActivityViewModel
import com.syvorio.mathpid.databinding.ItemDiagnosisTutorialBinding
import com.syvorio.mathpid.decoration.DiagnosisTutorialDecoration
import com.syvorio.mathpid.manager.XAPI
import com.syvorio.mathpid.model.DiagnosisTutorialUIModel
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.removeAllDecorations
import com.syvorio.mathpid.util.setCharacterImageResourceDiagnosisTutorialPage2_1Current
import com.syvorio.mathpid.util.setCharacterImageResourceDiagnosisTutorialPage2_2Current
import com.syvorio.mathpid.util.setCharacterImageResourceDiagnosisTutorialPage2_3Current

import java.text.SimpleDateFormat
import java.util.Date

class DiagnosisTutorialAdapter(
    private val dataset: ArrayList<Int>
    , private val viewModel: DiagnosisTestActivityViewModel,
    val questionCount: String,
    val questionTime: String
) : RecyclerView.Adapter<DiagnosisTutorialAdapter.ViewHolder>() {

    /**
     * Keeps the view model next to the binding so a holder can reach shared state; context is read
     * once from the inflated root.
     */
    class ViewHolder(
        val binding: ItemDiagnosisTutorialBinding,
        val viewModel: DiagnosisTestActivityViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemDiagnosisTutorialBinding =
            ItemDiagnosisTutorialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ViewHolder(binding, viewModel)
    }

    /**
     * Reassigned on every bind; in the position 1 branch it is the same holder being bound, so its
     * context matches holder.context.
     */
    lateinit var holderItem: ViewHolder
    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holderItem = holder

        // When memberInfo is null none of the three character images is set by this bind.
        viewModel.homeRepository.memberInfo?.let {
            holder.binding.imageviewPage1.setCharacterImageResourceDiagnosisTutorialPage2_1Current(holder.context, it.characterId)
            holder.binding.imageviewPage2.setCharacterImageResourceDiagnosisTutorialPage2_2Current(holder.context, it.characterId)
            // The binding exposes imageviewPage3 as nullable, which view binding does when a view
            // is absent from some layout variants; the safe call skips it then.
            holder.binding.imageviewPage3?.setCharacterImageResourceDiagnosisTutorialPage2_3Current(
                holder.context,
                it.characterId
            )
        }

        // Positions other than 0 and 1 get only the character images, and neither page layout's
        // visibility is changed for them.
        when(position){
            0 -> {
                holder.binding.layoutPage1.visibility = View.VISIBLE
                holder.binding.layoutPage2.visibility = View.GONE
            }

            1 -> {
                // The runtime class name of the holder's context goes to XAPI.TST_003 each time
                // this page is bound, so rebinding position 1 logs the event again.
                var fullClassName = holderItem.context.javaClass.name
                XAPI.TST_003(fullClassName)

                holder.binding.layoutPage1.visibility = View.GONE
                holder.binding.layoutPage2.visibility = View.VISIBLE

                // Builds the six cards A to F in display order; each pairs a letter and level type
                // with a localized body string and that level's "off" image.
                val lists = arrayListOf<DiagnosisTutorialUIModel>()
                val currentDateTime = Date()
                val dateFormat = SimpleDateFormat("yyyy")
                val yearString: String = dateFormat.format(currentDateTime)

                val model = DiagnosisTutorialUIModel()
                model.text = "A"
                model.bodyText = holder.context.getString(R.string.DT_01_msg010_1)
                model.levelType = "A"
                model.imagePath = R.drawable.ic_img_dt_level01_off

                val model1 = DiagnosisTutorialUIModel()
                model1.text = "B"
                model1.bodyText =   holder.context.getString(R.string.DT_01_msg010_2)
                model1.levelType = "B"
                model1.imagePath = R.drawable.ic_img_dt_level02_off

                val model2 = DiagnosisTutorialUIModel()
                model2.text = "C"
                model2.bodyText =  holder.context.getString(R.string.DT_01_msg010_3)
                model2.levelType = "C"
                model2.imagePath = R.drawable.ic_img_dt_level03_off

                val model3 = DiagnosisTutorialUIModel()
                model3.text = "D"
                model3.bodyText =   holder.context.getString(R.string.DT_01_msg010_4)
                model3.levelType = "D"
                model3.imagePath = R.drawable.ic_img_dt_level04_off

                val model4 = DiagnosisTutorialUIModel()
                model4.text = "E"
                model4.bodyText =  holder.context.getString(R.string.DT_01_msg010_5)
                model4.levelType = "E"
                model4.imagePath = R.drawable.ic_img_dt_level05_off

                val model5 = DiagnosisTutorialUIModel()
                model5.text = "F"
                model5.bodyText =  holder.context.getString(R.string.DT_01_msg010_6)
                model5.levelType = "F"
                model5.imagePath = R.drawable.img_dt_level_06_off

                lists.add(model)
                lists.add(model1)
                lists.add(model2)
                lists.add(model3)
                lists.add(model4)
                lists.add(model5)

                // The nested adapter gets the view model and its page2DiagnosisSelectedIndex, so
                // the card shown as selected comes from shared state and not from this adapter.
                val adapter =
                    DiagnosisTutorialPage3RecyclerViewAdapter(
                        lists,
                        viewModel,
                        viewModel.page2DiagnosisSelectedIndex
                    )
                holder.binding.recyclerviewPage3.adapter = adapter
                // Two columns put the six cards into three rows.
                holder.binding.recyclerviewPage3.layoutManager = GridLayoutManager(holder.context, 2)

                // screen types 51 and 34 get the wider spacing
                val marginSize = if (CommonUtil.getScreenType(holder.context) == 51 ||
                    CommonUtil.getScreenType(holder.context) == 34) CommonUtil.convertDpToPx(holder.context, 20) else CommonUtil.convertDpToPx(holder.context, 10)

                // Clearing first keeps decorations from piling up across rebinds. Example: on
                // screen type 51 or 34 the first argument is 20dp converted to px, on other types
                // it is 10dp, and the second argument is always 10dp.
                holder.binding.recyclerviewPage3.removeAllDecorations()
                holder.binding.recyclerviewPage3.addItemDecoration(
                    DiagnosisTutorialDecoration(
                        marginSize,
                        CommonUtil.convertDpToPx(holder.context, 10)
                    )
                )

                // Asks the nested grid to bind the card list that was just attached.
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The page count equals the dataset size, and an empty dataset gives zero pages.
     */
    override fun getItemCount() = if (dataset.isNotEmpty()) dataset.size else 0
}
