/*
 * Acts as a LoadData callback for a comment adapter. On success it casts the result to Response
 * and passes the adapter, the stored int and that response to the adapter's onDeleteResponse. On
 * failure it forwards the message to LoadCallbacks.notifyLoadFail.
 */
package comment;

import com.selvano.android.company.adapter.ComCommentFragmentAdapter;
import com.selvano.android.zfriendsycircle.mvp.LoadData;
import com.selvano.miaolib.http.Response;

import mvp.LoadCallbacks;

public final class CommentFragmentLoader implements LoadData {

    public final ComCommentFragmentAdapter comCommentFragmentAdapter;

    public final int comCommentFragmentAdapterDelFun;

    public CommentFragmentLoader(ComCommentFragmentAdapter comCommentFragmentAdapter, int i) {
        this.comCommentFragmentAdapter=comCommentFragmentAdapter;
        this.comCommentFragmentAdapterDelFun=i;
    }

    @Override // com.selvano.android.zfriendsycircle.mvp.LoadData
    public void loadFail(String str) {
        LoadCallbacks.notifyLoadFail(this, str);
    }

    @Override // com.selvano.android.zfriendsycircle.mvp.LoadData
    public final void loadSuccessful(Object obj) {
        ComCommentFragmentAdapter адаптерКомментарияПостаКруга = this.comCommentFragmentAdapter;
        // A result that is not a Response throws ClassCastException at this cast.
        адаптерКомментарияПостаКруга.onDeleteResponse(адаптерКомментарияПостаКруга, comCommentFragmentAdapterDelFun, (Response) obj);
    }
}
