/*
 * Holds the data behind one response as a tree of plain holder objects: nine bean-typed sections
 * plus two String values sit on the top-level class, and each section is a static nested class
 * with its own small beans underneath. Every class only stores values through private fields with
 * a getter and a setter each, with no checks, copies or derived values, so values enter through
 * setters or field-level mapping and leave through getters. Every section carries a `title` and a
 * `show` flag, and most leaf beans carry `name`, `sub` and `sup`. Callers own every validity
 * check.
 */
package com.selvano.android.mytreewarehouse.bean;

import com.selvano.miaolib.http.Response;

import java.io.Serializable;
import java.util.List;

/**
 * Inherits whatever `Response` declares alongside these fields. The nine bean-typed fields start
 * as null and stay null until set, so a chained read such as getSales().getTitle() on an instance
 * whose sales was never filled throws NullPointerException. Callers must null-check each section
 * before descending into it.
 */
public class MyWareEntity extends Response {

    /**
     * Field names are snake_case and match the getter and setter suffixes exactly. If values
     * arrive by field name, renaming a field means the incoming key no longer lands here and the
     * field stays null.
     */
    private BusinessBean business;
    private BusinessOperationUserBean business_operation_user;
    private DataCenterBean data_center;
    private EnterpriseToolsBean enterprise_tools;
    /**
     * These two values are Strings, not booleans, so callers compare text. When unset they are
     * null, and calling equals on a null field throws, so compare with the literal as the
     * receiver, for example "1".equals(getHas_company()).
     */
    private String has_company;
    private String has_warehouse;
    private OperatingFeaturesBean operating_features;
    private PromotionBean promotion;
    private SalesBean sales;
    private TradingDataBean trading_data;
    private UnsettledEventsBean unsettled_events;

    /**
     * Returns the stored reference without copying. Changing the returned `BusinessBean` therefore
     * changes what this entity holds for every later caller.
     */
    public BusinessBean getBusiness() {
        return business;
    }

    public BusinessOperationUserBean getBusiness_operation_user() {
        return business_operation_user;
    }

    public DataCenterBean getData_center() {
        return data_center;
    }

    public EnterpriseToolsBean getEnterprise_tools() {
        return enterprise_tools;
    }

    public String getHas_company() {
        return has_company;
    }

    public String getHas_warehouse() {
        return has_warehouse;
    }

    public OperatingFeaturesBean getOperating_features() {
        return operating_features;
    }

    public PromotionBean getPromotion() {
        return promotion;
    }

    public SalesBean getSales() {
        return sales;
    }

    public TradingDataBean getTrading_data() {
        return trading_data;
    }

    public UnsettledEventsBean getUnsettled_events() {
        return unsettled_events;
    }

    /**
     * Stores the argument as given, including null. Nothing here validates the section or keeps a
     * private copy of it.
     */
    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public void setBusiness_operation_user(BusinessOperationUserBean business_operation_user) {
        this.business_operation_user = business_operation_user;
    }

    public void setData_center(DataCenterBean data_center) {
        this.data_center = data_center;
    }

    public void setEnterprise_tools(EnterpriseToolsBean enterprise_tools) {
        this.enterprise_tools = enterprise_tools;
    }

    public void setHas_company(String has_company) {
        this.has_company = has_company;
    }

    public void setHas_warehouse(String has_warehouse) {
        this.has_warehouse = has_warehouse;
    }

    public void setOperating_features(OperatingFeaturesBean operating_features) {
        this.operating_features = operating_features;
    }

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public void setSales(SalesBean sales) {
        this.sales = sales;
    }

    public void setTrading_data(TradingDataBean trading_data) {
        this.trading_data = trading_data;
    }

    public void setUnsettled_events(UnsettledEventsBean unsettled_events) {
        this.unsettled_events = unsettled_events;
    }

    /**
     * Java serialization requires every non-transient field to be serializable. Here that holds
     * through the whole subtree (the three nested beans, String and boolean), so serializing a
     * `BusinessBean` writes all of it. No serialVersionUID is declared, so the JVM derives one
     * from the class shape. Adding or removing a field makes bytes written before the change fail
     * to read with InvalidClassException.
     */
    public static class BusinessBean implements Serializable {

