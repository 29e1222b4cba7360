package com.dortalor.android.datasourceadapter.component;

import com.dortalor.app.translate_3.TranslateApplication_HiltComponents$ViewC;

/**
 * View-scope component; the views it injects take their members from the singleton component.
 */
public final class ViewComponent2 extends TranslateApplication_HiltComponents$ViewC {
    public final SingletonComponent2 singletonComponent;

    public ViewComponent2(SingletonComponent2 singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public void injectLayoutViewInputConversation(com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation view) {
        com.dortalor.app.translate_3.presentation.conversation.widget.LayoutViewInputConversation_MembersInjector.injectTtsManager(view, SingletonComponent2.get(singletonComponent.provideTTSManagerProvider));
    }

    @Override
    public void injectSplashForKoreaView(com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView view) {
        com.dortalor.app.translate_3.presentation.splash.SplashForKoreaView_MembersInjector.injectPreferenceProvider(view, SingletonComponent2.get(singletonComponent.sharePreferenceProviderProvider));
    }
}
