/*
 * Shows a feed of circle items in a RecyclerView through CircleAdapter. A title-bar search action
 * flips a ViewSwitcher to a search input, and an ImageWatcher previews pictures loaded with Glide
 * and saves one on long press. The view binding exists only between onViewCreated and
 * onDestroyView, and getBinding asserts that it is set. EventBus handlers on the main thread edit
 * the adapter's list in place: they find items by id with indexOfCircle and then notify the
 * changed row.
 */
package com.selvano.android.zfriendsycircle.friendsycirclepager

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.selvano.android.R
import com.selvano.android.base.BaseKtViewModelFragment
import com.selvano.android.databinding.FragmentFriendsCirclePagerBinding
import com.selvano.android.databinding.LayoutMainTitlebarBinding
import com.selvano.android.find.bean.IndexFgData
import com.selvano.android.util.UiUtil
import com.selvano.android.util.UploadImageUtil
import com.selvano.android.view.ImageWatcher3.ImageWatcher
import com.selvano.android.yunxin.Preferences
import com.selvano.android.yunxin.yxactivity.Events
import com.selvano.android.zfriendsycircle.adapter.CircleAdapter
import com.selvano.android.zfriendsycircle.bean.CircleItem
import com.selvano.android.zfriendsycircle.bean.FavortItem
import com.selvano.android.zfriendsycircle.widgets.DivItemDecoration
import com.selvano.android.zfriendsycircle.widgets.TitleBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsCirclePager : BaseKtViewModelFragment<IndexFgData, FriendsCirclePagerViewModel>(),
    ImageWatcher.OnPictureLongPressListener {

    companion object {
    }

    /**
     * Assigned only in initView, but the event handlers read it, so an event delivered before
     * initView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var circleAdapter: CircleAdapter
    private var page: Int = 1
    private var location: String = "-1"
    private var searchKeyword: String = ""
    /**
     * Set in onViewCreated and cleared in onDestroyView, so it is null whenever the fragment has
     * no view.
     */
    private var binding: FragmentFriendsCirclePagerBinding? = null
    private lateinit var imageWatcher: ImageWatcher
    /**
     * Together with dynamicMsgOther, keeps the count and image URL of a dynamic_msg_count event
     * that arrived while the list was empty. Both are reset to 0 and empty once such an event is
     * applied to a loaded list.
     */
    private var dynamicMsgCount = 0

    private var dynamicMsgOther = ""
    private val titleBarBinding: LayoutMainTitlebarBinding
        get() = getBinding().titleBar

    override val layout: Int
        get() = R.layout.fragment_friends_circle_pager

    private fun initSearchListener() {
        getBinding().contentInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
        getBinding().contentInput.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
    }

    /**
     * Consumes only the keyboard's search action and returns true for it. Any other action returns
     * false, so the text view keeps its default handling.
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchKeyword = getBinding().contentInput.getText().toString()
            refreshCircleList()
            UiUtil.hideSoftKeyboard(activity)
            return true
        }
        return false
    }

    private fun refreshCircleList() {
    }

    /**
     * Scans the adapter data in order and returns the first position whose id equals circleId. For
     * ids a, b, c and circleId b, the result is 1.
     */
    private fun indexOfCircle(circleId: String): Int {
        val all = circleAdapter.getDatas()
        val size = all.size
        for (i in 0 until size) {
            val circleItem = all[i]
            if (circleId == circleItem.id) {
                return i
            }
        }

        //未找到时返回-1
        return -1
    }

    /**
     * The !! throws NullPointerException if this is called before onViewCreated or after
     * onDestroyView.
     */
    private fun getBinding(): FragmentFriendsCirclePagerBinding = binding!!

    private fun onCancelSearchClick(v: View?) {
        searchKeyword = ""
        getBinding().viewSwitcher.showPrevious()
        UiUtil.hideSoftKeyboard(activity)
    }

    override fun initView() {
        // Starts on the first child. The search action's showNext moves to the search input, and
        // onCancelSearchClick's showPrevious moves back.
        getBinding().viewSwitcher.setDisplayedChild(0)
        val mLayoutManager = LinearLayoutManager(mContext)
        getBinding().friendsList.setLayoutManager(mLayoutManager)
        getBinding().friendsList.addItemDecoration(DivItemDecoration(2, true))
        getBinding().friendsList.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
        circleAdapter = CircleAdapter(mContext)
        getBinding().friendsList.setAdapter(circleAdapter)
        titleBarBinding.titleBar.setTitle("苗友圈")
        titleBarBinding.titleBar.setTitleColor(getResources().getColor(com.jc.mycommonbase.R.color.white))
        titleBarBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.Primary))
        titleBarBinding.titleBar.addAction(object : TitleBar.ImageAction(R.mipmap.icon_search) {
            override fun performAction(view: View) {
                getBinding().viewSwitcher.showNext()

                Handler().postDelayed({
                    // The view can be destroyed during the 200 ms delay, so the binding is read
                    // directly here. If it is null, the runnable exits instead of failing in
                    // getBinding.
                    val b = binding ?: return@postDelayed
                    b.contentInput.requestFocus()
                    UiUtil.toggleSoftKeyboard(activity)
                }, 200)
            }
        })
        initSearchListener()
    }

    override fun data(it: IndexFgData) {

    }


    /**
     * Tapping timeText leaves search mode. The ImageWatcher takes this fragment as its long-press
     * listener and loadPictureWithGlide as its loader.
     */
    override fun initViewListener() {
        super.initViewListener()
        getBinding().timeText.setOnClickListener{
                v: View? -> onCancelSearchClick(v)
        }
        val watcherHelper = ImageWatcher.Helper.with(activity)
        val helper = watcherHelper.setErrorImageRes(R.drawable.ic_holder_default)
            .setOnPictureLongPressListener(this)
            .setLoader { context, url, callback ->
                loadPictureWithGlide(context, url, callback)
            }
        imageWatcher = helper.create()
    }

    /**
     * Builds the view's drawing cache so its current bitmap can be passed to
     * saveBitmapWithPermission. A null imageView throws at the !!.
     */
    override fun onPictureLongPress(imageView: ImageView?, url: String?, position: Int) {
        imageView!!.setDrawingCacheEnabled(true)
        imageView.buildDrawingCache()
        UploadImageUtil.saveBitmapWithPermission(mContext, imageView.getDrawingCache(), null)
    }

    /**
     * Loads the url as a Bitmap with Glide, tied to this fragment's lifecycle. It forwards the
     * start, failure and success callbacks to the ImageWatcher callback.
     */
    private fun loadPictureWithGlide(
        context: Context,
        url: String,
        callback: ImageWatcher.LoadCallback
    ) {
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback.onLoadFailed(errorDrawable)
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    callback.onLoadStarted(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.onResourceReady(resource)
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Dispatches on the event's what string. delCircle, praise_ and comment carry the circle id in
     * info, and an id that is not in the list makes them return without any change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events) {
        when (event.getWhat()) {
            "PublishCircle" -> refreshCircleList()
            "delCircle" -> {
                val i = indexOfCircle(event.getInfo())
                if (i < 0) return
                circleAdapter.getDatas().removeAt(i)
                circleAdapter.notifyItemRemoved(i)
            }
            "praise_" -> {
                val index = indexOfCircle(event.getInfo())
                if (index < 0) return
                val item: CircleItem = circleAdapter.getDatas().get(index)
                val praiseList = item.praise_list
                // Toggles the current user's like. From status true and count 5, it becomes false
                // and 4, and the user's entry is removed. From false and 5, it becomes true and 6,
                // and an entry with the user's account is appended.
                if (item.isMy_praise_status) {
                    item.isMy_praise_status = false
                    item.praise_count -= 1
                    val size = praiseList.size
                    // The loop stops after the first removal, so the size captured before the loop
                    // is never read past the shortened list.
                    for (i in 0 until size) {
                        if (Preferences.getUserAccount() == praiseList[i].uid) {
                            praiseList.removeAt(i)
                            break
                        }
                    }
                } else {
                    item.isMy_praise_status = true
                    item.praise_count += 1
                    val favortItem = FavortItem()
                    favortItem.uid = Preferences.getUserAccount()
                    favortItem.nick_name = circleAdapter.getDatas().get(0).user_name
                    praiseList.add(favortItem)
                }
                circleAdapter.notifyItemChanged(index)
            }
            "comment" -> {
                val index = indexOfCircle(event.getInfo())
                if (index < 0) return
                val item: CircleItem = circleAdapter.getDatas().get(index)
                // other holds the new comment count as text; a non-numeric value throws
                // NumberFormatException.
                item.comment_count = Integer.parseInt(event.getOther())
                circleAdapter.notifyItemChanged(index)
            }
            "circleLocation" -> {
                location = event.getInfo()
                refreshCircleList()
            }
        }
    }

    /**
     * Sticky delivery passes this handler the last sticky Events posted, once the fragment
     * registers, so a count posted earlier still arrives. The what check ignores case.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Events) {
        if ("dynamic_msg_count".equals(event.getWhat(), ignoreCase = true)) {
            // With items loaded, the count and URL go into the first item's praise count and video
            // image URL. With no items, they are stored in the fields instead.
            if (circleAdapter.getDatas().size > 0) {
                val circleItem: CircleItem = circleAdapter.getDatas().get(0)
                circleItem.setPraise_count(Integer.valueOf(event.getInfo()))
                circleItem.setVideoImgUrl(event.getOther())
                circleAdapter.notifyItemChanged(0)
                circleAdapter.notifyDataSetChanged()
                dynamicMsgCount = 0
                dynamicMsgOther = ""
            } else {
                dynamicMsgCount = Integer.valueOf(event.getInfo())
                dynamicMsgOther = event.getOther()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the created view; from here until onDestroyView, getBinding succeeds.
        binding = FragmentFriendsCirclePagerBinding.bind(view)
    }

}
