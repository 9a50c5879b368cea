/*
 * Koin factory for LevelTestResultViewModel that passes the Android Context first, followed by
 * five repositories and data sources resolved from the requesting scope in constructor order.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.leveltestresult.LevelTestResultViewModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.LevelTestDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LevelTestResultViewModelDefinition : Function2<Scope, DefinitionParameters, LevelTestResultViewModel> {
    /**
     * androidContext() returns the Context registered when Koin was started; if none was
     * registered, Koin throws instead of handing over a null.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = LevelTestResultViewModel(
        scope.androidContext(),
        scope.get<HomeRepositoryCo>(),
        scope.get<LevelTestDataSourceCo>(),
        scope.get<BadgePopupRepositoryCo>(),
        scope.get<EarnGradeRepositoryCo>(),
        scope.get<DailyTopicDataSourceCo>()
    )
}
