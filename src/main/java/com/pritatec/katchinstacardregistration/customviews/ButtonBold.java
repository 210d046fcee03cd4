package com.pritatec.katchinstacardregistration.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A Button in the app's bold weight, from the system font family.
 */
public class ButtonBold extends AppCompatButton {

    public ButtonBold(Context context) {
        super(context);
        init();
    }

    public ButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif", Typeface.BOLD));
    }
}
