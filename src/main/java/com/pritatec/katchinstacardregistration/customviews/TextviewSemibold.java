/*
 * Both constructors end in init, after super, so any XML typeface is overridden; the semibold look
 * comes from pairing the sans-serif-medium family with the BOLD style.
 */
package com.pritatec.katchinstacardregistration.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the app's semibold weight, from the system font family.
 */
public class TextviewSemibold extends AppCompatTextView {

    public TextviewSemibold(Context context) {
        super(context);
        init();
    }

    public TextviewSemibold(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
    }
}
