/*
 * Binds a learner tile on the profile selection screen, showing the learner's name and character
 * image and sending taps to ProfileSelectViewModel. It uses the same item layout as the profile
 * management screen but always shows the plain learner state.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import com.syvorio.mathpid.databinding.ItemProfileBinding
import com.syvorio.mathpid.fragment.profileselect.ProfileSelectViewModel
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.util.setCharacterImage
import androidx.recyclerview.widget.RecyclerView

class ProfileSelectViewHolder(
    private val binding: ItemProfileBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(profileSelectViewModel: ProfileSelectViewModel, learnerModel: LearnerModel) {
        binding.apply {
            tvProfileName.text = learnerModel.lrnMbrNm
            ivProfileImg.setCharacterImage(itemView.context, learnerModel.characterId, learnerModel.characterImg)
            // The add-profile and edit groups are always hidden and the image is always shown, so
            // a reused view never keeps another state.
            groupAddProfile.visibility = View.GONE
            ivProfileImg.visibility = View.VISIBLE
            groupForEdit.visibility = View.GONE

            clRootProfileItem.setOnClickListener {
                profileSelectViewModel.onClickProfileViewHolder(learnerModel)
            }
        }
    }
}
