/*
 * Shows one numbered tab per incorrect-answer model. The selected tab is drawn with a white tint
 * and a highlight text color, and other tabs use the alternate colors. A tap clears every model's
 * isSelected flag, sets the flag on the tapped model, redraws all tabs, and then passes the tapped
 * position to the listener.
 */
package com.syvorio.mathpid.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemIncorrectAnswerTabBinding
import com.syvorio.mathpid.listener.OnIncorrectAnswerTabClickListener
import com.syvorio.mathpid.model.IncorrectAnswerTabModel

/**
 * 오답 탭 RecyclerView Adapter
 */
class IncorrectAnswerTabAdapter(
        private val dataset: ArrayList<IncorrectAnswerTabModel>,
        private val onClickListener: OnIncorrectAnswerTabClickListener
) : RecyclerView.Adapter<IncorrectAnswerTabAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemIncorrectAnswerTabBinding, private val onClickListener: OnIncorrectAnswerTabClickListener) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIncorrectAnswerTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClickListener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The label comes from the model's own index field, not from the adapter position, so the
        // displayed numbers can differ from the position the listener later receives.
        holder.binding.textviewNumber.text = dataset[position].index.toString()
        // Colors are reapplied on every bind in both branches, so a recycled view never keeps the
        // colors of the row it showed before.
        if (dataset[position].isSelected) {
            holder.binding.textviewNumber.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.binding.root.context, R.color.white))
            holder.binding.textviewNumber.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.monthly_result_solved_count_color))
        } else {
            holder.binding.textviewNumber.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(holder.binding.root.context, R.color.incorrect_answer_tab_selected))
            holder.binding.textviewNumber.setTextColor(ContextCompat.getColor(holder.binding.root.context, R.color.deactivate_login_bg_color))
        }
        // The dataset flags are updated and a redraw is requested before the listener runs, so the
        // listener is called after the single-selection state is already stored in the models.
        holder.binding.textviewNumber.setOnClickListener {
            dataset.forEach {
                it.isSelected = false
            }
            dataset[position].isSelected = true
            notifyDataSetChanged()
            onClickListener.onClick(position)
        }
    }

    override fun getItemCount(): Int {
        return dataset.size
    }
}
