package com.pritatec.katchinstacardregistration.utils;

/**
 * Input checks behind the tick icons and the apply buttons.
 */
public class Validation {

    public static boolean TextValidation(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * A mobile number is exactly 10 digits, without the country code.
     */
    public static boolean MobileValidation(String mobile) {
        return mobile != null && mobile.matches("\\d{10}");
    }

    /**
     * An Indian pincode: 6 digits, not starting with 0.
     */
    public static boolean PinCodeValidation(String pincode) {
        return pincode != null && pincode.matches("[1-9]\\d{5}");
    }
}
