/*
 * Holds the fields of a request object bound to the path in its @RequestPath annotation: price
 * range, unit, location and name codes, quantities, remark, pictures and a list of spec entries.
 * Besides plain getters and setters, the helpers turn the spec list into display text, each entry
 * formatted by CommonUtil.formatAttrText. ModelValuesEntity is one spec entry; it can travel in a
 * Parcel or by Java serialization, and it compares and hashes by name alone.
 */
package com.selvano.android.zbuy2sell.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.selvano.android.util.CommonUtil;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.RequestPath;

import java.io.Serializable;
import java.util.List;

@RequestPath("/uapi/purchase_seedling_add_do.htm")
public class PublishAskToBuyRequest extends Request {


    /**
     * 苗木价格
     */
    private String price;
    private String price_end;
    /**
     * 单位
     */
    private String unit;
    /**
     * Spec entries read by every non-static getDetailString variant and by getDetailNewString; it
     * stays null until setModel_values is called, and those helpers then throw
     * NullPointerException.
     */
    private List<ModelValuesEntity> model_values;

    /**
     * 省ID
     */
    private String province_id;
    /**
     * 市ID
     */
    private String city_id;
    /**
     * 苗木品种
     */
    public String comm_name;
    /**
     * 苗木树种编号
     */
    private String base_name_number;
    /**
     * 苗木树种
     */
    public String base_name;
    /**
     * 供应数量
     */
    private String inventory;
    /**
     * 发货省份
     */
    private String send_out_province_number;
    /**
     * 发货城市
     */
    private String send_out_city_number;
    /**
     * 备注
     */
    private String remark;
    /**
     * 样品图片
     */
    private String sample_pic;
    /**
     * 地区编号
     */
    private String area_id;
    /**
     * 求购数量
     */
    private String purchase_number;
    /**
     * 是否需要上传图片
     */
    private int is_necessary_pic;
    /**
     * Plain code field, set from outside through setParent_number.
     */
    private String parent_number;

    public String getParent_number() {
        return parent_number;
    }

    public void setParent_number(String parent_number) {
        this.parent_number = parent_number;
    }

    /**
     * With b false, every entry is followed by two spaces. With b true, at most two entries are
     * written and "..." is added only if a third exists: for three entries, i reaches 2, i+1 is 3
     * and greater than 2, so the result is "A  B  ...". Exactly two entries give no "...".
     */
    public String getDetailString(boolean b) {

        StringBuilder detailString = new StringBuilder();
        if(!b){
            for (ModelValuesEntity model_value : model_values) {
                detailString.append(CommonUtil.formatAttrText(model_value.getName(),model_value.getValue(),model_value.getValue_end(),model_value.getUnit()));
                detailString.append("  ");
            }
            return detailString.toString();
        }
        int i = 0;
        for (ModelValuesEntity model_value : model_values) {
            if( i+1 >2 ){
                detailString.append("...");
                break;
            }
            detailString.append(CommonUtil.formatAttrText(model_value.getName(),model_value.getValue(),model_value.getValue_end(),model_value.getUnit()));
            detailString.append("  ");
            i++;
        }
        return detailString.toString();
    }

    /**
     * Same text as getDetailString(false), but built from the list passed in rather than the
     * field, so a caller can format a list without filling in a request.
     */
    public static String getDetailString( List<ModelValuesEntity> model_values) {
        StringBuilder detailString = new StringBuilder();
        for (ModelValuesEntity model_value : model_values) {
            detailString.append(CommonUtil.formatAttrText(model_value.getName(),model_value.getValue(),model_value.getValue_end(),model_value.getUnit()));
            detailString.append("  ");
        }
        return detailString.toString();
    }


    /**
     * Lays entries out two per line. An entry at an even index other than 0 gets a newline before
     * it and no trailing spaces, and every other entry is followed by two spaces, so three entries
     * give "A  B  \nC".
     */
    public String getDetailNewString() {

        StringBuilder detailString = new StringBuilder();
        for (int i = 0; i < model_values.size(); i++) {
            if(i!=0&&i%2 == 0){
                detailString.append("\n");
                detailString.append(CommonUtil.formatAttrText(model_values.get(i).getName(),model_values.get(i).getValue(),model_values.get(i).getValue_end(),model_values.get(i).getUnit()));
            }
            else {
                detailString.append(CommonUtil.formatAttrText(model_values.get(i).getName(),model_values.get(i).getValue(),model_values.get(i).getValue_end(),model_values.get(i).getUnit()));
                detailString.append("  ");
            }
        }
        return detailString.toString();

    }


