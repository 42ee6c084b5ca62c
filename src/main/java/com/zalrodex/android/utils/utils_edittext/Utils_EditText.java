package com.zalrodex.android.utils.utils_edittext;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils_EditText {

    // A country code of 1 to 3 digits with its plus, one space, then the national number in
    // digits only, as Act_Child_Register builds it: "+30 6912345678".
    private static final Pattern PHONE = Pattern.compile("\\+(\\d{1,3}) (\\d{6,14})");
    // E.164 caps a full number at 15 digits, country code included.
    private static final int PHONE_MAX_DIGITS = 15;
    // The one-time code sent by SMS is 6 digits.
    private static final Pattern CODE = Pattern.compile("\\d{6}");

    /**
     * A watcher that runs on_change after every change of the text.
     */
    public static TextWatcher new_text_watcher(Runnable on_change) {
        // afterTextChanged runs once per edit, after the Editable holds the new text. The other
        // two callbacks are left empty.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                on_change.run();
            }
        };
    }

    public static boolean isValidPhone(String phone) {
        // A null number is invalid rather than an error.
        if (phone == null) return false;
        Matcher m = PHONE.matcher(phone);
        // The pattern alone allows 3 + 14 = 17 digits, so the sum enforces the cap. "+30" with 13
        // national digits (15 in all) passes; with 14 (16) it fails.
        return m.matches() && m.group(1).length() + m.group(2).length() <= PHONE_MAX_DIGITS;
    }

    public static boolean isValidCode(String code) {
        // A null code is invalid rather than an error.
        return code != null && CODE.matcher(code).matches();
    }
}
