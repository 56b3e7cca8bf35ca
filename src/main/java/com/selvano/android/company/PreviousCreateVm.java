/*
 * View model with no members of its own; all of its behaviour comes from BaseVM.
 */
package com.selvano.android.company;

import com.selvano.android.basepro.BaseVM;

public final class PreviousCreateVm extends BaseVM {
}
