/*
 * Judges each edit by the whole text it would leave, not by the typed characters alone.
 */
package com.example.chybox.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Refuses any edit after which the field's text no longer matches the regex. */
public class RegexInputFilter implements InputFilter {

    /** An ID-card number while it is typed: up to 17 digits, then a digit or X. */
    public static final String VaildIDCard = "^[0-9]{0,17}[0-9Xx]?$";

    private final String regex;

    public RegexInputFilter(String regex) {
        this.regex = regex;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Null accepts the edit, while returning the replaced old characters leaves the field
        // unchanged, so under VaildIDCard a 19th digit is dropped.
        return result.matches(regex) ? null : dest.subSequence(dstart, dend);
    }
}
