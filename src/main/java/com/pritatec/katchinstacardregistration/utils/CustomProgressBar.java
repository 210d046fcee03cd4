/*
 * A dialog whose content is the inflated progress layout. Its window gets a transparent
 * background, so only the layout's own drawing shows over the screen.
 */
package com.pritatec.katchinstacardregistration.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.pritatec.katchinstacardregistration.databinding.CustomProgressbarBinding;

/**
 * The spinner dialog that ApiHelper shows over the screen while a request runs.
 */
public class CustomProgressBar extends Dialog {

    public CustomProgressBar(Context context) {
        super(context);
        CustomProgressbarBinding binding = CustomProgressbarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getWindow can return null for a dialog, so the background is set only when a window
        // exists.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
