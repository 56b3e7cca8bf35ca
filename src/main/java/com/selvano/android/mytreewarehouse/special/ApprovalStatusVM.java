/*
 * Declares a final subtype of BaseVM that adds no members.
 */
package com.selvano.android.mytreewarehouse.special;

import com.selvano.android.basepro.BaseVM;

public final class ApprovalStatusVM extends BaseVM {

}
