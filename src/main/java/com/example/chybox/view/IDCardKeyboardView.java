/*
 * Shows the idcard_keyboard layout as a platform KeyboardView acting as its own action listener;
 * only onKey does anything, passing each code to IDCardInput.press, and the other callbacks stay
 * empty.
 */
package com.example.chybox.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.example.chybox.R;

/**
 * The ID-number keyboard (xml/idcard_keyboard: 0-9, X and delete) as one view; its keys type into
 * the EditText that has focus in the same window.
 */
public class IDCardKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {

    public IDCardKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyboard(new Keyboard(context, R.xml.idcard_keyboard));
        // No enlarged key preview pops up on press.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Looks for focus from the root view so any EditText in the window can be the target; a
        // key pressed while no EditText has focus does nothing.
        View focus = getRootView().findFocus();
        if (!(focus instanceof EditText)) {
            return;
        }
        // Delete becomes a null key and any other code is cast to a character, so each key's code
        // in the XML must be its character's value.
        IDCardInput.press((EditText) focus,
                primaryCode == Keyboard.KEYCODE_DELETE ? null : String.valueOf((char) primaryCode));
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