        private ShopBean shop;
        /**
         * `finance` reuses `ShopBean` rather than a type of its own. It therefore also carries
         * `schema`, and any change made to `ShopBean` affects both `shop` and `finance`.
         */
        private ShopBean finance;
        private QuotationBean quotation;
        private PurchaseFormBean purchase_form;
        private String title;
        /**
         * As a primitive boolean, `show` defaults to false. A section whose flag was never set
         * reads the same as one set to false, and there is no way to tell the two apart.
         */
        private boolean show;

        public ShopBean getShop() {
            return shop;
        }

        public ShopBean getFinance() {
            return finance;
        }

        public QuotationBean getQuotation() {
            return quotation;
        }

        public PurchaseFormBean getPurchase_form() {
            return purchase_form;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The boolean getter uses the "is" prefix, so JavaBeans-style introspection sees a
         * property named `show`, matching the field.
         */
        public boolean isShow() {
            return show;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public void setFinance(ShopBean finance) {
            this.finance = finance;
        }

        public void setQuotation(QuotationBean quotation) {
            this.quotation = quotation;
        }

        public void setPurchase_form(PurchaseFormBean purchase_form) {
            this.purchase_form = purchase_form;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * The only leaf in this section with a `schema` value. It backs both `shop` and `finance`,
         * so any field added here appears in both.
         */
        public static class ShopBean implements Serializable {

            private String name;
            private String sub;
            /**
             * A primitive int defaults to 0. A `ShopBean` whose `sup` was never set returns 0 from
             * getSup(), exactly as if 0 had been stored.
             */
            private int sup;
            /**
             * Null when unset. Any caller that reads `schema` must handle null before using it.
             */
            private String schema;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public String getSchema() {
                return schema;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }

            public void setSchema(String schema) {
                this.schema = schema;
            }
        }

        /**
         * Has the same three fields as `PurchaseFormBean`, but the two are separate types with no
         * shared supertype beyond Serializable. A `QuotationBean` cannot be passed to
         * setPurchase_form, and code treating them alike must handle each type separately.
         */
        public static class QuotationBean implements Serializable {

            private String name;
            private String sub;
            /**
             * Defaults to 0 like every other primitive `sup` in this file.
             */
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Its shape is identical to `QuotationBean` but it is a distinct type, so changing one
         * does not change the other.
         */
        public static class PurchaseFormBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }
    }

    /**
     * Groups four leaf beans of identical shape (`name`, `sub`, `sup`). Each is its own class, so
     * a loop over them cannot share a typed variable and must read each getter in turn. Any of the
     * four may be null.
     */
    public static class BusinessOperationUserBean implements Serializable {

        /**
         * Null until set. getFans() returns whatever was last stored, including null.
         */
        private FansBean fans;
        private VisitorsBean visitors;
        private CallsBean calls;
        private CommentsBean comments;
        private String title;
        private boolean show;

        public FansBean getFans() {
            return fans;
        }

        public VisitorsBean getVisitors() {
            return visitors;
        }

        public CallsBean getCalls() {
            return calls;
        }

        public CommentsBean getComments() {
            return comments;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setFans(FansBean fans) {
            this.fans = fans;
        }

        public void setVisitors(VisitorsBean visitors) {
            this.visitors = visitors;
        }

        public void setCalls(CallsBean calls) {
            this.calls = calls;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Stores `name`, `sub` and `sup` with no cross-field rule. A null `name` with a nonzero
         * `sup` is stored as-is.
         */
        public static class FansBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Same three-field shape as the other beans in this section. Kept as a separate type, so a
         * `VisitorsBean` cannot stand in for a `FansBean`.
         */
        public static class VisitorsBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Holds only the three raw values. Nothing here computes or limits `sup`, so negative
         * numbers are stored unchanged.
         */
        public static class CallsBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * The last of the four same-shaped leaves in this section. Each setter simply overwrites
         * the previous value.
         */
        public static class CommentsBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }
    }

    /**
     * Unlike most sections, its two children carry `title` and `schema` instead of
     * `name`/`sub`/`sup`. Only the enterprise child holds a list.
     */
    public static class DataCenterBean implements Serializable {

        /**
         * This `EnterpriseBean` is a different type from `OperatingFeaturesBean.EnterpriseBeanX`.
         * The two are not interchangeable even though the fields holding them are both named
         * `enterprise`.
         */
        private EnterpriseBean enterprise;
        private IndustryBean industry;
        private String title;
        private boolean show;

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public IndustryBean getIndustry() {
            return industry;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        public void setIndustry(IndustryBean industry) {
            this.industry = industry;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * The only bean in this section that nests a collection. The `title` and `schema` here sit
         * beside the list rather than inside each item.
         */
        public static class EnterpriseBean implements Serializable {

            private String title;
            private String schema;
            /**
             * A never-set list is null, which differs from an empty list. A for-each loop over
             * getList() throws NullPointerException when the list is null, so check before
             * iterating. Whether the list can be serialized depends on the runtime List
             * implementation, because the List interface itself is not Serializable.
             */
            private List<ListBean> list;

            public String getTitle() {
                return title;
            }

            public String getSchema() {
                return schema;
            }

            /**
             * Returns the live list. Adding or removing entries through the result changes this
             * bean's contents.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSchema(String schema) {
                this.schema = schema;
            }

            /**
             * Keeps the caller's list object itself. Later changes the caller makes to that list
             * show up here.
             */
            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One entry of the enterprise list. The two bounds are ints, while `index`, `describe`
             * and `index_name` are text.
             */
            public static class ListBean implements Serializable {

                /**
                 * Stored as a String, so numeric use requires parsing. Integer.parseInt throws
                 * NumberFormatException on null or on text such as "12.5".
                 */
                private String index;
                /**
                 * Nothing here enforces minimum <= maximum. Both read 0 when unset, and calling
                 * setMinimum(10) while `maximum` is 5 stores both values unchanged, so code
                 * relying on the order must check it itself.
                 */
                private int maximum;
                private int minimum;
                private String describe;
                private String index_name;

                public String getIndex() {
                    return index;
                }

                public int getMaximum() {
                    return maximum;
                }

                public int getMinimum() {
                    return minimum;
                }

                public String getDescribe() {
                    return describe;
                }

                public String getIndex_name() {
                    return index_name;
                }

                /**
                 * Overwrites `index` unconditionally. Duplicate indexes across list entries are
                 * not detected anywhere in this class.
                 */
                public void setIndex(String index) {
                    this.index = index;
                }

                public void setMaximum(int maximum) {
                    this.maximum = maximum;
                }

                public void setMinimum(int minimum) {
                    this.minimum = minimum;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public void setIndex_name(String index_name) {
                    this.index_name = index_name;
                }
            }
        }

        /**
         * Has `title` and `schema` only, with no list. It is shaped like `EnterpriseBean` minus
         * its collection but is not related to it by type.
         */
        public static class IndustryBean implements Serializable {

            private String title;
            private String schema;

            public String getTitle() {
                return title;
            }

            public String getSchema() {
                return schema;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setSchema(String schema) {
                this.schema = schema;
            }
        }
    }

    /**
     * Groups four settings-style leaves with identical fields. Each is null until its setter runs.
     */
    public static class EnterpriseToolsBean implements Serializable {

        private AuthenticationBean authentication;
        /**
         * The field, getter and setter keep the `miaopu_settings` spelling. If values are bound by
         * name, the key must match it exactly.
         */
        private MiaopuSettingsBean miaopu_settings;
        private SubaccountBean subaccount;
        private SettingsBean settings;
        private String title;
        private boolean show;

        public AuthenticationBean getAuthentication() {
            return authentication;
        }

        public MiaopuSettingsBean getMiaopu_settings() {
            return miaopu_settings;
        }

        public SubaccountBean getSubaccount() {
            return subaccount;
        }

        public SettingsBean getSettings() {
            return settings;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setAuthentication(AuthenticationBean authentication) {
            this.authentication = authentication;
        }

        public void setMiaopu_settings(MiaopuSettingsBean miaopu_settings) {
            this.miaopu_settings = miaopu_settings;
        }

        public void setSubaccount(SubaccountBean subaccount) {
            this.subaccount = subaccount;
        }

        public void setSettings(SettingsBean settings) {
            this.settings = settings;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Shares the `name`/`sub`/`sup` shape with the three other leaves in this section but
         * stands alone as a type.
         */
        public static class AuthenticationBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * The same three fields as its siblings. `sup` defaults to 0 and both Strings default to
         * null.
         */
        public static class MiaopuSettingsBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Holds three raw values and applies no rule between them.
         */
        public static class SubaccountBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Its shape is identical to `AuthenticationBean`. Kept separate, so a value of one cannot
         * be assigned to a field of the other.
         */
        public static class SettingsBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }
    }

    /**
     * Four leaves of the same three-field shape, including `EnterpriseBeanX`, which must not be
     * confused with the data center's `EnterpriseBean`.
     */
    public static class OperatingFeaturesBean implements Serializable {

        private SeedlingManagementBean seedling_management;
        private UpdateBean update;
        private RegSeedlingBean reg_seedling;
        /**
         * Typed `EnterpriseBeanX`, so `OperatingFeaturesBean.getEnterprise()` and
         * `DataCenterBean.getEnterprise()` return unrelated types. Code that handles both needs
         * two separate paths.
         */
        private EnterpriseBeanX enterprise;
        private String title;
        private boolean show;

        public SeedlingManagementBean getSeedling_management() {
            return seedling_management;
        }

        public UpdateBean getUpdate() {
            return update;
        }

        public RegSeedlingBean getReg_seedling() {
            return reg_seedling;
        }

        public EnterpriseBeanX getEnterprise() {
            return enterprise;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setSeedling_management(SeedlingManagementBean seedling_management) {
            this.seedling_management = seedling_management;
        }

        public void setUpdate(UpdateBean update) {
            this.update = update;
        }

        public void setReg_seedling(RegSeedlingBean reg_seedling) {
            this.reg_seedling = reg_seedling;
        }

        public void setEnterprise(EnterpriseBeanX enterprise) {
            this.enterprise = enterprise;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Carries `name`, `sub` and `sup` only. Nothing links it to the data center list beans.
         */
        public static class SeedlingManagementBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * A separate type with the common three-field shape. Its setters overwrite without any
         * check.
         */
        public static class UpdateBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Kept distinct from `SeedlingManagementBean` despite identical fields, so neither can
         * replace the other.
         */
        public static class RegSeedlingBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Unlike `DataCenterBean.EnterpriseBean`, it has no `title`, `schema` or list, only
         * `name`, `sub` and `sup`.
         */
        public static class EnterpriseBeanX implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }
    }

    /**
     * The largest section, with five leaf beans of identical shape. Each of the five may
     * independently be null.
     */
    public static class PromotionBean implements Serializable {

        private ShareBean share;
        private AdvBean adv;
        private GetPosterBean get_poster;
        private ExportInventoryBean export_inventory;
        private GetQrcodeBean get_qrcode;
        private String title;
        /**
         * Defaults to false like every other section's `show`, so an unset promotion section reads
         * as hidden-equivalent false.
         */
        private boolean show;

        public ShareBean getShare() {
            return share;
        }

        public AdvBean getAdv() {
            return adv;
        }

        public GetPosterBean getGet_poster() {
            return get_poster;
        }

        public ExportInventoryBean getExport_inventory() {
            return export_inventory;
        }

        public GetQrcodeBean getGet_qrcode() {
            return get_qrcode;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public void setAdv(AdvBean adv) {
            this.adv = adv;
        }

        public void setGet_poster(GetPosterBean get_poster) {
            this.get_poster = get_poster;
        }

        public void setExport_inventory(ExportInventoryBean export_inventory) {
            this.export_inventory = export_inventory;
        }

        public void setGet_qrcode(GetQrcodeBean get_qrcode) {
            this.get_qrcode = get_qrcode;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * The first of five same-shaped promotion leaves. All of its values are stored exactly as
         * set.
         */
        public static class ShareBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Same three fields as its siblings. `sup` reads 0 when never set.
         */
        public static class AdvBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * A separate type, so it cannot be passed where an `AdvBean` or `ShareBean` is expected.
         */
        public static class GetPosterBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * Stores the three raw values without derived data. Any count or total built from `sup` is
         * computed by callers.
         */
        public static class ExportInventoryBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }

        /**
         * The last promotion leaf. Its setters accept null for both Strings.
         */
        public static class GetQrcodeBean implements Serializable {

            private String name;
            private String sub;
            private int sup;

            public String getName() {
                return name;
            }

            public String getSub() {
                return sub;
            }

            public int getSup() {
                return sup;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }

            public void setSup(int sup) {
                this.sup = sup;
            }
        }
    }

    /**
     * All four counters are Strings, so arithmetic needs parsing. Integer.parseInt("3") gives 3,
     * while a null or non-numeric value throws NumberFormatException. Callers adding
     * `pending_count` and `pay_count` must guard both values first.
     */
    public static class SalesBean implements Serializable {

        private String pending_count;
        private String pay_count;
        /**
         * These are also Strings, separate from the counts above. Nothing keeps them consistent
         * with the matching counts.
         */
        private String pay_unread;
        private String pending_unread;
        private String title;
        private boolean show;

        public String getPending_count() {
            return pending_count;
        }

        public String getPay_count() {
            return pay_count;
        }

        public String getPay_unread() {
            return pay_unread;
        }

        public String getPending_unread() {
            return pending_unread;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setPending_count(String pending_count) {
            this.pending_count = pending_count;
        }

        public void setPay_count(String pay_count) {
            this.pay_count = pay_count;
        }

        public void setPay_unread(String pay_unread) {
            this.pay_unread = pay_unread;
        }

        public void setPending_unread(String pending_unread) {
            this.pending_unread = pending_unread;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * Volume and value figures are all Strings. Integer.parseInt throws on a value with a decimal
     * point such as "12.5", where new BigDecimal("12.5") parses it. Each of the four may be null
     * independently.
     */
    public static class TradingDataBean implements Serializable {

        /**
         * Nothing checks that the today figure fits within the month figure. Each is stored
         * exactly as set.
         */
        private String sales_volume_today;
        private String sales_volume_tmonth;
        private String sales_value_today;
        private String sales_value_tmonth;
        private String title;
        private boolean show;

        public String getSales_volume_today() {
            return sales_volume_today;
        }

        public String getSales_volume_tmonth() {
            return sales_volume_tmonth;
        }

        public String getSales_value_today() {
            return sales_value_today;
        }

        public String getSales_value_tmonth() {
            return sales_value_tmonth;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        public void setSales_volume_today(String sales_volume_today) {
            this.sales_volume_today = sales_volume_today;
        }

        public void setSales_volume_tmonth(String sales_volume_tmonth) {
            this.sales_volume_tmonth = sales_volume_tmonth;
        }

        public void setSales_value_today(String sales_value_today) {
            this.sales_value_today = sales_value_today;
        }

        public void setSales_value_tmonth(String sales_value_tmonth) {
            this.sales_value_tmonth = sales_value_tmonth;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * Unlike other sections, its content is a list of items rather than fixed leaf beans.
     */
    public static class UnsettledEventsBean implements Serializable {

        private String title;
        private boolean show;
        /**
         * Null when never set, which differs from an empty list. Iterating getTodos() without a
         * null check throws when the list was never filled.
         */
        private List<TodosBean> todos;

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return show;
        }

        /**
         * Returns the live list, so changes made through it alter this section.
         */
        public List<TodosBean> getTodos() {
            return todos;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public void setTodos(List<TodosBean> todos) {
            this.todos = todos;
        }

        /**
         * Three free-text values per item. `click_action` is kept as a raw String, and nothing
         * here parses or checks it.
         */
        public static class TodosBean implements Serializable {

            private String item_name;
            private String describe;
            private String click_action;

            public String getItem_name() {
                return item_name;
            }

            public String getDescribe() {
                return describe;
            }

            public String getClick_action() {
                return click_action;
            }

            public void setItem_name(String item_name) {
                this.item_name = item_name;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setClick_action(String click_action) {
                this.click_action = click_action;
            }
        }
    }
}
