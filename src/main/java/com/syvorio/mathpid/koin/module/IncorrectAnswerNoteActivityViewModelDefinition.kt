/*
 * Koin definition object that constructs IncorrectAnswerNoteActivityViewModel from four
 * dependencies resolved in the requesting scope.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.incorrectanswernote.IncorrectAnswerNoteActivityViewModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IncorrectAnswerNoteActivityViewModelDefinition : Function2<Scope, DefinitionParameters, IncorrectAnswerNoteActivityViewModel> {
    /**
     * The four lookups run in argument order (HomeRepositoryCo, MyClassTestAnsweringDataSourceCo,
     * BadgePopupRepositoryCo, EarnGradeRepositoryCo), and a missing definition for any of them
     * aborts construction with a Koin resolution error.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = IncorrectAnswerNoteActivityViewModel(
        scope.get<HomeRepositoryCo>(),
        scope.get<MyClassTestAnsweringDataSourceCo>(),
        scope.get<BadgePopupRepositoryCo>(),
        scope.get<EarnGradeRepositoryCo>()
    )
}
