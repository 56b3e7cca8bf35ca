package com.selvano.android.common.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The cities a user can pick (/uapi/get_user_dynamic_city.htm): all cities, the hot ones and the
 * ones of the user's own access type.
 */
public class CircleFriCityBeans extends Response {

    private List<ItemBean> allCity;
    private List<ItemBean> hotCity;
    private List<ItemBean> accessType;

    public List<ItemBean> getAllCity() {
        return allCity;
    }

    public void setAllCity(List<ItemBean> allCity) {
        this.allCity = allCity;
    }

    public List<ItemBean> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<ItemBean> hotCity) {
        this.hotCity = hotCity;
    }

    public List<ItemBean> getAccessType() {
        return accessType;
    }

    public void setAccessType(List<ItemBean> accessType) {
        this.accessType = accessType;
    }

    /**
     * One city: its name and number, the province it is in, and the pinyin used to sort and index
     * the list.
     */
    public static class ItemBean implements Serializable {

        private String name;
        private String number;
        private String pinyin;
        private String province;
        private String provinceName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
