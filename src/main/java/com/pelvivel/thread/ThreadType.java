package com.pelvivel.thread;

/**
 * @Description: 任务类型
 * How GeekThreadManager runs a task: on the pool, on the pool at real-time priority, or in
 * submission order on the serial queue.
 */
public enum ThreadType {
    NORMAL_THREAD,
    REAL_TIME_THREAD,
    SERIAL_THREAD
}
