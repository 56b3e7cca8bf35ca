/*
 * Wraps the hot-city reply as a list of ListDTO entries, each a city and its province by name and
 * number, plus the circled value. The list is stored and returned as given, so it stays null until
 * set and should be checked before iterating.
 */
package com.selvano.android.personal.bean;

import com.selvano.miaolib.http.Response;
import java.io.Serializable;
import java.util.List;

/**
 * The hot cities (list) for a keyword, and whether the user has circled cities.
 */
public class HotCitysSettingResponse extends Response {

    private List<ListDTO> list;
    /**
     * circled is a String rather than a boolean; its text values are not checked here.
     */
    private String circled;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getCircled() {
        return circled;
    }

    public void setCircled(String circled) {
        this.circled = circled;
    }

    /** One hot city with its province. */
    public static class ListDTO implements Serializable {
        private String cityName;
        /**
         * cityNumber and provinceNumber are Strings, so codes keep any leading zeros, and a city
         * belongs to the province given in the same entry.
         */
        private String cityNumber;
        private String provinceName;
        private String provinceNumber;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCityNumber() {
            return cityNumber;
        }

        public void setCityNumber(String cityNumber) {
            this.cityNumber = cityNumber;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getProvinceNumber() {
            return provinceNumber;
        }

        public void setProvinceNumber(String provinceNumber) {
            this.provinceNumber = provinceNumber;
        }
    }
}
