/*
 * Turns several bean and message types into byte blobs and back. Each encoder serialises the
 * object to JSON with Gson, expands those bytes into a string of bit characters, wraps it between
 * the fixed prefix and suffix and packs it back into bytes. Each decoder unpacks the bits, cuts
 * off as many characters as the prefix and suffix lengths and parses the remaining JSON, with
 * fastjson or, for Message, TIM_Util. The blob has no type or length marker, so each encoder and
 * its decoder must stay symmetric.
 */
package com.zm.im_base.table

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ConvertUtils
import com.ld.base.utils.GsonUtils
import com.tencent.imsdk.message.Message
import com.zm.im_base.TIM_Util
import com.zm.im_base.bean.TLConfigValueBean
import com.zm.im_base.bean.TLExtendBean
import com.zm.im_base.bean.TLSessionsExtendBean
import com.zm.im_base.bean.TlSessionContentBaseBean

class Converters {
    /**
     * Prefix and suffix add 5 + 11 = 16 bits, so an n-byte payload becomes 8n+16 bits, a whole
     * number of bytes; decoders strip only by these lengths, so changing either length makes
     * existing blobs unreadable.
     */
    private val prefix = "01100"
    private val suffix = "01101100010"
    /**
     * A null or empty blob yields null. Example: a stored 4-byte blob expands to 32 bits,
     * substring(5, 21) keeps 16 bits, which is 2 JSON bytes such as {}. A one-byte blob gives
     * substring(5, -3), which throws.
     */
    fun byteArrayToTlSessionContentBaseBean(blob: ByteArray?):TlSessionContentBaseBean?{
        if(blob == null || blob.isEmpty()){
            return null
        }
        val join = ConvertUtils.bytes2Bits(blob)
        val join2 = join.substring(prefix.length,join.length - suffix.length)
        val decode = String(ConvertUtils.bits2Bytes(join2))
       return JSON.parseObject(decode, TlSessionContentBaseBean::class.java)
    }
    /**
     * A null bean yields null through the safe call; a bean whose JSON is n bytes yields n + 2
     * bytes.
     */
    fun tlSessionContentBaseBeanToByteArray(t: TlSessionContentBaseBean?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
           val join = prefix + ConvertUtils.bytes2Bits(toByteArray) + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
    /**
     * Same unwrapping as above, but here the JSON is read by fastjson while the matching encoder
     * writes it with Gson, so field names must map the same way under both libraries.
     */
    fun byteArrayToTlSessionLastMessageBaseBean(blob: ByteArray?): TLMessage?{
        if(blob == null || blob.isEmpty()){
            return null
        }
       val join = ConvertUtils.bytes2Bits(blob)
       val join2 = join.substring(prefix.length,join.length - suffix.length)
       val decode = String(ConvertUtils.bits2Bytes((join2)))
      return JSON.parseObject(decode,TLMessage::class.java)
    }
    fun tlSessionLastMessageBaseBeanToByteArray(t: TLMessage?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
            val join = prefix + ConvertUtils.bytes2Bits(toByteArray) + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
    fun byteArrayToTLExtendBean(blob: ByteArray?): TLExtendBean?{
        if(blob == null || blob.isEmpty()){
            return null
        }
        val join = ConvertUtils.bytes2Bits(blob)
        val join2 = join.substring(prefix.length,join.length - suffix.length)
        val decode = String(ConvertUtils.bits2Bytes(join2))
        return JSON.parseObject(decode,TLExtendBean::class.java)
    }
    fun tLExtendBeanToByteArray(t: TLExtendBean?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
            val join = prefix + ConvertUtils.bytes2Bits(toByteArray) + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
    fun byteArrayToMessageBaseElement(blob: ByteArray?): Message?{
        if(blob == null || blob.isEmpty()){
            return null
        }
       val join = ConvertUtils.bytes2Bits(blob)
       val join2 = join.substring(prefix.length,join.length - suffix.length)
       val string = String(ConvertUtils.bits2Bytes(join2))
      // Unlike the other decoders, the recovered JSON text goes to TIM_Util rather than to
      // fastjson.
      return TIM_Util.convertTIMMessageToObject(string)
    }
    /**
     * Gson serialises the SDK Message by reflection, so the blob holds whatever fields Gson reads
     * from that object.
     */
    fun messageBaseElementToByteArray(t: Message?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
           val string = ConvertUtils.bytes2Bits(toByteArray)
            val join = prefix + string + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
    fun byteArrayToTLSessionsExtendBean(blob: ByteArray?): TLSessionsExtendBean?{
        if(blob == null || blob.isEmpty()){
            return null
        }
        val join = ConvertUtils.bytes2Bits(blob)
        val join2 = join.substring(prefix.length,join.length - suffix.length)
        val decode = String(ConvertUtils.bits2Bytes(join2))
        return JSON.parseObject(decode,TLSessionsExtendBean::class.java)
    }
    fun sessionsExtendBeanToByteArray(t: TLSessionsExtendBean?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
            val join = prefix + ConvertUtils.bytes2Bits(toByteArray) + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
    fun byteArrayToTLConfigValueBean(blob: ByteArray?): TLConfigValueBean?{
        if(blob == null || blob.isEmpty()){
            return null
        }
        val join = ConvertUtils.bytes2Bits(blob)
        val join2 = join.substring(prefix.length,join.length - suffix.length)
        val decode = String(ConvertUtils.bits2Bytes(join2))
        return JSON.parseObject(decode, TLConfigValueBean::class.java)
    }
    fun tLConfigValueBeanToByteArray(t: TLConfigValueBean?):ByteArray?{
        return t?.run {
            val json =  GsonUtils.getInstance().toJson(t)
            val toByteArray = json.toByteArray()
            val join = prefix + ConvertUtils.bytes2Bits(toByteArray) + suffix
            ConvertUtils.bits2Bytes(join)
        }
    }
}
