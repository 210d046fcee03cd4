/*
 * Both constructors, from code and from XML inflation, end in init, which sets the regular
 * sans-serif typeface; because init runs after super, it overrides any typeface set by XML
 * attributes.
 */
package com.pritatec.katchinstacardregistration.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText in the app's regular weight, from the system font family.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
