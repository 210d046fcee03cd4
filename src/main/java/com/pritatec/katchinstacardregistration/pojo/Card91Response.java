/*
 * Holds a response that lists cards, each with an id, last four digits, mode, status, organisation
 * id, creation time and an image URL. Neither class has setters, and the getters return the fields
 * as stored, so cards stays null when it was never filled.
 */
package com.pritatec.katchinstacardregistration.pojo;

import java.util.ArrayList;

public class Card91Response
{

    private ArrayList<CardsPojo> cards;

    public ArrayList<CardsPojo> getCards() {
        return cards;
    }

    /**
     * CardsPojo is a non-static inner class, so each instance is tied to an enclosing
     * Card91Response.
     */
    public class CardsPojo
    {
        private String createdAt;
        private String last4CardDigits;
        private String cardId;
        private String cardMode;
        /**
         * Typed as Object, this value must have its runtime type checked by callers before use.
         */
        private Object cardImageUrl;
        private String orgId;
        private String status;
        public String getCreatedAt() {
            return createdAt;
        }

        public String getLast4CardDigits() {
            return last4CardDigits;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardMode() {
            return cardMode;
        }

        public Object getCardImageUrl() {
            return cardImageUrl;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getStatus() {
            return status;
        }
    }
}
