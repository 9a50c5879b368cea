/*
 * Supplies onboarding data from on-device sources. The UUID comes from the preference manager, and
 * the pager pages are assembled from string and drawable resources on each call.
 */
package com.syvorio.mathpid.repository.onboarding

import android.content.Context
import com.syvorio.mathpid.R
import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel

class OnBoardingLocalDataSourceCoImpl(val context: Context, private val commonPreferenceManager: CommonPreferenceManager) : OnBoardingLocalDataSourceCo {
    override fun getUUID(): String {
        return commonPreferenceManager.getUUID()
    }

    /**
     * Returns a fresh list of four pages in a fixed order. Strings are resolved through the
     * context at call time, so they follow its current resources. The override narrows the
     * interface's List return type to MutableList.
     */
    override fun getLocalViewPagerData(): MutableList<OnBoardingViewPagerLocalModel> {
        val localViewPagerData = mutableListOf<OnBoardingViewPagerLocalModel>()

        val msg01_003 = context.getString(R.string.OB_01_msg003)
        val msg01_004 = context.getString(R.string.OB_01_msg004)
        // The first page has its flag set to true and no image, while each later page has it false
        // and carries a drawable id. Inserting at indices 0 to 3 in sequence is the same as
        // appending, but skipping an index would throw IndexOutOfBoundsException.
        localViewPagerData.add(0, OnBoardingViewPagerLocalModel(true, msg01_003, msg01_004, null))

        val msg02_001 = context.getString(R.string.OB_02_msg001)
        val msg02_002 = context.getString(R.string.OB_02_msg002)
        val img02 = R.drawable.img_ob_step_01
        localViewPagerData.add(1, OnBoardingViewPagerLocalModel(false, msg02_001, msg02_002, img02))

        val msg03_001 = context.getString(R.string.OB_03_msg001)
        val msg03_002 = context.getString(R.string.OB_03_msg002)
        val img03 = R.drawable.img_ob_step_02
        localViewPagerData.add(2, OnBoardingViewPagerLocalModel(false, msg03_001, msg03_002, img03))

        val msg04_001 = context.getString(R.string.OB_04_msg001)
        val msg04_002 = context.getString(R.string.OB_04_msg002)
        val img04 = R.drawable.img_ob_step_03
        localViewPagerData.add(3, OnBoardingViewPagerLocalModel(false, msg04_001, msg04_002, img04))

        return localViewPagerData
    }
}
