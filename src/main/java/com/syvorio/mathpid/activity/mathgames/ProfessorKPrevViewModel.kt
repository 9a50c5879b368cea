/*
 * Holds the home repository for callers and adds no state or behaviour.
 */
package com.syvorio.mathpid.activity.mathgames

import com.syvorio.mathpid.base.BaseViewModel
import com.syvorio.mathpid.repository.home.HomeRepositoryCo

class ProfessorKPrevViewModel(
    val homeRepository: HomeRepositoryCo
) : BaseViewModel()
