/*
 * Adds one Koin factory definition for each of the 39 imported view models to a module supplied by
 * the caller, and flags each one as a view model. The only entry point is invoke, which runs the
 * definitions one after another against the same Module. The object itself stores nothing, so
 * calling invoke twice on one module would declare every type again. Constructor arguments are not
 * fixed here: Koin resolves each get() from the parameter's type when a view model is created, so
 * the definitions those types need must be in the container by then.
 */
package com.syvorio.mathpid.koin.module

import com.syvorio.mathpid.activity.about.AboutActivityViewModel
import com.syvorio.mathpid.activity.account.AccountActivityViewModel
import com.syvorio.mathpid.activity.badgequest.BadgeQuestActivityViewModel
import com.syvorio.mathpid.activity.conceptcheck.ConceptCheckViewModel
import com.syvorio.mathpid.activity.currencyhistory.CurrencyHistoryViewModel
import com.syvorio.mathpid.activity.customersupport.CustomerSupportActivityViewModel
import com.syvorio.mathpid.activity.diagnosis.DiagnosisTestActivityViewModel
import com.syvorio.mathpid.activity.forgotpassword.ForgotPasswordViewModel
import com.syvorio.mathpid.activity.home.HomeActivityViewModel
import com.syvorio.mathpid.activity.incorrectanswernote.IncorrectAnswerNoteActivityViewModel
import com.syvorio.mathpid.activity.leveltestresult.LevelTestResultViewModel
import com.syvorio.mathpid.activity.mathgames.MathGamesViewModel
import com.syvorio.mathpid.activity.mathgames.ProfessorKPrevViewModel
import com.syvorio.mathpid.activity.myclass.MyClassViewModel
import com.syvorio.mathpid.activity.myclasscomplete.MyClassCompleteViewModel
import com.syvorio.mathpid.activity.ocr.OcrActivityViewModel
import com.syvorio.mathpid.activity.profile.ProfileActivityViewModel
import com.syvorio.mathpid.activity.profilecreate.ProfileCreateActivityViewModel
import com.syvorio.mathpid.activity.profileedit.ProfileEditActivityViewModel
import com.syvorio.mathpid.activity.progressreport.ProgressReportActivityViewModel
import com.syvorio.mathpid.activity.quizcomplete.QuizCompleteViewModel
import com.syvorio.mathpid.activity.signin.SignInActivityViewModel
import com.syvorio.mathpid.activity.signup.SignUpActivityViewModel
import com.syvorio.mathpid.activity.splash.SplashActivityViewModel
import com.syvorio.mathpid.activity.test.DiagnosisTestAnsweringActivityViewModel
import com.syvorio.mathpid.activity.test.MyClassTestAnsweringActivityViewModel
import com.syvorio.mathpid.activity.test.QuizTestAnsweringActivityViewModel
import com.syvorio.mathpid.activity.test.ReTestAnsweringActivityViewModel
import com.syvorio.mathpid.activity.wingPurchase.WingPurchaseActivityViewModel
import com.syvorio.mathpid.activity.withdrawal.WithdrawalActivityViewModel
import com.syvorio.mathpid.fragment.customercontract.CustomerContractFragmentViewModel
import com.syvorio.mathpid.fragment.customersupportdetail.CustomerSupportDetailFragmentViewModel
import com.syvorio.mathpid.fragment.myclass.aioff.AiOffViewModel
import com.syvorio.mathpid.fragment.myclass.aion.AiOnViewModel
import com.syvorio.mathpid.fragment.myclass.lmsclass.LmsClassViewModel
import com.syvorio.mathpid.fragment.passwordchange.PasswordChangeFragmentViewModel
import com.syvorio.mathpid.fragment.profileselect.ProfileSelectViewModel
import com.syvorio.mathpid.fragment.pushpopup.PushPopupFragmentViewModel
import com.syvorio.mathpid.fragment.withdrawalcomplete.WithdrawalCompleteFragmentViewModel

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

