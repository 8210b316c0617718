/*
 * Stand-in for Google Sign-In (Play services), written for this build. A plain button that
 * shows the words "Sign in", usable in a layout; it only reports clicks to its listener.
 */
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The library's SignInButton extends FrameLayout; this one extends Button directly.
 */
public class SignInButton extends Button {
    public static final int SIZE_STANDARD = 0;

    private static final String SIGN_IN_TEXT = "Sign in";

    public SignInButton(Context context) {
        super(context);
        setText(SIGN_IN_TEXT);
    }

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(SIGN_IN_TEXT);
    }

    /** The stand-in has a single look: every size shows the words "Sign in". */
    public void setSize(int size) {
        setText(SIGN_IN_TEXT);
    }
}
