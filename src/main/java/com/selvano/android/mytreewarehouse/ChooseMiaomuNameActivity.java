/*
 * Lets the user pick a tree name and returns it to the calling screen as a "TreeNamesAttr" extra
 * with RESULT_OK. On init it registers with EventBus, hooks the letter index strip, attaches the
 * sectioned list adapter, loads the full name list on a worker thread and, when opened from
 * FastPublishActivity02, requests a history list shown as a header of labels. Typing in the search
 * box goes through NameSearchTextWatcher and searchHandler to a server suggestion search, whose
 * results replace the full list with a separate result list. setData fills indexKeys and
 * indexLetters, which share one order with the index strip's child views; scrollToIndexY relies on
 * that order to map a touch to a section. submitNewName posts AddMiaomuNameSuccessEvent, which
 * onEventMainThread receives to show the success panel.
 */
package com.selvano.android.mytreewarehouse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.baselib.util.ToastUtil;
import com.android.volley.VolleyError;
import com.donkingliang.labels.LabelsView;
import com.jc.mycommonbase.nohttp.CallServer;
import com.jc.mycommonbase.nohttp.McRequest;
import com.selvano.android.GlobalDatasBiz;
import com.selvano.android.R;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.base.BaseBindActivity;
import com.selvano.android.collect.view.PinnedSectionListView;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.globaldata.TreeNamesAttr;
import com.selvano.android.globaldata.TreeNamesResponse;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.mytreewarehouse.adapter.ChooseMiaomuNameAdapter;
import com.selvano.android.mytreewarehouse.adapter.ChooseMiaomuNameSearchAdapter;
import com.selvano.android.mytreewarehouse.bean.AddMiaomuNameRequest;
import com.selvano.android.mytreewarehouse.event.AddMiaomuNameSuccessEvent;
import com.selvano.android.search.bean.SearchSuggestItemBean;
import com.selvano.android.search.bean.SearchTreeSuggestRequest;
import com.selvano.android.search.bean.SearchTreeSuggestResponse;
import com.selvano.android.util.SpannableUtil;
import com.selvano.android.util.UiUtil;
import com.selvano.android.widget.dialog.DialogBuilder;
import com.selvano.miaolib.http.Response;
import com.yanzhenjie.nohttp.RequestMethod;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 苗木名称选择
 */
public class ChooseMiaomuNameActivity extends BaseBindActivity {

    @BindView(R.id.searchListview)
    ListView searchListview;
    /**
     * Written by loadNames on the worker thread and read by showNames only after runOnUiThread
     * hands control back.
     */
    TreeNamesResponse namesResponse;
    @BindView(R.id.lisview)
    PinnedSectionListView lisview;
    @BindView(R.id.list_index)
    LinearLayout list_index;
    @BindView(R.id.section_toast_layout)
    RelativeLayout section_toast_layout;
    @BindView(R.id.section_toast_text)
    TextView section_toast_text;
    /**
     * Re-read from the strip on every touch, because the value taken in setData is 0 when the
     * strip has not been laid out yet.
     */
    public int listIndexHeight;
    /**
     * Number of sections, equal to indexKeys.size() after setData; used as the divisor for the
     * height of one index slot.
     */
    public int indexCount;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @BindView(R.id.rl_success)
    RelativeLayout rlSuccess;

    @BindView(R.id.tv_success_hint)
    TextView tvSuccessHint;

    @BindView(R.id.tv_add_name)
    TextView mTvAddName;

    private ChooseMiaomuNameAdapter nameAdapter;
    private LabelsView historyLabels;

