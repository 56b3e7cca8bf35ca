/*
 * Abstract subclass of BaseActivity that adds nothing of its own.
 */
package com.selvano.android.base;

public abstract class BaseKtActivity extends BaseActivity {
}
