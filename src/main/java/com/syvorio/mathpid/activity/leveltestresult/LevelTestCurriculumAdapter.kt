/*
 * Lists curricula as buttons that show a flag and a country name, and reports a tapped item
 * through callback. setData and setSelectedItem keep selectedIndex on an item by its natnCd,
 * falling back to index 0.
 */
package com.syvorio.mathpid.activity.leveltestresult

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemLeveltestResultCurriculumBinding

class LevelTestCurriculumAdapter: RecyclerView.Adapter<LevelTestCurriculumViewHolder>() {
    var callback: ((CurriculumItem)->Unit)? = null
    private val items: MutableList<CurriculumItem> = mutableListOf()

    private var selectedIndex: Int = 0

    fun setData(data: List<CurriculumItem>) {
        // Remembers the selected nation before the list is replaced. For example, "US" selected at
        // index 1 and new data [KR, GB, US] gives index 2. If US is missing, indexOfFirst returns
        // -1 and maxOf clamps it to 0.
        val currentNatnCd = items.getOrNull(selectedIndex)?.natnCd
        items.clear()
        items.addAll(data)
        // If the old list was empty or the index was past its end, selectedIndex is left
        // unchanged.
        currentNatnCd?.let {
            selectedIndex = maxOf(items.indexOfFirst { it.natnCd == currentNatnCd }, 0)
        }
        notifyDataSetChanged()
    }

    fun setSelectedItem(item: CurriculumItem?) {
        // A null item or an unknown natnCd finds no match, so the selection resets to 0.
        selectedIndex = maxOf(items.indexOfFirst { it.natnCd == item?.natnCd }, 0)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelTestCurriculumViewHolder {
        return LevelTestCurriculumViewHolder(
            ItemLeveltestResultCurriculumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: LevelTestCurriculumViewHolder, position: Int) {
        val item = items.getOrNull(position)
        // A nation name on the item wins. Otherwise the built-in string for KR, US, IN or GB is
        // used, and other codes leave the label null.
        val label = item?.label ?: natnCdToString(item?.natnCd, holder.itemView.context)
        val flagIcon = natnCdToFlagDrawable(item?.natnCd, holder.itemView.context)
        holder.binding.btn.apply {
            setCompoundDrawablesWithIntrinsicBounds(flagIcon, null, null, null)
            setText(label)
        }
        // The listener is replaced on each bind, so it reports the item now at this position. With
        // no callback set, taps do nothing.
        holder.itemView.setOnClickListener {
            item?.let { callback?.invoke(it) }
        }
    }

    companion object {
        /**
         * Only the four listed codes map to resources. Any other code, or null, returns null,
         * leaving the text or flag empty.
         */
        fun natnCdToString(natnCd: String?, context: Context): String? {
            return when(natnCd) {
                "KR" -> context.resources.getString(R.string.COUNTRY_KR)
                "US" -> context.resources.getString(R.string.COUNTRY_US)
                "IN" -> context.resources.getString(R.string.COUNTRY_IN)
                "GB" -> context.resources.getString(R.string.COUNTRY_GB)
                else -> null
            }
        }
        fun natnCdToFlagDrawable(natnCd: String?, context: Context): Drawable? {
            return when(natnCd) {
                "KR" -> ResourcesCompat.getDrawable(context.resources, R.drawable.img_kor_32x26, null)
                "US" -> ResourcesCompat.getDrawable(context.resources, R.drawable.img_america_32x26, null)
                "IN" -> ResourcesCompat.getDrawable(context.resources, R.drawable.img_india_32x26, null)
                "GB" -> ResourcesCompat.getDrawable(context.resources, R.drawable.img_england_32x26, null)
                else -> null
            }
        }
    }
}
