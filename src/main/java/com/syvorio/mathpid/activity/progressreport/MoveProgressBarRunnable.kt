package com.syvorio.mathpid.activity.progressreport

// Advances the progress bar by one step until it reaches the average learning rate, then stops the timer.
internal class MoveProgressBarRunnable(private val viewModel: ProgressReportActivityViewModel) :
    Runnable {
    override fun run() {
        // Stops at learningCrAvg; e.g. average 40 from 0 takes 40 runs, and the 41st cancels the
        // timer.
        if (viewModel.parentBinding.progressbarStatus.progress >= viewModel.progressReportResponseItem.data.learningCrAvg) {
            if (viewModel.timer != null) {
                viewModel.timer!!.cancel()
            }
        } else {
            viewModel.parentBinding.progressbarStatus.progress += 1
        }
    }
}