    @Override
    public int getLayout() {
        return R.layout.activity_choose_miaomu_name;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without it onEventMainThread never sees the
        // event that submitNewName posts.
        EventBus.getDefault().register(this);

        setIndexTouchListener();
        // Must run before loadData, since showNames calls setData, which uses nameAdapter.
        initAdapter();
        loadData();
        setupSearchWatcher();

        // Keeps the keyboard closed on entry even though the search box is on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Uses request code 200 and stores the caller's simple class name under "fromAc", which
     * loadData compares to decide whether to fetch history names.
     */
    public static void start2(BaseActivity activity) {
        Intent intent = new Intent(activity, ChooseMiaomuNameActivity.class);
        intent.putExtra("fromAc", activity.getClass().getSimpleName());
        activity.startActivityForResult(intent, 200);
    }

    List suggestions = new ArrayList();

    /**
     * Parsed as TreeNamesAttr items from the history response; the header is built only when this
     * holds at least one item.
     */
    List historyNames;

    @OnClick(R.id.tv_add_name)
    void onAddNameClick() {
        // The dialog is prefilled with the current search text; the confirmed value goes to
        // submitNewName and cancelling does nothing.
        DialogBuilder.showInputDialog(this, "确认提交该苗木名称为新苗木名称？", "", "", 2131232814
                , false, "提交申请后，我们会尽快通过小秘书与您取得联系，请您耐心等待", etSearchName.getText().toString(), new DialogBuilder.EditDialogCallback() {
                    @Override
                    public void onTextConfirm(String value) {
                        submitNewName(value);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    private void initAdapter() {
        nameAdapter = new ChooseMiaomuNameAdapter(this, R.layout.item_choose_miaomu_name);
        lisview.setAdapter(nameAdapter);
    }

    /**
     * Clears the three index collections first so a repeated call does not append duplicate
     * letters. For each section entry from the adapter, the key is used as the list position to
     * scroll to and the value supplies the letter; each entry adds one slot to indexKeys,
     * indexLetters and the strip in the same order, so slot i in all three means the same section.
     */
    public void setData(List<TreeNamesAttr> names) {
        // Called before the adapter gets new data so the pinned header does not keep showing a row
        // from the old list.
        lisview.resetPinnedSection();
        nameAdapter.updateTreeNames(names);

        indexKeys.clear();
        list_index.removeAllViews();
        indexLetters.clear();
        for (Map.Entry<Integer, TreeNamesAttr> integerTreeNamesAttrEntry : ((Map<Integer, TreeNamesAttr>) nameAdapter.getSectionIndex()).entrySet()) {
            Integer allPosition = integerTreeNamesAttrEntry.getKey();
            TreeNamesAttr attr = integerTreeNamesAttrEntry.getValue();
            String beginLetter = attr.getBegin_letter();
            Object[] indexs = new Object[2];
            indexs[0] = beginLetter;
            indexs[1] = allPosition;
            // Each entry is a pair of the letter and the list position that scrollToIndexY jumps
            // to.
            indexKeys.add(indexs);
            //初始化快速索引控件
            TextView textView = createIndexView(beginLetter);
            indexLetters.add(beginLetter);
            list_index.addView(textView);

        }
        indexCount = indexKeys.size();
        // May read 0 here if the strip is not measured yet; scrollToIndexY reads it again.
        listIndexHeight = list_index.getHeight();
        nameAdapter.notifyDataSetChanged();
    }

    /**
     * 快速索引所在部分解析成的索引键值，根据触摸位置y值判断是哪个部分数据
     */
    private final List<Object[]> indexKeys = new ArrayList<>();
    private final List<String> indexLetters = new ArrayList<>();

    private void setIndexTouchListener() {
        list_index.setOnTouchListener(new Indextouch());
    }

    /**
     * Treats the strip as indexCount equal slots and takes the slot under y. Example: a strip 520
     * px high with 26 letters has 20 px slots, so y = 130 gives 6.5, truncated to slot 6, the
     * seventh letter. With no sections, or with a height of 0, the division gives 0, NaN or
     * Infinity, and the int cast turns these into 0 or Integer.MAX_VALUE. The size check then
     * skips the scroll, as it also does for a y beyond the last slot.
     */
    private void scrollToIndexY(final float y) {
        listIndexHeight = list_index.getHeight();
        // 根据触摸的点y值计算出所在索引部分，进而判断属于哪个字母
        int position = (int) (y / (listIndexHeight / (double) indexCount));
        if (position < indexKeys.size()) {
            Object[] obj = indexKeys.get(position);
            //滑动到对应索引字母
            int allPosition = (int) obj[1];
            // An offset of 0 puts the section's first row at the very top of the list.
            lisview.setSelectionFromTop(allPosition, 0);
            String begin = indexLetters.get(position);
            section_toast_text.setText(begin);
        }
    }


    /**
     * Down and move events highlight the strip, scroll and show the letter bubble. Any other
     * action, such as up or cancel, clears the background and hides the bubble. Returning true
     * consumes the whole gesture, so move events keep arriving while the finger slides.
     */
    private class Indextouch implements View.OnTouchListener {

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                list_index.setBackgroundResource(2131233026);
                float y = event.getY();
                float x = event.getX();
                // Coordinates are relative to the strip, so when the finger slides above or left
                // of it they become negative and the scroll is skipped, while the bubble stays
                // visible.
                if (x > 0 && y > 0) {
                    scrollToIndexY(y);
                }
                section_toast_layout.setVisibility(View.VISIBLE);
            } else {
                list_index.setBackgroundColor(0x00000000);
                section_toast_layout.setVisibility(View.GONE);
            }
            return true;
        }
    }

    /**
     * Each letter view gets weight 1, so leftover space in the strip is shared equally among
     * letters, in line with the equal-slot arithmetic in scrollToIndexY.
     */
    private TextView createIndexView(String index) {
        TextView indexView = new TextView(this);
        indexView.setTextColor(this.getResources().getColor(com.netease.nim.uikit.R.color.global_green));
        indexView.setText(index);
        indexView.setSingleLine(true);
        indexView.setHorizontallyScrolling(false);
        indexView.setTextSize(getResources().getDimension(R.dimen.tab_text_size_3));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        indexView.setLayoutParams(params);
        return indexView;
    }


    /**
     * Runs on the UI thread and swaps the loading view for the content once the list and index are
     * built.
     */
    private void showNames() {
        setData(namesResponse.getNames());

        showContentView();
    }

    /**
     * Runs on the thread started by loadData, so fetching the names stays off the UI thread;
     * building views is posted back because it touches views.
     */
    private void loadNames() {
        namesResponse = new GlobalDatasBiz(this).getTreeNames();
        runOnUiThread(this::showNames);
    }

    /**
     * The loading view shown here is replaced by showContentView in showNames. The history request
     * runs alongside the name load and only when "fromAc" equals "FastPublishActivity02". It adds
     * the header only for logic code 200 and a non-empty parsed list, and posts the header work to
     * the UI thread because it builds views.
     */
    public void loadData() {
        showLoadView();
        new Thread(this::loadNames).start();

        if ("FastPublishActivity02".equals(getIntent().getStringExtra("fromAc"))) {
            McRequest<Response> request = new McRequest<>("/uapi/seedlingAddHis/list.htm", RequestMethod.POST, Response.class);
            CallServer.getInstance().requestJson(request, false, result -> {
                if (result.getLogicCode() == 200) {
                    historyNames = JSON.parseArray(result.getData(), TreeNamesAttr.class);

                    if (historyNames != null && historyNames.size() > 0) {
                        runOnUiThread(this::addHistoryHeader);
                    }

                }
            });
        }
    }

    /**
     * The inner watcher runs on every edit. It first hides rbAddNew, which only a search response
     * shows again. Empty text brings back the full list and index; other text only updates the
     * add-new label, and showSearchResults switches the panels. Clearing the tag keeps
     * addNewTreeName from opening a link left by an earlier 609 response.
     */
    private void setupSearchWatcher() {
        final NameSearchTextWatcher nameSearchTextWatcher = new NameSearchTextWatcher(searchHandler, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                rbAddNew.setVisibility(View.GONE);
                if (TextUtils.isEmpty(etSearchName.getText().toString())) {
                    tvAssociate.setVisibility(View.GONE);
                    searchListview.setVisibility(View.GONE);
                    lisview.setVisibility(View.VISIBLE);
                    list_index.setVisibility(View.VISIBLE);
                    String format = "若未搜到想要的品种，可直接录入>";
                    rbAddNew.setText(format);
                } else {
                    String format = "若未搜到想要的品种，可直接录入\"" + etSearchName.getText().toString() + "\">";

                    rbAddNew.setText(format);
                }

                rbAddNew.setTag(null);

            }
        });
        etSearchName.addTextChangedListener(nameSearchTextWatcher);

    }

    /**
     * Created while the activity is constructed, so it handles messages on that thread's looper.
     * It takes msg.obj's string form as the keyword and ignores empty keywords.
     */
    Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!TextUtils.isEmpty(msg.obj.toString())) {
                suggestions.clear();
                String keyword = msg.obj.toString();

                searchTreeNames(keyword);
            }
        }
    };

    @BindView(R.id.tv_associate)
    TextView tvAssociate;
    @BindView(R.id.ll_search_no_data)
    LinearLayout llSearchNoData; //搜索无数据提示
    @BindView(R.id.rb_add_new)
    RadioButton rbAddNew;

    /**
     * Hides every other panel before showing the result list. tvAssociate appears only when there
     * are suggestions, and llSearchNoData stays hidden in both cases. A new adapter is built on
     * each call, and the click handler reads rows from that same adapter.
     */
    private void showSearchResults(List<TreeNamesAttr> suggestions, List<String> keywords) {
        lisview.setVisibility(View.GONE);
        list_index.setVisibility(View.GONE);
        searchListview.setVisibility(View.GONE);
        rlNoData.setVisibility(View.GONE);
        rlSuccess.setVisibility(View.GONE);
        if (!suggestions.isEmpty()) {
            tvAssociate.setVisibility(View.VISIBLE);
            llSearchNoData.setVisibility(View.GONE);
        } else {
            tvAssociate.setVisibility(View.GONE);
            llSearchNoData.setVisibility(View.GONE);
        }
        searchListview.setVisibility(View.VISIBLE);
        ChooseMiaomuNameSearchAdapter adapter = new ChooseMiaomuNameSearchAdapter(this, suggestions);
        searchListview.setAdapter(adapter);
        searchListview.setOnItemClickListener((parent, view, position, id) -> onSearchItemClick(adapter, parent, view, position, id));
    }

    /**
     * Sends the keyword with fixed flags. On success, each suggestion becomes a TreeNamesAttr, and
     * its keyword with spaces removed goes into a parallel list. The add-new button is hidden only
     * when the typed text equals one of those names exactly. Example: the suggestion "Ginkgo
     * biloba" is stored as "Ginkgobiloba", so typing "Ginkgobiloba" hides the button, while typing
     * "Ginkgo biloba" shows it.
     */
    public void searchTreeNames(String keyword) {
        SearchTreeSuggestRequest request = new SearchTreeSuggestRequest();
        request.setKeyword(keyword);
        request.setIsPublish("Y");
        request.setOperation("namingSku");
        request.setCallBy("create_seedling");
        request.setFilter("sensitive");
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<SearchTreeSuggestResponse>() {
            @Override
            public void onJsonSuccess(SearchTreeSuggestResponse searchTreeSuggestResponse) {
                List<SearchSuggestItemBean> datas = searchTreeSuggestResponse.getDatas();
                List<TreeNamesAttr> list = new ArrayList<>();
                List<String> listKeoy = new ArrayList<>();
                for (SearchSuggestItemBean bean : datas) {
                    TreeNamesAttr attr = new TreeNamesAttr();
                    attr.setBase_name(bean.getKeyword());
                    attr.setLatin_number(bean.getLatin_number());
                    attr.setCommon_names(bean.getCommon_names());
                    attr.setBegin_letter(bean.getBegin_letter());
                    attr.setNumber(bean.getNumber());
                    attr.setSelect_type_name(bean.getSelect_type_name());
                    attr.setSelect_type_number(bean.getSelect_type_number());
                    attr.setSelect_sub_type_name(bean.getSelect_sub_type_name());
                    attr.setSelect_sub_type_number(bean.getSelect_sub_type_number());
                    listKeoy.add(bean.getKeyword().replaceAll(" ",""));
                    list.add(attr);
                }
                if (listKeoy.contains(keyword)) {//完整名字是否存在 存在就藏起来
                    rbAddNew.setVisibility(View.GONE);
                } else {
                    rbAddNew.setVisibility(View.VISIBLE);
                    rbAddNew.setTextColor(getResources().getColor(com.baidu.idl.face.platform.ui.R.color._00ae66));
                    rbAddNew.setEnabled(true);
                    rbAddNew.setTag(null);
                }

                showSearchResults(list,listKeoy);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Restores the content view so the screen does not stay in a loading state after a
                // network error.
                super.onErrorResponse(volleyError);

                showContentView();
            }

            // The tag is reset first so only the 609 branch can leave a link on the button. Code
            // "202" shows info in red and disables the button. Code "609" parses info as JSON:
            // "message" is shown in red, and a non-empty "messageInfo" is appended in blue,
            // enables the button and stores "messageInfoUrl" as the tag that addNewTreeName opens.
            // Any other code shows info as a toast.
            @Override
            public void onFailInfo(Response data, String info) {
                super.onFailInfo(info);
                rbAddNew.setTag(null);
                showContentView();
                if ("202".equals(data.getCode())) {
                    rbAddNew.setText(info);
                    rbAddNew.setTextColor(getResources().getColor(R.color._ff6666));
                    rbAddNew.setEnabled(false);
                    rbAddNew.setVisibility(View.VISIBLE);
                } else if ("609".equals(data.getCode())) {
                    JSONObject jsonObject = JSON.parseObject(info);
                    if (jsonObject != null) {
                        rbAddNew.setVisibility(View.VISIBLE);

                        StringBuilder newText = new StringBuilder();
                        newText.append("<font color='#ff6666'>");
                        newText.append(jsonObject.getString("message"));
                        newText.append("</font>");
                        if (!TextUtils.isEmpty(jsonObject.getString("messageInfo"))) {
                            newText.append("<font color='#0279FF'>");
                            newText.append(jsonObject.getString("messageInfo"));
                            newText.append("</font>");
                            rbAddNew.setEnabled(true);
                            rbAddNew.setTag(jsonObject.getString("messageInfoUrl"));
                        }

                        rbAddNew.setText(Html.fromHtml(newText.toString()));
                    }
                } else {
                    ToastUtil.showToast(ChooseMiaomuNameActivity.this, info);
                }

            }
        });
    }

    /**
     * Returns the tapped suggestion from the adapter that built the row and closes the screen.
     */
    private void onSearchItemClick(ChooseMiaomuNameSearchAdapter adapter, AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent();
        intent.putExtra("TreeNamesAttr", (Serializable) adapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The header is inflated without a parent and added to the main list. Its labels show each
     * history item's base name; tapping a label returns that item, and the delete icon clears the
     * history.
     */
    private void addHistoryHeader() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_choosemiaoname_history_head, null);
        historyLabels = headerView.findViewById(R.id.labels);
        historyLabels.setOnLabelClickListener((label, data, position) -> onHistoryLabelClick(label, data, position));
        headerView.findViewById(R.id.iv_delete).setOnClickListener(v -> onHistoryDeleteClick(headerView, v));
        lisview.addHeaderView(headerView);
        historyLabels.setLabels(historyNames, (label, position, data) -> getHistoryLabelText(label, position, (TreeNamesAttr) data));
    }

    private void onHistoryLabelClick(TextView label, Object data, int position) {
        setResult(RESULT_OK, new Intent().putExtra("TreeNamesAttr", (TreeNamesAttr) data));
        finish();

    }

    /**
     * The delete request is sent without a callback, and the header is removed at once without
     * waiting for the server's answer.
     */
    private void onHistoryDeleteClick(View headerView, View v) {
        McRequest<Response> request = new McRequest<>("/uapi/seedlingAddHis/del.htm", RequestMethod.POST, Response.class);
        CallServer.getInstance().requestJson(request, false, null);
        lisview.removeHeaderView(headerView);
    }

    private static CharSequence getHistoryLabelText(TextView label, int position, TreeNamesAttr data) {
        return data.getBase_name();
    }

    /**
     * A non-null tag holds the link set by a 609 response; the button then opens that page instead
     * of returning a name. Otherwise an empty search box only shows a toast, and typed text comes
     * back as a TreeNamesAttr with that base name and an empty number.
     */
    @OnClick(R.id.rb_add_new)
    void addNewTreeName() {
        if (rbAddNew.getTag() != null) {
            CommonWebViewActivity.startWithUrl(this, "", (String) rbAddNew.getTag());
            return;
        }
        if (TextUtils.isEmpty(etSearchName.getText().toString())) {
            ToastUtil.showToast(this, "请输入苗木名称");
        } else {
            TreeNamesAttr treeNamesAttr = new TreeNamesAttr();
            treeNamesAttr.setBase_name(etSearchName.getText().toString());
            treeNamesAttr.setNumber("");
            setResult(RESULT_OK, new Intent().putExtra("TreeNamesAttr", treeNamesAttr));
            finish();

        }
    }


    /**
     * A see-through loading view covers the screen from onStart until onFinish. Success posts
     * AddMiaomuNameSuccessEvent, which onEventMainThread here handles on the main thread.
     */
    public void submitNewName(String seedlingName) {
        AddMiaomuNameRequest request = new AddMiaomuNameRequest();
        request.setBase_name(seedlingName);
        ServiceSender.sendWithContext(this, request, new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response data) {
                EventBus.getDefault().post(new AddMiaomuNameSuccessEvent());

            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadTranstView();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                showContentView();
            }

            @Override
            public void onFailInfo(String info) {
                super.onFailInfo(info);
                ToastUtil.showMessage(ChooseMiaomuNameActivity.this, info);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard and drops the EventBus registration made in init.
        UiUtil.hideSoftKeyboard(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the success panel in place of the no-data panel, with a hint built from three string
     * resources, each with its own style.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddMiaomuNameSuccessEvent event) {
        rlSuccess.setVisibility(View.VISIBLE);
        rlNoData.setVisibility(View.GONE);
        SpannableStringBuilder spannableStringBuilder = new SpannableUtil(this).createThreePartSpan(getString(2131886115),
                getString(2131886116), getString(2131886117), 2131952930, 2131952928, 2131952930);
        tvSuccessHint.setText(spannableStringBuilder);
        UiUtil.hideSoftKeyboard(this);
    }
}
