/*
 * Holds the bank card list: cards contains one CardsBean per card, and each card nests a BankBean
 * with its bank's icon and background. All three classes only hold fields with accessors and are
 * Serializable, so a list, one card or its bank can be passed between screens; PostGetMoneyRequest
 * holds a picked CardsBean.
 */
package com.selvano.android.personal.wallet.bean;

import java.io.Serializable;
import java.util.List;

/**
 * My bank cards (/uapi/bankcard/list.htm).
 */
public class BankCardEntity implements Serializable {

    /**
     * Null until set; nothing here creates an empty list, so check for null before iterating.
     */
    private List<CardsBean> cards;

    public List<CardsBean> getCards() {
        return cards;
    }

    public void setCards(List<CardsBean> cards) {
        this.cards = cards;
    }

    /** One card: its id, bank, masked number, holder and the mobile it is registered to. */
    public static class CardsBean implements Serializable {
        private String id;
        private String bank_name;
        /**
         * Only the masked form of the number is held here; no field carries the full number.
         */
        private String card_number_mask;
        private String card_holder_name;
        private String card_mobile;
        /**
         * Null until set, so check it before calling getBank_icon or getBackground on it.
         */
        private BankBean bank;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_number_mask() {
            return card_number_mask;
        }

        public void setCard_number_mask(String card_number_mask) {
            this.card_number_mask = card_number_mask;
        }

        public String getCard_holder_name() {
            return card_holder_name;
        }

        public void setCard_holder_name(String card_holder_name) {
            this.card_holder_name = card_holder_name;
        }

        public String getCard_mobile() {
            return card_mobile;
        }

        public void setCard_mobile(String card_mobile) {
            this.card_mobile = card_mobile;
        }

        public BankBean getBank() {
            return bank;
        }

        public void setBank(BankBean bank) {
            this.bank = bank;
        }

        /** The card's bank: its icon and card background. */
        public static class BankBean implements Serializable {
            private String bank_icon;
            /**
             * Both values are kept as plain strings; nothing here loads or checks them.
             */
            private String background;

            public String getBank_icon() {
                return bank_icon;
            }

            public void setBank_icon(String bank_icon) {
                this.bank_icon = bank_icon;
            }

            public String getBackground() {
                return background;
            }

            public void setBackground(String background) {
                this.background = background;
            }
        }
    }
}
