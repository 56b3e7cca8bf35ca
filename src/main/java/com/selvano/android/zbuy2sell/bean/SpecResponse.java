package com.selvano.android.zbuy2sell.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * The spec fields of a plant for a purchase request, and the two groups of tags (planting type, quality) to pick from.
 */
public class SpecResponse extends Response {
    /** unit of the quantity */
    private String unit;
    private List<PublishAskToBuyRequest.ModelValuesEntity> seedling_model_params;
    private List<ListBeanX> list;

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<PublishAskToBuyRequest.ModelValuesEntity> getSeedling_model_params() {
        return seedling_model_params;
    }

    public void setSeedling_model_params(List<PublishAskToBuyRequest.ModelValuesEntity> seedling_model_params) {
        this.seedling_model_params = seedling_model_params;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }

    /**
     * One group of tags.
     */
    public static class ListBeanX implements Serializable {
        private String title;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One tag.
         */
        public static class ListBean implements Serializable {
            private String name;
            private String number;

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
        }
    }
}
