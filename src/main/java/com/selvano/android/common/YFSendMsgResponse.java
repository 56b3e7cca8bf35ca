package com.selvano.android.common;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;

/**
 * The answer to asking for an SMS verification code (/api/get_mobile_code.htm); only its code is
 * read.
 */
public class YFSendMsgResponse extends Response {
}
