/*
 * Models the server's order-detail reply: the class extends Response, overrides the message
 * accessors with its own msg field and holds the whole order as one OrderBean. OrderBean gathers
 * buyer, seller and consignee data, amounts, statuses, action and button lists and display texts.
 * It nests ItemsBean for each product line, with its CredentialBean and AttributeBean lists,
 * ShippingInfo for delivery, and PurchaseAuditFlow for audit steps. Every class here only stores
 * values: setters keep what they are given and getters return it, and no field is derived from
 * another, so a total is never checked against item prices or fees.
 */
package com.selvano.android.treeshoppingmanage.entity;

import com.selvano.android.mytreewarehouse.bean.PeopleItemEntity;
import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情实体
 */
public class OrderFormDetailsEntity extends Response {
    /**
     * Because getMsg and setMsg are overridden to use this field, every call through either method
     * reaches this value, even when the object is typed as Response; any message storage in the
     * base class is not read or written by them.
     */
    private String msg;
    /**
     * Stays null until setOrder runs; getOrder then returns null and toString prints order=null,
     * so callers must check it before reading order fields.
     */
    private OrderBean order;

    @Override
    public String getMsg() {
        return msg;
    }

    public OrderBean getOrder() {
        return order;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Static nested, so it can be created without an outer OrderFormDetailsEntity. Java
     * serialization of an OrderBean writes every non-null object it references, so each nested
     * type stored here must itself be Serializable, or writing fails with
     * NotSerializableException.
     */
    public static class OrderBean implements Serializable {

        /**
         * Buyer and seller ids are kept as strings, while the order's own id below is an int; the
         * two kinds are never compared or converted here.
         */
        private String buyer_uid;
        private String gmt_modify;
        private String company_name;
        private String consignee;
        private String consignee_address;
        private String consignee_phone;
        private String gmtCreate;
        /**
         * id, pay_status and shipping_status are primitive ints, so a field never set reads as 0
         * rather than null; an order with pay_status 0 and one whose pay_status was never set look
         * the same to callers.
         */
        private int id;
        private int pay_status;
        private String seller_uid;
        /**
         * status and status_zh are separate fields, and setStatus does not touch status_zh.
         * Changing one leaves the other holding its old text until it is set too.
         */
        private String status;
        private String status_zh;
        private String nick_name;
        private String seller_mobile;
        /**
         * The amounts total_amount, order_discount, order_item_amount, other_cost_fee and
         * shipping_fee are doubles, so they carry binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004. total_amount is not recomputed when any of the others changes.
         */
        private double total_amount;
        private String note;
        /**
         * yiyouhui is a String while order_discount is a double; no code here converts one to the
         * other or keeps them consistent.
         */
        private String yiyouhui;
        private double order_discount;
        /**
         * Held as a String, so any countdown or comparison needs the caller to parse it first; a
         * null or non-numeric value is stored without complaint.
         */
        private String gmt_expire_second;
        private double order_item_amount;
        private double other_cost_fee;
        private String cancel_time;
        private String order_sn;
        /**
         * Holds the two image lists of CredentialsEntity. It is separate from uploaded_credentials
         * below, which uses a different type, and neither is filled from the other.
         */
        private CredentialsEntity credentials;
        private double shipping_fee;
        /**
         * Defaults to false when never set. Its getter follows the boolean naming rule and is
         * isShow_middle_contact_btns, not getShow_middle_contact_btns.
         */
        private boolean show_middle_contact_btns;
        //order详情页第一个
        private PeopleItemEntity top_section;
        /**
         * An int code kept apart from the shipping_type code inside shipping_info; setting one
         * does not change the other.
         */
        private int shipping_status;
        private String role;
        private ShippingInfo shipping_info;
        /**
         * items, like every list field here, is null when never set, which differs from an empty
         * list; iterating it directly then throws NullPointerException.
         */
        private List<ItemsBean> items;
        private List<CredentialToUploadEntity> uploaded_credentials;
        //操作
        private List<ActionEntity> actions;
        //卖家操作
        private List<ActionEntity> seller_action;
        /**
         * order_info and payment_info share the TextInfoEntity type but are independent objects,
         * each set through its own setter.
         */
        private TextInfoEntity order_info;
        /**
         * Each SelectSendMessageEntity built through its setters copies its uid into the base code
         * and its position into small_title, so the selection dialog fields match these values.
         */
        private List<SelectSendMessageEntity> nim_contact_list;
        private String order_title;
        private String order_title_schema;
        private String order_subtitle;
        /**
         * Audit steps stay in the order the list was set in; nothing here sorts them by
         * handle_time or status.
         */
        private List<PurchaseAuditFlow> purchase_audit_flow;
        private String top_title_type;
        private TextInfoEntity payment_info;
        /**
         * Its entries are BottomBtnStatusEntity objects, a different type from the ActionEntity
         * lists above, and none of these lists is built from another.
         */
        private List<BottomBtnStatusEntity> bottom_button;

        /**
         * Getters hand back the stored reference itself, not a copy. Adding to or clearing a
         * returned list changes the list inside this OrderBean and shows up in toString.
         */
        public List<ActionEntity> getActions() {
            return actions;
        }

        public List<BottomBtnStatusEntity> getBottom_button() {
            return bottom_button;
        }

        public String getBuyer_uid() {
            return buyer_uid;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getConsignee_address() {
            return consignee_address;
        }

        public String getConsignee_phone() {
            return consignee_phone;
        }

        public CredentialsEntity getCredentials() {
            return credentials;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmt_expire_second() {
            return gmt_expire_second;
        }

        public String getGmt_modify() {
            return gmt_modify;
        }

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getNick_name() {
            return nick_name;
        }

        public List<SelectSendMessageEntity> getNim_contact_list() {
            return nim_contact_list;
        }

        public String getNote() {
            return note;
        }

        public double getOrder_discount() {
            return order_discount;
        }

        public TextInfoEntity getOrder_info() {
            return order_info;
        }

        public double getOrder_item_amount() {
            return order_item_amount;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_subtitle() {
            return order_subtitle;
        }

        public String getOrder_title() {
            return order_title;
        }

        public String getOrder_title_schema() {
            return order_title_schema;
        }

        public double getOther_cost_fee() {
            return other_cost_fee;
        }

        public int getPay_status() {
            return pay_status;
        }

        public TextInfoEntity getPayment_info() {
            return payment_info;
        }

        public List<PurchaseAuditFlow> getPurchase_audit_flow() {
            return purchase_audit_flow;
        }

        public String getRole() {
            return role;
        }

        /**
         * seller_action and actions are two independent lists of the same type; filling one leaves
         * the other null until its own setter runs.
         */
        public List<ActionEntity> getSeller_action() {
            return seller_action;
        }

        public String getSeller_mobile() {
            return seller_mobile;
        }

        public String getSeller_uid() {
            return seller_uid;
        }

        public double getShipping_fee() {
            return shipping_fee;
        }

        public ShippingInfo getShipping_info() {
            return shipping_info;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_zh() {
            return status_zh;
        }

        public PeopleItemEntity getTop_section() {
            return top_section;
        }

        public String getTop_title_type() {
            return top_title_type;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public List<CredentialToUploadEntity> getUploaded_credentials() {
            return uploaded_credentials;
        }

        public String getYiyouhui() {
            return yiyouhui;
        }

        public boolean isShow_middle_contact_btns() {
            return show_middle_contact_btns;
        }

        /**
         * Setters store the given reference without copying or null checks, so later changes to
         * the caller's list are seen through this bean.
         */
        public void setActions(List<ActionEntity> actions) {
            this.actions = actions;
        }

        public void setBottom_button(List<BottomBtnStatusEntity> bottom_button) {
            this.bottom_button = bottom_button;
        }

        public void setBuyer_uid(String buyer_uid) {
            this.buyer_uid = buyer_uid;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setConsignee_address(String consignee_address) {
            this.consignee_address = consignee_address;
        }

        public void setConsignee_phone(String consignee_phone) {
            this.consignee_phone = consignee_phone;
        }

        public void setCredentials(CredentialsEntity credentials) {
            this.credentials = credentials;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmt_expire_second(String gmt_expire_second) {
            this.gmt_expire_second = gmt_expire_second;
        }

        public void setGmt_modify(String gmt_modify) {
            this.gmt_modify = gmt_modify;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setNim_contact_list(List<SelectSendMessageEntity> nim_contact_list) {
            this.nim_contact_list = nim_contact_list;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOrder_discount(double order_discount) {
            this.order_discount = order_discount;
        }

        public void setOrder_info(TextInfoEntity order_info) {
            this.order_info = order_info;
        }

        public void setOrder_item_amount(double order_item_amount) {
            this.order_item_amount = order_item_amount;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_subtitle(String order_subtitle) {
            this.order_subtitle = order_subtitle;
        }

        public void setOrder_title(String order_title) {
            this.order_title = order_title;
        }

        public void setOrder_title_schema(String order_title_schema) {
            this.order_title_schema = order_title_schema;
        }

        public void setOther_cost_fee(double other_cost_fee) {
            this.other_cost_fee = other_cost_fee;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPayment_info(TextInfoEntity payment_info) {
            this.payment_info = payment_info;
        }

        public void setPurchase_audit_flow(List<PurchaseAuditFlow> purchase_audit_flow) {
            this.purchase_audit_flow = purchase_audit_flow;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setSeller_action(List<ActionEntity> seller_action) {
            this.seller_action = seller_action;
        }

        public void setSeller_mobile(String seller_mobile) {
            this.seller_mobile = seller_mobile;
        }

        public void setSeller_uid(String seller_uid) {
            this.seller_uid = seller_uid;
        }

        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setShipping_info(ShippingInfo shipping_info) {
            this.shipping_info = shipping_info;
        }

        public void setShipping_status(int shipping_status) {
            this.shipping_status = shipping_status;
        }

        public void setShow_middle_contact_btns(boolean show_middle_contact_btns) {
            this.show_middle_contact_btns = show_middle_contact_btns;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_zh(String status_zh) {
            this.status_zh = status_zh;
        }

        public void setTop_section(PeopleItemEntity top_section) {
            this.top_section = top_section;
        }

        public void setTop_title_type(String top_title_type) {
            this.top_title_type = top_title_type;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public void setUploaded_credentials(List<CredentialToUploadEntity> uploaded_credentials) {
            this.uploaded_credentials = uploaded_credentials;
        }

        public void setYiyouhui(String yiyouhui) {
            this.yiyouhui = yiyouhui;
        }

        /**
         * Fields print in an order that differs from their declaration. Nested objects and list
         * elements go through their own toString: TextInfoEntity, CredentialsEntity and the list
         * element types print however their classes define it. ItemsBean, ShippingInfo and
         * PurchaseAuditFlow have no override and print as class name plus hash code.
         */
        @Override
        public String toString() {
            return "OrderBean{" +
                    "uploaded_credentials=" + uploaded_credentials +
                    ", actions=" + actions +
                    ", seller_action=" + seller_action +
                    ", order_info=" + order_info +
                    ", nim_contact_list=" + nim_contact_list +
                    ", gmt_expire_second='" + gmt_expire_second + '\'' +
                    ", order_title='" + order_title + '\'' +
                    ", order_subtitle='" + order_subtitle + '\'' +
                    ", purchase_audit_flow=" + purchase_audit_flow +
                    ", top_title_type='" + top_title_type + '\'' +
                    ", payment_info=" + payment_info +
                    ", credentials=" + credentials +
                    ", buyer_uid='" + buyer_uid + '\'' +
                    ", gmt_modify='" + gmt_modify + '\'' +
                    ", company_name='" + company_name + '\'' +
                    ", cancel_time='" + cancel_time + '\'' +
                    ", consignee='" + consignee + '\'' +
                    ", consignee_address='" + consignee_address + '\'' +
                    ", consignee_phone='" + consignee_phone + '\'' +
                    ", gmtCreate='" + gmtCreate + '\'' +
                    ", show_middle_contact_btns=" + show_middle_contact_btns +
                    ", id=" + id +
                    ", yiyouhui='" + yiyouhui + '\'' +
                    ", top_section=" + top_section +
                    ", bottom_button=" + bottom_button +
                    ", order_discount=" + order_discount +
                    ", order_item_amount=" + order_item_amount +
                    ", order_sn='" + order_sn + '\'' +
                    ", other_cost_fee=" + other_cost_fee +
                    ", pay_status=" + pay_status +
                    ", seller_uid='" + seller_uid + '\'' +
                    ", shipping_fee=" + shipping_fee +
                    ", shipping_status=" + shipping_status +
                    ", status='" + status + '\'' +
                    ", status_zh='" + status_zh + '\'' +
                    ", shipping_info=" + shipping_info +
                    ", nick_name='" + nick_name + '\'' +
                    ", seller_mobile='" + seller_mobile + '\'' +
                    ", total_amount=" + total_amount +
                    ", note='" + note + '\'' +
                    ", items=" + items +
                    '}';
        }

        /**
         * One product line of the order. Like OrderBean it only stores values; item_count,
         * item_price and the attribute list are never combined into anything here.
         */
        public static class ItemsBean implements Serializable {

            /**
             * Text kept apart from item_price and item_count: for item_price 12.5 and item_count
             * 4, nothing here produces 50.0, so the line total shown is whatever string was set.
             */
            private String item_price_total_str;
            private String item_name;
            private double item_price;
            /**
             * A single String rather than a list, unlike the credential and attribute lists of the
             * same item.
             */
            private String item_images;
            private String unit;
            private int item_count;
            private String item_sku;
            private String quality;
            private String plant_type;
            private List<CredentialBean> credential;
            private List<AttributeBean> attribute;
            /**
             * The line's own id, independent of the enclosing OrderBean id.
             */
            private int id;

            public List<AttributeBean> getAttribute() {
                return attribute;
            }

            public List<CredentialBean> getCredential() {
                return credential;
            }

            public int getId() {
                return id;
            }

            public int getItem_count() {
                return item_count;
            }

            public String getItem_images() {
                return item_images;
            }

            public String getItem_name() {
                return item_name;
            }

            public double getItem_price() {
                return item_price;
            }

            public String getItem_price_total_str() {
                return item_price_total_str;
            }

            public String getItem_sku() {
                return item_sku;
            }

            public String getPlant_type() {
                return plant_type;
            }

            public String getQuality() {
                return quality;
            }

            public String getUnit() {
                return unit;
            }

            public void setAttribute(List<AttributeBean> attribute) {
                this.attribute = attribute;
            }

            public void setCredential(List<CredentialBean> credential) {
                this.credential = credential;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setItem_count(int item_count) {
                this.item_count = item_count;
            }

            public void setItem_images(String item_images) {
                this.item_images = item_images;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setItem_price(double item_price) {
                this.item_price = item_price;
            }

            public void setItem_price_total_str(String item_price_total_str) {
                this.item_price_total_str = item_price_total_str;
            }

            public void setItem_sku(String item_sku) {
                this.item_sku = item_sku;
            }

            public void setPlant_type(String plant_type) {
                this.plant_type = plant_type;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            /**
             * Pairs a credential type string with the list of strings under it. An item can hold
             * several of these in its credential list, and nothing here checks that their type
             * values are distinct.
             */
            public static class CredentialBean implements Serializable {
                /**
                 * type : QUANLIFFY_NUMBERS
                 */

                String type;
                List<String> list;

                public List<String> getList() {
                    return list;
                }

                public String getType() {
                    return type;
                }

                public void setList(List<String> list) {
                    this.list = list;
                }

                public void setType(String type) {
                    this.type = type;
                }

                @Override
                public String toString() {
                    return "CredentialBean{" +
                            "type='" + type + '\'' +
                            ", list=" + list +
                            '}';
                }
            }

            /**
             * Every value is a String, even model_param_number, so the 3.5 in the sample above
             * needs parsing before arithmetic. The sample also shows model_param_value and
             * model_param_value_end arriving null, so callers must allow for null.
             */
            public static class AttributeBean implements Serializable {
                /**
                 * model_param_name : 地径
                 * model_param_number : 3.5
                 * model_param_value_end : null
                 * unit : cm
                 * model_param_value : null
                 */

                private String model_param_name;
                private String model_param_number;
                private String model_param_value_end;
                private String unit;
                private String model_param_value;

                public String getModel_param_name() {
                    return model_param_name;
                }

                public String getModel_param_number() {
                    return model_param_number;
                }

                public String getModel_param_value() {
                    return model_param_value;
                }

                public String getModel_param_value_end() {
                    return model_param_value_end;
                }

                public String getUnit() {
                    return unit;
                }

                public void setModel_param_name(String model_param_name) {
                    this.model_param_name = model_param_name;
                }

                public void setModel_param_number(String model_param_number) {
                    this.model_param_number = model_param_number;
                }

                public void setModel_param_value(String model_param_value) {
                    this.model_param_value = model_param_value;
                }

                public void setModel_param_value_end(String model_param_value_end) {
                    this.model_param_value_end = model_param_value_end;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }
        }

        /**
         * Delivery details: address, mobile and recipient, plus shipping_type as an int code with
         * shipping_type_zh as its display text. Fields are package-private, so classes in this
         * package can read them without the getters.
         */
        public static class ShippingInfo implements Serializable {

            String address;
            String mobile;
            String recipient;
            int shipping_type;
            String shipping_type_zh;

            public String getAddress() {
                return address;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRecipient() {
                return recipient;
            }

            public int getShipping_type() {
                return shipping_type;
            }

            public String getShipping_type_zh() {
                return shipping_type_zh;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRecipient(String recipient) {
                this.recipient = recipient;
            }

            /**
             * Only the int code changes; shipping_type_zh keeps its earlier text until
             * setShipping_type_zh runs.
             */
            public void setShipping_type(int shipping_type) {
                this.shipping_type = shipping_type;
            }

            public void setShipping_type_zh(String shipping_type_zh) {
                this.shipping_type_zh = shipping_type_zh;
            }
        }

        /**
         * One step of the purchase audit flow: a status with its display text, an operation type,
         * a handle time and the people involved in that step, all stored as given.
         */
        public static class PurchaseAuditFlow implements Serializable {
            /**
             * status : WAIT_PAY
             * operation_type : 待付款
             * handle_time :
             */

            private String status;
            private String status_zh;
            private String operation_type;
            /**
             * A String that the sample above shows empty for the WAIT_PAY step, so callers must
             * not assume it always holds a parsable time.
             */
            private String handle_time;
            /**
             * Null when never set, which differs from an empty member list.
             */
            private List<PeopleItemEntity> members;

            public String getHandle_time() {
                return handle_time;
            }

            public List<PeopleItemEntity> getMembers() {
                return members;
            }

            public String getOperation_type() {
                return operation_type;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_zh() {
                return status_zh;
            }

            public void setHandle_time(String handle_time) {
                this.handle_time = handle_time;
            }

            public void setMembers(List<PeopleItemEntity> members) {
                this.members = members;
            }

            public void setOperation_type(String operation_type) {
                this.operation_type = operation_type;
            }

            /**
             * Does not update status_zh; the code and its display text are set separately.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_zh(String status_zh) {
                this.status_zh = status_zh;
            }
        }
    }

    /**
     * Prints msg and then order through OrderBean.toString, so one call dumps the whole order
     * tree, including every list it holds.
     */
    @Override
    public String toString() {
        return "OrderFormDetailsEntity{" +
                "msg='" + msg + '\'' +
                ", order=" + order +
                '}';
    }
}
