// Stand-in for PreLoader (com.billy.android.preloader.interfaces.DataLoader): the task whose result
// is loaded ahead of time.
package com.billy.android.preloader.interfaces;

/** Loads the data; runs on a worker thread. */
public interface DataLoader<T> {

    T loadData();
}
