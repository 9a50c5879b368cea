/*
 * Passes both calls straight to the injected local data source with no caching or transformation,
 * so each call returns whatever that source produces at that moment.
 */
package com.syvorio.mathpid.repository.onboarding

import com.syvorio.mathpid.model.OnBoardingViewPagerLocalModel

class OnBoardingRepositoryCoImpl(private val onBoardingLocalDataSource: OnBoardingLocalDataSourceCo) : OnBoardingRepositoryCo {
    override fun getUUID(): String = onBoardingLocalDataSource.getUUID()
    override fun getLocalViewPagerData(): List<OnBoardingViewPagerLocalModel> = onBoardingLocalDataSource.getLocalViewPagerData()
}
