package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;

/**
 * The answer to removing a conversation (/uapi/nim/del_conversasion.htm); nothing in it is read.
 */
public class DelContactBean extends Response {
}
