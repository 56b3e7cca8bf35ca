/*
 * Pager adapter for the tree detail header images. Each page loads the URL found at its position
 * in the base class's list. Tapping a page opens TicketCoverActivity with a second, separate list
 * and the tapped index, with the transition animation turned off. The constructor takes both
 * lists, so the index sent on tap matches the right entry only if the two lists are in the same
 * order.
 */
package com.selvano.android.find.treedetail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.baselib.ui.LibraryBasePagerAdapter;
import com.selvano.android.base.BaseActivity;
import com.selvano.android.find.treedetail.TicketCoverActivity;
import com.selvano.android.widget.photo.GlideClient;
import com.mobile.auth.R;

import java.util.ArrayList;
import java.util.List;

public class TreeDetailTopViewPagerAdapter extends LibraryBasePagerAdapter<String> {
    /**
     * This raw-typed list is what gets sent to the viewer on tap, and it is separate from the list
     * of page URLs that the base class holds.
     */
    private List dataList;

    public TreeDetailTopViewPagerAdapter(List<String> dataList, List finalGobalDataList, Context context) {
        super(dataList, context);
        this.dataList = finalGobalDataList;
    }

    private void bindImage(View convertView, final int position) {
        ImageView image = convertView.findViewById(R.id.image);

        // The URL comes from the base class list, not from the list field above.
        GlideClient.loadWithError(image, getDataList().get(position), 0);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), TicketCoverActivity.class);
                // It is copied into an ArrayList because putExtra needs a Serializable value, and
                // the raw List field is not typed as one.
                intent.putExtra("data", new ArrayList<>(dataList));
                intent.putExtra("position", position);
                getContext().startActivity(intent);
                ((BaseActivity) getContext()).overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public View createItemView(ViewGroup container, int position) {
        View vh = getInflater().inflate(com.selvano.android.R.layout.item_tree_detail_top_view_pager, null);
        bindImage(vh, position);
        return vh;
    }
}
