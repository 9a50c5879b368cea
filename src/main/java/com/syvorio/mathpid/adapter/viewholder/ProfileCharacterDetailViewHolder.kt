/*
 * Binds one selectable character tile on the profile edit screen: it loads the character image,
 * marks the selected tile and shows either a wing cost or an unlimited icon. Taps go to
 * ProfileEditActivityViewModel. The view model's crncyFreeYn and getCrncyCnt() drive the cost
 * display, and the model's characterSelYn drives the check mark and dim overlay.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.databinding.ItemProfileCharacterDetailBinding
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.util.setCharacterImage

class ProfileCharacterDetailViewHolder(private val binding: ItemProfileCharacterDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var characterDetailModel: CharacterDetailModel? = null

    /**
     * Shows either the unlimited icon or the wing icon with its count, never both at once.
     */
    private fun updateFreeShowView(showView: Boolean) {
        binding.apply {
            ivWingUnlimited.isVisible = showView
            tvWing.isVisible = !showView
            ivWing.isVisible = !showView
        }
    }

    fun bindViewHolder(
        characterDetailModel: CharacterDetailModel,
        characterActivityViewModel: ProfileEditActivityViewModel,
    ) {
        // With recycling off, RecyclerView discards this holder instead of reusing it for another
        // item.
        setIsRecyclable(false)
        this.characterDetailModel = characterDetailModel
        val binding = binding
        if (characterActivityViewModel.crncyFreeYn == "Y") {
            binding.ivWing.isVisible = false
            binding.tvWing.isVisible = false
            binding.ivWingUnlimited.isVisible = true
        } else {
            binding.ivWing.isVisible = true
            binding.tvWing.isVisible = true
            binding.ivWingUnlimited.isVisible = false

        }
        // contains matches anywhere in the id, so both "C0002" and "10001" count as base
        // characters.
        val baseCharacter =
            if (characterDetailModel.characterId.contains("0001") || characterDetailModel.characterId.contains(
                    "0002"
                ) || characterDetailModel.characterId.contains("0003")
            ) "0" else "1" // 0: 기본 캐릭터(0001~0003), 1: 그 외

        binding.ivDetailImg.setCharacterImage(
            itemView.context,
            characterDetailModel.characterId,
            characterDetailModel.characterImg
        )

        // This block overrides the visibility set above. A selected tile always shows the wing
        // count as "0". An unselected tile shows the unlimited icon when crncyFreeYn is "Y", and
        // otherwise the count from getCrncyCnt().
        if (characterDetailModel.characterSelYn == "Y") {
            updateFreeShowView(false)
            binding.ivCheckImg.isVisible = true
            binding.ivDim.isVisible = true
            binding.tvWing.text = "0"
        } else {
            updateFreeShowView(characterActivityViewModel.crncyFreeYn == "Y")

            binding.ivCheckImg.isVisible = false
            binding.ivDim.isVisible = false
            binding.tvWing.text = characterActivityViewModel.getCrncyCnt()
        }

        // adapterPosition is read when the tap happens, not when the tile is bound.
        binding.clDetailRoot.setOnClickListener {
            characterActivityViewModel.clickedCharacter(
                baseCharacter,
                characterDetailModel.characterId,
                adapterPosition
            )
        }
    }
}
