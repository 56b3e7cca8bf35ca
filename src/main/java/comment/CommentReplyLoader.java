/*
 * Acts as a LoadData callback for a reply list adapter. On success it casts the result to Response
 * and hands it to handleReplyDeleted, together with the adapter, view holder and view captured at
 * construction. On failure it forwards the message to LoadCallbacks.notifyLoadFail.
 */
package comment;

import android.view.View;

import com.selvano.android.company.adapter.CommentListReplyAdapter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import mvp.LoadCallbacks;

public final class CommentReplyLoader implements LoadData {

    public final ViewHolder viewHolder;

    public final CommentListReplyAdapter commentListReplyAdapter;

    public final View view;

    public CommentReplyLoader(CommentListReplyAdapter commentListReplyAdapter, ViewHolder viewHolder, View view) {
        this.commentListReplyAdapter=commentListReplyAdapter;
        this.viewHolder=viewHolder;
        this.view=view;
    }

    @Override // com.selvano.android.zfriendsycircle.mvp.LoadData
    public void loadFail(String str) {
        LoadCallbacks.notifyLoadFail(this, str);
    }

    @Override // com.selvano.android.zfriendsycircle.mvp.LoadData
    public final void loadSuccessful(Object obj) {
        // A result that is not a Response throws ClassCastException at this cast.
        this.commentListReplyAdapter.handleReplyDeleted(commentListReplyAdapter, viewHolder, view, (Response) obj);
    }
}
