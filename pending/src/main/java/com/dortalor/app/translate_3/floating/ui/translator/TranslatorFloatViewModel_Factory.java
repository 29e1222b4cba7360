/*
 * Builds TranslatorFloatViewModel objects for the dependency graph by holding one Provider per
 * constructor argument and resolving all twelve of them each time get() runs. The component passes
 * the providers in through create(), get() pulls a value from each and hands them to
 * newInstance(), and newInstance() calls the constructor directly. newInstance() can also be
 * called by hand with ready-made arguments. No instance is cached here, so any reuse within a
 * service scope has to come from the component that wraps this factory.
 */
package com.dortalor.app.translate_3.floating.ui.translator;

import com.dortalor.android.datasourceadapter.component.PreferenceFlagStore;
import com.dortalor.android.datasourceadapter.loaders.HistoryTranslateUseCase;
import com.dortalor.android.datasourceadapter.scope.ConsentContext;
import com.dortalor.app.translate_3.data.local.sharepref.SharePreferenceProvider;
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextBlocksFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GetTextFromCloudFirebaseBitmapUseCase;
import com.dortalor.app.translate_3.domain.usecase.GoogleTranslateUseCase;
import com.dortalor.app.translate_3.domain.usecase.NormalTranslateUseCase;
import com.dortalor.app.translate_3.floating.capture.CaptureScreenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The ScopeMetadata names the service scope only as information for the component. This class
 * applies no scoping itself, since get() below constructs a new view model on every call.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.hilt.android.scopes.ServiceScoped")
public final class TranslatorFloatViewModel_Factory implements Factory<TranslatorFloatViewModel> {
    /**
     * Supplies the ConsentContext that the view model receives as its viewScope argument. The
     * field and parameter names differ from the type, so match arguments by type and position, not
     * by name.
     */
    private final Provider<ConsentContext> viewScopeProvider;

    private final Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider;

    private final Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider;

    private final Provider<HistoryTranslateUseCase> historyUseCaseProvider;

    private final Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider;

    private final Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider;

    private final Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;

    private final Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider;

    private final Provider<SharePreferenceProvider> sharePreferenceProvider;

    private final Provider<CaptureScreenManager> doCaptureScreenManagerProvider;

    /**
     * The class-level QualifierMetadata lists no qualifier, so this receives the plain
     * CoroutineDispatcher binding. The fragment injector, by contrast, declares the AppDispatcher
     * qualifier.
     */
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<PreferenceFlagStore> appSessionStateManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs. The
     * parameter order here matches create() and the view model constructor.
     */
    public TranslatorFloatViewModel_Factory(Provider<ConsentContext> viewScopeProvider,
            Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
            Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
            Provider<HistoryTranslateUseCase> historyUseCaseProvider,
            Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
            Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
            Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
            Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<PreferenceFlagStore> appSessionStateManagerProvider) {
        this.viewScopeProvider = viewScopeProvider;
        this.googleTranslateUseCaseProvider = googleTranslateUseCaseProvider;
        this.normalTranslateUseCaseProvider = normalTranslateUseCaseProvider;
        this.historyUseCaseProvider = historyUseCaseProvider;
        this.getTextFromCloudFireBaseBitmapUseCaseProvider = getTextFromCloudFireBaseBitmapUseCaseProvider;
        this.getTextFromBitmapUseCaseProvider = getTextFromBitmapUseCaseProvider;
        this.getTextBlocksFromCloudFirebaseBitmapUseCaseProvider = getTextBlocksFromCloudFirebaseBitmapUseCaseProvider;
        this.getTextBlocksFromBitmapUseCaseProvider = getTextBlocksFromBitmapUseCaseProvider;
        this.sharePreferenceProvider = sharePreferenceProvider;
        this.doCaptureScreenManagerProvider = doCaptureScreenManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.appSessionStateManagerProvider = appSessionStateManagerProvider;
    }

