/*
 * Builds request and response body converters for one JSON library chosen by kind. A kind of 0
 * treats the delegate as a Gson instance and looks up a TypeAdapter for the target type. Any other
 * kind treats the delegate as a Moshi instance and passes the type, with its JSON-qualifier
 * annotations, to c. Both converter methods use the same switch, so delegate and kind must match
 * or the cast fails with ClassCastException.
 */
package com.dortalor.android.datasourceadapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.dortalor.android.datasourceadapter.coroutinecall.ConverterFactoryBase;
import com.dortalor.android.datasourceadapter.coroutinecall.Converter;
import com.dortalor.android.datasourceadapter.coroutinecall.Retrofit;
import com.dortalor.android.datasourceadapter.moshi.JsonAdapter;
import com.dortalor.android.datasourceadapter.moshi.JsonQualifier;
import com.dortalor.android.datasourceadapter.moshi.Moshi;
import com.dortalor.android.datasourceadapter.moshiconverter.MoshiRequestBodyConverter;
import com.dortalor.android.datasourceadapter.moshiconverter.MoshiResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AdapterConverterFactory extends ConverterFactoryBase {
	
	
	public final Object delegate;
	public final int kind;

	public AdapterConverterFactory(Object delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final Converter responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
		switch (kind) {
			case 0:
				TypeAdapter<?> adapter = ((Gson) delegate).getAdapter(TypeToken.get(type));
				// The response path hands 0, the Gson instance and its adapter to ChannelHandler
				// rather than to a Gson-specific converter class.
				return new ChannelHandler(0, (Gson) delegate, adapter);
			default:
				Set<? extends Annotation> annotationsSet = qualifiers(annotations);
				// Only annotations marked as JSON qualifiers reach the Moshi lookup; all other
				// annotations are dropped.
				JsonAdapter adapter2 = (((Moshi) delegate)).c(type, annotationsSet, null);
				return new MoshiResponseBodyConverter(adapter2);
		}
	}


	@Override
	public final Converter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		switch (kind) {
			case 0:
				TypeAdapter<?> adapter = ((Gson) delegate).getAdapter(TypeToken.get(type));
				return new GsonRequestBodyConverter((Gson) delegate, adapter);
			default:
				Set<? extends Annotation> annotationsSet = qualifiers(annotations);
				JsonAdapter adapter2 = (((Moshi) delegate)).c(type, annotationsSet, null);
				return new MoshiRequestBodyConverter(adapter2);
		}
	}

	public static Set<Annotation> qualifiers(Annotation[] annotations) {
		Set<Annotation> result = null;
		for (Annotation annotation : annotations) {
			// check if the annotation itself is meta-annotated with JsonQualifier
			// if so , then it qualifies for our set
			if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
				// The set is created on the first match, so the common case with no qualifiers
				// allocates nothing.
				if (result == null) result = new LinkedHashSet<>();
				result.add(annotation);
			}
		}
		// Returns a read-only view, or the shared empty set when nothing matched, so callers must
		// not add to the result.
		return result != null ? Collections.unmodifiableSet(result) : Collections.<Annotation>emptySet();
	}
}