    /**
     * A null or empty price becomes "", so ("120", "cm") gives "120/cm" and (null, "cm") gives
     * "/cm"; the slash is always present.
     */
    public static String getPriceUnit(String price, String unit) {
        price = TextUtils.isEmpty(price) ? "" : price;
        return new SpannableStringBuilder(price).append("/").append(unit).toString();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setModel_values(List<ModelValuesEntity> model_values) {
        this.model_values = model_values;
    }

    public String getPrice_end() {
        return price_end;
    }

    public void setPrice_end(String price_end) {
        this.price_end = price_end;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getPlanting_type() {
        return planting_type;
    }

    public void setPlanting_type(String planting_type) {
        this.planting_type = planting_type;
    }

    public String getQuality() {
        return quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    /**
     * 苗木种植形式
     */
    private String planting_type;
    /**
     * 苗木品质
     */
    private String quality;





    /**
     * 苗木编号
     */
    private String number;

    /**
     * 供应天数
     */
    private String purchase_day;
    /**
     * 是否是活跃用户
     */
    private String isActiveUsers;
    /**
     * 样本图片
     */
    private List<String> sample_pics;
    private String product_code;


    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getBase_name() {
        return base_name;
    }

    public void setBase_name(String base_name) {
        this.base_name = base_name;
    }

    public String getBase_name_number() {
        return base_name_number;
    }

    public void setBase_name_number(String base_name_number) {
        this.base_name_number = base_name_number;
    }

    public String getPurchase_day() {
        return purchase_day;
    }

    public void setPurchase_day(String purchase_day) {
        this.purchase_day = purchase_day;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getCity_id() {

        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getComm_name() {
        return comm_name;
    }

    public void setComm_name(String comm_name) {
        this.comm_name = comm_name;
    }



    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    public String getSend_out_province_number() {
        return send_out_province_number;
    }

    public void setSend_out_province_number(String send_out_province_number) {
        this.send_out_province_number = send_out_province_number;
    }

    public String getSend_out_city_number() {
        return send_out_city_number;
    }

    public void setSend_out_city_number(String send_out_city_number) {
        this.send_out_city_number = send_out_city_number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSample_pic() {
        return sample_pic;
    }

    public void setSample_pic(String sample_pic) {
        this.sample_pic = sample_pic;
    }

    public String getPurchase_number() {
        return purchase_number;
    }

    public void setPurchase_number(String purchase_number) {
        this.purchase_number = purchase_number;
    }

    public List<ModelValuesEntity> getModel_values() {
        return model_values;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }



    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIsActiveUsers() {
        return isActiveUsers;
    }

    public void setIsActiveUsers(String isActiveUsers) {
        this.isActiveUsers = isActiveUsers;
    }

    public List<String> getSample_pics() {
        return sample_pics;
    }

    public void setSample_pics(List<String> sample_pics) {
        this.sample_pics = sample_pics;
    }

    /**
     * An int, not a String like most fields here, so it reads as 0 until set.
     */
    public int getIs_necessary_pic() {
        return is_necessary_pic;
    }

    public void setIs_necessary_pic(int is_necessary_pic) {
        this.is_necessary_pic = is_necessary_pic;
    }

    /**
     * One spec entry: a name with a value, a value_end, a unit, an order key and a list of allowed
     * units. It can be passed by either Serializable or Parcelable.
     */
    public static class ModelValuesEntity implements Serializable , Parcelable{

        /**
         * name : 地径
         * number : 0
         * value : 130
         * unit : cm
         * value_end : 130
         */

        private String name;
        private String number;
        private String value;
        private String value_end;
        private String unit;
        private String sortIndex;
        private List<String> measurement_unit_list;

        public ModelValuesEntity() {
        }


        public List<String> getMeasurement_unit_list() {
            return measurement_unit_list;
        }

        public void setMeasurement_unit_list(List<String> measurement_unit_list) {
            this.measurement_unit_list = measurement_unit_list;
        }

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValue_end() {
            return value_end;
        }

        public void setValue_end(String value_end) {
            this.value_end = value_end;
        }


        public String getSortIndex() {
            return sortIndex;
        }

        public void setSortIndex(String sortIndex) {
            this.sortIndex = sortIndex;
        }

        /**
         * Only the name is compared, so two entries named alike but with different values are
         * equal, and a HashSet keeps only one of them. A null name on this object throws
         * NullPointerException.
         */
        @Override
        public boolean equals(Object obj) {
            if(this == obj){
                return true;
            }
            if(!(obj instanceof ModelValuesEntity)){
                return false;
            }else{
                ModelValuesEntity modelValuesEntity = (ModelValuesEntity) obj;
                if(this.getName().equals(modelValuesEntity.getName())){
                    return true;
                }else{
                    return false;
                }
            }
        }

        /**
         * Hashes the name alone, to stay in step with equals; a null name throws
         * NullPointerException here too.
         */
        @Override
        public int hashCode() {
            return getName().hashCode();
        }

        /**
         * Rebuilds entries through the protected Parcel constructor; newArray only makes an array
         * of the given size, filled with nulls.
         */
        public static final Parcelable.Creator<ModelValuesEntity> CREATOR = new Parcelable.Creator<ModelValuesEntity>() {
            @Override
            public ModelValuesEntity createFromParcel(Parcel parcel) {
                return new ModelValuesEntity(parcel);
            }

            @Override
            public ModelValuesEntity[] newArray(int i) {
                return new ModelValuesEntity[i];
            }
        };

        /**
         * 0 means the parcel carries no file descriptors, since only strings and a string list are
         * written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All fields are written, so they survive a parcel round trip. The write order must match
         * the read order in the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.name);
            parcel.writeString(this.number);
            parcel.writeString(this.value);
            parcel.writeString(this.unit);
            parcel.writeString(this.value_end);
            parcel.writeString(this.sortIndex);
            parcel.writeStringList(this.measurement_unit_list);

        }

        /**
         * Called only by CREATOR; createStringArrayList gives a new ArrayList, or null if a null
         * list was written.
         */
        protected ModelValuesEntity(Parcel parcel) {
            this.name = parcel.readString();
            this.number = parcel.readString();
            this.value = parcel.readString();
            this.unit = parcel.readString();
            this.value_end = parcel.readString();
            this.sortIndex = parcel.readString();
            this.measurement_unit_list = parcel.createStringArrayList();
        }
    }
}
