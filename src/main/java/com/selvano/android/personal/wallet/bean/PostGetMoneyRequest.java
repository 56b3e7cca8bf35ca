/*
 * Request for a withdrawal, holding the amount, the target card both as card_id and as the whole
 * picked CardsBean, and the confirming code.
 */
package com.selvano.android.personal.wallet.bean;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

/**
 * Withdraws an amount (in fen) to a card, confirmed by an SMS code; cardsBean is the card picked.
 */
@RequestPath("/uapi/withdraw/apply.htm")
public class PostGetMoneyRequest extends Request {

    /**
     * A boxed Double, so it stays null until set rather than reading as 0.
     */
    private Double amount;
    private String card_id;
    /**
     * Nothing links this to card_id; setting one leaves the other unchanged, so the caller sets
     * both.
     */
    private BankCardEntity.CardsBean cardsBean;
    private String code;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public BankCardEntity.CardsBean getCardsBean() {
        return cardsBean;
    }

    public void setCardsBean(BankCardEntity.CardsBean cardsBean) {
        this.cardsBean = cardsBean;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
