/*
 * Binds one character tile on the profile creation screen. It loads the character image and shows
 * a check mark and dim overlay when characterSelYn is "Y". Taps are reported to
 * ProfileCreateActivityViewModel with the base-character flag, the id and the holder's position.
 * Unlike the edit screen's tile, it shows no cost.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.databinding.ItemProfileCreateDetailBinding
import com.syvorio.mathpid.model.CharacterDetailModel
import com.syvorio.mathpid.util.setCharacterImage

class ProfileCreateCharacterDetailViewHolder(private val binding: ItemProfileCreateDetailBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var characterDetailModel: CharacterDetailModel? = null

    fun bindViewHolder(
        characterDetailModel: CharacterDetailModel,
        characterActivityViewModel: ProfileCreateActivityViewModel

    ) {
        // With recycling off, this holder is discarded rather than reused for another item.
        setIsRecyclable(false)
        this.characterDetailModel = characterDetailModel
        val binding = binding
        // The id check is a substring match, so an id such as "C0003" gives "0".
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
        if (characterDetailModel.characterSelYn == "Y") {
            binding.ivCheckImg.isVisible = true
            binding.ivDim.isVisible = true
        } else {
            binding.ivCheckImg.isVisible = false
            binding.ivDim.isVisible = false
        }
        // The listener captures this bind's model and view model, and it reads the position at tap
        // time.
        binding.clDetailRoot.setOnClickListener {
            characterActivityViewModel.clickedCharacter(
                baseCharacter,
                characterDetailModel.characterId,
                adapterPosition
            )
        }

    }


}
