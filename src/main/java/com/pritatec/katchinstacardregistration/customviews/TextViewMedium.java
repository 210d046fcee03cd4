/*
 * Both constructors, from code and from XML, end in init, which sets the sans-serif-medium family
 * at normal style; running after super, it overrides any typeface set in XML.
 */
package com.pritatec.katchinstacardregistration.customviews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the app's medium weight, from the system font family.
 */
public class TextViewMedium extends AppCompatTextView {

    public TextViewMedium(Context context) {
        super(context);
        init();
    }

    public TextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
