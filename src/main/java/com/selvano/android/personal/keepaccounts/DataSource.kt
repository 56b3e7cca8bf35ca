/*
 * Builds option lists for date choices: day labels 1 to 31, month labels 1 to 12, month counts 1
 * to 12, and, for the current year, each month's day numbers as strings. getDaysInMonthsOfYear
 * uses getDaysInMonth to size each month's list, so the length of February follows the leap-year
 * rule.
 */
package com.selvano.android.personal.keepaccounts

import com.selvano.android.mytreewarehouse.special.entity.DateListItem
import java.util.Calendar

/**
 * Always returns 31 entries whatever the month. Both numeric arguments equal the day number.
 */
fun getDayItems(): List<DateListItem> {
    return mutableListOf<DateListItem>().apply {
        add(DateListItem("1号",1,1))
        add(DateListItem("2号",2,2))
        add(DateListItem("3号",3,3))
        add(DateListItem("4号",4,4))
        add(DateListItem("5号",5,5))
        add(DateListItem("6号",6,6))
        add(DateListItem("7号",7,7))
        add(DateListItem("8号",8,8))
        add(DateListItem("9号",9,9))
        add(DateListItem("10号",10,10))
        add(DateListItem("11号",11,11))
        add(DateListItem("12号",12,12))
        add(DateListItem("13号",13,13))
        add(DateListItem("14号",14,14))
        add(DateListItem("15号",15,15))
        add(DateListItem("16号",16,16))
        add(DateListItem("17号",17,17))
        add(DateListItem("18号",18,18))
        add(DateListItem("19号",19,19))
        add(DateListItem("20号",20,20))
        add(DateListItem("21号",21,21))
        add(DateListItem("22号",22,22))
        add(DateListItem("23号",23,23))
        add(DateListItem("24号",24,24))
        add(DateListItem("25号",25,25))
        add(DateListItem("26号",26,26))
        add(DateListItem("27号",27,27))
        add(DateListItem("28号",28,28))
        add(DateListItem("29号",29,29))
        add(DateListItem("30号",30,30))
        add(DateListItem("31号",31,31))
    }
}

/**
 * 获取月份
 */
fun getMonthItems(): List<DateListItem> {
    return mutableListOf<DateListItem>().apply {
        (1..12).forEach {
            // The third argument is 0 for every month entry, whereas getDayItems repeats the day
            // number there.
            add(DateListItem("${it}月",it,0))
        }
    }
}

/**
 * 获取月份天数
 */
fun getDaysInMonthsOfYear():List<List<String>>{
    // The outer list is indexed by month minus one. Each inner list holds "1" up to that month's
    // last day.
    val month = mutableListOf<List<String>>()

    val calendar = Calendar.getInstance()
    // The year is read once from the device calendar, so a list built in a leap year has 29
    // entries for February.
    val year = calendar.get(Calendar.YEAR)
    (1..12).forEach {
        val data = mutableListOf<String>()
        (1.. getDaysInMonth(year,it)).forEach {
            data.add(it.toString())
        }
        month.add(data)
    }

    return month
}

/**
 *获取每个月有多少天
 *@param year 年
 *@param month 月从1~12
 */
fun getDaysInMonth(year: Int,month:Int):Int{
    // Months outside 1 to 12 fall to the else branch and return 0. getDaysInMonthsOfYear only
    // passes 1 to 12.
    var day = 31
    when(month){
        1,3,5,7,8,10,12 ->{
            day = 31
        }
        4,6,9,11 ->{
            day = 30
        }
        2 ->{
            // A year is a leap year when it is divisible by 4 but not by 100, or when it is
            // divisible by 400. For example, year 8 gives 29, year 100 gives 28 and year 400 gives
            // 29.
            day = if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0){
                29 //闰年有29天
            }else{
                28 //平年有28天
            }
        }
        else ->{
            day = 0
        }
    }
    return day
}


/**
 * 获取月份总数
 */
fun getMonthCountItems(): List<DateListItem> {
    return mutableListOf<DateListItem>().apply {
        // As in getMonthItems, the third argument is 0, and the second is the number of months,
        // from 1 to 12.
        add(DateListItem("1个月",1,0))
        add(DateListItem("2个月",2,0))
        add(DateListItem("3个月",3,0))
        add(DateListItem("4个月",4,0))
        add(DateListItem("5个月",5,0))
        add(DateListItem("6个月",6,0))
        add(DateListItem("7个月",7,0))
        add(DateListItem("8个月",8,0))
        add(DateListItem("9个月",9,0))
        add(DateListItem("10个月",10,0))
        add(DateListItem("11个月",11,0))
        add(DateListItem("12个月",12,0))

    }
}
