/*
 * Registers a Koin factory, so each injection of MathpidHeaderView builds a new instance with the
 * application context.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.customview.MathpidHeaderView
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object CustomViewModule {
    val getModule = module {
        factory {
            MathpidHeaderView(androidContext())
        }
    }
}
