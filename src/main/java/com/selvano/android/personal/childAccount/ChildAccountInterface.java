/*
 * Callbacks that ChildAccountPresenter invokes with the parsed server response after a list, add
 * or edit request succeeds; the presenter reports failures as toasts instead of calling these
 * methods.
 */
package com.selvano.android.personal.childAccount;

import com.selvano.android.personal.childAccount.bean.AddChildAccountDataResponse;
import com.selvano.android.personal.childAccount.bean.ChildAccountListResponse;
import com.selvano.android.personal.childAccount.bean.EditChildAccountDataResponse;

public interface ChildAccountInterface {
    public void onChildAccountListLoaded(ChildAccountListResponse response);

    public void onAddChildAccountLoaded(AddChildAccountDataResponse response);


    public void onEditChildAccountLoaded(EditChildAccountDataResponse response);

}
