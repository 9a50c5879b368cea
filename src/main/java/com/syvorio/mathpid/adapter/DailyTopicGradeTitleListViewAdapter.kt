/*
 * Fills a ListView with grade or nation titles, each with an optional country flag and a
 * single-selection highlight. getView inflates a row, sets the title and picks the flag from the
 * model's lowercase code, then styles the row with setSelectedUI according to the model's
 * isSelected flag. Tapping a row sets isSelected to true on that index only, restyles, and reports
 * the position to the OnGradeClickListener. The selection is stored in the shared itemList models,
 * so it outlives the row views.
 */
package com.syvorio.mathpid.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemDailyTopicGradeListviewBinding
import com.syvorio.mathpid.listener.OnGradeClickListener
import com.syvorio.mathpid.model.DailyTopicGradeNationUIModel

class DailyTopicGradeTitleListViewAdapter(
    val context: Context,
    val itemList: ArrayList<DailyTopicGradeNationUIModel>,
    val onGradeNationClickListener : OnGradeClickListener
) : BaseAdapter() {


    /**
     * Set in every getView call, so it holds the binding of the row inflated most recently;
     * setSelectedUI styles whichever row this points to.
     */
    lateinit var binding: ItemDailyTopicGradeListviewBinding

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused, so each call inflates a new row, which is why the ViewHolder
        // lint check is suppressed.
        val binding = ItemDailyTopicGradeListviewBinding.inflate(LayoutInflater.from(context), parent, false)
        this.binding = binding
        binding.textviewItemDailyTopicListview.text = itemList[position].title

        binding.imageviewFlag.visibility = View.VISIBLE
        // The code is compared after lowercase(), so "US" and "us" both show the America image;
        // any other code, including an empty one, hides the flag.
        when(itemList[position].code.lowercase()) {
            "us" -> {
                binding.imageviewFlag.setBackgroundResource(R.drawable.img_america)
            }
            "kr" -> {
                binding.imageviewFlag.setBackgroundResource(R.drawable.img_kr)
            }
            "in" -> {
                binding.imageviewFlag.setBackgroundResource(R.drawable.img_india)
            }
            "gb" -> {
                binding.imageviewFlag.setBackgroundResource(R.drawable.img_england)
            }
            else -> {
                binding.imageviewFlag.visibility = View.GONE
            }
        }


        setSelectedUI(position)

        binding.layoutItemDailyTopicListview.setOnClickListener {
            // Example with three items and a tap on position 1: indices 0 and 2 get false and
            // index 1 gets true, leaving one selected item.
            for (index in itemList.indices){
                itemList[index].isSelected = index == position
                setSelectedUI(index)
            }

            onGradeNationClickListener.onClick(position)
        }

        return binding.root
    }

    /**
     * A selected item gets blue bold text, a visible indicator and a tinted background; any other
     * item gets default colours and an INVISIBLE indicator, which still keeps its space in the
     * layout.
     */
    fun setSelectedUI(position : Int){
        if(itemList[position].isSelected)
        {
            binding.textviewItemDailyTopicListview.setTextColor(ContextCompat.getColor(context,R.color.mathpid_blue_color))
            binding.textviewItemDailyTopicListview.typeface = Typeface.DEFAULT_BOLD
            binding.imageviewItemDailyTopicListview.visibility = View.VISIBLE
            binding.layoutItemDailyTopicListview.setBackgroundColor(ContextCompat.getColor(context,R.color.have_account_left_button_color))
        }else{
            binding.textviewItemDailyTopicListview.setTextColor(ContextCompat.getColor(context,R.color.daily_course_start_text_color))
            binding.textviewItemDailyTopicListview.typeface = Typeface.DEFAULT
            binding.imageviewItemDailyTopicListview.visibility = View.INVISIBLE
            binding.layoutItemDailyTopicListview.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
        }
        notifyDataSetChanged()
    }
    override fun getItem(position: Int): Any {
        return itemList[position]
    }

    override fun getItemId(position: Int): Long {
        // Every position returns 0 here.
        return 0;
    }

    override fun getCount(): Int {
        return itemList.size
    }


}
