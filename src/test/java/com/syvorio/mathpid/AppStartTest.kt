/*
 * Checks under Robolectric that the application starts and that every view-model definition in
 * ViewModelModuleDefinitions resolves from the running Koin container.
 */
package com.syvorio.mathpid

import com.syvorio.mathpid.host.HostRunner
import com.syvorio.mathpid.host.TestBackend
import com.syvorio.mathpid.koin.module.ViewModelModuleDefinitions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

@RunWith(HostRunner::class)
class AppStartTest {

    companion object {
        /**
         * Reads TestBackend.server once before the tests, so the server object exists before any
         * test runs.
         */
        @BeforeClass @JvmStatic fun backend() { TestBackend.server }
    }

    @Test
    fun applicationStartsAndEveryViewModelResolvesFromKoin() {
        assertTrue(RuntimeEnvironment.getApplication() is MathpidApplication)
        val koin = GlobalContext.get()
        val declared = module(moduleDeclaration = ViewModelModuleDefinitions)
        // getDefinitions is called by reflection to list the definitions held by a fresh module
        // built from the same declaration.
        val definitions = Module::class.java.getMethod("getDefinitions").invoke(declared) as Set<*>
        val viewModels = definitions.map { (it as BeanDefinition<*>).primaryType }
        assertEquals(39, viewModels.size)
        // Each type must resolve to an instance of exactly that class, not a subclass.
        viewModels.forEach { type -> assertEquals(type, koin.get<Any>(type)::class) }
    }
}
