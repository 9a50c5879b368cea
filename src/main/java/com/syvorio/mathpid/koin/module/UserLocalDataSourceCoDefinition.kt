/*
 * Builds the user local data source from the preference manager and the purchase DAO, which ties
 * preference data to the Room-backed purchase store. The parameters are ignored.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.manager.CommonPreferenceManager
import com.syvorio.mathpid.manager.database.PurchaseCoDao
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCoImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserLocalDataSourceCoDefinition : (Scope, DefinitionParameters) -> UserLocalDataSourceCo {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserLocalDataSourceCo {
        // The DAO resolves through the database single, so if nothing has asked for the database
        // yet, the first call here builds it.
        return UserLocalDataSourceCoImpl(
            scope.get<CommonPreferenceManager>(),
            scope.get<PurchaseCoDao>()
        )
    }
}
