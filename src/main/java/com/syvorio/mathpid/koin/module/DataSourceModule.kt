/*
 * Registers one Koin singleton binding for each of 34 data source types, keyed by the type
 * argument of each single call and built by the definition object passed beside it. Nothing is
 * constructed when the module object is built. An instance is made the first time its type is
 * resolved from a started Koin context that has loaded this module, and that instance is then
 * reused for every later request. The module has no effect until it is handed to Koin's module
 * loading.
 */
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
 * Holding the module in an object makes getModule one shared Module instance, so every caller that
 * loads it gives Koin the same set of definitions.
 */
object DataSourceModule {

    /**
     * Built once, on first access to this object, from the definition objects declared beside
     * this module (the *DataSourceCoDefinition and DataSourceModuleGetModuleNN objects).
     */
    val getModule: Module = module {
        // Definitions are created lazily on first request, not when the module is loaded, so the
        // order of entries does not matter for resolution.
        single<SplashLocalDataSourceCo>(definition = SplashLocalDataSourceCoDefinition)
        // The local and remote sources of a feature are separate types and separate bindings, so
        // each one is resolved and cached on its own.
        single<SplashRemoteDataSourceCo>(definition = SplashRemoteDataSourceCoDefinition)

        // The type argument, not the definition object's name, decides which interface a lookup
        // must ask for. Resolving by an implementation class will not find this binding.
        single<OnBoardingLocalDataSourceCo>(definition = DataSourceModuleGetModule3)

        single<UserLocalDataSourceCo>(definition = UserLocalDataSourceCoDefinition)
        single<UserRemoteDataSourceCo>(definition = UserRemoteDataSourceCoDefinition)

        single<ProfileLocalDataSourceCo>(definition = ProfileLocalDataSourceCoDefinition)
        single<ProfileRemoteDataSourceCo>(definition = ProfileRemoteDataSourceCoDefinition)

        single<CharacterRemoteDataSourceCo>(definition = CharacterRemoteDataSourceCoDefinition)

        single<HomeLocalDataSourceCo>(definition = HomeLocalDataSourceCoDefinition)
        single<HomeRemoteDataSourceCo>(definition = HomeRemoteDataSourceCoDefinition)

        single<CurrencyHistoryLocalDataSourceCo>(definition = CurrencyHistoryLocalDataSourceCoDefinition)
        single<CurrencyHistoryRemoteDataSourceCo>(definition = CurrencyHistoryRemoteDataSourceCoDefinition)

        single<CurrencyRemoteDataSourceCo>(definition = CurrencyRemoteDataSourceCoDefinition)

        single<BadgeRemoteDataSourceCo>(definition = BadgeRemoteDataSourceCoDefinition)

        single<DailyTopicDataSourceCo>(definition = DailyTopicDataSourceCoDefinition)

        single<AccountLocalDataSourceCo>(definition = AccountLocalDataSourceCoDefinition)
        single<AccountRemoteDataSourceCo>(definition = AccountRemoteDataSourceCoDefinition)

        single<WithdrawalLocalDataSourceCo>(definition = WithdrawalLocalDataSourceCoDefinition)
        single<WithdrawalRemoteDataSourceCo>(definition = WithdrawalRemoteDataSourceCoDefinition)

        single<ProgressReportDataSourceCo>(definition = ProgressReportDataSourceCoDefinition)

        single<CustomerSupportLocalDataSourceCo>(definition = CustomerSupportLocalDataSourceCoDefinition)
        // The definition's result must conform to the declared type at compile time. The local and
        // remote customer support sources come from differently named definition objects but are
        // still two independent singletons.
        single<CustomerSupportRemoteDataSourceCo>(definition = DataSourceModuleGetModule22)

        single<BillingRemoteDataSourceCo>(definition = DataSourceModuleGetModule23)

        // These three answering sources are distinct declared types, so each resolves to its own
        // cached instance even if two of them are built from the same class.
        single<TestAnsweringDataSourceCo>(definition = DataSourceModuleGetModule24)
        single<MyClassTestAnsweringDataSourceCo>(definition = DataSourceModuleGetModule25)
        single<QuizTestAnsweringDataSourceCo>(definition = DataSourceModuleGetModule26)
        single<DiagnosisTestDataSourceCo>(definition = DataSourceModuleGetModule27)

        single<BadgePopupRemoteDataSourceCo>(definition = DataSourceModuleGetModule28)
        single<CurrencyPopupRemoteDataSourceCo>(definition = DataSourceModuleGetModule29)
        single<PushPopupRemoteDataSourceCo>(definition = DataSourceModuleGetModule30)

        // Because each entry is a single, a definition that throws on first resolution leaves no
        // cached instance. The failure reaches the caller as an exception, and the next request
        // runs the definition again.
        single<FirebaseLocalDataSourceCo>(definition = DataSourceModuleGetModule31)

        single<EarnGradeDataSourceCo>(definition = DataSourceModuleGetModule32)

        single<Ga4RemoteDataSourceCo>(definition = DataSourceModuleGetModule33)

        // A new data source needs its own single line here with its type and definition.
        // Registering a type that is already listed would collide with the existing binding rather
        // than add a second instance.
        single<LevelTestDataSourceCo>(definition = LevelTestDataSourceCoDefinition)
    }
}
