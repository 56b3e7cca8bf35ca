/*
 * Binds one price quote into each row of a list. convert fills the labels, badges, avatar and
 * price text from a ListEntity and wires four click targets. A row tap opens the quote detail
 * screen and the image opens the picture viewer. The contact and add-image buttons go to the
 * OnItemChildClickListener with a position and the child view id. Each handler records
 * clickedPosition before acting, so the host can read which row was used, and priceUnit is
 * appended to every price line bound after it is set.
 */
package com.selvano.android.zbuy2sell;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvano.android.R;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.widget.photo.GlideClient;
import com.selvano.android.zbuy2sell.bean.AskToBuyPostPriceListResponse;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AskTopBuyPriceListAdapter extends CommonAdapter<AskToBuyPostPriceListResponse.ListEntity> {
    private final Context context;
    /**
     * Index of the last clicked row, stored as the holder's layout position minus one; it stays -1
     * until a row, contact or add-image click happens.
     */
    public int clickedPosition = -1;
    /**
     * Appended after a slash to each price, so with the empty default a price of 30 ends in "30/".
     */
    public String priceUnit = "";
    public boolean enabled = true;
    /**
     * Called directly by the contact and add-image handlers, so it must be non-null before either
     * button is tapped.
     */
    private OnItemChildClickListener childClickListener;
    /**
     * Holds the row view last bound at adapter position 1, not 0; binding that position again
     * replaces it.
     */
    private View firstItemView;

    public AskTopBuyPriceListAdapter(Context context, int layoutId, List<AskToBuyPostPriceListResponse.ListEntity> datas,
                                     OnItemChildClickListener childClickListener) {
        super(context, layoutId, datas);
        this.context = context;
        this.childClickListener = childClickListener;
    }

    @Override
    protected void convert(ViewHolder holder,  final AskToBuyPostPriceListResponse.ListEntity seedling_relInfo, int position) {
        if (position==1){
            firstItemView = holder.itemView;
        }

        TextView viewById = holder.getView(R.id.item_ask_to_buy_postprice_is_new);
        // The "new" label is hidden only when has_read is exactly "Y"; null or any other value,
        // such as "N", shows it.
        if (seedling_relInfo.getHas_read()!=null){
            if ("Y".equals(seedling_relInfo.getHas_read())){
                viewById.setVisibility(View.GONE);
            } else {
                viewById.setVisibility(View.VISIBLE);
            }
        } else {
            viewById.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every bind because a recycled holder would otherwise keep lambdas
        // that capture a previous row's entity.
        holder.getConvertView().setOnClickListener((v) -> onItemClick(holder, seedling_relInfo, v));

        // The image icon shows only for a non-null, non-empty image list, but its click listener
        // is attached in every case.
        holder.setVisible(R.id.item_ask_to_buy_postprice_image,
                seedling_relInfo.getList_image() != null && seedling_relInfo.getList_image().size() > 0);
        holder.getView(R.id.item_ask_to_buy_postprice_image).setOnClickListener(v ->
                onImageClick(seedling_relInfo, v));

        holder.getView(R.id.item_ask_to_buy_postprice_contact).setOnClickListener((v) ->
                onPrimaryChildClick(holder, v));
        holder.getView(R.id.item_ask_to_buy_postprice_add_img).setOnClickListener((v) ->
                onSecondaryChildClick(holder, v));

        if (!seedling_relInfo.isNeed_show_auth_tag()){
            holder.setVisible(R.id.item_mpl_sir_company_auth_tag,false);
        }else {
            holder.setVisible(R.id.item_mpl_sir_company_auth_tag,true);
        }

        if (seedling_relInfo.getAuth_status()){
           holder.setVisible(R.id.mrl_offered_seedling_supply_unauth,true);
        }else {
           holder.setVisible(R.id.mrl_offered_seedling_supply_unauth,false);
        }


        if (seedling_relInfo.getUser_auth_status()){
            holder.setVisible(R.id.item_seedling_info_auth, true);
        }else {
            holder.setVisible(R.id.item_seedling_info_auth, false);
        }

        // Delta_time is both the visibility switch and the text of the tag: null or empty hides
        // it.
        if (TextUtils.isEmpty(seedling_relInfo.getDelta_time())){
            holder.setVisible(R.id.ask_to_buy_sir_quote_no_tag,false);
        }else {
            holder.setVisible(R.id.ask_to_buy_sir_quote_no_tag,true);
            holder.setText(R.id.ask_to_buy_sir_quote_no_tag,
                    seedling_relInfo.getDelta_time());
        }

        //备注说明
        if (TextUtils.isEmpty(seedling_relInfo.getRemark())){
            holder.setVisible(R.id.item_user_ask_to_buy_list_remark_text,false);
        }else {
            holder.setVisible(R.id.item_user_ask_to_buy_list_remark_text,true);
            holder.setText(R.id.item_user_ask_to_buy_list_remark_text,
                    "备注说明："+seedling_relInfo.getRemark());
        }

        //1-白银，2-黄金，3-钻石，4-皇冠，9、10-采购
        if (seedling_relInfo.getVip_level()!=null){

            // Levels 9 and 10 share one text and background; the suffix is vip_age_limit plus a
            // year unit, so a limit of 3 reads "采购3年".
            if (("9").equals(seedling_relInfo.getVip_level())||("10").equals(seedling_relInfo.getVip_level())){
                holder.setText(R.id.mrl_offered_seedling_purchase_manager_tag,"采购"+seedling_relInfo.getVip_age_limit()+"年");
                holder.setBackgroundRes(R.id.mrl_offered_seedling_purchase_manager_tag,R.drawable.shape_home_gridview_purchase_manager_tag);
            } else {
                if (("1").equals(seedling_relInfo.getVip_level())){
                    holder.setText(R.id.mrl_offered_seedling_purchase_manager_tag,"白银"+seedling_relInfo.getVip_age_limit()+"年");
                    holder.setBackgroundRes(R.id.mrl_offered_seedling_purchase_manager_tag,R.drawable.shape_home_big_vip_silver);
                }else if (("2").equals(seedling_relInfo.getVip_level())){
                    holder.setText(R.id.mrl_offered_seedling_purchase_manager_tag,"黄金"+seedling_relInfo.getVip_age_limit()+"年");
                    holder.setBackgroundRes(R.id.mrl_offered_seedling_purchase_manager_tag,R.drawable.shape_home_big_vip_gold);
                }else if (("3").equals(seedling_relInfo.getVip_level())){
                    holder.setText(R.id.mrl_offered_seedling_purchase_manager_tag,"钻石"+seedling_relInfo.getVip_age_limit()+"年");
                    holder.setBackgroundRes(R.id.mrl_offered_seedling_purchase_manager_tag,R.drawable.shape_home_big_vip_diamond);
                }else if (("4").equals(seedling_relInfo.getVip_level())){
                    holder.setText(R.id.mrl_offered_seedling_purchase_manager_tag,"皇冠"+seedling_relInfo.getVip_age_limit()+"年");
                    holder.setBackgroundRes(R.id.mrl_offered_seedling_purchase_manager_tag,R.drawable.shape_home_big_vip_crown);
                }else {
                    // An unlisted level such as "0" hides the tag, as a null level does below.
                    holder.setVisible(R.id.mrl_offered_seedling_purchase_manager_tag,false);
                }
            }
        } else {
            holder.setVisible(R.id.mrl_offered_seedling_purchase_manager_tag,false);

        }


        GlideClient.loadCircle(
                (ImageView) holder.getView(R.id.item_ask_to_buy_postprice_head_image),
                seedling_relInfo.getAvatar(),R.drawable.ic_personal_icon);


        holder.setText(R.id.item_ask_to_buy_postprice_nickname,
                seedling_relInfo.getNick_name());

        holder.setText(R.id.item_ask_to_buy_postprice_local,
                "苗源地"+" "+seedling_relInfo.getLocation());

        ((TextView) holder.getView(R.id.item_ask_to_buy_postprice_company)).setText(seedling_relInfo.getCompany_name());

        // Only quote_type "daohuojia" picks the first label; every other value, null included,
        // gets the second, so price 12 with priceUnit "棵" prints "上车价：12/棵".
        holder.setText(R.id.item_ask_to_buy_postprice_price,
                ("daohuojia".equals(seedling_relInfo.getQuote_type()) ? "到货价：" : "上车价：") +seedling_relInfo.getPrice() + "/" + priceUnit);


        // Status "notSuitable" swaps the contact button for the not-fit marker; any other status,
        // null included, shows the button.
        if (!"notSuitable".equals(seedling_relInfo.getStatus())) {
            holder.setVisible(R.id.item_ask_to_buy_postprice_not_fit, false);
            holder.setVisible(R.id.item_ask_to_buy_postprice_contact, true);
        } else {
            holder.setVisible(R.id.item_ask_to_buy_postprice_not_fit, true);
            holder.setVisible(R.id.item_ask_to_buy_postprice_contact, false);
        }


    }


    /**
     * Records the offset position, so layout position 4 stores 3, before opening the detail screen
     * for the entity's id.
     */
    private void onItemClick(ViewHolder holder, AskToBuyPostPriceListResponse.ListEntity data, View v) {
        this.clickedPosition = holder.getLayoutPosition() - 1;

        AskToBuyPostPriceDetailActivity.start(context, String.valueOf(data.getId()));
    }

    /**
     * Opens the viewer at index 0 of the entity's image list, using the superclass's context
     * rather than the constructor's.
     */
    private void onImageClick(AskToBuyPostPriceListResponse.ListEntity data, View v) {
        TicketCoverActivity.startDeletable(mContext,
                data.getList_image(), 0, false);
    }

    /**
     * Reports the contact button using the same offset as a row tap, so layout position 1 gives 0.
     */
    private void onPrimaryChildClick(ViewHolder holder, View v) {
        this.clickedPosition = holder.getLayoutPosition() - 1;

        childClickListener.onChildClick(clickedPosition, R.id.item_ask_to_buy_postprice_contact);
    }

    /**
     * Works like the contact handler but reports the add-image view id.
     */
    private void onSecondaryChildClick(ViewHolder holder, View v) {
        this.clickedPosition = holder.getLayoutPosition() - 1;

        childClickListener.onChildClick(clickedPosition, R.id.item_ask_to_buy_postprice_add_img);
    }

    /**
     * Returns null until position 1 has been bound.
     */
    public View getFirstItemView() {
        return firstItemView;
    }

    /**
     * Receives the offset row position and the id of the tapped child view.
     */
    interface OnItemChildClickListener {
        void onChildClick(int position, int childResId);
    }


}
