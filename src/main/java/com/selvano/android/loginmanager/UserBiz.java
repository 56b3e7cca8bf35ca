/*
 * Keeps the signed-in user's profile in one static User object, loaded lazily from shared
 * preferences and written back as a whole by sync. Most getters call initUser first so the cached
 * object exists. Many setters do not, so they depend on an earlier initUser, which loginSync and
 * heandLoginSync run before their setters. The user token is also stored under its own preference
 * key, and getUserToken reads that key before falling back to the object. logout drops the cache,
 * clears the preferences and clears the HTTP cache.
 */
package com.selvano.android.loginmanager;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.android.baselib.MiaoLibApplication;
import com.android.baselib.ui.FastSharedPreference;
import com.selvano.android.MyApplication;
import com.selvano.android.Qiyu.QiYuUtil;
import com.selvano.android.login.bean.LoginResponse;
import com.selvano.android.personal.bean.PersonalInfoResponse;
import com.selvano.android.util.AliLoginUtil;
import com.selvano.android.yunxin.Preferences;
import com.selvano.miaolib.http.IwjwHttp;
import com.selvano.miaolib.http.Response;

import java.util.List;
import java.util.Objects;

public class UserBiz extends Response {

    /**
     * Shared cache of the profile. It is null until initUser runs, and null again after logout.
     */
    private static User user;
    private static boolean isLogin;
    /**
     * Only loginSync sets this, from the VIP recharge gift value. It is not part of the saved
     * User, so it stays null after a restart until loginSync runs again.
     */
    public static String endTime;

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        isLogin =TextUtils.isEmpty(getUserToken());
        return isLogin;
    }

    /**
     * 判断是否登录后可进入指定页面
     */
    public static boolean isLoginAndlogin(Context mContext){
        // Returns true when a token exists. With no token it starts one-key login and returns
        // false, so callers can gate navigation on the result.
        Boolean isLogin= TextUtils.isEmpty(getUserToken());
        if(isLogin){
            login(mContext);
        }
        return !isLogin;
    }

    public static void login(Context mContext){
        // A null context falls back to the application context.
        if(mContext != null){
            AliLoginUtil.getInstance().startOneKeyLogin(mContext);
        }else {
            AliLoginUtil.getInstance().startOneKeyLogin(MyApplication.instance.getApplicationContext());
        }
    }
    /**同步登录**/
    public static void loginSync(PersonalInfoResponse response) {
        // The cache must be loaded before the setters below, because several of them write to the
        // static field without calling initUser.
        User user = initUser(MyApplication.instance.getApplicationContext());
        /**登陆成功后要拿到Response的数据*/
        endTime = response.getVip_recharge_gift();
        setUid(response.getUid());
        setUserName(response.getMobile());	//存到文件
        setNick_name(response.getNick_name());
        setAvatar(response.getAvatar());
        setCompany_name(response.getCompany_name());
        setIntegral(response.getIntegral());
        setCompany_number(response.getCompany_number());
        setHas_company(response.isHas_company());
        setCompany_status(response.getCompany_status());
        setAuth_status(response.getAuth_status());
        setVip_status(response.getVip_status());
        setMobile(response.getMobile());
        setCompanyEnableState(response.getCompany_state());
        setVipRechargeNotice(response.getVip_recharge_notice());
        setVipExpireDay(response.getVip_expire_remaining_days());
        setVip_levle(response.getVip_level());
        setToken(response.getToken());
        setIs_scf_user(response.isIs_scf_user());
        setIs_sub_user(response.isIs_sub_account());
        set_company_register_year(response.getCompanyRegisterYear());
        setIs_personal_purchase(response.getIs_personal_purchase());
        setCompany_vip_levle(response.getCompany_vip_level());
        setEnableCrownVip(response.isEnableCrownVip());
        // The role is overwritten and saved under "member_role" only when the response carries
        // one; otherwise the previous role stays.
        if(response.member_role != null){
            setmemberSole(response.member_role);
            FastSharedPreference.putString(MyApplication.instance.getApplicationContext(), "member_role", response.member_role);
        }
        FastSharedPreference.put(MyApplication.instance.getApplicationContext(), "account_create_day", response.getCreate_day());
        setMpSize(response.getWarehouse_size());
        // setUid, setUserName, set_company_register_year and setIs_personal_purchase above already
        // save on their own. This final sync saves every other field set here.
        sync(user);
    }
    /**登录成功后同步用户信息**/
    public static void heandLoginSync(LoginResponse response) {
        User user = initUser(MyApplication.instance.getApplicationContext());
        setUid(response.getUid());
        // Besides filling the object, this also writes the token under its own preference key and
        // saves at once.
        setUserToken(response.getUser_token());
        setUserName(response.getMobile());
        setNick_name(response.getNick_name());
        setCompany_name(response.getCompany_name());
        setIntegral(response.getIntegral());
        setCompany_number(response.getCompany_number());
        setHas_company(response.isHas_company());
        setVip_status(response.getVip_status());
        setToken(response.getToken());
        setAvatar(response.getAvatar());
        setMobile(response.getMobile());
        setVip_levle(response.getVip_level());
        setmemberSole(response.getMember_role());
        setCompany_vip_levle(response.getCompany_vip_level());
        setEnableCrownVip(response.isEnableCrownVip());
        String role;
        // Objects.equals treats a null Boolean as not true. For example, true gives "purchase",
        // while false or null together with an empty member role gives "". The result replaces the
        // raw member role set a few lines above.
        if(Objects.equals(response.getIs_personal_purchase(),Boolean.TRUE)){
             role="purchase";
        }else {
             role=TextUtils.isEmpty(response.getMember_role())?"":response.getMember_role();
        }
        setRole(role);
        FastSharedPreference.putString(MyApplication.instance.getApplicationContext(), "member_role", role);
        setIs_personal_purchase(response.getIs_personal_purchase());
        sync(user);
        //延迟两秒刷新七鱼客服信息
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                QiYuUtil.updateUserInfo();
            }
        }, 2000);
    }

    public static User initUser(Context context){
         // The saved User is read only when nothing is cached.
         if(user == null){
             synchronized (UserBiz.class){
                 user =FastSharedPreference.readObject(context, User.class);
             }
         }
         // When preferences hold no saved User, a fresh empty one is created. It is cached but not
         // saved until some later sync.
         if(user == null){
             user = new User();
         }
         return user;
    }

    public static boolean getIs_scf_user(){
        initUser(MyApplication.instance.getApplicationContext());
        return user.isIs_scf_user();
    }
    private static void setIs_scf_user(boolean is_scf_user) {
        user.setIs_scf_user(is_scf_user);
    }
    /**判断是否是子账号**/
    public static boolean getIs_sub_user(){
        initUser(MyApplication.instance.getApplicationContext());
        return user.isIs_sub_account();
    }
    private static void setIs_sub_user(boolean is_sub_user) {
        user.setIs_sub_account(is_sub_user);
    }

    /**保存token的到缓存**/
    public static void setUserToken(String userToken) {
        // The token is written to both the dedicated key and the object, and the object is saved
        // right away.
        FastSharedPreference.saveString(MiaoLibApplication.getContext(),"my-userToken",userToken);
        initUser(MyApplication.instance.getApplicationContext());
        user.setUser_token(userToken);
        sync(user);
    }
    /**拿到token缓存**/
    public static String getUserToken() {
        initUser(MyApplication.instance.getApplicationContext());
        // The dedicated key takes priority; the object's token is used only when that key is
        // empty.
        String userToken = FastSharedPreference.getString(MiaoLibApplication.getContext(), "my-userToken");
        if(TextUtils.isEmpty(userToken)){
            userToken = user == null ? "" : user.getUser_token();
        }
        return userToken;
    }

    public static int getMpSize() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getMpSize();
    }

    private static List<Object> getMpuList() {
        return user.getMpuList();

    }
    /**
     * Writes to the cached object without calling initUser or saving. If the cache is null this
     * throws NullPointerException, and the value is only persisted by a later sync.
     */
    public static void setMpSize(int size) {
        user.setMpSize(size);

    }
    private static void setMpuList(List<Object> list) {
         user.setMpuList(list);

    }

    public static String getSwitchType() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getSwitchType();
    }
    /**
     * Loads the cache but does not save, so the switch type survives a restart only if sync runs
     * afterwards.
     */
    public static void setSwitchType(String switchType) {
        initUser(MyApplication.instance.getApplicationContext());
        user.setSwitchType(switchType);
    }
    /**
     * 保存
     * @param user
     */
    public static void sync(final User user) {
        // The given object replaces the cache and is then written whole to preferences, so any
        // unsynced change on a different instance is lost.
        UserBiz.user= user;
        FastSharedPreference.saveObject(MyApplication.instance.getApplicationContext(),user);
    }
    /**
     * 退出登录后用户数据置空
     */
    public static void logout() {
        // Dropping the cache makes the next getter go through initUser again instead of returning
        // the old profile.
        user = null;
        FastSharedPreference.clear(MyApplication.instance.getApplicationContext());
        //清空全部缓存
        IwjwHttp.clearAllCache();
    }

    public static String getNick_name() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getNick_name();
    }
    private static void setNick_name(String nick_name) {
        user.setNick_name(nick_name);
    }
    public static void setNice_name(String nice_name) {
        user.setNick_name(nice_name);
    }
    public static String getUserName() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getUserName();
    }
    public static void setUserName(String userName) {
        // The user name is also kept under "preAccount" in Preferences, separately from the User
        // object.
        Preferences.saveString("preAccount", userName);
        initUser(MyApplication.instance.getApplicationContext());
        user.setUserName(userName);
        sync(user);
    }
    public static String getUid() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getUid();
    }
    public static void setUid(String uid) {
        initUser(MyApplication.instance.getApplicationContext());
        user.setUid(uid);
        sync(user);
    }

    public static String getCompany_number() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getCompany_number();
    }
    public static void setCompany_number(String company_number) {
        user.setCompany_number(company_number);
    }
    public static boolean getHas_company() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getHas_company();
    }
    public static void setHas_company(boolean has_company) {
        user.setHas_company(has_company);
    }
    public static String getIntegral() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getIntegral();
    }
    private static void setIntegral(String integral) {
        user.setIntegral(integral);
    }
    public static String getCompany_name() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getCompany_name();
    }
    private static void setCompany_name(String company_name) {
        user.setCompany_name(company_name);
    }
    public static String getVip_status() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getVip_status();
    }
    private static void setVip_status(String vip_status) {
        user.setVip_status(vip_status);
    }
    public static String getVipRechargeNotice() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getVip_recharge_notice();
    }
    private static void setVipRechargeNotice(String vipRechargeNotice) {
        user.setVip_recharge_notice(vipRechargeNotice);
    }
    public static String getAuth_status() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getAuth_status();
    }
    private static void setAuth_status(String auth_status) {
        user.setAuth_status(auth_status);
    }
    /**剩余天数**/
    public static String getVipExpireDay() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getVip_expire_remaining_days();
    }
    private static void setVipExpireDay(String vipExpireDay) {
        user.setVip_expire_remaining_days(vipExpireDay);
    }
    public static String getCompany_status() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getCompany_status();
    }
    private static void setCompany_status(String company_status) {
        user.setCompany_status(company_status);
    }

    public static String getAvatar() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getAvatar();

    }
    private static void setAvatar(String avatar) {
        user.setAvatar(avatar);
    }

    public static String getGender() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getGender();

    }

    public static String getMobile() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getMobile();
    }
    private static void setMobile(String mobile) {
        user.setMobile(mobile);
    }

    public static String getVip_levle() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getVip_level();
    }
    private  static void setVip_levle(String vip_levle) {
        user.setVip_level(vip_levle);
    }
    private static void setVipLevel(String vip_level) {
        user.setVip_level(vip_level);
    }
    public static String getToken(){
        initUser(MyApplication.instance.getApplicationContext());
        return  user.getToken();
    }
   /**
    * Loads the cache but does not save. In both login sync methods the final sync persists the
    * token.
    */
   public static void setToken(String token){
       initUser(MyApplication.instance.getApplicationContext());
       user.setToken(token);
   }

    private static void  setCompanyEnableState(String isEnabledCompany) {
         user.setCompany_state(isEnabledCompany);

    }
    public static Boolean isEnableCompany() {
        initUser(MyApplication.instance.getApplicationContext());
        return  user.isEnableCompany();
    }

    public static String getAddiInfo() {
        initUser(MyApplication.instance.getApplicationContext());
        return  user.getAddi_info();
    }

    public static void setAddiInfo(String addiInfo) {
        initUser(MyApplication.instance.getApplicationContext());
        user.setAddi_info(addiInfo);
    }
    /**公司已注册年限**/
    public static int get_company_register_year() {
        initUser(MyApplication.instance.getApplicationContext());
        return  user.getCompanyRegisterYear();
    }
    /**
     * Unlike most setters, this one saves immediately.
     */
    public static void set_company_register_year(int company_register_year) {
        initUser(MyApplication.instance.getApplicationContext());
        user.setCompanyRegisterYear(company_register_year);
        sync(user);
    }
    /**类型**/
    public static String getRole() {
        initUser(MyApplication.instance.getApplicationContext());
        return  user.getMember_role();
    }
    private static void setmemberSole(String role) {
        user.setMember_role(role);
    }
    /**
     * Loads the cache but does not save. setmemberSole writes the same field without calling
     * initUser.
     */
    public static void setRole(String role) {
        initUser(MyApplication.instance.getApplicationContext());
        user.setMember_role(role);
    }
    public static boolean getRoleIsPurchase() {
        // The match is case-sensitive, and a null role gives false.
        return "purchase".equals(getRole());
    }
    public static Boolean getIs_personal_purchase() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.getIs_personal_purchase();
    }
    /**
     * Saves immediately, but does not call initUser first, so it depends on the cache already
     * being loaded.
     */
    public static void setIs_personal_purchase(Boolean is_personal_purchase) {
        user.setIs_personal_purchase(is_personal_purchase);
        sync(user);
    }
    /**企业VIP等级**/
    private static void setCompany_vip_levle(String company_vip_levle) {
        user.setCompany_vip_level(company_vip_levle);
    }
    public static String getCompany_vip_level(){
        initUser(MyApplication.instance.getApplicationContext());
        return user.getCompany_vip_level();
    }
    public static boolean isEnableCrownVip() {
        initUser(MyApplication.instance.getApplicationContext());
        return user.isEnableCrownVip();
    }

    private static void setEnableCrownVip(boolean enableCrownVip) {
        user.setEnableCrownVip(enableCrownVip);
    }

    /**
     * True when the signed-in user's real-name check has passed (auth status "P").
     */
    public static boolean isAResidence() {
        return "P".equalsIgnoreCase(getAuth_status());
    }
}
