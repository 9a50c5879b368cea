/*
 * Shows a dropdown of category names, each row bound to a BaseCategoryViewModel through data
 * binding, and reports a tapped row to OnCategoryClickListener with its position and text. The
 * listener and the view model are public vars that the owner sets. updateList replaces the strings
 * and redraws every row.
 */
package com.syvorio.mathpid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.base.BaseCategoryViewModel
import com.syvorio.mathpid.databinding.ItemCategoryDropdownBinding
import com.syvorio.mathpid.listener.OnCategoryClickListener
import timber.log.Timber

class CategoryDropdownAdapter(
    var onCategoryClickListener: OnCategoryClickListener? = null,
    var viewModel: BaseCategoryViewModel? = null) :
    RecyclerView.Adapter<CategoryDropdownAdapter.CategoryDropdownViewHolder>() {

    private val dataList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDropdownViewHolder {
        val binding = ItemCategoryDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryDropdownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryDropdownViewHolder, position: Int) {
        dataList?.let {
            // When viewModel is null, bindViewHolder is skipped and the holder keeps whatever it
            // showed before.
            viewModel?.let { it1 ->
                holder.bindViewHolder({ pos, category ->
                    onCategoryClickListener?.onCategoryClick(pos, category)
                }, dataList[position], it1)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun updateList(newList: List<String>) {
        if (dataList.isEmpty()) {
            dataList.addAll(newList)
        } else {
            dataList.clear()
            dataList.addAll(newList)
        }

        notifyDataSetChanged()
    }

    class CategoryDropdownViewHolder(val binding: ItemCategoryDropdownBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The view model and position are placed in binding variables so the layout expressions
         * can read them. The lifecycle owner lets observable data in the layout update while the
         * activity is active.
         */
        fun bindViewHolder(onCategoryClickListener: ((pos: Int, category: String) -> Unit)? = null, categoryStr: String, viewModel: BaseCategoryViewModel) {
            Timber.d("bindViewHolder categoryStr=$categoryStr")
            binding.apply {
                // The as? cast gives null when the row's context is not a BaseActivity, which
                // leaves the binding without a lifecycle owner.
                lifecycleOwner = itemView.context as? BaseActivity
                baseCustomerViewModel = viewModel
                adapterPosition = this@CategoryDropdownViewHolder.adapterPosition

                tvCategoryItem.text = categoryStr

                // The position is read when the tap happens, not at bind time, so it matches the
                // row even if items moved after binding. The category text is taken from the
                // TextView filled just above.
                clItemRoot.setOnClickListener {
                    onCategoryClickListener?.let { listener ->
                        listener(this@CategoryDropdownViewHolder.adapterPosition, binding.tvCategoryItem.text.toString())
                    }
                }
            }
        }
    }
}