// Registers every view model as a factory definition marked as a view model.
internal object ViewModelModuleDefinitions : Function1<Module, Unit> {
  /**
   * Implementing Function1<Module, Unit> lets this object be called directly or passed wherever a
   * (Module) -> Unit is accepted. It returns nothing and only adds definitions to the given
   * module.
   */
  override operator fun invoke(module: Module): Unit {
    // with(module) makes factory declare into the module that was passed in. Each block stands
    // alone, so blocks can be added, removed or reordered without touching the others.
    // Registration order does not affect resolution, because get() runs only when an instance is
    // built.
    with(module) {
      // factory produces a new SignInActivityViewModel for every request instead of one shared
      // instance. The explicit BeanDefinition type keeps a handle on the definition for the
      // setIsViewModel call below.
      val def : BeanDefinition<SignInActivityViewModel> = factory<SignInActivityViewModel> {
        // Each get() takes its type from the matching constructor parameter. If that type has no
        // definition, the failure appears when this lambda runs, not when the module is loaded.
        SignInActivityViewModel(get(),get())
      }
      // This flag marks the definition as a view model for Koin's Android view-model API. Dropping
      // it leaves an ordinary factory definition.
      def.setIsViewModel()
      // The trailing def is only the value of the with block, and it is discarded. Every block
      // below ends the same way.
      def
    }
    with(module) {
      val def : BeanDefinition<ProfileActivityViewModel> = factory<ProfileActivityViewModel> {
        ProfileActivityViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      // Fragment view models such as this one use the same factory-plus-flag pattern as activity
      // view models. Nothing here distinguishes the two kinds.
      val def : BeanDefinition<ProfileSelectViewModel> = factory<ProfileSelectViewModel> {
        ProfileSelectViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ProfileEditActivityViewModel> = factory<ProfileEditActivityViewModel> {
        ProfileEditActivityViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ProfileCreateActivityViewModel> = factory<ProfileCreateActivityViewModel> {
        ProfileCreateActivityViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<MyClassViewModel> = factory<MyClassViewModel> {
        MyClassViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<HomeActivityViewModel> = factory<HomeActivityViewModel> {
        // Five lookups run on each creation. Because this is a factory, two requests for
        // HomeActivityViewModel run the lambda twice and make ten get() calls in total. Whether
        // the returned dependencies are shared between the two instances depends on how their own
        // types are defined.
        HomeActivityViewModel(get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ForgotPasswordViewModel> = factory<ForgotPasswordViewModel> {
        // Only one dependency is needed here, so a single get() matches the one-parameter
        // constructor. Adding a parameter to that constructor requires adding a get() here, or the
        // code will not compile.
        ForgotPasswordViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<SignUpActivityViewModel> = factory<SignUpActivityViewModel> {
        SignUpActivityViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<CurrencyHistoryViewModel> = factory<CurrencyHistoryViewModel> {
        CurrencyHistoryViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<BadgeQuestActivityViewModel> = factory<BadgeQuestActivityViewModel> {
        BadgeQuestActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<AccountActivityViewModel> = factory<AccountActivityViewModel> {
        AccountActivityViewModel(get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<DiagnosisTestActivityViewModel> = factory<DiagnosisTestActivityViewModel> {
        DiagnosisTestActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<AboutActivityViewModel> = factory<AboutActivityViewModel> {
        AboutActivityViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<WithdrawalActivityViewModel> = factory<WithdrawalActivityViewModel> {
        WithdrawalActivityViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<OcrActivityViewModel> = factory<OcrActivityViewModel> {
        OcrActivityViewModel(get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ProgressReportActivityViewModel> = factory<ProgressReportActivityViewModel> {
        ProgressReportActivityViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<CustomerSupportActivityViewModel> = factory<CustomerSupportActivityViewModel> {
        CustomerSupportActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<CustomerSupportDetailFragmentViewModel> = factory<CustomerSupportDetailFragmentViewModel> {
        CustomerSupportDetailFragmentViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<CustomerContractFragmentViewModel> = factory<CustomerContractFragmentViewModel> {
        CustomerContractFragmentViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<SplashActivityViewModel> = factory<SplashActivityViewModel> {
        // This definition makes six positional get() calls, the most any definition here takes,
        // and each is matched by type to the constructor parameter in the same position. If two
        // parameters share a type, both receive whatever that type resolves to.
        SplashActivityViewModel(get(),get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<WithdrawalCompleteFragmentViewModel> = factory<WithdrawalCompleteFragmentViewModel> {
        WithdrawalCompleteFragmentViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ConceptCheckViewModel> = factory<ConceptCheckViewModel> {
        ConceptCheckViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      // The four answering view models from the test package are registered separately, each with
      // its own argument count. No definition is shared between them.
      val def : BeanDefinition<DiagnosisTestAnsweringActivityViewModel> = factory<DiagnosisTestAnsweringActivityViewModel> {
        DiagnosisTestAnsweringActivityViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<ReTestAnsweringActivityViewModel> = factory<ReTestAnsweringActivityViewModel> {
        ReTestAnsweringActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<LevelTestResultViewModel> = factory<LevelTestResultViewModel> {
        // This is another six-argument constructor. Its arguments follow the constructor's
        // parameter order, and each is looked up by type every time a LevelTestResultViewModel is
        // created.
        LevelTestResultViewModel(get(),get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<IncorrectAnswerNoteActivityViewModel> = factory<IncorrectAnswerNoteActivityViewModel> {
        IncorrectAnswerNoteActivityViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<PushPopupFragmentViewModel> = factory<PushPopupFragmentViewModel> {
        PushPopupFragmentViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<PasswordChangeFragmentViewModel> = factory<PasswordChangeFragmentViewModel> {
        PasswordChangeFragmentViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<AiOffViewModel> = factory<AiOffViewModel> {
        AiOffViewModel(get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<AiOnViewModel> = factory<AiOnViewModel> {
        AiOnViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<LmsClassViewModel> = factory<LmsClassViewModel> {
        LmsClassViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<MyClassCompleteViewModel> = factory<MyClassCompleteViewModel> {
        // Six lookups run per instance, as with QuizCompleteViewModel below. A new instance is
        // built for each request.
        MyClassCompleteViewModel(get(),get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<QuizCompleteViewModel> = factory<QuizCompleteViewModel> {
        QuizCompleteViewModel(get(),get(),get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<MyClassTestAnsweringActivityViewModel> = factory<MyClassTestAnsweringActivityViewModel> {
        MyClassTestAnsweringActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<MathGamesViewModel> = factory<MathGamesViewModel> {
        // MathGamesViewModel and ProfessorKPrevViewModel come from the same package but get
        // separate definitions. Each one resolves its own single dependency when it is created.
        MathGamesViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      val def : BeanDefinition<QuizTestAnsweringActivityViewModel> = factory<QuizTestAnsweringActivityViewModel> {
        QuizTestAnsweringActivityViewModel(get(),get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      // This is a separate factory for ProfessorKPrevViewModel, so requesting it never returns a
      // MathGamesViewModel instance or any other instance.
      val def : BeanDefinition<ProfessorKPrevViewModel> = factory<ProfessorKPrevViewModel> {
        ProfessorKPrevViewModel(get())
      }
      def.setIsViewModel()
      def
    }
    with(module) {
      // This is the last definition. To add another view model, import it and append a block like
      // this one, with one get() per constructor parameter and a setIsViewModel call on the
      // definition.
      val def : BeanDefinition<WingPurchaseActivityViewModel> = factory<WingPurchaseActivityViewModel> {
        WingPurchaseActivityViewModel(get(),get(),get(),get())
      }
      def.setIsViewModel()
      def
    }
  }
}