    /**
     * Calls each provider's get() once, left to right in constructor order, then builds the view
     * model. Two calls give two separate view models, each built from whatever every provider
     * returns at that moment.
     */
    @Override
    public TranslatorFloatViewModel get() {
        return newInstance(viewScopeProvider.get(), googleTranslateUseCaseProvider.get(), normalTranslateUseCaseProvider.get(), historyUseCaseProvider.get(), getTextFromCloudFireBaseBitmapUseCaseProvider.get(), getTextFromBitmapUseCaseProvider.get(), getTextBlocksFromCloudFirebaseBitmapUseCaseProvider.get(), getTextBlocksFromBitmapUseCaseProvider.get(), sharePreferenceProvider.get(), doCaptureScreenManagerProvider.get(), ioDispatcherProvider.get(), appSessionStateManagerProvider.get());
    }

    /**
     * The component uses this static method to build the factory. It forwards the twelve providers
     * to the constructor in the same order.
     */
    public static TranslatorFloatViewModel_Factory create(Provider<ConsentContext> viewScopeProvider,
            Provider<GoogleTranslateUseCase> googleTranslateUseCaseProvider,
            Provider<NormalTranslateUseCase> normalTranslateUseCaseProvider,
            Provider<HistoryTranslateUseCase> historyUseCaseProvider,
            Provider<GetTextFromCloudFirebaseBitmapUseCase> getTextFromCloudFireBaseBitmapUseCaseProvider,
            Provider<GetTextFromBitmapUseCase> getTextFromBitmapUseCaseProvider,
            Provider<GetTextBlocksFromCloudFirebaseBitmapUseCase> getTextBlocksFromCloudFirebaseBitmapUseCaseProvider,
            Provider<GetTextBlocksFromBitmapUseCase> getTextBlocksFromBitmapUseCaseProvider,
            Provider<SharePreferenceProvider> sharePreferenceProvider,
            Provider<CaptureScreenManager> doCaptureScreenManagerProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<PreferenceFlagStore> appSessionStateManagerProvider) {
        return new TranslatorFloatViewModel_Factory(viewScopeProvider, googleTranslateUseCaseProvider, normalTranslateUseCaseProvider, historyUseCaseProvider, getTextFromCloudFireBaseBitmapUseCaseProvider, getTextFromBitmapUseCaseProvider, getTextBlocksFromCloudFirebaseBitmapUseCaseProvider, getTextBlocksFromBitmapUseCaseProvider, sharePreferenceProvider, doCaptureScreenManagerProvider, ioDispatcherProvider, appSessionStateManagerProvider);
    }

    /**
     * Builds the view model from dependencies that are already resolved, with no providers
     * involved, so other wiring code can pass concrete objects. The argument list must stay in
     * step with the TranslatorFloatViewModel constructor, because the call below passes everything
     * by position.
     */
    public static TranslatorFloatViewModel newInstance(ConsentContext viewScope,
            GoogleTranslateUseCase googleTranslateUseCase,
            NormalTranslateUseCase normalTranslateUseCase,
            HistoryTranslateUseCase historyUseCase,
            GetTextFromCloudFirebaseBitmapUseCase getTextFromCloudFireBaseBitmapUseCase,
            GetTextFromBitmapUseCase getTextFromBitmapUseCase,
            GetTextBlocksFromCloudFirebaseBitmapUseCase getTextBlocksFromCloudFirebaseBitmapUseCase,
            GetTextBlocksFromBitmapUseCase getTextBlocksFromBitmapUseCase,
            SharePreferenceProvider sharePreferenceProvider,
            CaptureScreenManager doCaptureScreenManager, CoroutineDispatcher ioDispatcher,
            PreferenceFlagStore appSessionStateManager) {
        return new TranslatorFloatViewModel(viewScope, googleTranslateUseCase, normalTranslateUseCase, historyUseCase, getTextFromCloudFireBaseBitmapUseCase, getTextFromBitmapUseCase, getTextBlocksFromCloudFirebaseBitmapUseCase, getTextBlocksFromBitmapUseCase, sharePreferenceProvider, doCaptureScreenManager, ioDispatcher, appSessionStateManager);
    }
}
