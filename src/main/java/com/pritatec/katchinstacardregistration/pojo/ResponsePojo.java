package com.pritatec.katchinstacardregistration.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The app API's common answer: success and message, plus whether the customer's mobile already
 * holds a registered Katch card.
 */
public class ResponsePojo extends ResponsePojoData {
    @SerializedName("katch_card_status")
    boolean katch_card_status;

    public boolean isKatch_card_status() {
        return katch_card_status;
    }
}
