// Stand-in for PreLoader (com.billy.android.preloader.interfaces.DataListener): receives the
// preloaded data.
package com.billy.android.preloader.interfaces;

/** Gets the loaded data on the main thread. */
public interface DataListener<T> {

    void onDataArrived(T data);
}
