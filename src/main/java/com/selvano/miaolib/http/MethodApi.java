/*
 * Holds a fixed list of URL path fragments and answers whether a URL contains any of them.
 * JsonHttpResponseListener uses matchesApiPath to decide whether a response's "data" field goes
 * through JniUtil.method02. The other public methods are aliases that return the same answer.
 */
package com.selvano.miaolib.http;

public abstract class MethodApi {

    /**
     * Each entry matches as a substring anywhere in the URL, so an entry also matches any longer
     * path or URL that contains it.
     */
    private static String[] apiPaths = new String[]{
            "/api/get_purchase_seedling_page.htm",//采购首页
            "/api/offer_search.htm",//苗圃首页,
            "/api/view_company_info.htm",//苗圃首页 商圃详情
            "/api/view_seedling_company.htm",//商圃的商圃详情
            "/api/get_seedling_details.htm",//苗圃 苗木详情,
            "/app/home/newestList", //最新苗木
            "/app/skuSeedling/companyOtherSeedling", // 苗圃其他苗木
            "/app/skuSeedling/dynamics", // 苗圃更多种动态
            "/app/skuSeedling/otherSpecifications", // 废弃苗木其他规格
            "/api/company_search.htm",// 商圃搜索页面--按苗圃搜索
            "/api/get_purchase_seedling_info_for_quote.htm", // 立即报价抽屉
            "/api/inspection/items.htm",// 验货须知
            "/api/seedling/campaign_v2.htm", // 获取双旦活动状态
            "/uapi/query_user_info.htm", // 我的数据统计大接口v1
            "/uapi/search_snsf_seedling_page.htm",//果非果的果实
            "/uapi/verify/identify_check.htm", //查询商圃审核状态用于我要开单是否跳转到开单界面
            "/uapi/get_seedling_types.htm",//苗木筛选
            "/api/search/list_popular_province.htm",//首页推荐省列表
            "/api/search/keyword_hot.htm",//首页热门商品列表
            "/api/search/image_to_plant.htm",//首页图库搜图
            "/api/get_purchase_seedling_by_parent_number.htm",//评估列表
            "/uapi/get_my_purchase_seedling_page.htm", // 我的采购
            "/uapi/show_be_called_mobile.htm", // 采购详情获取买家手机号
            "/api/seedling/newestList.htm",//新品分享页面的网络请求
            "/uapi/show_company_contact.htm",//苗圃联系方式
            "/api/search_follow_new_list.htm",//关注
            "/api/company_search_recommend.htm",//推荐商圃
            "/api/get_company_purchase_seedling_page.htm"//商圃求购
    };

    /**
     * A null path throws NullPointerException from contains; an empty path matches nothing, since
     * every entry is non-empty.
     */
    public static boolean matchesApiPath(String path) {
        for (int i = 0; i < apiPaths.length; i++) {
            // Example: "/v1/api/offer_search.htm?page=2" returns true at the second entry, because
            // host prefixes and query strings do not affect a substring test.
            if (path.contains(apiPaths[i])) {
                return true;
            }
        }
        // Reached only after every entry has been checked without a hit.
        return false;
    }

    // The names below are the ones callers use for the same test; each returns matchesApiPath(url).

    public static boolean isEncryptApi(String url) {
        return matchesApiPath(url);
    }

    public static boolean isEncryptedApi(String url) {
        return matchesApiPath(url);
    }

    public static boolean isEncrypted(String url) {
        return matchesApiPath(url);
    }

    public static boolean shouldDecrypt(String url) {
        return matchesApiPath(url);
    }

    public static boolean needsDecrypt(String url) {
        return matchesApiPath(url);
    }

    public static boolean isCrypt(String url) {
        return matchesApiPath(url);
    }
}
