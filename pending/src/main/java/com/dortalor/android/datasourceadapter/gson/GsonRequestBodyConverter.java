/*
 * Serializes a value to JSON with a given Gson TypeAdapter and wraps the UTF-8 bytes as a request
 * body tagged application/json; charset=UTF-8.
 */
package com.dortalor.android.datasourceadapter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.dortalor.android.datasourceadapter.coroutinecall.Converter;
import com.dortalor.android.datasourceadapter.http.RequestBody;
import com.dortalor.android.datasourceadapter.http.MediaType;
import com.dortalor.android.datasourceadapter.translate.MediaTypes;
import com.dortalor.android.datasourceadapter.dictionary.Buffer2;
import com.dortalor.android.datasourceadapter.stream.BufferOutputStream;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import lombok.SneakyThrows;

public final class GsonRequestBodyConverter implements Converter {
	/**
	 * Parsed once when the class loads and shared by every body this converter creates.
	 */
	public static final MediaType MEDIA_TYPE;

	static {
		// reads a MediaType field so that the class is loaded before parsing
		Pattern pattern = MediaType.d;
		MEDIA_TYPE = MediaTypes.parse("application/json; charset=UTF-8");
	}

	public final Gson gson;

	public final TypeAdapter adapter;

	public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	/**
	 * Lombok's SneakyThrows lets IOExceptions from writing escape without being declared.
	 */
	@Override
	@SneakyThrows
	public final Object convert(Object value)  {
		Buffer2 buffer = new Buffer2();
		Writer writer = new OutputStreamWriter(new BufferOutputStream(buffer, 2), StandardCharsets.UTF_8);
		JsonWriter jsonWriter = gson.newJsonWriter(writer);
		adapter.write(jsonWriter, value);
		// Closing the JsonWriter also closes the OutputStreamWriter, which flushes the encoded
		// bytes into the buffer; reading the buffer before this could miss output.
		jsonWriter.close();
		// Reads every byte written so far, since size covers the whole buffer.
		return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size));
	}
}
