/*
 * Builds a MyClassCompleteViewModel from an Android Context and five repositories, all resolved
 * from the Koin scope. This is the same dependency set and order that
 * QuizCompleteViewModelDefinition uses.
 */
package com.syvorio.mathpid.koin.module

import android.content.Context

import com.syvorio.mathpid.activity.myclasscomplete.MyClassCompleteViewModel
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MyClassCompleteViewModelDefinition : Function2<Scope, DefinitionParameters, MyClassCompleteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyClassCompleteViewModel {
        // Context is resolved like any other bean, so the Koin setup must register one. Each call
        // creates a fresh view model, with arguments in constructor order.
        return MyClassCompleteViewModel(
            scope.get<Context>(),
            scope.get<MyClassRepositoryCo>(),
            scope.get<LearnerRepositoryCo>(),
            scope.get<BadgePopupRepositoryCo>(),
            scope.get<EarnGradeRepositoryCo>(),
            scope.get<HomeRepositoryCo>()
        )
    }
}
