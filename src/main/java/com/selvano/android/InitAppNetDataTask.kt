/*
 * As a GeekRunnable with the given priority, it checks whether AppManager has a current Activity.
 * If so, it calls GlobalDataPresenter.fetchRegionData, fetchTowns and fetchTreeNames in that order
 * with that Activity's application context.
 */
package com.selvano.android

import com.pelvivel.thread.ThreadPriority
import com.pelvivel.thread.task.GeekRunnable
import com.jc.mycommonbase.AppManager

/**
 * App中网络数据初始化任务，当前存在Activity时才加载全局数据
 * [priority] 异步任务优先级
 */
class InitAppNetDataTask(priority: ThreadPriority) : GeekRunnable(priority) {
    override fun run() {
        // With no current Activity the task does nothing.
        if (AppManager.getAppManager().currentActivity() != null) {
            GlobalDataPresenter.fetchRegionData(AppManager.getAppManager().currentActivity().applicationContext)
            GlobalDataPresenter.fetchTowns(AppManager.getAppManager().currentActivity().applicationContext)
            GlobalDataPresenter.fetchTreeNames(AppManager.getAppManager().currentActivity().applicationContext)
        }
    }
}
