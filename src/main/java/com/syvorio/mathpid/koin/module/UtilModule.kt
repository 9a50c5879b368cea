/*
 * Koin module registering utility objects: single entries share one instance per container,
 * factory entries build a new one per request, and two factories need runtime parameters from the
 * caller.
 */
package com.syvorio.mathpid.koin.module

import androidx.lifecycle.LifecycleCoroutineScope
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.billingmodule.BillingManager
import com.syvorio.mathpid.customview.LoadingProgressView
import com.syvorio.mathpid.eventbus.RefreshEventBus
import com.syvorio.mathpid.manager.XApiManager
import com.syvorio.mathpid.util.CacheWebViewPool
import com.syvorio.mathpid.util.CommonDialog
import com.syvorio.mathpid.util.CommonUtil
import com.syvorio.mathpid.util.ConnectivityObserver
import com.syvorio.mathpid.util.ConnectivityObserverImpl
import com.syvorio.mathpid.util.MathpidGameDataUtil
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object UtilModule {
    val getModule = module {
        single {
            CommonUtil
        }

        // The caller passes the activity when resolving, giving a new controller bound to it each
        // time.
        factory { (activity: BaseActivity) ->
            NavigationController(activity)
        }

        single {
            CacheWebViewPool()
        }

        single {
            XApiManager()
        }

        factory {
            CommonDialog(androidContext(), get())
        }

        single {
            LoadingProgressView(androidApplication())
        }

        // Each request builds a manager tied to the lifecycle scope passed in by the caller.
        factory { (scope: LifecycleCoroutineScope) ->
            BillingManager(androidContext(), scope)
        }

        single {
            MathpidGameDataUtil()
        }

        single {
            RefreshEventBus()
        }

        // Registered under the interface type, so lookups must request ConnectivityObserver, not
        // the implementation.
        single<ConnectivityObserver> {
            ConnectivityObserverImpl(androidContext())
        }
    }
}
