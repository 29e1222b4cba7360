/*
 * Holds five two-argument operations selected by kind: comparing two voice recognition results,
 * folding context elements into a display string, folding them into a combined context, and
 * resolving a serializer for a class from its type arguments, either as returned or wrapped as
 * nullable. Kinds 1 to 4 reject null arguments through NullChecks before using them. Kinds 3 and 4
 * differ only in the index given to TypeArgumentSelector and in the nullable wrapping.
 */
package com.dortalor.android.datasourceadapter.realtime;

import com.dortalor.android.datasourceadapter.checks.NullChecks;
import com.dortalor.android.datasourceadapter.context.ContextChain;
import com.dortalor.android.datasourceadapter.context.ContextElement;
import com.dortalor.android.datasourceadapter.context.ContextKey;
import com.dortalor.android.datasourceadapter.context.KeyedElement;
import com.dortalor.android.datasourceadapter.extensions.SerializerExtensions;
import com.dortalor.android.datasourceadapter.functions.TwoArgFunction;
import com.dortalor.android.datasourceadapter.modules.SerializerModule;
import com.dortalor.android.datasourceadapter.reflection.ClassRef;
import com.dortalor.android.datasourceadapter.serialization.TypeArgumentSelector;
import com.dortalor.android.datasourceadapter.serialization.TypeSerializer;
import com.dortalor.android.datasourceadapter.serializers.Args;
import com.dortalor.app.translate_3.domain.model.VoiceRecognizedResult;
import com.dortalor.app.translate_3.presentation.translator.real_time.TranslateRealTimeViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FoldOperation implements TwoArgFunction {

    public final int kind;

    public FoldOperation(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the whole comparison of the previous and current result to the view
                // model.
                VoiceRecognizedResult old = (VoiceRecognizedResult) obj;
                VoiceRecognizedResult current = (VoiceRecognizedResult) obj2;
                return TranslateRealTimeViewModel.isNewStreamingResult(old, current);
            case 1:
                String acc = (String) obj;
                ContextElement element = (ContextElement) obj2;
                NullChecks.checkNotNullParameter(acc, "acc");
                NullChecks.checkNotNullParameter(element, "element");
                // The separator is skipped only while the accumulator is empty. Folding A and then
                // B from "" gives "A" and then "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 2:
                ContextChain acc2 = (ContextChain) obj;
                ContextElement element2 = (ContextElement) obj2;
                NullChecks.checkNotNullParameter(acc2, "acc");
                NullChecks.checkNotNullParameter(element2, "element");
                // Removing any element with the same key first makes a later element replace an
                // earlier one instead of appearing twice.
                ContextChain minusKey = acc2.minusKey(element2.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result and no
                // CombinedContext is built.
                if (minusKey == emptyCoroutineContext) {
                    return element2;
                }
                // The keyed element, if present, is kept outermost
                ContextKey contextKey = ContextKey.INSTANCE;
                KeyedElement keyedElement = (KeyedElement) minusKey.get(contextKey);
                if (keyedElement == null) {
                    // With no keyed element present, the new element is combined in front of the
                    // remaining chain.
                    return new CombinedContext(element2, minusKey);
                }
                ContextChain minusKey2 = minusKey.minusKey(contextKey);
                // Otherwise the keyed element is taken out and made the outermost first argument.
                // It pairs directly with the new element when nothing else remains, or wraps a
                // nested pair of the new element and the rest.
                return minusKey2 == emptyCoroutineContext ? new CombinedContext(keyedElement, element2) : new CombinedContext(keyedElement, new CombinedContext(element2, minusKey2));
            case 3:
                ClassRef clazz = (ClassRef) obj;
                List types = (List) obj2;
                NullChecks.checkNotNullParameter(clazz, "clazz");
                NullChecks.checkNotNullParameter(types, "types");
                SerializerModule module = SerializerModule.INSTANCE;
                // The resolved list must be non-null, or the following checkNotNull fails and
                // nothing is looked up.
                ArrayList serializers = Args.resolveSerializers(module, types, true);
                NullChecks.checkNotNull(serializers);
                // Index 0 is used here and index 1 in the default kind. A null lookup result is
                // returned as is.
                return Args.findParametrizedSerializer(clazz, serializers, new TypeArgumentSelector(types, 0));
            default:
                ClassRef clazz2 = (ClassRef) obj;
                List types2 = (List) obj2;
                NullChecks.checkNotNullParameter(clazz2, "clazz");
                NullChecks.checkNotNullParameter(types2, "types");
                SerializerModule module2 = SerializerModule.INSTANCE;
                ArrayList serializers2 = Args.resolveSerializers(module2, types2, true);
                NullChecks.checkNotNull(serializers2);
                TypeSerializer serializer = Args.findParametrizedSerializer(clazz2, serializers2, new TypeArgumentSelector(types2, 1));
                // A null lookup result is returned as null instead of being wrapped by toNullable.
                if (serializer != null) {
                    return SerializerExtensions.toNullable(serializer);
                }
                return null;
        }
    }
}
