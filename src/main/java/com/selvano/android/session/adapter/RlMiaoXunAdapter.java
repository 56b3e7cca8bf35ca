/*
 * Shows a list of days, each with one to five articles, followed by a single footer row, and opens
 * an article's url in a web view page when its slot is tapped. Day entries live in one list that
 * setItems adds to at the front. getItemCount and getItemViewType derive the footer position from
 * that list's size, and onCreateViewHolder inflates a day row or a footer by the resulting type.
 * onBindViewHolder fills a day row according to its article count. Each bind clears listeners and
 * resets the visibility of every optional slot, because one holder is reused for days with
 * different counts.
 */
package com.selvano.android.session.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.baselib.util.LogUtil;
import com.bumptech.glide.Glide;
import com.selvano.android.R;
import com.selvano.android.common.CommonWebViewActivity;
import com.selvano.android.session.bean.MiaoXunBean;

import java.util.ArrayList;
import java.util.List;

public class RlMiaoXunAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for Glide loads and to start the web view page on a tap. Inflation uses the parent's
     * context instead.
     */
    private Context context;
    /**
     * Raw list of day entries. Each element is cast to MiaoXunBean when it is bound, so any other
     * object added through setItems fails with a ClassCastException at bind time.
     */
    private List items ;
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder. Any value
     * other than itemViewType produces a footer.
     */
    private final int itemViewType=1;
    private final int footerViewType=2;
    private boolean hasMore = true;

    /**
     * Starts with an empty list, so the RecyclerView shows no rows at all, not even the footer,
     * until setItems adds entries.
     */
    public RlMiaoXunAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList();
    }

    /**
     * With 3 day entries this returns 4: positions 0 to 2 are days and position 3 is the footer.
     * With no entries it returns 0, so an empty list hides the footer as well.
     */
    @Override
    public int getItemCount() {
        if (items.size()> 0) {
            // one extra row for the footer
            return items.size() + 1;
        }
        return 0;
    }

    /**
     * Any position at or beyond the entry count is the footer. With 3 entries, position 3 gives
     * footerViewType and positions 0 to 2 give itemViewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position>=items.size()? footerViewType : itemViewType;
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches the row itself. Each holder
     * binds its own views in its constructor, so the returned holder is ready for
     * onBindViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType==itemViewType) {
            // The day row layout has slots for up to five articles. onBindViewHolder hides the
            // slots a given day does not use.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_miao_xun, parent, false);
            return new RecyclerViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rl_miao_xun_footer_view, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Footer holders skip this block, so the footer shows its layout exactly as it was
        // inflated.
        if (holder instanceof  RecyclerViewHolder) {
            final RecyclerViewHolder  holder1 = (RecyclerViewHolder) holder;
            // cvContent gets a listener only for single-article days. Clearing it first keeps a
            // recycled card from opening an earlier day's article when tapped.
            holder1.cvContent.setOnClickListener(null);
            // Only the layouts of two or more articles set these: a recycled one-article row drops
            // those of the day it showed before, which would open that day's articles.
            holder1.rlOneAct.setOnClickListener(null);
            // setOnClickListener, even with null, makes a view clickable, so clickable is turned
            // off afterwards. Swapping the two calls would leave the view clickable.
            holder1.rlOneAct.setClickable(false);
            holder1.lLSecAct.setOnClickListener(null);
            holder1.lLSecAct.setClickable(false);

            // The branch is chosen by the day's article count, from 1 to 5, and each branch fills
            // a fixed set of slots. With two or more articles, article 0 goes in the top block
            // (tvTitle0, tvNotice0, rlOneAct) and article 1 in the lLSecAct slot. Articles 2, 3
            // and 4 go in lLSecAct1, lLSecAct2 and lLSecAct3. Any other count matches no branch,
            // so the row keeps its earlier content and only the listeners cleared above change.
            if(((MiaoXunBean)items.get(position)).getArticles().size()==1){

                // One article: every extra row, the top title block and all three v views are
                // hidden. This leaves one card that uses tvTitle, tvNoticeDec, tvNotice and the
                // wide header image.
                holder1.lLSecAct1.setVisibility(View.GONE);
                holder1.lLSecAct2.setVisibility(View.GONE);
                holder1.lLTitle0a.setVisibility(View.GONE);
                holder1.lLSecAct3.setVisibility(View.GONE);

                holder1.v0.setVisibility(View.GONE);

                holder1.v1.setVisibility(View.GONE);

                holder1.v2.setVisibility(View.GONE);

                holder1.tvDate1.setText(((MiaoXunBean)items.get(position)).getThe_day());

                holder1.tvTitle.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle());

                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getSubTitle());

                Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(0).getWideLogoUrl()).into(holder1.ivHeadImg);

                // The small logo is hidden for a single article, so only the wide logo is shown.
                holder1.ivTitleImg.setVisibility(View.GONE);
                // contains is case-sensitive and matches anywhere in the string. A type of
                // "public_news" counts as public, while "Public" does not. A null type throws.
                if (((MiaoXunBean)items.get(position)).getArticles().get(0).getType().contains("public")){
                    // The layout gives the public label no words: its text is cleared, as a
                    // recycled row may still read "私信" from a private article.
                    holder1.tvNotice.setText("");
                    holder1.tvNotice.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice.setText("私信");
                    holder1.tvNotice.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice.setBackgroundResource(2131233258);
                }
                // The listener looks the entry up again when tapped, using the position captured
                // at bind time. It passes the article's title as the page title.
                holder1.cvContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章");

                        CommonWebViewActivity.startWithUrl(context,((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle(),((MiaoXunBean)items.get(position)).getArticles().get(0).getUrl());
                    }
                });


            }else if(((MiaoXunBean)items.get(position)).getArticles().size()==2){

                // Two articles: the three extra rows and all v views are hidden, and the top block
                // is shown. Article 0 fills the top block and article 1 fills the lLSecAct slot.
                holder1.lLSecAct1.setVisibility(View.GONE);
                holder1.lLSecAct2.setVisibility(View.GONE);
                holder1.lLSecAct3.setVisibility(View.GONE);

                holder1.v0.setVisibility(View.GONE);
                holder1.v1.setVisibility(View.GONE);
                holder1.v2.setVisibility(View.GONE);

                holder1.tvDate1.setText(((MiaoXunBean)items.get(position)).getThe_day());
                holder1.lLTitle0a.setVisibility(View.VISIBLE);
                // In this branch the top title shows article 0's subtitle. The
                // three-to-five-article branches show its title instead.
                holder1.tvTitle0.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(0).getType().contains("public")){
                    holder1.tvNotice0.setText("");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice0.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice0.setText("私信");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice0.setBackgroundResource(2131233258);
                }
                // Each branch loads article 0's wide logo into ivHeadImg, replacing whatever image
                // a recycled row held.
                Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(0).getWideLogoUrl()).into(holder1.ivHeadImg);

                // rlOneAct opens article 0 with its title. The lLSecAct listener below opens
                // article 1 with an empty title.
                holder1.rlOneAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章1");
                        CommonWebViewActivity.startWithUrl(context,((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle(),((MiaoXunBean)items.get(position)).getArticles().get(0).getUrl());
                    }
                });

                // Article 1 fills tvTitle, tvNoticeDec and tvNotice, the same views the
                // one-article card uses for article 0.
                holder1.tvTitle.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getTitle());

                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(1).getType().contains("public")){
                    holder1.tvNotice.setText("");
                    holder1.tvNotice.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice.setText("私信");
                    holder1.tvNotice.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice.setBackgroundResource(2131233258);
                }
                // A null logo hides the image. A non-null logo is loaded and the image is shown.
                if(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()!=null){
                    holder1.ivTitleImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()).into(holder1.ivTitleImg);
                }else{
                    holder1.ivTitleImg.setVisibility(View.GONE);
                }
                holder1.lLSecAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");
                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(1).getUrl());
                    }
                });


            }  else if(((MiaoXunBean)items.get(position)).getArticles().size()==3){

                // Three articles: lLSecAct1 and v0 are shown on top of the two-article layout,
                // while v1, v2, lLSecAct2 and lLSecAct3 stay hidden. From this branch on, every
                // tap passes an empty title.
                holder1.lLSecAct1.setVisibility(View.VISIBLE);
                holder1.lLSecAct2.setVisibility(View.GONE);
                holder1.lLTitle0a.setVisibility(View.VISIBLE);
                holder1.lLSecAct3.setVisibility(View.GONE);

                holder1.v0.setVisibility(View.VISIBLE);
                holder1.v1.setVisibility(View.GONE);
                holder1.v2.setVisibility(View.GONE);

                holder1.tvDate1.setText(((MiaoXunBean)items.get(position)).getThe_day());
                holder1.tvTitle0.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle());
                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getSubTitle());
                Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(0).getWideLogoUrl()).into(holder1.ivHeadImg);
                if (((MiaoXunBean)items.get(position)).getArticles().get(0).getType().contains("public")){
                    holder1.tvNotice0.setText("");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice0.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice0.setText("私信");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice0.setBackgroundResource(2131233258);
                }
                // With three or more articles, the top block's listener also passes an empty
                // title.
                holder1.rlOneAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章1");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(0).getUrl());
                    }
                });

                // Article 1 is bound the same way as in the two-article branch.
                holder1.tvTitle.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getTitle());

                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(1).getType().contains("public")){
                    holder1.tvNotice.setText("");
                    holder1.tvNotice.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice.setText("私信");
                    holder1.tvNotice.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()!=null){
                    holder1.ivTitleImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()).into(holder1.ivTitleImg);
                }else{
                    holder1.ivTitleImg.setVisibility(View.GONE);
                }
                holder1.lLSecAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(1).getUrl());
                    }
                });

                // Article 2 fills the first extra row with its own label, small logo and listener,
                // following the same rules as article 1.
                holder1.tvtitle1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getTitle());

                holder1.tvNoticeDec1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getSubTitle());

                if (((MiaoXunBean)items.get(position)).getArticles().get(2).getType().contains("public")){
                    holder1.tvNotice1.setText("");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice1.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice1.setText("私信");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice1.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()!=null){
                    holder1.ivTitleImg1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()).into(holder1.ivTitleImg1);
                }else{
                    holder1.ivTitleImg1.setVisibility(View.GONE);
                }
                // lLSecAct1's listener is not cleared at the start of a bind. It can only be
                // tapped while this row is visible, which happens with three to five articles.
                holder1.lLSecAct1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(2).getUrl());
                    }
                });
            }else if(((MiaoXunBean)items.get(position)).getArticles().size()==4){
                // Four articles add lLSecAct2 and v1 to the three-article layout, so only
                // lLSecAct3 and v2 stay hidden.
                holder1.lLSecAct1.setVisibility(View.VISIBLE);
                holder1.lLSecAct2.setVisibility(View.VISIBLE);
                holder1.lLTitle0a.setVisibility(View.VISIBLE);
                holder1.lLSecAct3.setVisibility(View.GONE);

                holder1.v0.setVisibility(View.VISIBLE);
                holder1.v1.setVisibility(View.VISIBLE);
                holder1.v2.setVisibility(View.GONE);

                // The top block and articles 1 and 2 are bound as in the three-article branch
                // before article 3 is added.
                holder1.tvDate1.setText(((MiaoXunBean)items.get(position)).getThe_day());
                holder1.tvTitle0.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle());
                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getSubTitle());
                Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(0).getWideLogoUrl()).into(holder1.ivHeadImg);
                if (((MiaoXunBean)items.get(position)).getArticles().get(0).getType().contains("public")){
                    holder1.tvNotice0.setText("");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice0.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice0.setText("私信");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice0.setBackgroundResource(2131233258);
                }
                holder1.rlOneAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章1");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(0).getUrl());
                    }
                });

                holder1.tvTitle.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getTitle());

                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(1).getType().contains("public")){
                    holder1.tvNotice.setText("");
                    holder1.tvNotice.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice.setText("私信");
                    holder1.tvNotice.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()!=null){
                    holder1.ivTitleImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()).into(holder1.ivTitleImg);
                }else{
                    holder1.ivTitleImg.setVisibility(View.GONE);
                }

                holder1.lLSecAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(1).getUrl());
                    }
                });


                holder1.tvtitle1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getTitle());

                holder1.tvNoticeDec1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(2).getType().contains("public")){
                    holder1.tvNotice1.setText("");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice1.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice1.setText("私信");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice1.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()!=null){
                    holder1.ivTitleImg1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()).into(holder1.ivTitleImg1);
                }else{
                    holder1.ivTitleImg1.setVisibility(View.GONE);
                }

                holder1.lLSecAct1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");
                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(2).getUrl());
                    }
                });

                // Article 3 fills lLSecAct2 the same way. ivTitleImg2 is shown only when the logo
                // is non-null.
                holder1.tvtitle2.setText(((MiaoXunBean)items.get(position)).getArticles().get(3).getTitle());

                holder1.tvNoticeDec2.setText(((MiaoXunBean)items.get(position)).getArticles().get(3).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(3).getType().contains("public")){
                    holder1.tvNotice2.setText("");
                    holder1.tvNotice2.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice2.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice2.setText("私信");
                    holder1.tvNotice2.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice2.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(3).getLogoUrl()!=null){
                    holder1.ivTitleImg2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(3).getLogoUrl()).into(holder1.ivTitleImg2);
                }else{
                    holder1.ivTitleImg2.setVisibility(View.GONE);
                }

                // Like lLSecAct1, lLSecAct2 keeps any listener from an earlier bind, but it is
                // visible only when four or five articles are shown.
                holder1.lLSecAct2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");
                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(3).getUrl());
                    }
                });
            }else if(((MiaoXunBean)items.get(position)).getArticles().size()==5){

                // Five articles show every slot and all three v views. This is the largest count
                // any branch handles.
                holder1.lLSecAct3.setVisibility(View.VISIBLE);

                holder1.lLSecAct1.setVisibility(View.VISIBLE);
                holder1.lLSecAct2.setVisibility(View.VISIBLE);
                holder1.lLTitle0a.setVisibility(View.VISIBLE);

                holder1.v0.setVisibility(View.VISIBLE);
                holder1.v1.setVisibility(View.VISIBLE);
                holder1.v2.setVisibility(View.VISIBLE);

                holder1.tvDate1.setText(((MiaoXunBean)items.get(position)).getThe_day());
                holder1.tvTitle0.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getTitle());
                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(0).getSubTitle());
                Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(0).getWideLogoUrl()).into(holder1.ivHeadImg);
                if (((MiaoXunBean)items.get(position)).getArticles().get(0).getType().contains("public")){
                    holder1.tvNotice0.setText("");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice0.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice0.setText("私信");
                    holder1.tvNotice0.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice0.setBackgroundResource(2131233258);
                }
                holder1.rlOneAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章1");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(0).getUrl());
                    }
                });

                holder1.tvTitle.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getTitle());

                holder1.tvNoticeDec.setText(((MiaoXunBean)items.get(position)).getArticles().get(1).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(1).getType().contains("public")){
                    holder1.tvNotice.setText("");
                    holder1.tvNotice.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice.setText("私信");
                    holder1.tvNotice.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()!=null){
                    holder1.ivTitleImg.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(1).getLogoUrl()).into(holder1.ivTitleImg);
                }else{
                    holder1.ivTitleImg.setVisibility(View.GONE);
                }

                holder1.lLSecAct.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章2");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(1).getUrl());
                    }
                });


                holder1.tvtitle1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getTitle());

                holder1.tvNoticeDec1.setText(((MiaoXunBean)items.get(position)).getArticles().get(2).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(2).getType().contains("public")){
                    holder1.tvNotice1.setText("");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice1.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice1.setText("私信");
                    holder1.tvNotice1.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice1.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()!=null){
                    holder1.ivTitleImg1.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(2).getLogoUrl()).into(holder1.ivTitleImg1);
                }else{
                    holder1.ivTitleImg1.setVisibility(View.GONE);
                }

                holder1.lLSecAct1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章3");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(2).getUrl());
                    }
                });

                holder1.tvtitle2.setText(((MiaoXunBean)items.get(position)).getArticles().get(3).getTitle());

                holder1.tvNoticeDec2.setText(((MiaoXunBean)items.get(position)).getArticles().get(3).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(3).getType().contains("public")){
                    holder1.tvNotice2.setText("");
                    holder1.tvNotice2.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice2.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice2.setText("私信");
                    holder1.tvNotice2.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice2.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(3).getLogoUrl()!=null){
                    holder1.ivTitleImg2.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(3).getLogoUrl()).into(holder1.ivTitleImg2);
                }else{
                    holder1.ivTitleImg2.setVisibility(View.GONE);
                }
                holder1.lLSecAct2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章4");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(3).getUrl());
                    }
                });

                // Article 4 fills the last row, lLSecAct3. ivTitleImg3 is shown only when the logo
                // is non-null.
                holder1.tvtitle3.setText(((MiaoXunBean)items.get(position)).getArticles().get(4).getTitle());

                holder1.tvNoticeDec3.setText(((MiaoXunBean)items.get(position)).getArticles().get(4).getSubTitle());
                if (((MiaoXunBean)items.get(position)).getArticles().get(4).getType().contains("public")){
                    holder1.tvNotice3.setText("");
                    holder1.tvNotice3.setTextColor(Color.parseColor("#00ae66"));
                    holder1.tvNotice3.setBackgroundResource(2131233230);
                }else {
                    holder1.tvNotice3.setText("私信");
                    holder1.tvNotice3.setTextColor(Color.parseColor("#ff6666"));
                    holder1.tvNotice3.setBackgroundResource(2131233258);
                }
                if(((MiaoXunBean)items.get(position)).getArticles().get(4).getLogoUrl()!=null){
                    holder1.ivTitleImg3.setVisibility(View.VISIBLE);
                    Glide.with(context).load(((MiaoXunBean)items.get(position)).getArticles().get(4).getLogoUrl()).into(holder1.ivTitleImg3);
                }else{
                    holder1.ivTitleImg3.setVisibility(View.GONE);
                }

                // The log text differs from slot to slot, but each listener only opens the url of
                // its own article.
                holder1.lLSecAct3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtil.log("st","点击的一篇文章5");

                        CommonWebViewActivity.startWithUrl(context,"",((MiaoXunBean)items.get(position)).getArticles().get(4).getUrl());
                    }
                });
            }

        }

    }

    /**
     * Adds the given entries in front of the current ones rather than replacing them: with [A, B]
     * held and [C, D] passed, the list becomes [C, D, A, B]. On an empty adapter this also makes
     * the footer appear, since getItemCount goes from 0 to size plus one. notifyDataSetChanged
     * rebinds every row, which gives each click listener its new position. A null argument throws.
     */
    public void setItems(List items) {
        this.items.addAll(0,items);

        hasMore = true;
        notifyDataSetChanged();


    }

    /**
     * Holds every view of the day row. The fields are package-private rather than private because
     * the binding class in the same package assigns them directly.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date1)
        TextView tvDate1;
        @BindView(R.id.tv_title0)
        TextView tvTitle0;
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_notice)
        TextView tvNotice;
        @BindView(R.id.tv_notice_dec)
        TextView tvNoticeDec;
        @BindView(R.id.iv_title_img)
        ImageView ivTitleImg;
        @BindView(R.id.tv_notice1)
        TextView tvNotice1;
        @BindView(R.id.tv_notice_dec1)
        TextView tvNoticeDec1;
        @BindView(R.id.tvtitle1)
        TextView tvtitle1;
        @BindView(R.id.iv_title_img1)
        ImageView ivTitleImg1;
        @BindView(R.id.tv_notice2)
        TextView tvNotice2;
        @BindView(R.id.tv_notice_dec2)
        TextView tvNoticeDec2;
        @BindView(R.id.tvtitle2)
        TextView tvtitle2;
        @BindView(R.id.iv_title_img2)
        ImageView ivTitleImg2;
        @BindView(R.id.tv_notice3)
        TextView tvNotice3;
        @BindView(R.id.tv_notice_dec3)
        TextView tvNoticeDec3;
        @BindView(R.id.tvtitle3)
        TextView tvtitle3;
        @BindView(R.id.iv_title_img3)
        ImageView ivTitleImg3;
        @BindView(R.id.l_l_sec_act3)
        LinearLayout lLSecAct3;
        @BindView(R.id.l_l_sec_act1)
        LinearLayout lLSecAct1;
        @BindView(R.id.l_l_sec_act2)
        LinearLayout lLSecAct2;
        @BindView(R.id.l_l_more_content)
        LinearLayout lLMoreContent;
        @BindView(R.id.l_l_title_0a)
        LinearLayout lLTitle0a;
        @BindView(R.id.l_l_sec_act)
        LinearLayout lLSecAct;
        /**
         * v0, v1 and v2 are plain views, one shown for each article beyond two: v0 from three
         * articles, v1 from four, v2 from five.
         */
        @BindView(R.id.v0)
        View v0;
        @BindView(R.id.v1)
        View v1;
        @BindView(R.id.v2)
        View v2;
        @BindView(R.id.rlOneAct)
        RelativeLayout rlOneAct;
        @BindView(R.id.cv_content)
        CardView cvContent;
        /**
         * tvNotice0 is the top block's label, used from two articles on. tvNotice labels article
         * 1, or article 0 when the day has only one article.
         */
        @BindView(R.id.tv_notice0)
        TextView tvNotice0;

        /**
         * ButterKnife.bind finds the binding class for this holder and runs its constructor, so
         * every field is set before the adapter binds data.
         */
        RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer row. Its views are bound, but onBindViewHolder never writes to them, so it shows the
     * layout's own content.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.footView_item_tv)
        TextView footViewItemTv;
        @BindView(R.id.ll_below)
        RelativeLayout llBelow;

        FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
