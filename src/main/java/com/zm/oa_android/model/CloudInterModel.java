/*
 * Groups five empty subclasses of CloudDiskModel. Each is a distinct type sharing the parent's
 * behavior, and each is implicitly static.
 */
package com.zm.oa_android.model;

public interface CloudInterModel {

    public class CloudPersonModel extends CloudDiskModel {
    }

    public class CloudCompanyModel extends CloudDiskModel {
    }

    public class CloudDetailsModel extends CloudDiskModel {
    }

    public class CloudShareModel extends CloudDiskModel {
    }

    public class CloudReceiveModel extends CloudDiskModel {
    }
}
