/*
 * Shows recent conversations in a child fragment, with one header entry that opens the contacts
 * screen and a second entry shown only when verification messages are unread. The view binding
 * exists from onViewCreated until onDestroyView, so binding, and therefore initData and
 * getVerifyMsg, must only be used in that span. The callback given to the child fragment passes
 * unread counts to ReminderManager, opens P2P chats on click, and supplies digest text for custom
 * attachments and tip messages. The verification entry is updated each time the fragment becomes
 * visible or resumes.
 */
package com.selvano.android.yunxin.recentcontacts

import android.os.Bundle
import android.view.View
import com.android.baselib.util.LogUtil
import com.selvano.android.R
import com.selvano.android.base.BaseKtFragment
import com.selvano.android.common.addFragmentToChild
import com.selvano.android.databinding.FragmentMessageBinding
import com.selvano.android.yunxin.reminder.ReminderManager
import com.selvano.android.yunxin.sessionmiao.SessionHelper
import com.selvano.android.yunxin.sessionmiao.extension.KanMiaoItemAttachment
import com.selvano.android.yunxin.sessionmiao.extension.PostPriceAttachment
import com.selvano.android.yunxin.sessionmiao.extension.SellerAndBuyerAttachment
import com.selvano.android.yunxin.sessionmiao.extension.TreeItemAttachment
import com.netease.nim.uikit.recent.RecentContactsCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import org.jetbrains.anko.startActivity

class MessagesFragment : BaseKtFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): MessagesFragment {
            return MessagesFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private var _binding: FragmentMessageBinding? = null

    private lateinit var messageChildFragment: MessageChildNewFragment

    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!


    private fun getVerifyMsg() {
        LogUtil.log("ST--->getVerifyMsg()0","验证消息调用")
        // For example, a count of 3 shows the entry, while 0 sets it to GONE, which also frees its
        // space in the layout.
        if (ReminderManager.getInstance().contactUnreadNum > 0) {
            LogUtil.log("ST--->getVerifyMsg()1","验证消息"+ReminderManager.getInstance().contactUnreadNum)
            binding.secondTextView.visibility = View.VISIBLE
        } else {
            binding.secondTextView.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()

        binding.firstTextView.setOnClickListener {
            requireActivity().startActivity<CommunicationList>()
        }

        messageChildFragment = MessageChildNewFragment.newInstance()
        addFragmentToChild(messageChildFragment,R.id.container)

        messageChildFragment.setCallback(object : RecentContactsCallback {
            override fun onRecentContactsLoaded() {

            }

            override fun onUnreadCountChange(unreadCount: Int) {
                // Forwards the child list's total unread count so ReminderManager holds the
                // session unread number.
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount)
            }

            override fun onItemClick(recent: RecentContact) {
                // Only P2P sessions open a chat; clicks on any other session type do nothing.
                if (recent.sessionType == SessionTypeEnum.P2P){
                    SessionHelper.startP2PSession(activity,recent.contactId)
                }
            }

            override fun getDigestOfAttachment(attachment: MsgAttachment): String? {
                // Each custom attachment type maps to its own bracketed label, and any other type
                // returns null.
                return if (attachment is TreeItemAttachment){
                    "[苗木]"
                }else if (attachment is PostPriceAttachment){
                    "[报价]"
                }else if (attachment is SellerAndBuyerAttachment){
                    "[生意]"
                }else if (attachment is KanMiaoItemAttachment){
                    "[看苗]"
                }else{
                    null
                }
            }

            override fun getDigestOfTipMsg(recent: RecentContact): String?{
                val msgId = recent.recentMessageId
                val uuids : MutableList<String> = ArrayList(1)
                uuids.add(msgId)
                // This is a blocking lookup by message uuid, so it runs on the thread that asks
                // for the digest.
                val msgs = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(uuids)
                if (msgs!=null&&msgs.isNotEmpty()){
                    val msg = msgs[0]
                    val map = msg.remoteExtension
                    // The digest is the "content" entry of the message's remote extension; a
                    // missing message or an empty or null extension yields null.
                    if (map!=null&&map.isNotEmpty()){
                        return map["content"] as String?
                    }
                }
                return null
            }
        })

    }

    override val layout: Int
        get() = R.layout.fragment_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentMessageBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            getVerifyMsg()
        }
    }

    override fun onResume() {
        super.onResume()
        // Calling this with false refreshes the verification entry on every resume, not only when
        // the fragment is unhidden.
        onHiddenChanged(false)
    }
}
