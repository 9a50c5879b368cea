package com.syvorio.mathpid.koin.module

import org.koin.core.module.Module
import org.koin.dsl.module

object DataSourceModule {
    /**
     * Built once, on first access to this object, from the declarations in getModuleDefinition.
     */
    val getModule: Module = module(moduleDeclaration = getModuleDefinition)
}
