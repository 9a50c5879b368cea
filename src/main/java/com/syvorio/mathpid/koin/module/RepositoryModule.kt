/*
 * Registers one Koin singleton per repository interface, so the rest of the app asks for the
 * interface and gets a lazily built implementation. Each definition fills every constructor
 * argument with get(), so the data sources, Retrofit manager, preference manager and Context those
 * constructors need must be declared in modules loaded alongside this one. Nothing is created when
 * the module is built. An instance appears the first time its interface is requested and is then
 * reused for as long as that Koin container lives.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.repository.account.AccountRepositoryCo
import com.syvorio.mathpid.repository.account.AccountRepositoryCoImpl
import com.syvorio.mathpid.repository.badge.BadgeRepositoryCo
import com.syvorio.mathpid.repository.badge.BadgeRepositoryCoImpl
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCo
import com.syvorio.mathpid.repository.badgepopup.BadgePopupRepositoryCoImpl
import com.syvorio.mathpid.repository.billing.BillingRepositoryCo
import com.syvorio.mathpid.repository.billing.BillingRepositoryCoImpl
import com.syvorio.mathpid.repository.character.CharacterRepositoryCo
import com.syvorio.mathpid.repository.character.CharacterRepositoryCoImpl
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCo
import com.syvorio.mathpid.repository.currency.CurrencyRepositoryCoImpl
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRepositoryCo
import com.syvorio.mathpid.repository.currencyhistory.CurrencyHistoryRepositoryCoImpl
import com.syvorio.mathpid.repository.currencypopup.CurrencyPopupRepositoryCo
import com.syvorio.mathpid.repository.currencypopup.CurrencyPopupRepositoryCoImpl
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCo
import com.syvorio.mathpid.repository.customersupport.CustomerSupportRepositoryCoImpl
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCo
import com.syvorio.mathpid.repository.earngrade.EarnGradeRepositoryCoImpl
import com.syvorio.mathpid.repository.firebase.FirebaseRepositoryCo
import com.syvorio.mathpid.repository.firebase.FirebaseRepositoryCoImpl
import com.syvorio.mathpid.repository.forgotpassword.ForgotPasswordRepositoryCo
import com.syvorio.mathpid.repository.forgotpassword.ForgotPasswordRepositoryCoImpl
import com.syvorio.mathpid.repository.home.HomeRepositoryCo
import com.syvorio.mathpid.repository.home.HomeRepositoryCoImpl
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCo
import com.syvorio.mathpid.repository.myclass.LearnerRepositoryCoImpl
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCo
import com.syvorio.mathpid.repository.myclass.MyClassRepositoryCoImpl
import com.syvorio.mathpid.repository.ocr.OcrRemoteRepositoryCo
import com.syvorio.mathpid.repository.ocr.OcrRemoteRepositoryCoImpl
import com.syvorio.mathpid.repository.onboarding.OnBoardingRepositoryCo
import com.syvorio.mathpid.repository.onboarding.OnBoardingRepositoryCoImpl
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCo
import com.syvorio.mathpid.repository.profile.ProfileRepositoryCoImpl
import com.syvorio.mathpid.repository.push.PushMessageRepositoryCo
import com.syvorio.mathpid.repository.push.PushMessageRepositoryCoImpl
import com.syvorio.mathpid.repository.pushpopup.PushPopupRepositoryCo
import com.syvorio.mathpid.repository.pushpopup.PushPopupRepositoryCoImpl
import com.syvorio.mathpid.repository.signin.SignInRepositoryCo
import com.syvorio.mathpid.repository.signin.SignInRepositoryCoImpl
import com.syvorio.mathpid.repository.signup.SignUpRepositoryCo
import com.syvorio.mathpid.repository.signup.SignUpRepositoryCoImpl
import com.syvorio.mathpid.repository.splash.SplashRepositoryCo
import com.syvorio.mathpid.repository.splash.SplashRepositoryCoImpl
import com.syvorio.mathpid.repository.temprepo.TempRepositoryCo
import com.syvorio.mathpid.repository.temprepo.TempRepositoryCoImpl
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRepositoryCo
import com.syvorio.mathpid.repository.withdrawal.WithdrawalRepositoryCoImpl
import com.syvorio.mathpid.repository.xapi.XAPIRepositoryCo
import com.syvorio.mathpid.repository.xapi.XAPIRepositoryCoImpl
import org.koin.dsl.module

/*
    Koin 설정이 완료된 레포지토리들을 모아놓은 모듈
 */
