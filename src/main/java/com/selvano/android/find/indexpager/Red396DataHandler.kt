/*
 * Turns a Red396Response into the four entries of the pager's top grid and binds them to the gdTop
 * grid view. onRedData refills the pager's shared item list with one map per section, each holding
 * a title, an image value, blank tvRedPoint and tvTitleDec texts and an isOn flag from that
 * section's tip. It then wraps that same list in a new adapter, stores the adapter on the pager
 * and sets it on the grid. As a (Red396Response) -> Unit it can be handed over as a response
 * callback.
 */
package com.selvano.android.find.indexpager

import com.jc.mycommonbase.widget.gridview.MyGridView
import com.selvano.android.R
import com.selvano.android.mytreewarehouse.MyTreeWarehouseFragment
import com.selvano.android.treeManager.Red396Response
import com.selvano.android.treeManager.Tip396VM
import kotlin.jvm.internal.Ref

internal class Red396DataHandler(
    private val request: Red396Request,
    private val req: Ref.ObjectRef<Any?>
) : (Red396Response) -> Unit {

    override fun invoke(response: Red396Response) {
        onRedData(response)
    }

    fun onRedData(response: Red396Response) {
        // Clearing first means each call replaces the grid instead of appending to it: two
        // responses in a row still leave four entries, not eight.
        IndexPager.getGridItems(request.pager).clear()
        IndexPager.getGridItems(request.pager).add(object : HashMap<String, Any?>() {
            init {
                val purchase_center_notice: Tip396VM = response.getPurchase_center_notice()
                // Only an on value of exactly 1 gives "1"; 0, 2 or any other value gives "0". The
                // flag is stored as a string, not a number.
                if (purchase_center_notice.getOn() == 1) {
                    put("isOn", "1")
                } else {
                    put("isOn", "0")
                }
                put("tvRedPoint", "")
                put("tvTitleDec", "")
                put("ivPicture", 2131231441)
                put("tvTitle", "求购大厅")
            }
        })
        IndexPager.getGridItems(request.pager).add(object : HashMap<String, Any?>() {
            init {
                put("tvRedPoint", "")
                put("tvTitleDec", "")
                val promotion_notice: Tip396VM = response.getPromotion_notice()
                if (promotion_notice.getOn() == 1) {
                    put("isOn", "1")
                } else {
                    put("isOn", "0")
                }
                put("ivPicture", 2131231440)
                put("tvTitle", "清货区")
            }
        })
        IndexPager.getGridItems(request.pager).add(object : HashMap<String, Any?>() {
            init {
                put("tvRedPoint", "")
                put("tvTitleDec", "")
                val choicest_notice: Tip396VM = response.getChoicest_notice()
                if (choicest_notice.getOn() == 1) {
                    put("isOn", "1")
                } else {
                    put("isOn", "0")
                }
                put("ivPicture", 2131231438)
                put("tvTitle", "精品区")
            }
        })
        IndexPager.getGridItems(request.pager).add(object : HashMap<String, Any?>() {
            init {
                put("tvRedPoint", "")
                put("tvTitleDec", "")
                val moments_notice: Tip396VM = response.getMoments_notice()
                if (moments_notice.getOn() == 1) {
                    put("isOn", "1")
                } else {
                    put("isOn", "0")
                }
                put("ivPicture", 2131231439)
                put("tvTitle", "苗友圈")
            }
        })
        // The adapter receives the same list instance that was just filled. Its keys map by
        // position to the view ids, so key i fills view i; isOn is not among the keys passed here.
        IndexPager.setGridAdapter(
            request.pager, MyTreeWarehouseFragment.Sadapter(
                request.pager.getContext(), IndexPager.getGridItems(request.pager), 2131493374,
                arrayOf<String?>("tvRedPoint", "tvTitleDec", "ivPicture", "tvTitle"),
                intArrayOf(R.id.tvRedPoint, R.id.tvTitleDec, R.id.ivPicture, com.android.baselib.R.id.tvTitle)
            )
        )
        // The !! throws NullPointerException if the pager's view has no gdTop view.
        val mgvFunction: MyGridView?=request.pager.requireView().findViewById<MyGridView>(R.id.gdTop)
        mgvFunction!!.setAdapter(IndexPager.getGridAdapter(request.pager))
    }
}
