/*
 * Binds one character group row in profile creation: it sets the group title, gives the row its
 * own nested list of characters and fills that list from the group's characterList. The nested
 * adapter is created once per holder and gets the activity view model on every bind, so taps
 * inside the group reach that view model. The nested layout depends on screen type: a horizontal
 * list when CommonUtil.getScreenType returns 17, otherwise a three-column grid. Spacing is added
 * only once per nested RecyclerView.
 */
package com.syvorio.mathpid.adapter.viewholder

import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterDetailDecoration
import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterGridDecoration
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.adapter.ProfileCreateCharacterDetailAdapter
import com.syvorio.mathpid.databinding.ItemProfileCreateGroupBinding
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.util.CommonUtil

class ProfileCreateCharacterViewHolder(
    private val binding: ItemProfileCreateGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Checked against the first character of the group name to decide whether the title is hidden.
     */
    private val numberStringArray = arrayListOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9")
    /**
     * Lazy, so each holder builds one nested adapter and reuses it on every later bind.
     */
    private val profileCharacterDetailAdapter: ProfileCreateCharacterDetailAdapter by lazy {
        ProfileCreateCharacterDetailAdapter()
    }

    fun bindViewHolder(
        characterModel: CharacterModel,
        characterActivityViewModel: ProfileCreateActivityViewModel
    ) {
        binding.apply {
            // Keeps this holder out of the recycled pool, so its nested list, layout manager and
            // decoration stay with this row.
            setIsRecyclable(false)

            val isTablet = CommonUtil.getScreenType(itemView.context) == 17

            rvCharacterList.adapter = profileCharacterDetailAdapter.apply {
                viewModel = characterActivityViewModel
            }

            tvCharacterGroupTitle.apply {
                if (!characterModel.characterGrp.isNullOrBlank()) {
                    // The group name "MATHPID" shows a localized string; any other name is shown
                    // as-is.
                    text =
                        if (characterModel.characterGrp == "MATHPID") itemView.context.getString(R.string.CHARACTER_TITLE_msg002) else characterModel.characterGrp
                    // Hide the title for groups whose name starts with a digit
                    for (number in numberStringArray) {
                        // The name is not blank, so first() has a character. The loop sets VISIBLE
                        // on each digit that doesn't match and GONE on a match, then stops. For
                        // example, "3D" stops at "3" and is hidden, while "Animals" ends VISIBLE
                        // after ten checks. A leading space is not a digit, so such a title stays
                        // visible.
                        if (characterModel.characterGrp!!.first().toString() == number) {
                            this.visibility = View.GONE
                            break
                        }
                        this.visibility = View.VISIBLE
                    }
                } else {
                    // A null or blank group name falls back to the same default title used for
                    // "MATHPID".
                    text = itemView.context.getString(R.string.CHARACTER_TITLE_msg002)
                    this.visibility = View.VISIBLE
                }
            }

            // A new layout manager is set on every bind, replacing the previous one.
            rvCharacterList.layoutManager = if (isTablet) {
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
            }

            // Decorations add up on a RecyclerView, so this check stops rebinding from stacking
            // extra spacing. The first bind's screen type picks the decoration kind.
            if (rvCharacterList.itemDecorationCount == 0) {
                if (isTablet) {
                    // 20 dp and 8 dp are converted to pixels for the list-style decoration.
                    val verticalSpaceItemDecoration = CommonUtil.convertDpToPx(itemView.context, 20)
                    val horizontalSpaceItemDecoration = CommonUtil.convertDpToPx(itemView.context, 8)
                    rvCharacterList.addItemDecoration(
                        CharacterDetailDecoration(
                            verticalSpaceItemDecoration, horizontalSpaceItemDecoration
                        )
                    )
                } else {
                    val verticalSpaceItemDecoration = CommonUtil.convertDpToPx(itemView.context, 15)
                    rvCharacterList.addItemDecoration(
                        CharacterGridDecoration(verticalSpaceItemDecoration)
                    )
                }
            }
            // The items are pushed after the adapter and layout manager are in place.
            profileCharacterDetailAdapter.updateList(characterModel.characterList)
        }
    }
}
