/*
 * Declares the onboarding repository contract, with the same two reads as the local data source.
 */
package com.syvorio.mathpid.repository.onboarding

import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel

interface OnBoardingRepositoryCo {
    fun getUUID(): String
    fun getLocalViewPagerData(): List<OnBoardingViewPagerLocalModel>
}
