/*
 * Binds a tile on the profile management screen, either the special "add profile" entry or a
 * learner's profile, based on learnerModel.isAddProfile(). For the add tile, the wing icons show
 * unlimited or limited state from the user state and crncyFreeYn. The edit overlay follows
 * getIsEditView(), and every tile sends its tap to ProfileActivityViewModel.
 */
package com.syvorio.mathpid.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvorio.mathpid.R
import com.syvorio.mathpid.activity.profile.ProfileActivityViewModel
import com.syvorio.mathpid.databinding.ItemProfileBinding
import com.syvorio.mathpid.model.LearnerModel
import com.syvorio.mathpid.util.setCharacterImage

class ProfileViewHolder(
    private val binding: ItemProfileBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(
        profileActivityViewModel: ProfileActivityViewModel,
        learnerModel: LearnerModel
    ) {
        binding.apply {

            if (learnerModel.isAddProfile()) {
                clWing.visibility = View.VISIBLE
                // The !! throws if userStateLiveData has no value yet. A "GUEST" user is never
                // unlimited. Any other user is unlimited only when crncyFreeYn is exactly "Y", so
                // "N" or null shows the limited wing icon and text.
                val isUnlimited = if (profileActivityViewModel.userStateLiveData.value!! == "GUEST") {
                    false
                } else profileActivityViewModel.crncyFreeYn == "Y"

                ivWing.visibility = if (isUnlimited) View.GONE else View.VISIBLE
                tvWing.visibility = if (isUnlimited) View.GONE else View.VISIBLE
                ivWingUnlimited.visibility = if (isUnlimited) View.VISIBLE else View.GONE
                tvProfileName.text = itemView.context.getString(R.string.PR_01_01_msg003)
                groupAddProfile.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the image's space, so the add tile keeps the
                // same size as learner tiles.
                ivProfileImg.visibility = View.INVISIBLE

            } else {
                tvProfileName.text = learnerModel.lrnMbrNm
                ivProfileImg.setCharacterImage(
                    itemView.context, learnerModel.characterId, learnerModel.characterImg
                )
                groupAddProfile.visibility = View.GONE
                ivProfileImg.visibility = View.VISIBLE
            }

            // Set on every bind for both tile types, so toggling edit mode needs a rebind to show
            // up.
            groupForEdit.visibility = if (profileActivityViewModel.getIsEditView()) View.VISIBLE else View.GONE

            // Both tile types send the same callback. The view model tells the add entry from a
            // learner using learnerModel.
            clRootProfileItem.setOnClickListener {
                profileActivityViewModel.onClickProfileViewHolder(learnerModel)
            }
        }
    }
}
