/*
 * Empty ViewModel that only inherits BaseViewModel's state.
 */
package com.zm.oa_android.model;

import com.ld.base.model.BaseViewModel;

public class UserModel extends BaseViewModel {
}
