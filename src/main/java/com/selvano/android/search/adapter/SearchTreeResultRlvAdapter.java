/*
 * Binds a RecyclerView list of TreeAttrBean rows in the order they appear in items. The rows are
 * section headers, tree listings, company ads and a filter-record row. getItemViewType gives
 * headers type 0 with their own layout, and every other row type 1, which shares one layout.
 * onBindViewHolder then picks a binder by adv_type, and each binder shows its own block of that
 * layout and hides the other two, so a recycled row never mixes content. Filter taps are posted as
 * EventBus "open_drawer_layout" events, and the button on company ads sends a collect request
 * through ServiceSender. The followed flag is shared by the whole adapter: once one follow
 * succeeds, every company ad bound later shows 已关注 on its button.
 */
package com.selvano.android.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.baselib.util.LogUtil;
import com.android.baselib.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.donkingliang.labels.LabelsView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvano.android.R;
import com.jc.mycommonbase.utils.JsonUtils;
import com.selvano.android.collect.bean.EnterpriceCollectRequest;
import com.selvano.android.find.bean.ScreenItemBean;
import com.selvano.android.find.bean.TreeAttrBean;
import com.selvano.android.http.IwjwRespListener;
import com.selvano.android.http.ServiceSender;
import com.selvano.android.util.CommonUtil;
import com.selvano.android.widget.drawerscreen.OnClickListenerWrapper;
import com.selvano.android.widget.drawerscreen.bean.SelectTapBean;
import com.selvano.android.yunxin.yxactivity.Events;
import com.selvano.miaolib.http.Request;
import com.selvano.miaolib.http.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchTreeResultRlvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; starts empty, and each position RecyclerView passes in indexes
     * straight into this list, so the view type and the binder always read the same element.
     */
    private List<TreeAttrBean> items;
    private Context context;
    /**
     * Adapter-wide, not per row: followCompany's success callback sets it to true and
     * bindCompanyAdv reads it, so one successful follow makes every company ad bound afterwards
     * show 已关注 whatever its own label says.
     */
    private boolean followed = false;
    private boolean pendingRefresh = false;

    /**
     * The given context is used to inflate rows, load images with Glide, start activities and show
     * toasts, so it has to stay usable for as long as the adapter is.
     */
    public SearchTreeResultRlvAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Type 0 inflates the section-header layout; any other type inflates item_btn, whose single
     * layout carries the tree, ad and filter blocks that the binders switch between. These codes
     * must match the ones returned by getItemViewType.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.include_right_sideslip_layout, viewGroup, false);
            return new ViewHolderForSection(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_btn, viewGroup, false);
            return new ViewHolder(view);
        }
    }

    /**
     * Section rows go to bindSection. Other rows are routed by adv_type: a value containing
     * "company" is tested first, then one containing "screen_record". Anything else, including
     * null and "product", falls through to bindTreeItem. The tests use contains, so any adv_type
     * holding "company" as a substring is bound as a company ad.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolder) {
            if (items.get(position).getAdv_type() != null) {
                if (items.get(position).getAdv_type().contains("company")) {
                    bindCompanyAdv((ViewHolder) holder, items.get(position));
                } else if (items.get(position).getAdv_type().contains("screen_record")) {
                    LogUtil.debug("st>>>onBindViewHolder", "screen_record");
                    bindScreenRecord((ViewHolder) holder, items.get(position));
                } else {
                    bindTreeItem((ViewHolder) holder, items.get(position));
                }
            } else {
                bindTreeItem((ViewHolder) holder, items.get(position));
            }
        } else if (holder instanceof ViewHolderForSection) {
            bindSection((ViewHolderForSection) holder, items.get(position));
        }
    }

    /**
     * Builds the filter row from getScreen_record, a list of groups whose elements are JSON for
     * ScreenItemBean. Each non-empty group becomes one label; the first three labels go to
     * labelsView0 and the rest to labelsView1. With no groups, the prompt block and arrow show
     * instead, and both label views get empty lists, which clears labels a recycled row may still
     * hold.
     */
    private void bindScreenRecord(final ViewHolder holder, TreeAttrBean findItemSimpleBean) {
        holder.treeContent.setVisibility(View.GONE);
        holder.advLayout.setVisibility(View.GONE);
        holder.screenItemLayout.setVisibility(View.VISIBLE);
        // list0 takes groups 0 to 2 and list1 takes groups 3 onward; each SelectTapBean keeps its
        // group index i as its position.
        List<SelectTapBean> list0 = new ArrayList<>();
        List<SelectTapBean> list1 = new ArrayList<>();
        int size = findItemSimpleBean.getScreen_record().size();
        // With zero groups the prompt and arrow show. The row's click handler below checks
        // screenDecLayout0's visibility to decide whether a tap opens the drawer.
        if (size <= 0) {
            holder.screenDecLayout0.setVisibility(View.VISIBLE);
            holder.screenDecLayout1.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.VISIBLE);
        } else {
            holder.arrowIcon.setVisibility(View.GONE);
            holder.screenDecLayout0.setVisibility(View.GONE);
            holder.screenDecLayout1.setVisibility(View.VISIBLE);
            // The two branches differ only in where labels land: up to three groups all go to
            // list0, while from the fourth group on they go to list1 through the second loop.
            if (size <= 3) {
                for (int i = 0; i < size; i++) {
                    StringBuffer sb = new StringBuffer();
                    // A group with no elements never reaches the last-index check below, so it
                    // adds no label and its index is simply absent from the lists.
                    for (int j = 0; j < findItemSimpleBean.getScreen_record().get(i).size(); j++) {
                        // Each element is turned back into JSON text and parsed as a
                        // ScreenItemBean. value_begin and value_end are then read with
                        // Integer.parseInt, so a non-numeric or missing value throws
                        // NumberFormatException.
                        ScreenItemBean screenItemBean = JsonUtils.getInstance().JSONToObject(findItemSimpleBean.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        // There are three formats, tested in this order. An end above 10000 gives
                        // "name>begin", a begin of 0 or 1 gives "name<end", and anything else
                        // gives "name begin-end". For example, name H with begin 300 and end 20000
                        // gives H>300; begin 1 and end 80 gives H<80; begin 50 and end 100 gives
                        // H50-100. Each piece ends with a comma.
                        if (Integer.parseInt(screenItemBean.getValue_end()) > 10000) {
                            sb.append(screenItemBean.getName() + ">" + screenItemBean.getValue_begin() + ",");
                        } else if (Integer.parseInt(screenItemBean.getValue_begin()) == 1 || Integer.parseInt(screenItemBean.getValue_begin()) == 0) {
                            sb.append(screenItemBean.getName() + "<" + screenItemBean.getValue_end() + ",");
                        } else {
                            sb.append(screenItemBean.getName() + screenItemBean.getValue_begin() + "-" + screenItemBean.getValue_end() + ",");
                        }
                        // At the group's last element the trailing comma is cut off and the whole
                        // text becomes one label. For example, pieces "H50-100," and "W<80," join
                        // as "H50-100,W<80".
                        if (j == findItemSimpleBean.getScreen_record().get(i).size() - 1) {
                            SelectTapBean bean = new SelectTapBean(sb.toString().substring(0, sb.toString().length() - 1), i);
                            list0.add(bean);
                            sb.setLength(0);
                        }
                    }
                }
            } else if (size > 3) {
                // Same formatting as the loop above, limited to the first three groups, which fill
                // labelsView0.
                for (int i = 0; i < 3; i++) {
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < findItemSimpleBean.getScreen_record().get(i).size(); j++) {
                        ScreenItemBean screenItemBean = JsonUtils.getInstance().JSONToObject(findItemSimpleBean.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        if (Integer.parseInt(screenItemBean.getValue_end()) > 10000) {
                            sb.append(screenItemBean.getName() + ">" + screenItemBean.getValue_begin() + ",");
                        } else if (Integer.parseInt(screenItemBean.getValue_begin()) == 1 || Integer.parseInt(screenItemBean.getValue_begin()) == 0) {
                            sb.append(screenItemBean.getName() + "<" + screenItemBean.getValue_end() + ",");
                        } else {
                            sb.append(screenItemBean.getName() + screenItemBean.getValue_begin() + "-" + screenItemBean.getValue_end() + ",");
                        }
                        if (j == findItemSimpleBean.getScreen_record().get(i).size() - 1) {
                            SelectTapBean bean = new SelectTapBean(sb.toString().substring(0, sb.toString().length() - 1), i);
                            list0.add(bean);
                            sb.setLength(0);
                        }
                    }
                }
                // Covers groups from index 3 on. With five groups, groups 3 and 4 become the two
                // labels of labelsView1 and keep their indices 3 and 4.
                for (int i = 3; i < size; i++) {
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < findItemSimpleBean.getScreen_record().get(i).size(); j++) {
                        ScreenItemBean screenItemBean = JsonUtils.getInstance().JSONToObject(findItemSimpleBean.getScreen_record().get(i).get(j).toString(), ScreenItemBean.class);
                        if (Integer.parseInt(screenItemBean.getValue_end()) > 10000) {
                            sb.append(screenItemBean.getName() + ">" + screenItemBean.getValue_begin() + ",");
                        } else if (Integer.parseInt(screenItemBean.getValue_begin()) == 1 || Integer.parseInt(screenItemBean.getValue_begin()) == 0) {
                            sb.append(screenItemBean.getName() + "<" + screenItemBean.getValue_end() + ",");
                        } else {
                            sb.append(screenItemBean.getName() + screenItemBean.getValue_begin() + "-" + screenItemBean.getValue_end() + ",");
                        }
                        if (j == findItemSimpleBean.getScreen_record().get(i).size() - 1) {
                            SelectTapBean bean = new SelectTapBean(sb.toString().substring(0, sb.toString().length() - 1), i);
                            list1.add(bean);
                            sb.setLength(0);
                        }
                    }
                }
            }
        }
        // Labels show SelectTapBean.getName, the joined filter text built above. Single selection
        // allows at most one label to be marked at a time.
        holder.labelsView0.setLabels(list0, new LabelsView.LabelTextProvider<SelectTapBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SelectTapBean data) {
                return data.getName();
            }
        });
        holder.labelsView0.setSelectType(LabelsView.SelectType.SINGLE);
        holder.labelsView1.setLabels(list1, new LabelsView.LabelTextProvider<SelectTapBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, SelectTapBean data) {
                return data.getName();
            }
        });
        holder.labelsView1.setSelectType(LabelsView.SelectType.SINGLE);

        // Tapping the row opens the drawer only while the empty prompt is showing, which happens
        // when there are no filter groups; with labels showing, taps on them go to the label
        // listeners below.
        holder.screenItemLayout.setOnClickListener(new OnClickListenerWrapper() {
            @Override
            protected void onSafeClick(View v) {
                if (holder.screenDecLayout0.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new Events("open_drawer_layout"));
                }

            }
        });
        // The filter block opens the drawer on every tap, whether or not any groups exist.
        holder.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new Events("open_drawer_layout"));
            }
        });

        // A label tap posts the same event with the label's text attached, so the receiver gets
        // the joined filter string, such as "H50-100,W<80", rather than the SelectTapBean or its
        // index.
        holder.labelsView0.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                EventBus.getDefault().post(new Events("open_drawer_layout", label.getText().toString()));
            }
        });

        holder.labelsView1.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                EventBus.getDefault().post(new Events("open_drawer_layout", label.getText().toString()));
            }
        });


    }

    /**
     * Section rows map to type 0 and all others to type 1. onCreateViewHolder relies on these two
     * codes, and onBindViewHolder tells the rows apart by holder class.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isSection()) {
            return 0;
        }
        return 1;
    }

    /**
     * Both branches yield items.size(), which is 0 for an empty list.
     */
    @Override
    public int getItemCount() {
        if (items.size() > 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    /**
     * Shows the ad block: the company name rendered as HTML, the VIP icon, the title, a banner
     * loaded by Glide, and one button out of nine placed by adv_button_pos_x and adv_button_pos_y.
     * Only VIP levels "2" and "3" set the title color; other levels leave it as it was. A tap on
     * the ad opens its click action, and a tap on the button calls followCompany.
     */
    private void bindCompanyAdv(final ViewHolder viewHolder, final TreeAttrBean user) {
        viewHolder.treeContent.setVisibility(View.GONE);
        viewHolder.screenItemLayout.setVisibility(View.GONE);
        viewHolder.advLayout.setVisibility(View.VISIBLE);
        // The company name goes through Html.fromHtml, so markup in it is rendered rather than
        // shown as literal text.
        viewHolder.miaopuView.setText(Html.fromHtml(user.getCompany_name()));
        CommonUtil.setVipLevelIcon(viewHolder.adLogIcon, user.getVip_level(), user.isUser_has_vip());
        if (user.getVip_level().equals("2")) {
            viewHolder.adCompanyView.setTextColor(Color.parseColor("#ba7604"));
        } else if (user.getVip_level().equals("3")) {
            viewHolder.adCompanyView.setTextColor(Color.parseColor("#5d2e98"));
        }
        viewHolder.adCompanyView.setText(user.getTitle());
        // Loaded as a bitmap into advImage with the adapter's context. Glide replaces any request
        // still pending on the same view, so a recycled row ends up with this ad's banner.
        Glide.with(context).asBitmap().load(user.getAdv_photo_url()).into(viewHolder.advImage);
        // A recycled holder may still show the last ad's button, grey if it was followed: all nine
        // start hidden in the layout's own style, and the branch below shows and styles one.
        for (int i = 0; i < viewHolder.advButtons.length; i++) {
            viewHolder.advButtons[i].setVisibility(View.GONE);
            viewHolder.advButtons[i].setBackground(viewHolder.advButtonBackgrounds[i]);
            viewHolder.advButtons[i].setTextColor(viewHolder.advButtonTextColors);
        }
        // Each of the nine x/y pairs (left, center or right by top, center or bottom) has its own
        // branch that runs the same steps on a different button. A pair that matches none leaves
        // all nine hidden by the reset above. The position and label getters are dereferenced
        // directly, so they must not be null.
        if (user.getAdv_button_pos_x().equals("left") && user.getAdv_button_pos_y().equals("top")) {
            viewHolder.leftTopButton.setVisibility(View.VISIBLE);
            // The adapter-wide followed flag overrides the ad's own label. After any successful
            // follow this shows 已关注, even on an ad for a different company.
            if (followed) {
                viewHolder.leftTopButton.setText("已关注");
            } else {
                viewHolder.leftTopButton.setText(user.getAdv_button_label());
            }

            // Grey text on a transparent background applies when the server label is already 已关注
            // or when the text just set is. The second test covers the case where only the
            // followed flag produced that text.
            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.leftTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftTopButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.leftTopButton.getText().equals("已关注")) {
                viewHolder.leftTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftTopButton.setTextColor(Color.parseColor("#999999"));
            }

            // The handler reads the button's current text, so once followCompany's success
            // callback changes it to 已关注, further taps return early. The company number is
            // adv_button_param of the ad that was bound when this listener was set.
            viewHolder.leftTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.leftTopButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.leftTopButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("left") && user.getAdv_button_pos_y().equals("center")) {
            viewHolder.leftCenterButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.leftCenterButton.setText("已关注");
            } else {
                viewHolder.leftCenterButton.setText(user.getAdv_button_label());
            }

            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.leftCenterButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftCenterButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.leftCenterButton.getText().equals("已关注")) {
                viewHolder.leftCenterButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftCenterButton.setTextColor(Color.parseColor("#999999"));
            }

            viewHolder.leftCenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.leftCenterButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.leftCenterButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("left") && user.getAdv_button_pos_y().equals("bottom")) {
            viewHolder.leftBottomButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.leftBottomButton.setText("已关注");
            } else {
                viewHolder.leftBottomButton.setText(user.getAdv_button_label());
            }

            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.leftBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.leftBottomButton.getText().equals("已关注")) {
                viewHolder.leftBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.leftBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.leftBottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.leftBottomButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.leftBottomButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("center") && user.getAdv_button_pos_y().equals("top")) {
            viewHolder.centerTopButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.centerTopButton.setText("已关注");
            } else {
                viewHolder.centerTopButton.setText(user.getAdv_button_label());
            }
            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.centerTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerTopButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.centerTopButton.getText().equals("已关注")) {
                viewHolder.centerTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerTopButton.setTextColor(Color.parseColor("#999999"));
            }

            viewHolder.centerTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.centerTopButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.centerTopButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("center") && user.getAdv_button_pos_y().equals("center")) {
            viewHolder.centerButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.centerButton.setText("已关注");
            } else {
                viewHolder.centerButton.setText(user.getAdv_button_label());
            }
            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.centerButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.centerButton.getText().equals("已关注")) {
                viewHolder.centerButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerButton.setTextColor(Color.parseColor("#999999"));
            }

            viewHolder.centerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.centerButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.centerButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("center") && user.getAdv_button_pos_y().equals("bottom")) {
            viewHolder.centerBottomButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.centerBottomButton.setText("已关注");
            } else {
                viewHolder.centerBottomButton.setText(user.getAdv_button_label());
            }

            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.centerBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.centerBottomButton.getText().equals("已关注")) {
                viewHolder.centerBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.centerBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.centerBottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.centerBottomButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.centerBottomButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("right") && user.getAdv_button_pos_y().equals("top")) {
            viewHolder.rightTopButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.rightTopButton.setText("已关注");
            } else {
                viewHolder.rightTopButton.setText(user.getAdv_button_label());
            }

            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.rightTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightTopButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.rightTopButton.getText().equals("已关注")) {
                viewHolder.rightTopButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightTopButton.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.rightTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.rightTopButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.rightTopButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("right") && user.getAdv_button_pos_y().equals("center")) {
            viewHolder.rightCenterButton.setVisibility(View.VISIBLE);

            if (followed) {
                viewHolder.rightCenterButton.setText("已关注");
            } else {
                viewHolder.rightCenterButton.setText(user.getAdv_button_label());
            }
            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.rightCenterButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightCenterButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.rightCenterButton.getText().equals("已关注")) {
                viewHolder.rightCenterButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightCenterButton.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.rightCenterButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.rightCenterButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.rightCenterButton);
                }
            });
        } else if (user.getAdv_button_pos_x().equals("right") && user.getAdv_button_pos_y().equals("bottom")) {
            viewHolder.rightBottomButton.setVisibility(View.VISIBLE);
            if (followed) {
                viewHolder.rightBottomButton.setText("已关注");
            } else {
                viewHolder.rightBottomButton.setText(user.getAdv_button_label());
            }

            if (user.getAdv_button_label().equals("已关注")) {
                viewHolder.rightBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            if (viewHolder.rightBottomButton.getText().equals("已关注")) {
                viewHolder.rightBottomButton.setBackgroundResource(R.color.transparent);
                viewHolder.rightBottomButton.setTextColor(Color.parseColor("#999999"));
            }
            viewHolder.rightBottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.rightBottomButton.getText().equals("已关注")) {
                        return;
                    }
                    followCompany(context, user.getAdv_button_param(), viewHolder.rightBottomButton);
                }
            });
        }


        viewHolder.advLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.getAdv_click_action().contains("selvano://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(user.getAdv_click_action()));
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Fills the tree listing: image, tags, title, type, location with distance, details, price,
     * stock, company and icons. Each toggled view is set on every branch, so state left by a
     * recycled row does not leak into this one.
     */
    private void bindTreeItem(ViewHolder viewHolder, TreeAttrBean user) {
        viewHolder.playLogIcon.setVisibility(user.isHas_video() ? View.VISIBLE : View.GONE);
        viewHolder.treeContent.setVisibility(View.VISIBLE);
        viewHolder.advLayout.setVisibility(View.GONE);
        viewHolder.screenItemLayout.setVisibility(View.GONE);
        viewHolder.mainImage.setImageURI(user.getMain_image());
        // The followed mark shows only when is_followed is exactly "Y"; null or any other value
        // hides it.
        if (user.getIs_followed() != null) {
            if (user.getIs_followed().equals("Y")) {
                viewHolder.followedIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.followedIcon.setVisibility(View.GONE);
            }
        } else {
            viewHolder.followedIcon.setVisibility(View.GONE);
        }

        // A "product" ad shows the ad tag in place of the watch tag. Otherwise, the watch
        // tag follows is_visit.
        if (user.getAdv_type() != null && user.getAdv_type().equals("product")) {
            viewHolder.advTextView.setVisibility(View.VISIBLE);
            viewHolder.watchView.setVisibility(View.GONE);
        } else {
            viewHolder.advTextView.setVisibility(View.GONE);
            viewHolder.watchView.setVisibility(user.isIs_visit() ? View.VISIBLE : View.GONE);
        }

        viewHolder.titleView.setText(user.getBase_name());
        // TextUtils.isEmpty already covers null. An empty or missing type hides the view and
        // clears its text, though the same view may be overwritten further down by the same-name
        // count.
        if (user.getType_name2() != null && !TextUtils.isEmpty(user.getType_name2())) {
            viewHolder.typeView.setText(user.getType_name2());
            viewHolder.typeView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.typeView.setText("");
            viewHolder.typeView.setVisibility(View.GONE);
        }
        // A distance of "xx", in any case, means the position is unknown. For example, province A,
        // city B and distance 3.2 give "AB | 3.2km", while "xx" gives "AB | 未定位" with no unit. The
        // separator is wrapped in a font tag colored #e1e1e1, and the whole string is rendered
        // with Html.fromHtml.
        String localDistance = user.getDistance();
        String strLocation = user.getProvince_name() + user.getCity_name()+"<font color='#e1e1e1'>" + " | " + "</font>" +(!"xx".equalsIgnoreCase(localDistance) ? localDistance : "未定位") + (!"xx".equalsIgnoreCase(localDistance) ? "km" : "");
        viewHolder.locationView.setText(Html.fromHtml(strLocation));

        // A count above 1 replaces the type text set above with the formatted count and shows the
        // view even when type_name2 was empty. A count of 0 or 1 leaves the type as it was set.
        // The details text is the same in both branches.
        if (user.getTong_ming_count() > 1) {
            viewHolder.typeView.setText(CommonUtil.formatTongMingCount(user.getTong_ming_count()));
            viewHolder.typeView.setVisibility(View.VISIBLE);
            viewHolder.appearanceView.setText(CommonUtil.formatDetails(user.getSeedling_details(), false, -1));
        } else {
            viewHolder.appearanceView.setText(CommonUtil.formatDetails(user.getSeedling_details(), false, -1));
        }

        // The price uses #ff6666 only for the "promotion" or "choicest" sales types whose price
        // text does not contain 面议; every other case uses #666666. getPriceDesc is read without a
        // null check.
        if ("promotion".equalsIgnoreCase(user.getSales_type()) || "choicest".equalsIgnoreCase(user.getSales_type())) {
            if (user.getPriceDesc().contains("面议")) {
                viewHolder.priceView.setTextColor(Color.parseColor("#666666"));
            } else {
                viewHolder.priceView.setTextColor(Color.parseColor("#ff6666"));
            }
        } else {
            viewHolder.priceView.setTextColor(Color.parseColor("#666666"));
        }

        viewHolder.priceView.setText(user.getPriceDesc());
        viewHolder.storageView.setText("库存" + CommonUtil.formatInventory(user.getInventory()));
        // Names longer than 15 characters are cut to the first 15 plus "...", so a 20-character
        // name shows 15 characters and the ellipsis; names of 15 or fewer pass through whole.
        viewHolder.companyView.setText(user.getCompany_name().length() > 15 ? user.getCompany_name().substring(0, 15) + "..." : user.getCompany_name());
        // Shown first, then hidden again below when neither auth flag is set.
        viewHolder.authIcon.setVisibility(View.VISIBLE);

        // has_auth takes precedence over user_has_auth, and each shows a different drawable; the
        // first drawable comes from another module's R class.
        if (user.isHas_auth()) {
            viewHolder.authIcon.setImageResource(com.netease.nim.uikit.R.drawable.auth);
        } else if (user.isUser_has_auth()) {
            viewHolder.authIcon.setImageResource(R.drawable.icon_complaint);
        } else {
            viewHolder.authIcon.setVisibility(View.GONE);
        }

        // Both icons are handled by CommonUtil helpers: the VIP icon from vip_level plus
        // user_has_vip, and the sales icon from sales_type plus off_status.
        CommonUtil.setVipLevelIcon(viewHolder.vipIcon, user.getVip_level(), user.isUser_has_vip());

        CommonUtil.setSalesTypeIcon(viewHolder.preSellIcon, user.getSales_type(), user.getOff_status());
    }

    /**
     * Binds a header row. heightView shows when the section text contains any of 其它, 全部 or 精品.
     * With empty text, the count view shows the total and the label is cleared. Otherwise the
     * label reads 共<total>个, two spaces, then the text (total 12 and text X give "共12个  X"), and
     * the count view shows the section's own count. The contains checks run before the emptiness
     * check, so the section text must not be null.
     */
    private void bindSection(ViewHolderForSection viewHolderForSection, TreeAttrBean find) {
        if (find.getSectionText().contains("其它") || find.getSectionText().contains("全部") || find.getSectionText().contains("精品")) {
            viewHolderForSection.heightView.setVisibility(View.VISIBLE);
        } else {
            viewHolderForSection.heightView.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(find.getSectionText())) {
            viewHolderForSection.countView.setText(find.getTotalCount());
            viewHolderForSection.labelView.setText("");
        } else {
            String strLabel = java.lang.String.format("共%1$s个  %2$s", find.getTotalCount(), find.getSectionText());
            viewHolderForSection.labelView.setText(strLabel);
            viewHolderForSection.countView.setText(find.getSectionCount());
        }

    }

    /**
     * Holder for type 0 rows; it looks up the spacer, label and count views once when the row is
     * created.
     */
    class ViewHolderForSection extends RecyclerView.ViewHolder {
        public View heightView;
        public TextView labelView;
        public TextView countView;

        public ViewHolderForSection(View row) {
            super(row);
            heightView = row.findViewById(com.selvano.android.R.id.viewHeight);
            labelView = (TextView) row.findViewById(com.selvano.android.R.id.tvSectionLabel);
            countView = (TextView) row.findViewById(com.selvano.android.R.id.tvSectionCount);
        }
    }

    /**
     * Holder for type 1 rows. One holder serves tree listings, company ads and the filter row, so
     * it keeps references to every block, and the binders toggle treeContent, advLayout and
     * screenItemLayout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView mainImage;
        public ImageView playLogIcon;
        public TextView titleView;
        public TextView typeView;
        public TextView plantConditionView;
        public TextView locationView;
        public TextView appearanceView;
        public TextView priceView;
        public TextView storageView;
        public TextView companyView;
        public ImageView authIcon;
        public TextView watchView;
        public ImageView vipIcon;
        public ImageView preSellIcon;
        public ImageView advImage;
        public LinearLayout treeContent;
        public RelativeLayout advLayout;
        public ImageView followedIcon;
        public TextView advTextView;
        /**
         * btn1 to btn9 map to the nine positions column by column: the left column top to bottom,
         * then the center column, then the right column.
         */
        public Button leftTopButton;
        public Button leftCenterButton;
        public Button leftBottomButton;
        public Button centerTopButton;
        public Button centerButton;
        public Button centerBottomButton;
        public Button rightTopButton;
        public Button rightCenterButton;
        public Button rightBottomButton;
        public Button[] advButtons;
        public Drawable[] advButtonBackgrounds;
        public ColorStateList advButtonTextColors;
        public RelativeLayout screenItemLayout;
        public LinearLayout screenDecLayout0;
        public LinearLayout screenDecLayout1;
        public LabelsView labelsView0;
        public LabelsView labelsView1;
        public ImageView arrowIcon;
        public LinearLayout filterLayout;
        public TextView adCompanyView;
        public TextView miaopuView;
        public ImageView adLogIcon;

        public ViewHolder(View row) {
            super(row);
            mainImage = (SimpleDraweeView) row.findViewById(com.selvano.android.R.id.iv_additive_img);
            playLogIcon = (ImageView) row.findViewById(com.selvano.android.R.id.iv_play_log);
            titleView = (TextView) row.findViewById(com.selvano.android.R.id.tvTreeTitle);
            typeView = (TextView) row.findViewById(com.selvano.android.R.id.tvTreeType2);
            plantConditionView = (TextView) row.findViewById(com.selvano.android.R.id.tvTreePlantCondition);
            locationView = (TextView) row.findViewById(com.selvano.android.R.id.tvTreeLocation);
            appearanceView = (TextView) row.findViewById(com.selvano.android.R.id.tvAppearenceDesc);
            priceView = (TextView) row.findViewById(com.selvano.android.R.id.tvPrice);
            storageView = (TextView) row.findViewById(com.selvano.android.R.id.tvStorageCount);
            companyView = (TextView) row.findViewById(com.selvano.android.R.id.tvCompany);
            authIcon = (ImageView) row.findViewById(com.selvano.android.R.id.ivIsAuth);
            watchView = (TextView) row.findViewById(com.selvano.android.R.id.isWatch);
            vipIcon = (ImageView) row.findViewById(com.selvano.android.R.id.iv_vip_tree);
            preSellIcon = (ImageView) row.findViewById(com.selvano.android.R.id.iv_pre_sell);
            advImage = (ImageView) row.findViewById(com.selvano.android.R.id.iv_adv_img);
            treeContent = (LinearLayout) row.findViewById(com.selvano.android.R.id.treeContent);
            advLayout = (RelativeLayout) row.findViewById(com.selvano.android.R.id.advContent);
            followedIcon = (ImageView) row.findViewById(com.selvano.android.R.id.iv_is_followed);
            advTextView = (TextView) row.findViewById(com.selvano.android.R.id.tvAdv);

            leftTopButton = (Button) row.findViewById(com.selvano.android.R.id.btn1);
            leftCenterButton = (Button) row.findViewById(com.selvano.android.R.id.btn2);
            leftBottomButton = (Button) row.findViewById(com.selvano.android.R.id.btn3);
            centerTopButton = (Button) row.findViewById(com.selvano.android.R.id.btn4);
            centerButton = (Button) row.findViewById(com.selvano.android.R.id.btn5);
            centerBottomButton = (Button) row.findViewById(com.selvano.android.R.id.btn6);
            rightTopButton = (Button) row.findViewById(com.selvano.android.R.id.btn7);
            rightCenterButton = (Button) row.findViewById(com.selvano.android.R.id.btn8);
            rightBottomButton = (Button) row.findViewById(com.selvano.android.R.id.btn9);
            // Array order matches the nine named fields, so index i in advButtons and in
            // advButtonBackgrounds refers to the same button.
            advButtons = new Button[]{leftTopButton, leftCenterButton, leftBottomButton, centerTopButton, centerButton,
                    centerBottomButton, rightTopButton, rightCenterButton, rightBottomButton};
            // Backgrounds are captured here, before any bind changes them, so the reset in
            // bindCompanyAdv can restore the layout's own drawable after a button was made
            // transparent.
            advButtonBackgrounds = new Drawable[advButtons.length];
            for (int i = 0; i < advButtons.length; i++) {
                advButtonBackgrounds[i] = advButtons[i].getBackground();
            }
            // Only leftTopButton's colors are kept, and the reset reuses them for all nine
            // buttons, which relies on the layout styling the nine alike.
            advButtonTextColors = leftTopButton.getTextColors();
            screenItemLayout = (RelativeLayout) row.findViewById(com.selvano.android.R.id.rl_screen_item);
            screenDecLayout0 = (LinearLayout) row.findViewById(com.selvano.android.R.id.ll_screen_dec0);
            screenDecLayout1 = (LinearLayout) row.findViewById(com.selvano.android.R.id.ll_screen_dec1);
            labelsView0 = (LabelsView) row.findViewById(com.selvano.android.R.id.labels_0);
            labelsView1 = (LabelsView) row.findViewById(com.selvano.android.R.id.labels_1);
            arrowIcon = (ImageView) row.findViewById(com.selvano.android.R.id.iv_arrow);
            filterLayout = (LinearLayout) row.findViewById(com.selvano.android.R.id.ll_filter);
            adCompanyView = (TextView) row.findViewById(com.selvano.android.R.id.tvAdCompany);
            miaopuView = (TextView) row.findViewById(com.selvano.android.R.id.tvMiaopu);
            adLogIcon = (ImageView) row.findViewById(com.selvano.android.R.id.ivAdLog);
        }
    }

    /**
     * Sends an EnterpriceCollectRequest for company_number with the given context. On success it
     * sets the adapter-wide followed flag, shows a toast, and turns the tapped label into 已关注 in
     * grey on a transparent background; that text also makes the button's own click check ignore
     * further taps. On failure the response code is shown as a toast after the base handler runs,
     * and the label stays unchanged, so the button can be tapped again.
     */
    public void followCompany(final Context context, String company_number, final TextView label) {
        ServiceSender.sendWithContext(context, buildCollectRequest(company_number), new IwjwRespListener<Response>() {
            @Override
            public void onJsonSuccess(Response responseOkObj) {
                followed = true;
                ToastUtil.show(context, "关注成功");
                label.setText("已关注");
                label.setTextColor(Color.parseColor("#999999"));
                label.setBackgroundResource(R.color.transparent);
            }

            @Override
            public void onFailInfo(String responseCode) {
                super.onFailInfo(responseCode);
                ToastUtil.show(context, responseCode);
            }
        });
    }

    /**
     * Wraps the company number in an EnterpriceCollectRequest, the only field set, and returns it
     * as the general Request type that ServiceSender.sendWithContext takes.
     */
    private static Request buildCollectRequest(String companyNumber) {
        EnterpriceCollectRequest request = new EnterpriceCollectRequest();
        request.setCompany_number(companyNumber);
        return request;
    }
}
