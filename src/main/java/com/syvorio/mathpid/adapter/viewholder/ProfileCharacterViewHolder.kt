/*
 * Binds one character group row: a title plus a nested RecyclerView that lists the group's
 * characters through a ProfileCharacterDetailAdapter. Each holder builds its adapter lazily on the
 * first bind and keeps it. It hands the shared ProfileEditActivityViewModel to that adapter before
 * attaching it, and pushes the group's characterList in last. The nested list is a horizontal
 * strip when CommonUtil.getScreenType returns 17, and a three-column grid otherwise, each with its
 * own spacing decoration.
 */
package com.syvorio.mathpid.adapter.viewholder

import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterDetailDecoration
import ai.mindhub.zenicog.android.activities.patient.views.decorations.CharacterGridDecoration

import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.adapter.ProfileCharacterDetailAdapter
import com.syvorio.mathpid.databinding.ItemProfileCharacterGroupBinding
import com.syvorio.mathpid.model.CharacterModel
import com.syvorio.mathpid.util.CommonUtil

class ProfileCharacterViewHolder(private val binding: ItemProfileCharacterGroupBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val numberStringArray = arrayListOf("0","1","2","3","4","5","6","7","8","9")
    /**
     * Created once per holder, so rebinding swaps only the list contents, not the adapter.
     */
    private val profileCharacterDetailAdapter: ProfileCharacterDetailAdapter by lazy {
        ProfileCharacterDetailAdapter()
    }

    fun bindViewHolder(
        characterModel: CharacterModel,
        characterActivityViewModel: ProfileEditActivityViewModel,
    ) {
        val binding = binding
        setIsRecyclable(false)
        val isTablet = CommonUtil.getScreenType(itemView.context) == 17

        binding.rvCharacterList.run {

            profileCharacterDetailAdapter.viewModel = characterActivityViewModel
            adapter = profileCharacterDetailAdapter

            // A blank group name and the name "MATHPID" both show the same string resource as the
            // title. Any other name is shown as it is.
            binding.tvCharacterGroupTitle.apply {
                if(characterModel.characterGrp.isNullOrBlank()){
                    text = itemView.context.getString(R.string.CHARACTER_TITLE_msg002)
                    this.isVisible = true
                }else{
                    text = if(characterModel.characterGrp == "MATHPID")
                        itemView.context.getString(R.string.CHARACTER_TITLE_msg002)
                    else characterModel.characterGrp
                    // Groups whose name starts with a digit get no title
                    for(s in numberStringArray){
                        // Each digit that does not match sets the title visible again, so the
                        // loop's exit decides. For "2A" the title is hidden at the "2" check,
                        // while for "Animals" it ends visible.
                        if(characterModel.characterGrp.first().toString() == s){
                            isVisible = false
                            break
                        }
                        isVisible = true
                    }
                }

            }

            // The layout manager is replaced on every bind. The decoration below is added only
            // when none exists, so rebinding does not stack spacing.
            layoutManager = if (isTablet) {
                LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            } else {
                GridLayoutManager(itemView.context, 3, GridLayoutManager.VERTICAL, false)
            }
            if (itemDecorationCount == 0) {
                if (isTablet) {
                    // Tablets get 20 dp edges and 8 dp between items, and phones pass 15 dp to the
                    // grid decoration.
                    val edgePx = CommonUtil.convertDpToPx(itemView.context, 20)
                    val itemPx = CommonUtil.convertDpToPx(itemView.context, 8)
                    addItemDecoration(CharacterDetailDecoration(edgePx, itemPx))
                } else {
                    val edgePx = CommonUtil.convertDpToPx(itemView.context, 15)
                    addItemDecoration(CharacterGridDecoration(edgePx))
                }
            }
        }
        // Runs after the adapter and layout manager are set, so the new list lands in a fully
        // configured RecyclerView.
        profileCharacterDetailAdapter.updateList(characterModel.characterList)


    }

}
