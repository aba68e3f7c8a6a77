/*
 * Inherits every CloudDiskModel request and LiveData, adding no members of its own.
 */
package com.zm.oa_android.model;

public class CloudCompanyModel extends CloudDiskModel {
}
