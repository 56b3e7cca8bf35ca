package com.selvano.android.yunxin.sessionmiao.extension;

import com.alibaba.fastjson.JSONObject;

/**
 * Card of type Guess (rock, paper, scissors), packed as {"value":n} with n from 1 to 3.
 */
public class GuessAttachment extends CustomAttachment {

    private Guess value;

    public GuessAttachment() {
        super(CustomAttachmentType.Guess);
    }

    public Guess getValue() {
        return value;
    }

    @Override
    protected void parseData(JSONObject data) {
        value = Guess.enumOfValue(data.getIntValue("value"));
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("value", value == null ? 0 : value.getValue());
        return data;
    }

    /**
     * The three hands. An unknown number falls back to the first.
     */
    public enum Guess {
        Shitou(1, "石头"),
        Jiandao(2, "剪刀"),
        Bu(3, "布");

        private final int value;
        private final String desc;

        Guess(int value, String desc) {
            this.value = value;
            this.desc = desc;
        }

        static Guess enumOfValue(int value) {
            for (Guess guess : values()) {
                if (guess.value == value) {
                    return guess;
                }
            }
            return Shitou;
        }

        public int getValue() {
            return value;
        }

        public String getDesc() {
            return desc;
        }
    }
}
