/*
 * Builds a QuizCompleteViewModel from an Android Context and five repositories, all resolved from
 * the Koin scope. This is the same dependency list and order that the class-complete definition
 * uses.
 */
package com.syvorio.mathpid.koin.module

import android.content.Context

import com.syvorio.mathpid.activity.quizcomplete.QuizCompleteViewModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object QuizCompleteViewModelDefinition : Function2<Scope, DefinitionParameters, QuizCompleteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): QuizCompleteViewModel {
        // Context must be available in the Koin graph alongside the repositories. The arguments
        // are passed positionally, and a new view model results from every call.
        return QuizCompleteViewModel(
            scope.get<Context>(),
            scope.get<MyClassRepositoryCo>(),
            scope.get<LearnerRepositoryCo>(),
            scope.get<BadgePopupRepositoryCo>(),
            scope.get<EarnGradeRepositoryCo>(),
            scope.get<HomeRepositoryCo>()
        )
    }
}
