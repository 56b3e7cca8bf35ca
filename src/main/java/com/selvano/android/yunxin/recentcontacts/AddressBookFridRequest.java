package com.selvano.android.yunxin.recentcontacts;

import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.io.Serializable;
import java.util.List;

/**
 * Sends the phone's address book (name and number of each entry) to find which entries use the app.
 * The list goes as one JSON field.
 */
@RequestPath("/uapi/address_book_friends.htm")
public class AddressBookFridRequest extends Request {

    private List<DataListEntity> data_list;

    public List<DataListEntity> getData_list() {
        return data_list;
    }

    public void setData_list(List<DataListEntity> data_list) {
        this.data_list = data_list;
    }

    /**
     * One address book entry.
     */
    public static class DataListEntity implements Serializable {
        private String name;
        private String phone;

        public DataListEntity() {
        }

        public DataListEntity(String name, String phone) {
            this.name = name;
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
