/*
 * Hosts the progress report screen. It inflates its view binding, sets it as the content, and
 * passes the binding and itself to the Koin-provided view model, which does the rest of the work.
 * On a configuration change that the activity handles itself, it asks the view model to load the
 * AI progress report again.
 */
package com.syvorio.mathpid.activity.progressreport

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.syvorio.mathpid.base.BaseActivity
import com.syvorio.mathpid.databinding.ActivityProgressReportBinding
import com.syvorio.mathpid.util.NavigationController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ProgressReportActivity : BaseActivity() {
    /**
     * Lazy, so the binding is first built inside onCreate, once layoutInflater is usable.
     */
    private val binding by lazy { ActivityProgressReportBinding.inflate(layoutInflater) }

    val viewModel: ProgressReportActivityViewModel by viewModel()

    /**
     * parametersOf(this) passes this activity to Koin's NavigationController definition.
     */
    val navigationController: NavigationController by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        Timber.d("ProgressReportActivity onCreate")

        // Runs after setContentView, so the view model gets views that are already on screen.
        viewModel.initialize(binding,this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Android calls this only for changes the activity declares it handles; for any other
        // change it recreates the activity and onCreate runs again.
        viewModel.getAiProgressReport()

    }

    /**
     * Public wrapper, so code holding this activity can close it.
     */
    fun Finished() {
        super.finish()
    }

    companion object {
        private fun createIntent(context: Context) = Intent(context, ProgressReportActivity::class.java)

        fun start(context: Context) = context.startActivity(createIntent(context))
    }

}
