/*
 * Carries a Context and an optional tag for a request, assembled by a Builder obtained from
 * builder(context). The Builder stores the application context taken from the one passed in, not
 * the context object itself.
 */
package com.selvano.android.common;

import android.content.Context;

/**
 * 请求时的配置
 */
public class RequestConfig {

    private Context context;
    private Object tag;

    public Context getContext() {
        return context;
    }

    public Object getTag() {
        return tag;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public RequestConfig(Builder builder) {
        this.context = builder.context;
        this.tag = builder.tag;
    }

    public static class Builder {
        private Context context;
        private Object tag;

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestConfig build() {
            return new RequestConfig(this);
        }

        private Builder(Context context) {
            // Calls getApplicationContext on the argument, so a null context throws here.
            this.context = context.getApplicationContext();
        }
    }
}
