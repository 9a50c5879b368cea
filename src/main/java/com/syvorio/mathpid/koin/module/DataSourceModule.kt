package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.account.AccountLocalDataSourceCo
import com.syvorio.mathpid.repository.account.AccountRemoteDataSourceCo
import com.syvorio.mathpid.repository.badge.BadgeRemoteDataSourceCo
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.billing.BillingRemoteDataSourceCo
import com.syvorio.mathpid.repository.character.CharacterRemoteDataSourceCo
import com.syvorio.mathpid.repository.currency.CurrencyRemoteDataSourceCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryLocalDataSourceCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRemoteDataSourceCo
import com.syvorio.mathpid.repository.currencypopup.CurrencyPopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.customersupport.CustomerSupportLocalDataSourceCo
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRemoteDataSourceCo
import com.syvorio.mathpid.repository.dailytopic.DailyTopicDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.DiagnosisTestDataSourceCo
import com.syvorio.mathpid.repository.diagnosis.LevelTestDataSourceCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeDataSourceCo
import com.syvorio.mathpid.repository.firebase.FirebaseLocalDataSourceCo
import com.syvorio.mathpid.repository.ga4.Ga4RemoteDataSourceCo
import com.syvorio.mathpid.repository.home.HomeLocalDataSourceCo
import com.syvorio.mathpid.repository.home.HomeRemoteDataSourceCo
import com.syvorio.mathpid.repository.onboarding.OnBoardingLocalDataSourceCo
import com.syvorio.mathpid.repository.profile.ProfileLocalDataSourceCo
import com.syvorio.mathpid.repository.profile.ProfileRemoteDataSourceCo
import com.syvorio.mathpid.repository.propgressreport.ProgressReportDataSourceCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRemoteDataSourceCo
import com.syvorio.mathpid.repository.splash.SplashLocalDataSourceCo
import com.syvorio.mathpid.repository.splash.SplashRemoteDataSourceCo
import com.syvorio.mathpid.repository.test.MyClassTestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.test.QuizTestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.test.TestAnsweringDataSourceCo
import com.syvorio.mathpid.repository.user.UserLocalDataSourceCo
import com.syvorio.mathpid.repository.user.UserRemoteDataSourceCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalLocalDataSourceCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRemoteDataSourceCo

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers each data source with Koin as a single, so every consumer resolved from the same Koin
 * application gets the same instance.
 */
object DataSourceModule {

    /**
     * Each call builds a new Module, so load the result into a Koin application only once; loading
     * it twice declares every type below a second time.
     */
    fun getModule(): Module = module {
        // Definitions are created lazily on first request, not when the module is loaded. None of
        // these constructors take arguments or call get(), so the order of entries does not matter
        // for resolution.
        single<SplashLocalDataSourceCo> { SplashLocalDataSourceCo() }
        single<SplashRemoteDataSourceCo> { SplashRemoteDataSourceCo() }

        single<OnBoardingLocalDataSourceCo> { OnBoardingLocalDataSourceCo() }

        single<UserLocalDataSourceCo> { UserLocalDataSourceCo() }
        single<UserRemoteDataSourceCo> { UserRemoteDataSourceCo() }

        single<ProfileLocalDataSourceCo> { ProfileLocalDataSourceCo() }
        single<ProfileRemoteDataSourceCo> { ProfileRemoteDataSourceCo() }

        single<CharacterRemoteDataSourceCo> { CharacterRemoteDataSourceCo() }

        single<HomeLocalDataSourceCo> { HomeLocalDataSourceCo() }
        single<HomeRemoteDataSourceCo> { HomeRemoteDataSourceCo() }

        single<CurrencyHistoryLocalDataSourceCo> { CurrencyHistoryLocalDataSourceCo() }
        single<CurrencyHistoryRemoteDataSourceCo> { CurrencyHistoryRemoteDataSourceCo() }

        single<CurrencyRemoteDataSourceCo> { CurrencyRemoteDataSourceCo() }

        single<BadgeRemoteDataSourceCo> { BadgeRemoteDataSourceCo() }

        single<DailyTopicDataSourceCo> { DailyTopicDataSourceCo() }

        single<AccountLocalDataSourceCo> { AccountLocalDataSourceCo() }
        single<AccountRemoteDataSourceCo> { AccountRemoteDataSourceCo() }

        single<WithdrawalLocalDataSourceCo> { WithdrawalLocalDataSourceCo() }
        single<WithdrawalRemoteDataSourceCo> { WithdrawalRemoteDataSourceCo() }

        single<ProgressReportDataSourceCo> { ProgressReportDataSourceCo() }

        single<CustomerSupportLocalDataSourceCo> { CustomerSupportLocalDataSourceCo() }
        single<CustomerSupportRemoteDataSourceCo> { CustomerSupportRemoteDataSourceCo() }

        single<BillingRemoteDataSourceCo> { BillingRemoteDataSourceCo() }

        single<TestAnsweringDataSourceCo> { TestAnsweringDataSourceCo() }
        single<MyClassTestAnsweringDataSourceCo> { MyClassTestAnsweringDataSourceCo() }
        single<QuizTestAnsweringDataSourceCo> { QuizTestAnsweringDataSourceCo() }
        single<DiagnosisTestDataSourceCo> { DiagnosisTestDataSourceCo() }

        single<BadgePopupRemoteDataSourceCo> { BadgePopupRemoteDataSourceCo() }
        single<CurrencyPopupRemoteDataSourceCo> { CurrencyPopupRemoteDataSourceCo() }
        single<PushPopupRemoteDataSourceCo> { PushPopupRemoteDataSourceCo() }

        single<FirebaseLocalDataSourceCo> { FirebaseLocalDataSourceCo() }

        single<EarnGradeDataSourceCo> { EarnGradeDataSourceCo() }

        single<Ga4RemoteDataSourceCo> { Ga4RemoteDataSourceCo() }

        single<LevelTestDataSourceCo> { LevelTestDataSourceCo() }
    }
}
