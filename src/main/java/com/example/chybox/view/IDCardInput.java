/*
 * The constructor sends every key and delete to one onClick, and the field's focus changes and
 * clicks to showKeyboard. Keys map to characters by index into KEYS, so the keys array and that
 * string must stay in the same order. press is package-private and static so IDCardKeyboardView
 * can edit whichever EditText has focus in the same way.
 */
package com.example.chybox.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.example.chybox.databinding.IdcardKeyboardBinding;

/**
 * Types into an ID-number field from the on-screen idcard_keyboard instead of the system keyboard:
 * the keyboard shows while the field has focus, its keys insert 0-9 and X at the cursor and delete
 * removes the selection or the character before the cursor.
 */
public class IDCardInput implements View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Character i is what keys[i] types, so keyX, the last key, types X.
     */
    private static final String KEYS = "0123456789X";
    private final Activity activity;
    private final IdcardKeyboardBinding keyboard;
    private final EditText editText;
    private final TextView[] keys;

    public IDCardInput(Activity activity, IdcardKeyboardBinding keyboard, EditText editText) {
        this.activity = activity;
        this.keyboard = keyboard;
        this.editText = editText;
        keys = new TextView[]{keyboard.key0, keyboard.key1, keyboard.key2, keyboard.key3, keyboard.key4,
                keyboard.key5, keyboard.key6, keyboard.key7, keyboard.key8, keyboard.key9, keyboard.keyX};
        for (TextView key : keys) {
            key.setOnClickListener(this);
        }
        keyboard.delete.setOnClickListener(this);
        // The system keyboard does not open when the field gains focus; showKeyboard also hides it
        // if it is already up.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnFocusChangeListener(this);
        // A tap on a field that already has focus brings no focus change, so this click listener
        // is what reopens the keyboard.
        editText.setOnClickListener(this);
        // Matches the keyboard to the field's focus at start.
        showKeyboard(editText.hasFocus());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        showKeyboard(hasFocus);
    }

    @Override
    public void onClick(View v) {
        if (v == editText) {
            showKeyboard(true);
            // A click on the field is not a key, so nothing is typed.
            return;
        }
        for (int i = 0; i < keys.length; i++) {
            if (v == keys[i]) {
                // substring(i, i + 1) is that single character; i = 10 gives X.
                press(editText, KEYS.substring(i, i + 1));
            }
        }
        if (v == keyboard.delete) {
            press(editText, null);
        }
    }

    /** Puts key in place of the selection or at the cursor; a null key deletes. */
    static void press(EditText editText, String key) {
        Editable text = editText.getText();
        // Min and max put the selection ends in order, since they can be reversed when a selection
        // is dragged backward; with no selection both equal the cursor.
        int start = Math.min(editText.getSelectionStart(), editText.getSelectionEnd());
        int end = Math.max(editText.getSelectionStart(), editText.getSelectionEnd());
        if (key != null) {
            text.replace(start, end, key);
        } else if (start != end) {
            text.delete(start, end);
        } else if (start > 0) {
            // At position 0 with nothing selected there is nothing to delete.
            text.delete(start - 1, start);
        }
    }

    /**
     * The system keyboard is hidden only when this one shows, so hiding this keyboard never
     * touches the system one.
     */
    private void showKeyboard(boolean show) {
        if (show) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        keyboard.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
