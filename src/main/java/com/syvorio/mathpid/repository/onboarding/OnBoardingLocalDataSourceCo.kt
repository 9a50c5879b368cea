/*
 * Declares local, non-network reads for onboarding: a UUID and the page data for the pager.
 */
package com.syvorio.mathpid.repository.onboarding

import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel

interface OnBoardingLocalDataSourceCo {
    fun getUUID(): String
    fun getLocalViewPagerData(): List<OnBoardingViewPagerLocalModel>
}
