/*
 * Runs zxing's CaptureManager on the layout's barcode view for camera scanning, and adds a way to
 * decode a picture from the gallery. initView sets up and starts the decoder. Each lifecycle and
 * permission callback is forwarded to the CaptureManager, which initView must have created first.
 * The album path decodes the chosen image on the main thread with QRCodeReader and posts the text
 * through LiveEventBus.
 */
package com.zm.oa_android.activity.scan

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.journeyapps.barcodescanner.CaptureManager
import com.ld.base.activity.BaseActivity
import com.ld.base.utils.SingleClickListener
import com.zm.oa_android.databinding.ActivityScanQrCodeBinding

/**
 * 扫一扫: scans a QR code with the camera and hands the text back as zxing's IntentIntegrator
 * result (request 49374); a code picked from the album goes out as the print_scan_code event.
 */
class ScanQRCodeActivity : BaseActivity<ActivityScanQrCodeBinding>() {
    private lateinit var capture: CaptureManager
    /**
     * Holds onCreate's Bundle so that initView, which gets no Bundle, can hand it to
     * initializeFromIntent.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is there even if initView is reached from that
        // call.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        capture = CaptureManager(this, binding.dbv)
        capture.initializeFromIntent(intent, savedState)
        capture.decode()
    }

    override fun setClickListener() {
        binding.left.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })
        binding.tvImage.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // ALBUM (11) tells this result apart from others in onActivityResult.
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), ALBUM)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Only a picked image for this request goes on; a cancel or any other request returns
        // silently.
        if (requestCode != ALBUM || resultCode != RESULT_OK || uri == null) return
        val text = try {
            // Anything that fails from here on ends in the catch and yields null: an unreadable
            // stream, a null bitmap, or no QR code, since zxing throws when it finds none.
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            // One ARGB int per pixel, read with stride = width; a 1080×1920 image gives 2,073,600
            // ints.
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            null
        }
        if (text == null) {
            ToastUtils.show("未识别到二维码")
            return
        }
        // The album result goes out on the event bus rather than as an activity result, and then
        // the screen closes.
        LiveEventBus.get<String>("print_scan_code").post(text)
        finish()
    }

    override fun onResume() {
        super.onResume()
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        private const val ALBUM = 11
    }
}
