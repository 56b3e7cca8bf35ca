/*
 * Runs the tree (苗木) and company (企业) search screen. The input box shows search history, hot
 * searches or suggestions, and submitting a keyword puts a result fragment into the result
 * container. onCreate reads the mode from intent extras or saved state and applies the entry code
 * from "typeNum". It then creates the presenter and adapters, loads the first content and only
 * afterwards attaches the input listeners. The public methods onHistoryLoaded, resetHistory,
 * onHotSearchLoaded and showSuggestResult take in loaded data and update the panels. A TextWatcher
 * moves the screen between the result fragment, the suggestion list and the history overlay. A
 * right drawer holds the filter view; it opens from code and is locked closed at other times.
 * EventBus events supply keywords, city choices and requests to open the drawer.
 */
package com.selvano.android.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager

import com.android.baselib.MiaoLibApplication
import com.android.baselib.helper.SpHelper
import com.android.baselib.ui.FastSharedPreference
import com.android.baselib.util.LogUtil
import com.android.baselib.util.ToastUtil
import com.selvano.android.R
import com.selvano.android.base.BaseActivity
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.base.CommLocHelper
import com.selvano.android.citylist.event.SelectCityFinishEvent
import com.selvano.android.common.AnyLayerDia
import com.selvano.android.common.CommonWebViewActivity
import com.selvano.android.common.NetRequestHelper
import com.selvano.android.databinding.ActivitySearchHistorySuggestNew1Binding
import com.selvano.android.databinding.AppBarSearchTreeMain1Binding
import com.selvano.android.find.bean.NewestTreeListRequest
import com.selvano.android.login.event.RefreshLocationEvent
import com.selvano.android.loginmanager.UserBiz
import com.selvano.android.search.SearchPresenter.SearchHistoryAndSuggestPresenter
import com.selvano.android.search.adapter.HistorySearchFlowAdapter
import com.selvano.android.search.adapter.HistorySearchListAdapter
import com.selvano.android.search.adapter.HotSearchAdapter
import com.selvano.android.search.adapter.SuggestListAdapter
import com.selvano.android.search.bean.HotSearchResponse
import com.selvano.android.search.bean.SearchHistoryResponse
import com.selvano.android.search.bean.SearchTreeSuggestResponse
import com.selvano.android.search.bean.SearchTreeType2SummaryRequest
import com.selvano.android.treeManager.YFCloseNoticeHelper
import com.selvano.android.util.CommonUtil
import com.selvano.android.util.TrackUtil
import com.selvano.android.util.UiUtil
import com.selvano.android.widget.drawerscreen.RightSideslipLay
import com.selvano.android.widget.drawerscreen.bean.ScreenTreeBean
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zfriendsycircle.widgets.GridDivider

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.EasyPermissions

/**
 * 历史搜索 联想
 */
class SearchHistoryAndSuggestActivity : BaseKtActivity(), SearchTreeResultFragment.OpenDrawerMenuCallBack, HistorySearchFlowAdapter.OnItemClickListener {
    /**
     * Holds the text captured in beforeTextChanged, so afterTextChanged can tell whether an edit
     * left the text unchanged. enterCompanyMode and enterTreeMode store a mode label here. While a
     * label is stored, beforeTextChanged writes "" instead, so the first edit after a mode switch
     * compares against "".
     */
    private var searchType: String = ""

    /**
     * 当前搜索框关键词
     */
    private var currentKeyword: String = ""

    /** 当前是否正在展示搜索结果  */
    private var resultShown = false

    /**
     * Read from the intent or saved state and passed to SearchTreeResultFragment.setHeaderShown
     * each time a tree result fragment is built.
     */
    private var mycompanySearch = false
    /**
     * Read from the intent even when restoring from saved state, and forwarded to tree results as
     * "allCategoryvalue".
     */
    private var allCategory = false

    /**
     * true selects tree mode and false selects company mode. It decides which suggestion call the
     * handler and requestSuggest make, which result fragment startSearch builds, what the IME
     * search action does and which history view updateSearchHint shows.
     */
    private var miaoMuSearch = true

    /** 关键词  */
    private var keyword: String? = null
    /**
     * Taken from the intent extra "hint_key_world" in both the fresh and the restored case. When
     * it is not empty, it becomes the input hint, and a tree search submitted from an empty box
     * uses it as the keyword.
     */
    private var hintKeyword: String? = null

    private val defaultFlag = true

    /**
     * Forwarded to result fragments as "wareHouseNumber" and saved across recreation.
     */
    private var wareHouseNumber: String? = null

    /**
     * Set only by entry code "7". In this mode, history is shown in the firstListView list with a
     * clear footer instead of in the flow layout.
     */
    private var locationSearch = false //地区搜索
    /**
     * Set by entry codes "4" and "5" or by the intent. It switches the hint to the warehouse hint
     * and makes loadData request offer history instead of history and hot searches.
     */
    private var searchInWarehouse = false

    /**
     * The last history loaded. resetHistory sets it back to null, and refreshHistoryList and
     * refreshHistoryFlow do nothing while it is null.
     */
    private var searchHistoryResponse: SearchHistoryResponse? = null
    /** 地区省编号  */
    private val lastProvinceCode = "-1"
    /** 地区市编号  */
    private val lastCityCode = "-1"

    /** 按钮入口  (1:清货教程  2:精品教程  3:推广教程) */
    private var searchTypeNum: String? = null
    private var isMyTree = false//是否是我的苗木
    private var companyNumber: String? = null//企业的id
    private var categoryName: String? = null
    private var typeNumber: String? = null   //品类的id
    private var typeName: String? = null   //品类的name

    /** 排序关键字  */
    private var sortFields: List<*>? = null
    /**
     * The fragment shown in R.id.search_result_layout: a SearchTreeResultFragment in tree mode or
     * a SearchCompanyResultActivity in company mode. A mode switch removes it and resets it to
     * null. onEventGetKeyword dereferences it with !!, so that event needs a fragment to exist.
     */
    private var currentFragment: Fragment? = null

    /**
     * Mirrors the drawer state reported by the DrawerListener, so onBackPressed can close the
     * drawer instead of finishing.
     */
    private var drawerOpen = false

    /**
     * Created on first access with this activity as context. onCreate adds it to
     * llContentContainer as the right drawer's content. For entry code "7" it is first used
     * earlier, to post the delayed switch to company mode.
     */
    val menuHeaderView: RightSideslipLay by lazy { RightSideslipLay(this) }
    /**
     * Inflated by onHistoryLoaded in location mode when firstListView has no footer yet;
     * resetHistory removes it again.
     */
    private var footerView: TextView? = null

    private lateinit var binding: ActivitySearchHistorySuggestNew1Binding
    private lateinit var searchAppBarBinding: AppBarSearchTreeMain1Binding//搜索AppBar

    private var suggestAdapter: SuggestListAdapter? = null
    private var historyFlowAdapter: HistorySearchFlowAdapter? = null
    private var historyListAdapter: HistorySearchListAdapter? = null

    private var hotSearchAdapter: HotSearchAdapter? = null

