/*
 * Defines a set of tag strings, each held in a public static field, for home, workspace,
 * warehouse, share and personal-list entry points. The second group of fields after the existing
 * comment gives some of those tags another name by copying their values when the class
 * initialises. The class is abstract and declares only static fields, so callers read them through
 * the class name.
 */
package com.selvano.android.common.bean;

public abstract  class FromWhereType {
    /**
     * None of the fields is final, so any code can reassign one, and every later reader then sees
     * the new value.
     */
    public static  String noSource = "";
    /**
     * As declared, each named tag string is distinct, so a tag maps back to exactly one field of
     * the first group until some code reassigns one.
     */
    public static  String homeBannerTitleSource = "home_banner_title";
    public static  String homePlantRecognitionSource = "home_plant_recognition";


    public static  String workspaceVisitorSource = "workspace_visitor";

    /**
     * These tags, like plantDetailsShareSource, warehouseTopSearchSource and the share-tool tags,
     * have no alias in the group below.
     */
    public static  String myCollectionSource = "my_collection";
    public static  String myFollowSource = "my_follow";
    public static  String plantDetailsShareSource = "plant_details_share";


    public static String warehouseTopSearchSource = "warehouse_top_search";
    public static String warehouseShareSource = "warehouse_share";


    public static  String homeTopSearchSource = "home_top_search";

    public static  String homeBannerSource = "home_banner";
    public static  String homeAllCategoriesSource = "home_all_categories";
    public static  String homePurchaseSource = "home_purchase";
    public static  String homePromotionSource = "home_promotion";
    public static  String homeChoicestSource = "home_choicest";
    public static  String homeInterviewSource = "home_interview";
    public static  String homeSearchCompanySource = "home_search_company";
    public static  String homeSameCitySeedlingSource = "home_same_city_seedling";
    public static  String homeExamVideoSource = "home_exam_video";
    public static  String homeFriendCircleSource = "home_friend_circle";
    public static  String homeNewAdvSeedlingSource = "home_new_adv_seedling";

    public static  String homeNewSeedlingSource = "home_new_seedling";

    public static  String workspaceCallInSource = "workspace_call_in";
    public static  String workspaceViewSource = "workspace_view";
    public static  String workspaceCallOutSource = "workspace_call_out";
    public static  String workspaceHotSeedlingSource = "workspace_hot_seedling";
    public static  String workspaceVisitorShareSource = "workspace_visitor_share";
    public static  String workspaceCompanyFansShareSource = "workspace_company_fans_share";
    public static  String workspaceControllerOnShareSource = "workspace_controller_on_share";

    public static  String workspaceShareToolCompanySource = "workspace_share_tool_company";
    public static  String workspaceShareToolPlantSource = "workspace_share_tool_plant";

    /**
     * The same tags under the names the home grid, the lists and the workspace use.
     */
    public static String HOME_BANNER = homeBannerSource;
    /**
     * Each alias copies the value of its field once, at class initialisation, so reassigning
     * homeBannerTitleSource later leaves HOME_TILE_AD holding the old tag.
     */
    public static String HOME_TILE_AD = homeBannerTitleSource;
    public static String SEARCH_HINT = homeTopSearchSource;
    public static String ALL_TYPE = homeAllCategoriesSource;
    public static String PURCHASE_HOME = homePurchaseSource;
    public static String PROMOTION_AREA = homePromotionSource;
    public static String CHOICEST_AREA = homeChoicestSource;
    public static String EXCLUSIVE_INTERVIEW = homeInterviewSource;
    public static String QUERY_COMPANY = homeSearchCompanySource;
    public static String LOCAL_SEARCH = homeSameCitySeedlingSource;
    public static String AERIAL_PHOTO = homeExamVideoSource;
    public static String SEEDLING_FRIEND = homeFriendCircleSource;
    public static String HOME_PROMOTION = homeNewAdvSeedlingSource;
    public static String HOME_NEWEST_TREE = homeNewSeedlingSource;
    public static String VISITORS = workspaceVisitorSource;
    public static String CALLS = workspaceCallInSource;
    public static String PURCHASER_CALL_OUT = workspaceCallOutSource;
    /**
     * PURCHASER_VISIT takes workspaceViewSource, while VISITORS takes workspaceVisitorSource; the
     * two tags differ, so they cannot be used interchangeably.
     */
    public static String PURCHASER_VISIT = workspaceViewSource;
    public static String PURCHASER_FOLLOW_TREE = workspaceHotSeedlingSource;
    /**
     * MY_TREE_WAREHOUSE takes the warehouse share tag, not warehouseTopSearchSource.
     */
    public static String MY_TREE_WAREHOUSE = warehouseShareSource;
    public static String SHARE_TREE_LIST = workspaceShareToolPlantSource;
}
