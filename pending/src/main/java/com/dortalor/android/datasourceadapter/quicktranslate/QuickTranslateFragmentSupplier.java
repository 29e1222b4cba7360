/*
 * Supplies one of QuickTranslateFragment's producer results on demand, with the index fixed at
 * construction choosing which one. The mapping is: 0 view model owner, 1 store, 2 creation extras,
 * 3 factory, 4 to 6 the shared store, extras and factory, 7 the adapter, and any other index the
 * language adapter.
 */
package com.dortalor.android.datasourceadapter.quicktranslate;

import com.dortalor.app.translate_3.presentation.quick_translate.QuickTranslateFragment;

import kotlin.jvm.functions.Function0;

public final class QuickTranslateFragmentSupplier implements Function0 {
    public final int index;
    public final QuickTranslateFragment m_fragment;

    public QuickTranslateFragmentSupplier(QuickTranslateFragment quickTranslateFragment, int n) {
        this.index = n;
        this.m_fragment = quickTranslateFragment;
    }

    @Override
    public final Object invoke() {
        // Any index outside 0 to 7, negatives included, falls to the default branch and returns
        // the language adapter producer's result.
        switch (this.index) {
            default: {
                return QuickTranslateFragment.languageAdapterProducer(this.m_fragment);
            }
            case 7: {
                return QuickTranslateFragment.adapterProducer(this.m_fragment);
            }
            case 6: {
                return QuickTranslateFragment.sharedFactoryProducer(this.m_fragment);
            }
            case 5: {
                return QuickTranslateFragment.sharedCreationExtrasProducer(this.m_fragment);
            }
            case 4: {
                return QuickTranslateFragment.sharedViewModelStoreProducer(this.m_fragment);
            }
            case 3: {
                return QuickTranslateFragment.factoryProducer(this.m_fragment);
            }
            case 2: {
                return QuickTranslateFragment.creationExtrasProducer(this.m_fragment);
            }
            case 0: {
                return QuickTranslateFragment.viewModelOwnerProducer(this.m_fragment);
            }
            // Index 1 has no body of its own. It leaves the switch and reaches the view model
            // store call below.
            case 1: 
        }
        return QuickTranslateFragment.viewModelStoreProducer(this.m_fragment);
    }
}