    /**
     * Created in onCreate before the permission check that runs loadData. Every use goes through
     * !!, so no listener or handler may fire before onCreate has set it.
     */
    private var presenter: SearchHistoryAndSuggestPresenter? = null

    /**
     * 防止联想搜过于频繁，进行一定的时间延迟
     */
    private var handler: Handler = object : Handler() {
        // Receives each message that SuggestSearchTextWatcher sends through this handler. Empty
        // text from msg.obj is skipped. Otherwise the mode at handling time, not at posting time,
        // picks suggestTree or suggestCompany, so a mode switch in between changes which call is
        // made. The no-argument Handler binds to the looper of the thread that builds the
        // activity.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (!TextUtils.isEmpty(msg.obj.toString()))
                if (miaoMuSearch) {
                    presenter!!.suggestTree(msg.obj.toString())
                } else {
                    presenter!!.suggestCompany(msg.obj.toString())
                }
        }
    }


    /**
     * 搜索 --EditText设置最后一个键盘的监听
     */
    fun setupImeAction() {
        searchAppBarBinding.searchInput.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Only IME_ACTION_SEARCH is handled, and returning true consumes it. Other actions return
        // false and keep their default behaviour.
        searchAppBarBinding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A tree search from the keyboard clears any type filter left by a history item or
                // by searchWithType, so the keyword is searched across all types.
                if (miaoMuSearch) {
                    typeNumber = null
                    typeName = null
                    // An empty box falls back to hintKeyword. With hint "maple" and no text,
                    // searchTree("maple") runs; with no hint either, an empty keyword is searched.
                    // Company mode has no fallback, and searchCompany rejects empty text with a
                    // toast.
                    if (TextUtils.isEmpty(getSearchText())) {
                        if (!TextUtils.isEmpty(hintKeyword)) {
                            searchTree(hintKeyword!!)
                        } else {
                            searchTree(getSearchText())
                        }
                    } else {
                        searchTree(getSearchText())
                    }
                } else {
                    searchCompany(getSearchText())
                }
                // The keyboard is hidden 300 ms later, after the search has started.
                Handler().postDelayed({
                    UiUtil.hideSoftKeyboard(this@SearchHistoryAndSuggestActivity)
                }, 300)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * 搜索 --EditText 搜索框文字监听
     */
    fun setupSearchTextWatcher() {
        // The inner TextWatcher is not registered directly. It is passed, together with handler,
        // to SuggestSearchTextWatcher, and that wrapper is what the input receives.
        val searchTextWatcher = SuggestSearchTextWatcher(handler, object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val input = s.toString()
                if (resultShown && currentFragment != null && currentFragment!!.isHidden) {
                    resultShown = false
                    supportFragmentManager.beginTransaction().show(currentFragment!!).commitAllowingStateLoss()
                    searchAppBarBinding.secondListView.visibility = View.GONE//联想内容
                    searchAppBarBinding.secondOverlay.visibility = View.GONE//灰色背景
                    searchAppBarBinding.secondPanel.visibility = View.GONE//搜索历史面板
                    return
                }
                // If the new text equals the text captured before the edit and a result fragment
                // is visible, the method returns and the results stay. Any other edit hides a
                // visible result fragment so the panels can show. Example: with results for "pine"
                // on screen, typing "s" gives "pines", which differs, so the fragment is hidden
                // and the suggestion list appears.
                if (input == searchType) {
                    if (currentFragment != null && !currentFragment!!.isHidden) {
                        return
                    }
                } else {
                    if (currentFragment != null && !currentFragment!!.isHidden) {
                        supportFragmentManager.beginTransaction().hide(currentFragment!!).commitAllowingStateLoss()
                    }
                }
                // Empty text shows the grey overlay and the history panel. The empty-history label
                // shows only when the cached history is missing or has no items.
                if (TextUtils.isEmpty(input)) {
                    TrackUtil.onPageEnd(mContext, "搜索关键词输入页")
                    searchAppBarBinding.secondListView.visibility = View.GONE//联想内容
                    searchAppBarBinding.secondOverlay.visibility = View.VISIBLE//灰色背景
                    searchAppBarBinding.secondPanel.visibility = View.VISIBLE//搜索历史面板
                    if (searchHistoryResponse != null && searchHistoryResponse!!.getDatas().size > 0)
                        searchAppBarBinding.thirdLabel.visibility = View.GONE//输入历史lable
                    else
                        searchAppBarBinding.thirdLabel.visibility = View.VISIBLE//输入历史lable
                } else {
                    //将光标移至末尾
                    val handler1 = Handler()
                    // Posted instead of called directly, so the selection is set 50 ms later,
                    // after this text-change dispatch has returned.
                    handler1.postDelayed({ searchAppBarBinding.searchInput.setSelection(input.length) }, 50)

                    TrackUtil.onPageStart(mContext, "搜索关键词输入页")
                    TrackUtil.onEvent(mContext, "mc_user_in_keyword", "关键词输入页UV")
                    searchAppBarBinding.secondListView.visibility = View.VISIBLE//联想内容
                    searchAppBarBinding.secondOverlay.visibility = View.GONE//灰色背景
                    searchAppBarBinding.secondPanel.visibility = View.GONE//搜索历史面板
                    searchAppBarBinding.thirdLabel.visibility = View.GONE//输入历史lable
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Stores the text as it was before the edit, except right after a mode switch:
                // while searchType holds companySearchLabel or treeSearchLabel, it becomes ""
                // instead.
                searchType = if (companySearchLabel != searchType && treeSearchLabel != searchType) {
                    s.toString()
                } else {
                    ""
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        searchAppBarBinding.searchInput.addTextChangedListener(searchTextWatcher)
        // When the input gains focus and is empty, history is reloaded and the history panel and
        // clear button are shown. With text present, the suggestion list is shown. History and hot
        // searches are reloaded only when the hot-search adapter exists and holds no data. The
        // hot-search region is the located address, or the saved "provinceName" preference when no
        // address is known.
        searchAppBarBinding.searchInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (TextUtils.isEmpty(searchAppBarBinding.searchInput.text)) {
                    presenter!!.loadHistory()
                    searchAppBarBinding.secondListView.visibility = View.GONE//联想内容
                    searchAppBarBinding.secondOverlay.visibility = View.VISIBLE//灰色背景
                    searchAppBarBinding.secondPanel.visibility = View.VISIBLE//搜索历史面板
                    if (searchAppBarBinding.actionButton.visibility == View.GONE) {
                        searchAppBarBinding.actionButton.visibility = View.VISIBLE
                    }
                } else {
                    searchAppBarBinding.secondListView.visibility = View.VISIBLE
                    if (hotSearchAdapter?.data?.isEmpty() == true) {
                        presenter!!.loadHistory()
                        if (TextUtils.isEmpty(CommLocHelper.getInstance().getAddress())) {
                            presenter!!.loadHotSearch(FastSharedPreference.getString(this@SearchHistoryAndSuggestActivity, "provinceName"))
                        } else {
                            presenter!!.loadHotSearch(CommLocHelper.getInstance().getAddress())
                        }
                    }
                }
            }
        }
    }


    /**
     * 搜索 --联想搜索栏的点击事件
     */
    fun setupSuggestClickListener() {

        // In tree mode the type filter is cleared and the click is tracked with the keyword, its
        // position and an alias flag: "1" when aliases is non-empty, else "0". Company mode
        // searches the keyword as a company.
        searchAppBarBinding.secondListView.setOnItemClickListener { adapterView, view, position, l ->
            val itemBean = suggestAdapter!!.getData()[position]
            if (miaoMuSearch) {
                typeName = null
                typeNumber = null

                val map = HashMap<String, String>()
                map["keyword"] = itemBean.keyword
                map["item_num"] = position.toString()
                map["item_alias"] = if (TextUtils.isEmpty(itemBean.aliases)) {
                    "0"
                } else {
                    "1"
                }
                TrackUtil.onEvent(this@SearchHistoryAndSuggestActivity, "search_keyword_click", "搜索关键词点击次数", map)

                // startSearch sends select_type_number as typeNumber only when
                // select_sub_type_number is non-empty; with an empty sub-type, the just-cleared
                // field value is sent.
                startSearch(itemBean.keyword, itemBean.select_type_number, itemBean.select_sub_type_number)
            } else {
                searchCompany(itemBean.keyword)
            }
        }
    }

    /**
     * Sets the type filter that startSearch copies into the tree result bundle, then runs the
     * search. The filter stays set for later searches until a keyboard search, a suggestion click
     * or a history click replaces it.
     */
    fun searchWithType(keyWord: String, typeNumber: String, typeName: String) {
        this.typeNumber = typeNumber
        this.typeName = typeName
        searchKeyword(keyWord)
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
    }

    fun getSearchText(): String {
        return searchAppBarBinding.searchInput.text.toString()
    }

    /**
     * Empty input only shows a toast. The search itself goes through searchKeyword, so the type of
     * result fragment still follows miaoMuSearch and not the fact that this method was called.
     */
    fun searchCompany(keyWord: String) {
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.show(this, "请输入您要搜索的企业")
            return
        }
        searchKeyword(keyWord)
    }

    fun searchTree(keyWord: String) {
        // Text equal to the tree mode's label string is treated as no keyword and searched as "".
        if ("搜索苗木" == keyWord) {
            searchKeyword("")
        } else {
            searchKeyword(keyWord)
        }
    }

    /**
     * A null list request does nothing. Otherwise the drawer view receives both requests plus the
     * entry code and company number before the drawer opens, so it shows filters for the current
     * results.
     */
    override fun openDrawerMenu(request: NewestTreeListRequest?, type2Request: SearchTreeType2SummaryRequest) {
        if (request != null) {
            menuHeaderView.setupFilter(request, type2Request, searchTypeNum, companyNumber)

            //打开右侧抽屉
            openDrawer()
        }
    }

    fun isLocationSearch(): Boolean {
        return locationSearch
    }

    /**
     * Switches to company mode. Writing the label into searchType makes the next edit compare
     * against "". The suggestions are emptied, the overlay and history panel are shown, and any
     * result fragment is removed so it does not cover them. requestSuggest then asks for company
     * suggestions for the current text, even when that text is empty, and the list history is
     * refreshed from the cached response.
     */
    fun enterCompanyMode() {
        this@SearchHistoryAndSuggestActivity.searchType = companySearchLabel
        currentKeyword = ""
        searchAppBarBinding.fourthLabel.setText("企业")
        searchAppBarBinding.searchInput.hint = "请输入企业名称"
        miaoMuSearch = false
        suggestAdapter!!.refresh(ArrayList())
        searchAppBarBinding.secondOverlay.visibility = View.VISIBLE
        searchAppBarBinding.secondPanel.visibility = View.VISIBLE
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction().remove(currentFragment!!).commitAllowingStateLoss()
            currentFragment = null
        }
        requestSuggest()
        refreshHistoryList()
    }

    /**
     * Without location permission, the dialog layer is dismissed and data still loads, so both
     * permission outcomes end in loadData.
     */
    override fun getPermissionFailDo(strings: Array<String>?) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
        loadData()
    }

    /**
     * A null array, as passed from onCreate, skips both location events. With an array, an unknown
     * city posts a "location" Events. If the first entry is ACCESS_FINE_LOCATION,
     * RefreshLocationEvent is posted as well. Then the layer is dismissed and loadData runs.
     */
    override fun getPermissionSuccessDo(strings: Array<String>?) {
        if (strings != null && TextUtils.isEmpty(CommLocHelper.getInstance().city)) {
            EventBus.getDefault().post(Events("location", ""))
        }
        if (strings != null && strings.size > 0 && (strings[0] == "android.permission.ACCESS_FINE_LOCATION")) {
            EventBus.getDefault().post(RefreshLocationEvent())
        }
        AnyLayerDia.getInstance().dismissCurrentLayer()
        loadData()
    }


    /**
     * 初始化右边popwindow
     *
     * @param v
     */
    fun initPopView(v: View) {
        // Builds a drop-down under the header that offers the other search mode. The anchor's tag
        // decides which row shows: "miaomu", set after picking tree mode here, shows only the
        // company row; any other tag, including none, shows only the tree row. Choosing a row
        // switches the mode and dismisses the popup.
        val popv = LayoutInflater.from(mContext).inflate(R.layout.popwindow_layout, null, false)
        val treeLayout = popv.findViewById<View>(R.id.miaomu_layout) as LinearLayout
        val companyLayout = popv.findViewById<View>(R.id.company_layout) as LinearLayout
        if ("miaomu" == v.getTag()) {
            treeLayout.visibility = View.GONE
            companyLayout.visibility = View.VISIBLE
        } else {
            treeLayout.visibility = View.VISIBLE
            companyLayout.visibility = View.GONE
        }
        val popupWindow = PopupWindow(popv, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupWindow.isTouchable = true
        // The popup is created focusable. This interceptor returns false, so every touch continues
        // to normal handling.
        popupWindow.setTouchInterceptor(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                return false
            }
        })
        popupWindow.setBackgroundDrawable(ColorDrawable(0x00000000))
        // Shown under the anchor with no horizontal shift and raised by 5 px.
        popupWindow.showAsDropDown(v, 0, -5)
        companyLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                enterCompanyModeFromMenu()
                popupWindow.dismiss()
            }

        })
        treeLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                enterTreeMode()
                val headerLayout = searchAppBarBinding.headerLayout
                // Tagging the header "miaomu" makes the next popup offer only company mode.
                headerLayout.tag = "miaomu"
                popupWindow.dismiss()
            }
        })
    }

    /**
     * Switches to tree mode. When coming from company mode with text in the box, tree suggestions
     * for that text are requested at once, before miaoMuSearch changes; requestSuggest below
     * requests tree suggestions again after the switch. Any result fragment is removed, and the
     * flow history is refreshed from the cached response.
     */
    fun enterTreeMode() {
        if (!miaoMuSearch && !TextUtils.isEmpty(getSearchText())) {


            presenter!!.suggestTree(getSearchText())

        }
        searchType = treeSearchLabel
        currentKeyword = ""
        searchAppBarBinding.fourthLabel.setText("苗木")
        miaoMuSearch = true
        searchAppBarBinding.searchInput.hint = "请输入苗木名称"
        searchAppBarBinding.secondOverlay.visibility = View.VISIBLE
        searchAppBarBinding.secondPanel.visibility = View.VISIBLE
        if (currentFragment != null) {
            supportFragmentManager.beginTransaction().remove(currentFragment!!).commitAllowingStateLoss()
            currentFragment = null
        }
        requestSuggest()
        refreshHistoryFlow()
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    /**
     * Does not call super. An open drawer is closed and the activity stays; otherwise the activity
     * finishes.
     */
    override fun onBackPressed() {
        LogUtil.debug("ST--->返回情况", "返回")
        LogUtil.debug("ST--->isDrawOpen值", drawerOpen.toString())
        if (drawerOpen) {
            closeDrawer()
        } else {
            finish()
        }
    }

    /**
     * The order of steps matters. The binding and content view come first, then the flags are
     * read, then the presenter and adapters are created and the entry code adjusts the flags. The
     * hint is set next, and the permission check runs loadData before the text, IME, suggestion
     * and click listeners exist. As a result, a keyword from the intent is written by setText
     * before any TextWatcher is registered and does not trigger the suggestion logic.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchHistorySuggestNew1Binding.inflate(layoutInflater)
        searchAppBarBinding = binding.toolbar
        setContentView(binding.root)
        // Publishes the input box through the static searchEditText so searchEditTextValue can
        // read it; onDestroy sets it back to null.
        searchEditText = this.findViewById(R.id.search_input)//EditText编辑框
        // The soft keyboard starts hidden when the window opens.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        EventBus.getDefault().register(this)
        this@SearchHistoryAndSuggestActivity.searchTypeNum = intent.getStringExtra("typeNum")
        // A non-null "sortField" skips the whole intent and saved-state read below. In that case
        // miaoMuSearch stays true, keyword stays null and no page-start tracking is sent. start()
        // passes isCurrentMiaoMuSearch as false, but that extra is read only when sortField is
        // null.
        this@SearchHistoryAndSuggestActivity.sortFields = intent.getSerializableExtra("sortField") as List<*>?
        if (sortFields == null) {
            getDataFromIntentOrSavedInstance(savedInstanceState)
        }

        presenter = SearchHistoryAndSuggestPresenter(this)
        suggestAdapter = SuggestListAdapter(null, this)
        searchAppBarBinding.secondListView.adapter = suggestAdapter

        historyFlowAdapter = HistorySearchFlowAdapter()
        historyFlowAdapter!!.setItemClickListener(this)
        searchAppBarBinding.historyFlowList.setAdapter(historyFlowAdapter)
        searchAppBarBinding.historyFlowList.setOnMoreClickListener {
            TrackUtil.onEvent(this@SearchHistoryAndSuggestActivity, "search_history_more", "搜索历史更多")
        }

        hotSearchAdapter = HotSearchAdapter()
        // Hot searches are laid out four per row, with 1 px dividers in the divider colour.
        searchAppBarBinding.recyclerView.layoutManager = GridLayoutManager(this, 4)
        val dividerWidth = 1
        searchAppBarBinding.recyclerView.addItemDecoration(GridDivider(this, 4, dividerWidth, ContextCompat.getColor(this, R.color.txt_divider), true))//添加分割线
        searchAppBarBinding.recyclerView.adapter = hotSearchAdapter

        historyListAdapter = HistorySearchListAdapter(null, this)
        searchAppBarBinding.firstListView.adapter = historyListAdapter

        // Entry codes: "1" to "3" show a tappable title tagged sb1 to sb3, hide the label and
        // header and set an event path. "4" and "5" search in the warehouse. "6" hides the title
        // and header. "7" becomes a location-based company search. Other values leave the flags as
        // they were read from the intent.
        if (searchTypeNum != null) {
            if (searchTypeNum == "1") {
                //清货教程
                searchAppBarBinding.fourthLabel.text = "清货教程"
                searchAppBarBinding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                searchAppBarBinding.fourthLabel.tag = "sb1"
                searchInWarehouse = false
                miaoMuSearch = true
                searchAppBarBinding.titleText.tag = "sb1"

                searchAppBarBinding.titleText.text = "清货教程"
                searchAppBarBinding.titleText.visibility = View.VISIBLE
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                searchAppBarBinding.headerLayout.visibility = View.GONE

                eventPath = "qhq"
                CommonUtil.recordEventPath("qhq", "")

            } else if (searchTypeNum == "2") {
                //精品教程
                searchAppBarBinding.fourthLabel.text = "精品教程"
                searchAppBarBinding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                searchAppBarBinding.fourthLabel.tag = "sb2"
                searchInWarehouse = false
                miaoMuSearch = true

                searchAppBarBinding.headerLayout.visibility = View.GONE

                searchAppBarBinding.titleText.tag = "sb2"
                searchAppBarBinding.titleText.text = "精品教程"
                searchAppBarBinding.titleText.visibility = View.VISIBLE
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                eventPath = "jpq"
                CommonUtil.recordEventPath("jpq", "")

            } else if (searchTypeNum == "3") {
                //推广教程
                searchAppBarBinding.fourthLabel.text = "推广教程"
                searchAppBarBinding.fourthLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                searchAppBarBinding.fourthLabel.tag = "sb3"
                searchInWarehouse = false
                miaoMuSearch = true
                searchAppBarBinding.headerLayout.visibility = View.GONE
                searchAppBarBinding.titleText.tag = "sb3"
                searchAppBarBinding.titleText.visibility = View.VISIBLE
                searchAppBarBinding.titleText.text = "推广教程"
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                eventPath = "zxtg"
                CommonUtil.recordEventPath("zxtg", "")

            } else if (searchTypeNum == "4") {
                searchInWarehouse = true
                miaoMuSearch = true
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                searchAppBarBinding.headerLayout.visibility = View.GONE
            } else if (searchTypeNum == "5") {
                searchInWarehouse = true
                miaoMuSearch = true
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                searchAppBarBinding.headerLayout.visibility = View.GONE
            } else if ("6" == searchTypeNum) {
                searchInWarehouse = false
                miaoMuSearch = true
                searchAppBarBinding.fourthLabel.visibility = View.GONE
                searchAppBarBinding.headerLayout.visibility = View.GONE
                searchAppBarBinding.titleText.visibility = View.GONE
            } else if ("7" == searchTypeNum) {
                // Cleared so that later checks treat this entry as having no code: no result
                // fragment opens at startup, and leaving sends no close notice.
                searchTypeNum = null
                searchInWarehouse = false
                miaoMuSearch = false
                locationSearch = true //按照地理位置搜索 true
                searchAppBarBinding.titleText.visibility = View.GONE
                // Posted through the drawer view, so the switch to company mode runs 200 ms later,
                // outside onCreate, when the presenter, adapters and listeners already exist.
                menuHeaderView.postDelayed(Runnable { this@SearchHistoryAndSuggestActivity.enterCompanyModeFromMenu() }, 200)
                eventPath = "cxqy"

            }
        }
        // When eventPath is still empty at this point, for example after codes "4" to "6" or no
        // code, the title is hidden and the path becomes "ssmm".
        if (TextUtils.isEmpty(eventPath)) {
            searchAppBarBinding.titleText.visibility = View.GONE
            eventPath = "ssmm"
        }
        // Runs after the entry code has been applied, so the hint and history view match the final
        // mode and warehouse flags.
        updateSearchHint()
        LogUtil.debug("st","进来init方法")
        val permissionsList = ArrayList<String>()
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both branches end in loadData, so the intent keyword, history or hot searches load here
        // whether or not location is granted. null is passed, so no location events are posted.
        if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getPermissionSuccessDo(null)
        } else {
            getPermissionFailDo(null)
        }
        setupSearchTextWatcher()
        setupImeAction()
        setupSuggestClickListener()
        setupClickListeners()

        CommonUtil.adaptStatusBar(this, findViewById<View>(R.id.search_back_btn))

        // With an entry code and no intent keyword, results for the entry open at once instead of
        // the history panels, and the input container becomes focusable in touch mode. keyword is
        // read only when sortField is null, so with a sortField and a remaining code this branch
        // always applies.
        if (searchTypeNum != null) {
            if (keyword == null) {

                hideAppBarViews()
                searchAppBarBinding.rootContainer.setFocusable(true)
                searchAppBarBinding.rootContainer.setFocusableInTouchMode(true)

                currentFragment = SearchTreeResultFragment()
                (currentFragment as SearchTreeResultFragment).setHeaderShown(mycompanySearch)
                val bundle = Bundle()
                bundle.putString("typeAcSearchNum", searchTypeNum)
                bundle.putString("wareHouseNumber", wareHouseNumber)
                bundle.putString("companyNumber", companyNumber)
                currentFragment!!.arguments = bundle
                LogUtil.debug("ST--->其他的情况", searchTypeNum)
                supportFragmentManager.beginTransaction().replace(R.id.search_result_layout, currentFragment as SearchTreeResultFragment).commitAllowingStateLoss()

            }
        } else if (companyNumber != null && keyword == null) {
            // A keyword from the intent already searched inside the company (loadData); opening
            // the whole company's list here would replace that search.
            LogUtil.debug("ST--->他人的公司", "$companyNumber$searchTypeNum")
            hideAppBarViews()
            searchAppBarBinding.rootContainer.setFocusable(true)
            searchAppBarBinding.rootContainer.setFocusableInTouchMode(true)


            currentFragment = SearchTreeResultFragment()
            val bundle = Bundle()
            bundle.putString("typeAcSearchNum", searchTypeNum)
            bundle.putString("companyNumber", companyNumber)
            currentFragment!!.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.search_result_layout, currentFragment as SearchTreeResultFragment).commitAllowingStateLoss()

        }


        // The filter view goes into the drawer's content container. The right drawer starts locked
        // closed, so it cannot be swiped open. openDrawer opens it from code; the listener unlocks
        // it while it is open so it can be swiped shut, and locks it again on close.
        binding.llContentContainer.addView(menuHeaderView)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {

            override fun onDrawerStateChanged(newState: Int) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT)
                drawerOpen = true
                LogUtil.debug("ST---打开了侧滑", "打开了")
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
                LogUtil.debug("ST---关闭了侧滑", "关闭了")
                drawerOpen = false
            }
        })
        // Closing from inside the filter view also expands the app bar again.
        menuHeaderView.setCloseMenuCallBack {
            closeDrawer()
            searchAppBarBinding.appBar.setExpanded(true)
        }
        // Only titles tagged sb1 to sb3 react. The page host depends on whether the app's base URL
        // contains "t2". sb1 and sb2 open the same sale-type page with different titles and keys;
        // sb3 opens the promotion page with the user's VIP level appended to the query.
        searchAppBarBinding.titleText.setOnClickListener { v ->
            val urlPrefix: String
            if (searchAppBarBinding.titleText.getTag() == "sb1") {
                //清货教程
                val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                if (!baseUrl.contains("t2")) {
                    urlPrefix = "https://mobi.shop.example/AboutSaleType"
                } else {
                    urlPrefix = "https://tmobi.shop.example/AboutSaleType"
                }
                CommonWebViewActivity.start(this@SearchHistoryAndSuggestActivity, "促销/清货教程", urlPrefix, "qhq")

            } else if (searchAppBarBinding.titleText.getTag() == "sb2") {
                //精品教程
                val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                if (!baseUrl.contains("t2")) {
                    urlPrefix = "https://mobi.shop.example/AboutSaleType"
                } else {
                    urlPrefix = "https://tmobi.shop.example/AboutSaleType"
                }
                CommonWebViewActivity.start(this@SearchHistoryAndSuggestActivity, "促销/精品教程", urlPrefix, "jpq")
            } else if (searchAppBarBinding.titleText.getTag() == "sb3") {
                //热门广告
                val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                if (!baseUrl.contains("t2")) {
                    urlPrefix = "https://mobi.shop.example/PromotionSeedlings?viplv="
                } else {
                    urlPrefix = "https://tmobi.shop.example/PromotionSeedlings?viplv="
                }
                CommonWebViewActivity.startWithUrl(this@SearchHistoryAndSuggestActivity, "热门广告位说明", urlPrefix + UserBiz.getVip_levle())

            }
        }


        // Reads fourthLabel's tag, not the header's own tag. The sb1 to sb3 tags are set on
        // fourthLabel only for entry codes "1" to "3", which also hide this header; with any other
        // tag, a click opens the mode popup.
        searchAppBarBinding.headerLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val tagValue: String
                if (searchAppBarBinding.fourthLabel.getTag() == "miaomu") {
                    initPopView(v)
                } else if (searchAppBarBinding.fourthLabel.getTag() == "sb1") {
                    val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (!baseUrl.contains("t2")) {
                        tagValue = "https://mobi.shop.example/AboutSaleType"
                    } else {
                        tagValue = "https://tmobi.shop.example/AboutSaleType"
                    }
                    CommonWebViewActivity.startWithUrl(this@SearchHistoryAndSuggestActivity, "促销/精品教程", tagValue)

                } else if (searchAppBarBinding.fourthLabel.getTag() == "sb2") {
                    val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (!baseUrl.contains("t2")) {
                        tagValue = "https://mobi.shop.example/AboutSaleType"
                    } else {
                        tagValue = "https://tmobi.shop.example/AboutSaleType"
                    }
                    CommonWebViewActivity.startWithUrl(this@SearchHistoryAndSuggestActivity, "促销/精品教程", tagValue)

                } else if (searchAppBarBinding.fourthLabel.getTag() == "sb3") {
                    val baseUrl = MiaoLibApplication.getMiaoLibApplication().baseUrl
                    if (baseUrl.contains("t2")) {
                        tagValue = "https://tmobi.shop.example/PromotionSeedlings?viplv="
                    } else {
                        tagValue = "https://mobi.shop.example/PromotionSeedlings?viplv="
                    }
                    CommonWebViewActivity.startWithUrl(this@SearchHistoryAndSuggestActivity, "推广教程", tagValue + UserBiz.getVip_levle())

                } else {
                    initPopView(v)
                }
            }
        })
        // Leaving through the back icon sends a close notice when an entry code is set: "1" closes
        // the promotion notice, and any other code closes the choicest notice.
        searchAppBarBinding.leadingIcon.setOnClickListener { v ->
            if (!TextUtils.isEmpty(searchTypeNum)) { //离开的时候的通知
                if ("1" == searchTypeNum) {
                    YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.promotionRead)
                } else {
                    YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.choicestRead)
                }
            }
            finish()
        }
        // Clearing the text passes through the TextWatcher, which shows the history panel for
        // empty input.
        searchAppBarBinding.actionButton.setOnClickListener { searchAppBarBinding.searchInput.setText("") }

        // Asks for location only when it is not granted and no province is known; loadData has
        // already run above. The explanation dialog shows only while the
        // "permissions_first_isshow" flag in SpHelper is false, and the flag is set to true right
        // after.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION) && TextUtils.isEmpty(CommLocHelper.getInstance().getProvince())) {
            requestPermissions(BaseActivity.RequestCode._ACCESS_FINE_LOCATION)
            val permissions_first_isshow = SpHelper.get("permissions_first_isshow", false) as Boolean
            if (!permissions_first_isshow) {
                AnyLayerDia.getInstance().showContentDialog("定位权限使用说明\n用于首页最新苗木、搜索苗木、设置苗圃定位服务")
                SpHelper.put("permissions_first_isshow", true)
            }
        }
    }

    /**
     * Ends page tracking for the mode in force at destruction, and unregisters from EventBus to
     * match the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference, so searchEditTextValue returns "" afterwards. When two
        // instances are alive, destroying either one clears it.
        searchEditText = null
        if (miaoMuSearch) {
            TrackUtil.onPageEnd(this, "搜索苗木页面")
        } else {
            TrackUtil.onPageEnd(this, "搜索企业页面")
        }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Both this method and onEventSearchFilter subscribe to Events, so each posted Events reaches
     * both, and each filters on what. A "keyword" event fills the input, which passes through the
     * TextWatcher, hides the history and suggestion views and shows currentFragment, which must
     * not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventGetKeyword(event: Events) {
        if ("keyword" == event.what) {
            searchAppBarBinding.searchInput.setText(event.info)
            searchAppBarBinding.searchInput.setSelection(event.info.length)
            searchAppBarBinding.firstListView.visibility = View.GONE
            searchAppBarBinding.secondPanel.visibility = View.GONE
            searchAppBarBinding.secondListView.visibility = View.GONE
            supportFragmentManager.beginTransaction().show(currentFragment!!).commitAllowingStateLoss()
        }
    }

    /**
     * 接收 选择城市的返回结果
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectCityFinishEvent) {
        // The stored codes are fixed at "-1", so the region is forwarded to the filter view unless
        // both the show name and the region id are "-1".
        if (lastCityCode != event.showName || lastProvinceCode != event.regionId) {
            menuHeaderView.setLocaltion(event.regionId, event.provinceId, event.showName)
        }
    }

    /**
     * Any non-null ScreenTreeBean posted on the bus opens the filter drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventOpenDrawScreen(bean: ScreenTreeBean?) {
        if (bean != null) {
            //打开右侧抽屉
            openDrawer()
        }
    }

    /**
     * Only logs the info of "search_tree" events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSearchFilter(event: Events) {
        if ("search_tree" == event.what) {
            LogUtil.debug("ST>>>title", event.info)

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first key-down of a back press on a search opened with an entry code sends the
        // close notice. It is sent even when the press only closes the drawer.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && !TextUtils.isEmpty(searchTypeNum)) {
            if ("1" == searchTypeNum) {
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.promotionRead)
            } else {
                YFCloseNoticeHelper.closeNoticeIcon(YFCloseNoticeHelper.choicestRead)
            }
        }

        // Calling super keeps the default key handling, through which the back press still reaches
        // onBackPressed after the notice.
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.debug("st","onPause")
    }


    /**
     * Only dismisses the dialog layer; onCreate has already called loadData.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        AnyLayerDia.getInstance().dismissCurrentLayer()
    }

    /**
     * Saves the mode flags and filters under the keys that getDataFromIntentOrSavedInstance reads
     * on recreation. That read happens only when the intent carries no sortField.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isSearchInWarehouse", searchInWarehouse)
        outState.putString("wareHouseNumber", wareHouseNumber)
        outState.putBoolean("isCurrentMiaoMuSearch", miaoMuSearch)
        outState.putString("typeNumber", typeNumber)
        outState.putBoolean("isMyTree", isMyTree)
        outState.putString("companyNumber", companyNumber)
        outState.putString("categoryName", categoryName)
        outState.putBoolean("mycompanySearch", mycompanySearch)
        outState.putString("hint_key_world", hintKeyword)
    }

    override fun onStop() {
        super.onStop()
        LogUtil.debug("st","onStop")
    }


    /**
     * 搜索 --点击头右边的 “企业” 选项按钮
     */
    fun enterCompanyModeFromMenu() {
        // Tags the header "miaocom", so the next mode popup offers the tree row, then switches to
        // company mode.
        searchAppBarBinding.headerLayout.setTag("miaocom")
        enterCompanyMode()
    }

    /**
     * 清除搜索历史记录
     */
    fun resetHistory() {
        // Drops the cached history and empties the view for the current layout. In location mode,
        // the clear footer is removed and the list is emptied. Otherwise the clear icon is hidden,
        // the empty-history label is shown and the flow is emptied.
        searchHistoryResponse = null
        if (locationSearch) {//地址搜索的显示
            if (searchAppBarBinding.firstListView!!.footerViewsCount > 0) {
                searchAppBarBinding.firstListView!!.removeFooterView(footerView)
            }
            historyListAdapter!!.refresh(ArrayList())
        } else {
            searchAppBarBinding.clearIcon.visibility = View.GONE
            searchAppBarBinding.thirdLabel.visibility = View.VISIBLE
            historyFlowAdapter!!.setData(ArrayList())
        }
    }

    /**
     * 显示搜索历史记录
     * @param response
     */
    fun onHistoryLoaded(response: SearchHistoryResponse) {
        // Caches the response for later refreshes. In location mode the list is refreshed; when
        // there are items and no footer yet, a clear footer is added whose click asks the
        // presenter to clear history. Other modes refresh the flow.
        searchHistoryResponse = response
        if (locationSearch) {//地址搜索的显示
            refreshHistoryList()
            if (response.getDatas() != null && response.getDatas().isNotEmpty()) {
                if (searchAppBarBinding.firstListView!!.footerViewsCount == 0) {
                    footerView = layoutInflater.inflate(R.layout.clear_history_layout, null) as TextView
                    searchAppBarBinding.firstListView!!.addFooterView(footerView)
                    footerView!!.setOnClickListener { presenter!!.clearHistory() }
                }
            }
        } else {
            refreshHistoryFlow()
        }
    }

    /**
     * 搜索 --EditText 根据入口设置提示文字与显示
     */
    private fun updateSearchHint() {
        // Warehouse search hides the label and uses the warehouse hint. Otherwise tree mode ends
        // with hintKeyword or the tree hint, and company mode ends with the company hint whatever
        // hintKeyword holds. The label text changes only when no entry code is set. Tree mode
        // shows firstPanel and hides firstListView; company mode does the reverse and also hides
        // the clear icon.
        if (searchInWarehouse) {
            searchAppBarBinding.fourthLabel.visibility = View.GONE
            searchAppBarBinding.searchInput.hint = "请输入仓内苗木名称/编号"
        } else {
            searchEditText?.hint = "chushihua"
            if (!TextUtils.isEmpty(hintKeyword)) {
                searchEditText?.hint = hintKeyword
            }
            searchAppBarBinding.fourthLabel.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(hintKeyword)) {
                searchAppBarBinding.searchInput.hint = hintKeyword
            } else {
                searchAppBarBinding.searchInput.hint = "请输入苗木名称"
            }
            if (miaoMuSearch) {
                if (searchTypeNum == null || searchTypeNum!!.isEmpty()) {
                    searchAppBarBinding.fourthLabel.text = "苗木"
                }
                searchAppBarBinding.fourthLabel.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(hintKeyword)) {
                    searchAppBarBinding.searchInput.hint = hintKeyword
                } else {
                    searchAppBarBinding.searchInput.hint = "请输入苗木名称"
                }
                searchAppBarBinding.firstPanel.visibility = View.VISIBLE
                searchAppBarBinding.firstListView.visibility = View.GONE
            } else {
                if (searchTypeNum == null || searchTypeNum!!.isEmpty()) {
                    searchAppBarBinding.fourthLabel.text = "企业"
                }
                searchAppBarBinding.searchInput.hint = "请输入企业名称"
                searchAppBarBinding.firstPanel.visibility = View.GONE
                searchAppBarBinding.clearIcon.visibility = View.GONE
                searchAppBarBinding.firstListView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 请求响应联想搜索
     * @param response
     * @param keyWord
     */
    fun showSuggestResult(response: SearchTreeSuggestResponse, keyWord: String) {
        // The keyword is set before the data, so the refreshed list is drawn with the new keyword.
        suggestAdapter!!.setKeyword(keyWord)
        // An empty response updates the highlighted keyword and empties the suggestion list.
        suggestAdapter!!.refresh(response.getDatas())
    }

    /**
     * A history flow click is tracked with its position and keyword. A company entry is searched
     * as a company. A tree entry first restores that entry's type number and name, so the results
     * are filtered the same way as the earlier search.
     */
    override fun onItemClick(position: Int) {
        val suggesItem = historyFlowAdapter!!.getData()[position]
        val map = HashMap<String, String>()
        map["item_num"] = position.toString()
        map["item_value"] = suggesItem.keyword
        TrackUtil.onEvent(this@SearchHistoryAndSuggestActivity, "search_historyitem_click", "搜索历史点击", map)
        if (suggesItem.isCompanySearch) {
            searchCompany(suggesItem.keyword)
        } else {
            typeNumber = suggesItem.type_number
            typeName = suggesItem.type_name
            searchKeyword(suggesItem.keyword)
        }
    }

    private fun searchKeyword(keyWord: String) {
        startSearch(keyWord, "", "")
    }

    /**
     * Every search ends here. The keyword is written into the box, which passes through the
     * TextWatcher once that is registered, and the box loses focus. 200 ms later the panels and
     * the keyboard are hidden. Each call builds a new result fragment and replaces the previous
     * one.
     */
    private fun startSearch(keyWord: String, primaryTypeNumber: String, twoTypeNumber: String) {
        currentKeyword = keyWord
        searchAppBarBinding.searchInput.setText(keyWord)
        searchAppBarBinding.searchInput.setSelection(keyWord.length)
        searchAppBarBinding.searchInput.clearFocus()
        Handler().postDelayed(Runnable {
            hideAppBarViews()
            UiUtil.hideSoftKeyboard(this@SearchHistoryAndSuggestActivity)
        }, 200)
        if (miaoMuSearch) {

            // Drawer filters from the previous results are reset before the new tree search.
            if (menuHeaderView != null) {
                menuHeaderView.resetAllFilters()
            }
            currentFragment = SearchTreeResultFragment() //搜索结果

            (currentFragment as SearchTreeResultFragment).setHeaderShown(mycompanySearch)
            val bundle = Bundle()
            //入口问题
            if (searchTypeNum != null) {
                bundle.putString("typeAcSearchNum", searchTypeNum)
            }
            bundle.putBoolean("allCategoryvalue", allCategory)
            bundle.putString("keyWord", keyWord)
            bundle.putString("typeNumber", typeNumber)
            bundle.putBoolean("isMyTree", isMyTree)
            bundle.putBoolean("isSearchInWarehouse", searchInWarehouse)
            bundle.putString("wareHouseNumber", wareHouseNumber)
            bundle.putString("companyNumber", companyNumber)
            bundle.putString("categoryName", categoryName)
            if (typeName != null) {
                bundle.putString("typeName", typeName)
            }
            // A sub-type narrows the search to one category, and typeNumber is overwritten with
            // the primary number. Example: primary "A" with sub "B" sends typeNumber "A" and
            // subTypeNumber "B"; with sub "", typeNumber keeps the field value.
            if (!TextUtils.isEmpty(twoTypeNumber)) {//品种搜索
                bundle.putString("typeNumber", primaryTypeNumber)
                bundle.putString("subTypeNumber", twoTypeNumber)
            }
            currentFragment!!.arguments = bundle
            //Fragment修改
            supportFragmentManager.beginTransaction().replace(R.id.search_result_layout, currentFragment as SearchTreeResultFragment).commitAllowingStateLoss()
            // Shows the AnyLayerDia notice; its click opens the filter drawer.
            AnyLayerDia.getInstance().showOnceNotice(this, View.OnClickListener { v -> openDrawer() })

        } else {
            // Company results receive only the keyword.
            currentFragment = SearchCompanyResultActivity()
            val bundle = Bundle()
            bundle.putString("keyWord", keyWord)
            currentFragment!!.arguments = bundle
            //Fragment修改
            supportFragmentManager.beginTransaction().replace(R.id.search_result_layout, currentFragment as SearchCompanyResultActivity).commitAllowingStateLoss()
        }
    }

    /**
     * Hides the overlay, history panel, suggestion list and empty-history label, leaving the
     * result container uncovered.
     */
    private fun hideAppBarViews() {
        searchAppBarBinding.secondOverlay.visibility = View.GONE
        searchAppBarBinding.secondPanel.visibility = View.GONE
        searchAppBarBinding.secondListView.visibility = View.GONE
        searchAppBarBinding.thirdLabel.visibility = View.GONE
    }


    /**
     * A null bundle reads the intent; a restored bundle reads saved state, except allCategory and
     * hintKeyword, which come from the intent in both cases. Either way, a page-start and a UV
     * event are tracked for the starting mode.
     */
    private fun getDataFromIntentOrSavedInstance(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            allCategory = intent.getBooleanExtra("allCategoryvalue", false)
            searchInWarehouse = intent.getBooleanExtra("isSearchInWarehouse", false)
            wareHouseNumber = intent.getStringExtra("wareHouseNumber")
            miaoMuSearch = intent.getBooleanExtra("isCurrentMiaoMuSearch", true)
            isMyTree = intent.getBooleanExtra("isMyTree", false)
            typeNumber = intent.getStringExtra("typeNumber")
            typeName = intent.getStringExtra("typeName")
            companyNumber = intent.getStringExtra("companyNumber")
            categoryName = intent.getStringExtra("categoryName")
            keyword = intent.getStringExtra("keywork")
            mycompanySearch = intent.getBooleanExtra("mycompanySearch", false)
            hintKeyword = intent.getStringExtra("hint_key_world")
        } else {
            allCategory = intent.getBooleanExtra("allCategoryvalue", false)
            searchInWarehouse = savedInstanceState.getBoolean("isSearchInWarehouse")
            wareHouseNumber = savedInstanceState.getString("wareHouseNumber")
            miaoMuSearch = savedInstanceState.getBoolean("isCurrentMiaoMuSearch")
            isMyTree = savedInstanceState.getBoolean("isMyTree")
            typeNumber = savedInstanceState.getString("typeNumber")
            typeName = savedInstanceState.getString("typeName")
            companyNumber = savedInstanceState.getString("companyNumber")
            categoryName = savedInstanceState.getString("categoryName")
            // The keyword key is "keywork"; onSaveInstanceState writes no value under it, so after
            // recreation keyword is null and loadData shows history instead of searching.
            keyword = savedInstanceState.getString("keywork")
            mycompanySearch = savedInstanceState.getBoolean("mycompanySearch")
            hintKeyword = intent.getStringExtra("hint_key_world")
        }
        if (miaoMuSearch) {
            TrackUtil.onPageStart(this, "搜索苗木页面")
            TrackUtil.onEvent(this, "mc_user_in_search_tree", "苗木搜索UV")
        } else {
            TrackUtil.onPageStart(this, "搜索企业页面")
            TrackUtil.onEvent(this, "mc_user_in_search_company", "企业搜索UV")
        }
    }

    /**
     * Decides the first content. An intent keyword is searched at once. Otherwise warehouse mode
     * loads offer history, and other modes load history and hot searches for the located address,
     * or for the saved "provinceName" when no address is known.
     */
    private fun loadData() {
        if (keyword != null) {
            searchKeyword(keyword!!)
        } else if (!searchInWarehouse) {
            presenter!!.loadHistory()
            if (TextUtils.isEmpty(CommLocHelper.getInstance().getAddress()))
                presenter!!.loadHotSearch(FastSharedPreference.getString(this@SearchHistoryAndSuggestActivity, "provinceName"))
            else
                presenter!!.loadHotSearch(CommLocHelper.getInstance().getAddress())
        } else {
            presenter!!.loadOfferHistory()
        }
    }

    /**
     * Null or empty data leaves the hot-search panel as it was. Otherwise the panel is shown, the
     * data is set and the item click listener is set again; a tapped item is searched as a plain
     * keyword.
     */
    fun onHotSearchLoaded(response: HotSearchResponse){
        if (response.getDatas() != null && response.getDatas().isNotEmpty()) {
            searchAppBarBinding.thirdPanel.visibility = View.VISIBLE
            if (hotSearchAdapter != null) {
                hotSearchAdapter!!.setNewData(response.getDatas())
            }
            if (hotSearchAdapter != null) {
                hotSearchAdapter!!.setOnItemClickListener { adapter, view, position ->
                    searchKeyword(hotSearchAdapter!!.data[position])
                }
            }
        }
    }

    /**
     * 搜索 --外层请求苗木联想的方法
     */
    private fun requestSuggest() {
        // Unlike the handler path, this requests suggestions even when the text is empty.
        if (miaoMuSearch) {
            presenter!!.suggestTree(searchAppBarBinding.searchInput.text.toString())
        } else {
            presenter!!.suggestCompany(searchAppBarBinding.searchInput.text.toString())
        }
    }

    /**
     * 搜索 --刷新企业历史记录
     */
    private fun refreshHistoryList() {
        // Does nothing until history has been loaded.
        if (searchHistoryResponse == null)
            return
        historyListAdapter!!.refresh(searchHistoryResponse!!.getDatas())
    }

    /**
     * 搜索 --刷新苗木历史记录
     */
    private fun refreshHistoryFlow() {
        // With items, the clear icon shows and the empty label hides. With no items, the clear
        // icon hides, and the empty label shows only while the grey overlay is visible.
        if (searchHistoryResponse == null)
            return
        val historyItems = searchHistoryResponse!!.getDatas()
        if (historyItems.size > 0) {
            searchAppBarBinding.clearIcon.visibility = View.VISIBLE
            searchAppBarBinding.thirdLabel.visibility = View.GONE
        } else {
            searchAppBarBinding.clearIcon.visibility = View.GONE
            if (searchAppBarBinding.secondOverlay.visibility == View.VISIBLE) {
                searchAppBarBinding.thirdLabel.visibility = View.VISIBLE
            }
        }

        historyFlowAdapter!!.setData(historyItems)
    }

    /**
     * 清除记录和历史列表子项的单击事件
     */
    fun setupClickListeners() {
        // The clear icon asks the presenter to clear history. A tap on the list history searches
        // the entry as a company or as a tree keyword, depending on its isCompanySearch flag;
        // unlike the flow click, no type filter is restored.
        searchAppBarBinding.clearIcon.setOnClickListener { presenter!!.clearHistory() }
        searchAppBarBinding.firstListView.setOnItemClickListener { parent, view, position, id ->
            val item = historyListAdapter!!.getData()[position]
            if (item.isCompanySearch) {
                searchCompany(item.keyword)
            } else {
                searchTree(item.keyword)
            }
        }
    }

    /**
     * Closes the drawer and tells NetRequestHelper to close the filter notice.
     */
    override fun closeDrawerMenu() {
        closeDrawer()
        NetRequestHelper.getInstance().closeFilterNotice("")
    }

    /**
     * The labels are the values that enterCompanyMode and enterTreeMode write into searchType.
     * searchEditText is set in onCreate, cleared in onDestroy and can be written only from this
     * class; searchEditTextValue reads its text, or "" when it is null.
     */
    companion object {
        /** 企业搜索标签  */
        val companySearchLabel = "企业搜索"
        /** 苗木搜索标签  */
        val treeSearchLabel = "苗木搜索"

        /** 搜索输入框  */
        var searchEditText: EditText? = null
            private set

        /** 获取editText中的value  */
        val searchEditTextValue: String
            get() = searchEditText?.text?.toString() ?: ""

        /**
         * @param context  上下文
         * @param typeNum 类型
         * @param sortField 排序
         */
        fun start(context: Context?, typeNum: String, sortField: List<*>?) {
            // Opens the search with an entry code and sort fields. A non-null sortField makes
            // onCreate skip reading the other extras, including the isCurrentMiaoMuSearch false
            // put here. The list is cast to Serializable, so a list that is not Serializable
            // throws, and a null context fails at the !!.
            val intent = Intent(context, SearchHistoryAndSuggestActivity::class.java)
            intent.putExtra("typeNum", typeNum)
            intent.putExtra("sortField", sortField as Serializable?)
            intent.putExtra("isCurrentMiaoMuSearch", false)
            context!!.startActivity(intent)
        }
    }


}
