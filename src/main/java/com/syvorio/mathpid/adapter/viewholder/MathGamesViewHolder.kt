/*
 * Binds one math-game card: images, title and description come from MathGamesModel, and the open
 * button is tinted from the selected character's colours.
 */
package com.syvorio.mathpid.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.databinding.ItemMathgameInfoBinding
import com.syvorio.mathpid.model.MathGamesModel
import com.syvorio.mathpid.util.characterColor
import com.syvorio.mathpid.util.characterDimColor
import com.syvorio.mathpid.util.setLocalImage
import com.syvorio.mathpid.util.setOnThrottleClickListener

class MathGamesViewHolder(val binding: ItemMathgameInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        mathGamesModel: MathGamesModel,
        onGameClickListener: ((String) -> Unit?)?,
        characterId: String?
    ) {

        // A null characterId falls back to the character_01 resource string. The dim colour fills
        // the button background and the full colour tints its text.
        val currentCharacter = binding.root.context.characterDimColor(
            characterId ?: binding.root.context.getString(R.string.character_01)
        )
        val textColorCharacter = binding.root.context.characterColor(
            characterId ?: binding.root.context.getString(R.string.character_01)
        )

        binding.ivGameImg.setLocalImage(itemView.context, mathGamesModel.imageResId)
        binding.ivGameMainImg.setLocalImage(itemView.context, mathGamesModel.mainimageResId)
        binding.tvGameName.text = mathGamesModel.gameTitle
        binding.tvGameContent.text = mathGamesModel.gameContent

        // The click goes through the throttle-click helper and passes the game's googleUrl to the
        // callback, doing nothing if the callback is null.
        binding.tvOpenButton.setOnThrottleClickListener {
            onGameClickListener?.invoke(mathGamesModel.googleUrl)
        }

        binding.tvOpenBackground.setBackgroundColor(currentCharacter)
        binding.tvOpenText.setTextColor(textColorCharacter)


    }
}
