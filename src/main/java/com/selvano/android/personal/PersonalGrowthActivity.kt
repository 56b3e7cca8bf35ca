/*
 * Shows a company's logo and growth value, a three-column grid of level entries and a horizontal
 * strip of four level cards. Everything is set up once in init from the PersonalCompanyBean passed
 * under the "bean" extra. Only the first card's hint line uses data from that bean; the other card
 * contents are fixed. The toolbar's navigation button closes the screen.
 */
package com.selvano.android.personal

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvano.android.R
import com.selvano.android.base.BaseKtActivity
import com.selvano.android.personal.adapter.PersonalVipGrowthAdapter
import com.selvano.android.personal.adapter.VipGrowthAdapter
import com.selvano.android.personal.bean.PersonalCompanyBean

class PersonalGrowthActivity : BaseKtActivity() {

    /**
     * A flat list read in groups of three per level: a label, a growth-value number and a text.
     * This lines up with the three-column grid in init, giving five rows from the starting row up
     * to Lv.4.
     */
    private val levelItems = mutableListOf(
        "起始",
        "0",
        "首次推广五折",
        "Lv.1",
        "200",
        "赠送150苗币",
        "Lv.2",
        "250",
        "赠送200苗币",
        "Lv.3",
        "300",
        "赠送250苗币 购买会员后加赠10天",
        "Lv.4",
        "350",
        "排名权重加 5分"
    )

    private val ivCompanyLogo: ImageView by lazy { findViewById<ImageView>(R.id.iv_company_logo) }

    private val tvGrowthValue: TextView by lazy { findViewById<TextView>(R.id.tv_growth_value) }

    private val tvCompanyName: TextView by lazy { findViewById<TextView>(R.id.tv_company_name) }

    private val tbPersonalGrowth: Toolbar by lazy { findViewById<Toolbar>(R.id.tb_personal_growth) }

    private val rvGrowthValue: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_growth_value) }

    private val rvVipAward: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_vip_award) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_growth)

        init()
        setListener()
    }

    private fun init(){
        // The activity must be started with a PersonalCompanyBean under "bean"; without it, the
        // cast to a non-null type throws.
        val bean =  intent.getSerializableExtra("bean") as PersonalCompanyBean
        Glide.with(this).load(bean.company_logo).into(ivCompanyLogo)

        tvGrowthValue.text = bean.totalGrowthScore
        tvCompanyName.text = bean.company_name

        // Three columns, so each grid row shows one triple from levelItems.
        rvVipAward.layoutManager = GridLayoutManager(this, 3)
        rvVipAward.adapter = VipGrowthAdapter(0, levelItems)

        rvGrowthValue.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        // The cards are new PersonalCompanyBean instances used only for display, each holding an
        // image, a reached flag, a level title and a hint line.
        val data = ArrayList<PersonalCompanyBean>()

        var item1 = PersonalCompanyBean().apply {
            img = R.mipmap.img_vip_lv_1
            // Every card sets isNotReach to true, whatever the bean's scores are.
            isNotReach = true
            levelTip = "Lv.1" + "/成长值200"
            // Only the Lv.1 card builds its hint from the bean. For example, a thisLevelNeedScore
            // of 50 gives 还需50成长值可升至Lv.2; the other cards leave their hint empty.
            nextLevelTip ="还需" + bean.thisLevelNeedScore + "成长值可升至Lv.2"
        }
        data.add(item1)

        var item2 = PersonalCompanyBean().apply {
            img = R.mipmap.img_vip_lv_2
            isNotReach = true
            levelTip = "Lv.2" + "/成长值250"
            nextLevelTip = ""
        }
        data.add(item2)

        var item3 = PersonalCompanyBean().apply {
            img = R.mipmap.img_vip_lv_3
            isNotReach = true
            levelTip = "Lv.3" + "/成长值300"
            nextLevelTip =""
        }
        data.add(item3)

        var item4 = PersonalCompanyBean().apply {
            img = R.mipmap.img_vip_lv_4
            isNotReach = true
            levelTip = "Lv.4" + "/成长值350"
            nextLevelTip = ""
        }
        data.add(item4)

        val adapter = PersonalVipGrowthAdapter()
        rvGrowthValue.adapter = adapter
        // The adapter is attached before the data is set, so the cards appear as soon as
        // setNewData replaces its contents.
        adapter.setNewData(data)
    }

    private fun setListener() {
        // A navigation click only finishes the activity.
        tbPersonalGrowth.setNavigationOnClickListener{ onNavigationClick(it)}
    }

    private fun onNavigationClick(view: View){
        finish()
    }

    companion object{

    }
}
