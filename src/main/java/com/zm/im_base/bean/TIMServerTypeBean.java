package com.zm.im_base.bean;

import java.util.ArrayList;

/**
 * 服务端消息模板
 */
public class TIMServerTypeBean {

    /**
     * 9	合并消息
     * MsgList
     * 消息列表，详见下面“合并消息元素的详细说明”
     * Title
     * 消息摘要信息，需传递自定义的消息摘要，其它终端收到此合并消息元素后会显示该摘要信息。
     * Desc
     * 消息标题，必需字段
     * AbstractList
     * 消息摘要列表，将合并消息中其中几条消息摘取出来进行展示。
     * Version
     * 版本号，默认为最新版本
     */
    public String Title;
    /**
     * Desc is shared: the merge, file, sound and location comments above all use this one field
     * for their description.
     */
    public String Desc;
    /**
     * When the server sends no Version it reads as 0.
     */
    public int Version;
    /**
     * The reply message (type 17) reuses this list. Each entry keeps its MsgBody as a list of
     * strings, so nested elements are not parsed further.
     */
    public ArrayList<TIMServerTypeBean_MergeMsg> MsgList;
    public ArrayList<String> AbstractList;


    /**
     * 消息体
     */
    public static class TIMServerTypeBean_MergeMsg {
        /**
         * MsgRandom
         * 四字节无符号整数，消息随机标识，用于生成消息唯一标识
         */
        public long MsgRandom;
        /**
         * SenderId
         * 发送者ID
         */
        public String SenderId;
        /**
         * ReceiverId
         * 如果发送者ID不为空，则是接者ID
         */
        public String ReceiverId;
        /**
         * GroupId
         * 发送者ID为空，则表示消息为群组消息，该字段表示接收群ID
         */
        public String GroupId;
        /**
         * From_AccountNick
         * 发送者昵称
         */
        public String From_AccountNick;
        /**
         * From_AccountHeadurl
         * 发送者头像
         */
        public String From_AccountHeadurl;

        /**
         * MsgTimeStamp
         * 消息时间戳，Unix 时间戳（精确到秒）
         */
        public long MsgTimeStamp;

        /**
         * MsgSeq
         * 该消息所在会话的唯一标识（用于消息排序）
         */
        public long MsgSeq;

        /**
         * MsgClientTime
         * 消息时间戳，Unix 时间戳(客户端时间)
         */
        public long MsgClientTime;

        /**
         * MsgBody
         * 消息内容
         * 详见：子元素消息内容
         */
        public ArrayList<String> MsgBody;

        /**
         * CloudCustomData
         * 消息回调的扩展字段
         */
        public String CloudCustomData;
        /**
         * To_Account
         * 接收者帐号
         */
        public String To_Account;
        /**
         * From_Account
         * 发送者帐号
         */
        public String From_Account;
        /**
         * MsgVersion
         * 文件消息子版本
         */
        public int MsgVersion;
        public long TinyId;
    }


    /**
     * 5	文件消息
     * Url
     * 存储方式
     * "qcloud"：文件存储在云端。
     * "other"：文件存储在其他服务器。
     * FileSize
     * UUID
     * UUID，用户 SDK 自动生成的一个唯一字符串。
     * FileName
     * 文件名。
     * Desc
     * 描述。
     */
    public String Url;
    /**
     * Url and Size are shared by the file and sound elements. Size is the sound data size in
     * bytes, and Sound holds that data as base64 text.
     */
    public int Size;
    public String Sound;
    public int Second;
    public int Download_Flag;
    public String UUID;
    public String FileName;
    /**
     * FileSize is an int, so sizes above 2147483647 bytes (about 2 GiB) do not fit.
     */
    public int FileSize;

    /**
     * 2	图片消息文件信息
     * 4	视频消息文件信息（仅视频封面）
     * Index
     * 图片，原图：0
     * 缩略图：1
     * 大图：2
     * Url
     * 图像下载地址
     * Type
     * 图片格式
     * Size
     * 文件大小
     * Width
     * 图像宽度
     * Height
     * 图像高度
     */
    public int Index;
    /**
     * Index uses 0 for the original, 1 for the thumbnail and 2 for the large image. Each image
     * entry keeps its own Size, apart from the shared Size field.
     */
    public ArrayList<ImageInfoClass> ImageInfoArray;

    /**
     * ImageFormat
     * 图像格式，在 IM 系统中用于标识图像格式
     * JPG = 1
     * GIF = 2
     * PNG = 3
     */
    public int ImageFormat;

    /**
     * The download address here is named URL, unlike the top-level Url, and Type holds the image
     * format.
     */
    public static class ImageInfoClass {
        public int Type;
        public String URL;
        public int Size;
        public int Width;
        public int Height;
    }

    /**
     * 4	视频消息子消息
     * VideoUrl
     * 视频下载地址
     * VideoUUID
     * UUID，用户 SDK 自动生成的一个唯一字符串。
     * ThumbSize
     * 封面大小
     * ThumbUUID
     * 封面 UUID，用户 SDK 自动生成的一个唯一字符串。
     * ThumbUrl
     * 封面下载地址。
     * ThumbWidth
     * 封面宽度
     * ThumbHeight
     * 封面高度
     * ThumbFormat
     * 封面格式
     * ThumbDownloadFlag
     * 封面下载方式：
     * HTTP = 1
     * VideoDownloadFlag
     * 视频下载方式：
     * HTTP = 1
     * VideoFormat
     * 视频格式
     * VideoSecond
     * 视频秒数
     * VideoSize
     * 视频大小
     */
    public String VideoUrl;
    public String VideoUUID;
    public int ThumbSize;
    public String ThumbUUID;
    public String ThumbUrl;
    public int ThumbWidth;
    public int ThumbHeight;
    /**
     * ThumbFormat is text, while ImageFormat above is a number.
     */
    public String ThumbFormat;
    /**
     * Both download flags read as 0 when absent; the comments above name only HTTP = 1.
     */
    public int ThumbDownloadFlag;
    public int VideoDownloadFlag;
    public int VideoSecond;
    public int VideoSize;
    public String VideoFormat;

    /**
     * 1	文本消息
     * Text
     * 消息内容
     *
     * 18	引用回复消息
     * CompatibleText
     * 消息兼容内容
     *
     */
    public String Text;
    public String CompatibleText;


    /**
     * 17	回复消息
     * MsgNum
     * 原消息条数
     * MsgList
     * 原消息列表
     * LayersOverLimit
     * 前端显示层级是否超过限制
     */
    public int MsgNum;
    public int LayersOverLimit;



    /**
     * 3	声音消息
     * Url
     * 声音对象下载地址
     * Size
     * 声音数据大小(Byte)
     * Sound
     * 声音相关数据base64
     * Second
     * 声音时长
     * Desc
     * 描述
     */


    /**
     * 6	地理位置
     * Longitude
     * 经度
     * Latitude
     * 纬度
     * Desc
     * 位置描述
     */
    public double Longitude;
    /**
     * Both coordinates default to 0.0, which is itself a valid position, so a missing location
     * looks the same as 0,0.
     */
    public double Latitude;


    /**
     * 16	自定义元素
     * Data
     * 一般由会话双方协商
     * Ext
     * 扩展字段
     */
    public String Data;
    public String Ext;


}
