/*
 * Gson model of a version-check response. Several Kotlin names differ from the JSON keys:
 * updateMode fills isIsForce, updateMessage fills releaseNotes and androidUrl fills trackViewUrl.
 * Lookups should therefore follow the SerializedName values. Gson writes by reflection, so an
 * explicit JSON null can still land in the non-null String fields.
 */
package com.zm.oa_android.bean

import com.google.gson.annotations.SerializedName

class UpDateBean {
    @SerializedName("versionNumber")
    var version: String="" //版本号

    @SerializedName("updateMode")
    var isIsForce: Int = 0
        

    @SerializedName("updateMessage")
    var releaseNotes: String = ""//发布说明

    @SerializedName("androidUrl")
    var trackViewUrl: String = "" //安卓路径

    @SerializedName("file")
    var file: FileBean? = null

    /**
     * Implementing Serializable lets this object travel in Intent extras or Bundles. The Any-typed
     * fields hold whatever type Gson chooses for the raw JSON value.
     */
    class FileBean : java.io.Serializable {
        @SerializedName("fileId")
        var fileId: String? = null

        @SerializedName("fieldsName")
        var fieldsName: Any? = null

        @SerializedName("folderId")
        var folderId: String? = null

        @SerializedName("fileSize")
        var fileSize: String? = null

        @SerializedName("fileRelativePath")
        var fileRelativePath: String? = null

        @SerializedName("fileName")
        var fileName: String? = null

        @SerializedName("filePath")
        var filePath: String? = null

        @SerializedName("fileType")
        var fileType: String? = null

        @SerializedName("downloadCount")
        var downloadCount: Any? = null

        @SerializedName("parentId")
        var parentId: Any? = null

        @SerializedName("fileExtensions")
        var fileExtensions: String? = null
    }
}