object RepositoryModule {
    /**
     * module { } only records the definitions. A missing dependency is not detected here; it
     * surfaces as a resolution error when the affected single is first requested.
     */
    val getModule = module {
        /*
            1. SplashRepository definition
         */
        single<SplashRepositoryCo> {
            // Because the arguments are named, the order of the get() calls does not matter. Each
            // get() resolves by the parameter's declared type, so changing a constructor
            // parameter's type needs a matching definition for the new type.
            SplashRepositoryCoImpl(
                splashLocalDataSource = get(),
                splashRemoteDataSource = get()
            )
        }
        /*
            2. OnBoardingRepository definition
         */
        single<OnBoardingRepositoryCo> {
            // single<OnBoardingRepositoryCo> binds only the interface type, so asking Koin for
            // OnBoardingRepositoryCoImpl directly would fail. The same holds for every definition
            // in this module.
            OnBoardingRepositoryCoImpl(
                onBoardingLocalDataSource = get()
            )
        }
        /*
            3. SignInRepository definition
         */
        single<SignInRepositoryCo> {
            // Sign-in, sign-up and forgot-password (definitions 3, 7 and 8) take the same pair,
            // userLocalDataSource and userRemoteDataSource, and each get() resolves them from the
            // graph separately.
            SignInRepositoryCoImpl(
                userLocalDataSource = get(),
                userRemoteDataSource = get()
            )
        }
        /*
           4. ProfileRepository definition
        */
        single<ProfileRepositoryCo> {
            // The repositories that ask for userLocalDataSource see one shared instance only if
            // that dependency is itself declared as a single in its own module.
            ProfileRepositoryCoImpl(
                userLocalDataSource = get(),
                profileLocalDataSource = get(),
                profileRemoteDataSource = get()
            )
        }
        /*
           5. CharacterRepository definition
        */
        single<CharacterRepositoryCo> {
            // Built from a remote source alone; no local data source is passed in.
            CharacterRepositoryCoImpl(
                characterRemoteDataSource = get()
            )
        }
        /*
            6. HomeRepository definition
         */
        single<HomeRepositoryCo> {
            // With four arguments this is the largest definition here. If any one of the four
            // cannot be resolved, the home repository cannot be created.
            HomeRepositoryCoImpl(
                homeLocalDataSource = get(),
                homeRemoteDataSource = get(),
                userLocalDataSource = get(),
                profileLocalDataSource = get()
            )
        }
        /*
            7. SignUpRepository definition
         */
        single<SignUpRepositoryCo> {
            // Takes the same arguments as definition 3, resolved independently. A new dependency
            // in either implementation must be added to its own block.
            SignUpRepositoryCoImpl(
                userLocalDataSource = get(),
                userRemoteDataSource = get()
            )
        }
        /*
            8. ForgotPasswordRepository definition
         */
        single<ForgotPasswordRepositoryCo> {
            // This is the third repository built from the user local and remote pair. Like
            // definitions 3 and 7, it receives no profile source.
            ForgotPasswordRepositoryCoImpl(
                userLocalDataSource = get(),
                userRemoteDataSource = get()
            )
        }
        /*
            9. CurrencyHistoryRepository definition
         */
        single<CurrencyHistoryRepositoryCo> {
            // Besides its own local and remote sources, it receives userLocalDataSource, the
            // argument passed to eight definitions in this module.
            CurrencyHistoryRepositoryCoImpl(
                currencyHistoryLocalDataSource = get(),
                currencyHistoryRemoteDataSource = get(),
                userLocalDataSource = get()
            )
        }
        /*
            10. CurrencyRepository definition
         */
        single<CurrencyRepositoryCo> {
            // The currency repository receives an argument named currencyHistoryRemoteDataSource,
            // the same name passed to definition 9. A change to how that dependency is declared
            // therefore reaches both repositories.
            CurrencyRepositoryCoImpl(
                currencyHistoryRemoteDataSource = get()
            )
        }
        /*
            11. BadgeRepository definition
         */
        single<BadgeRepositoryCo> {
            // Like definitions 5, 10, 18, 19 and 20, this one is built from one remote data
            // source.
            BadgeRepositoryCoImpl(
                badgeRemoteDataSource = get()
            )
        }

        /*
            12. AccountRepository definition
         */
        single<AccountRepositoryCo> {
            // Pairs userLocalDataSource with an account-specific remote source.
            AccountRepositoryCoImpl(
                userLocalDataSource = get(),
                accountRemoteDataSource = get()
            )
        }

        /*
            13. WithdrawalRepository definition
         */
        single<WithdrawalRepositoryCo> {
            // Withdrawal uses its own local and remote sources and does not take
            // userLocalDataSource.
            WithdrawalRepositoryCoImpl(
                withdrawalLocalDataSource = get(),
                withdrawalRemoteDataSource = get()
            )
        }

        /*
            14. OcrRemoteRepository definition
         */
        single<OcrRemoteRepositoryCo> {
            // Receives lower-level pieces directly rather than data sources. context must resolve
            // as a Context, which Koin's Android setup registers when androidContext is supplied
            // at startup; without it, the first request for this repository fails.
            OcrRemoteRepositoryCoImpl(
                context = get(),
                retrofitManager = get(),
                commonPreferenceManager = get()
            )
        }

        /*
            15. TempRepository definition
         */
        single<TempRepositoryCo> {
            // Takes retrofitManager and commonPreferenceManager, the same pair given to
            // definitions 14, 24 and 25.
            TempRepositoryCoImpl(
                retrofitManager = get(),
                commonPreferenceManager = get()
            )
        }

        /*
            16. CustomerSupportRepository definition
         */

        single<CustomerSupportRepositoryCo> {
            // Customer support follows the local-plus-remote data source pattern.
            CustomerSupportRepositoryCoImpl(
                customerSupportLocalDataSource = get(),
                customerSupportRemoteDataSource = get()
            )
        }

        /*
            17. BillingRepository definition
         */
        single<BillingRepositoryCo> {
            // The remote source is listed before the local one here. With named arguments this has
            // no effect on construction.
            BillingRepositoryCoImpl(
                billingRemoteDataSource = get(),
                userLocalDataSource = get()
            )
        }

        /*
            18. BadgePopupRepository definition
         */
        single<BadgePopupRepositoryCo> {
            // Built from a single badge-popup remote source, with no local source.
            BadgePopupRepositoryCoImpl(
                badgePopupRemoteDataSource = get()
            )
        }

        /*
            19. CurrencyPopupRepository definition
         */
        single<CurrencyPopupRepositoryCo> {
            // Built from a single currency-popup remote source, with no local source.
            CurrencyPopupRepositoryCoImpl(
                currencyPopupRemoteDataSource = get()
            )
        }

        /*
            20. PushPopupRepository definition
         */
        single<PushPopupRepositoryCo> {
            // Built from a single push-popup remote source, with no local source.
            PushPopupRepositoryCoImpl(
                pushPopupRemoteDataSource = get()
            )
        }

        /*
            21. FirebaseRepository definition
         */
        single<FirebaseRepositoryCo> {
            // The Firebase repository receives only a local data source; no remote source is
            // passed.
            FirebaseRepositoryCoImpl(
                firebaseLocalDataSource = get()
            )
        }

        /*
            22. EarnGradeRepository definition
         */

        single<EarnGradeRepositoryCo> {
            // The argument name earnGradeDataSource has no Local or Remote qualifier, but get()
            // still resolves it by its declared type.
            EarnGradeRepositoryCoImpl(
                earnGradeDataSource = get()
            )
        }

        /*
           23. XAPIRepository definition
         */

        single<XAPIRepositoryCo> {
            // Receives only retrofitManager, with no preference manager, as does definition 26.
            XAPIRepositoryCoImpl(
                retrofitManager = get()
            )
        }

        /*
            24. MyClassRepository definition
         */
        single<MyClassRepositoryCo> {
            // Definitions 24 and 25 receive identical arguments. Each get() returns whatever
            // instance the graph holds for that type at the time of first creation.
            MyClassRepositoryCoImpl(
                retrofitManager = get(),
                commonPreferenceManager = get()
            )
        }

        /*
            25. LearnerRepository definition
         */

        single<LearnerRepositoryCo> {
            // If retrofitManager and commonPreferenceManager are singles, this repository shares
            // them with definitions 14, 15 and 24.
            LearnerRepositoryCoImpl(
                retrofitManager = get(),
                commonPreferenceManager = get()
            )
        }

        /*
            26. PushMessageRepository definition
         */
        single<PushMessageRepositoryCo> {
            // This is the last definition. A new repository needs its own single block with its
            // interface as the type argument, here or in another loaded module, or Koin cannot
            // supply it.
            PushMessageRepositoryCoImpl(
                retrofitManager = get()
            )
        }
    }
}
