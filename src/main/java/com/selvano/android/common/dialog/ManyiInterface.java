package com.selvano.android.common.dialog;

/**
 * Contract for ManyiPresenter.load: it supplies the request, then receives either the parsed
 * response or a failure message.
 */
public interface ManyiInterface {

    public void onSuccess(ManyiResponse manyiResponse) ;

    public ManyiRequest getRequest() ;

    public void onFail(String reason);
}
