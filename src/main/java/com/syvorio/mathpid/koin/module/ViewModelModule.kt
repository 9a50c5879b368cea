/*
 * Registers a Koin factory for each screen's view model, so activities and fragments obtain them
 * by type instead of constructing them. Each get() fills one constructor argument from the
 * container when the view model is first requested, so a missing definition fails at runtime, not
 * at compile time.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.about.AboutActivityViewModel
import com.syvorio.mathpid.activity.account.AccountActivityViewModel
import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivityViewModel
import com.syvorio.mathpid.activity.currencyhistory.CurrencyHistoryViewModel
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.activity.diagnosis.DiagnosisTestActivityViewModel
import com.syvorio.mathpid.activity.ocr.OcrActivityViewModel
import com.syvorio.mathpid.activity.profile.ProfileActivityViewModel
import com.syvorio.mathpid.activity.progressreport.ProgressReportActivityViewModel
import com.syvorio.mathpid.activity.signin.SignInActivityViewModel
import com.syvorio.mathpid.activity.withdrawal.WithdrawalActivityViewModel
import com.syvorio.mathpid.fragment.customersupportdetail.CustomerSupportDetailFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object ViewModelModule {
    /**
     * The module is built once, when the object is first accessed, and must be passed to Koin at
     * startup.
     */
    val getModule = module {
        // Arguments resolve in order, so a new constructor parameter needs one more get().
        viewModel { SignInActivityViewModel(get(), get()) }
        viewModel { ProfileActivityViewModel(get(), get(), get()) }
        viewModel { CurrencyHistoryViewModel(get(), get(), get(), get()) }
        viewModel { BadgeQuestActivityViewModel(get(), get()) }
        viewModel { AccountActivityViewModel(get(), get(), get(), get(), get()) }
        viewModel { DiagnosisTestActivityViewModel(get(), get()) }
        viewModel { AboutActivityViewModel(get()) }
        viewModel { WithdrawalActivityViewModel(get(), get(), get()) }
        viewModel { OcrActivityViewModel(get(), get(), get(), get(), get()) }
        viewModel { ProgressReportActivityViewModel(get(), get(), get()) }
        viewModel { CustomerSupportActivityViewModel(get(), get()) }
        // A fragment requesting this by viewModel() gets its own instance, kept in its own
        // ViewModelStore.
        viewModel { CustomerSupportDetailFragmentViewModel(get(), get()) }
    }
}
