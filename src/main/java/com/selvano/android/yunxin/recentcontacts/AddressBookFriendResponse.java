/*
 * Wraps a response whose data payload converts to a list of contacts.
 */
package com.selvano.android.yunxin.recentcontacts;

import com.android.baselib.util.ConvertUtil;
import com.selvano.miaolib.http.Response;

import java.util.List;

public class AddressBookFriendResponse extends Response {

    private List<AddressBookFridResponseBean> datas;

    public List<AddressBookFridResponseBean> getDatas() {
        // Each call converts the raw payload again and overwrites the field.
        datas = ConvertUtil.toList(getData(), AddressBookFridResponseBean.class);
        return datas;
    }

}
