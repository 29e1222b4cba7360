/*
 * Decides whether a piece of text is worth translating. It rejects blanks, single characters, and
 * strings that are wholly a web link, an email address, or digits and symbols.
 */
package com.dortalor.android.datasourceadapter.common3;

import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public abstract class TextFilter {

    public static final Pattern URL_PATTERN = Pattern.compile("(https?://|www\\.)\\S*", Pattern.CASE_INSENSITIVE);
    public static final Pattern EMAIL_PATTERN = Pattern.compile("\\b[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,}\\b", Pattern.CASE_INSENSITIVE);
    public static final Pattern NUMERIC_PATTERN = Pattern.compile("^[\\d\\s.,_/#%*-]+$");

    public static final boolean isTranslatable(String text) {
        String value = StringsKt.trim(text).toString();
        if (StringsKt.isBlank(value)) return false;
        // matches() needs the whole trimmed string to fit a pattern, so text that merely contains
        // a link passes. "12.5%" is rejected by the numeric pattern and "Hi" is accepted.
        return (value.length() > 1) && !URL_PATTERN.matcher(value).matches() && !EMAIL_PATTERN.matcher(value).matches() && !NUMERIC_PATTERN.matcher(value).matches();
    }
}
