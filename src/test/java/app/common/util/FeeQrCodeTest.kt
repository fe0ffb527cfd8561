/*
 * Opens the scan-pay fee page with a bill's pay link, as the bill detail does, and checks that the
 * QR code put into its image view is a bitmap with more than one colour.
 */
package app.common.util

import android.graphics.drawable.BitmapDrawable
import com.taltatix.fee_called.entity.local.PayHouseShareV2Params
import com.taltatix.fee_called.feature.fee.PropertyFeeScanPayV2Activity
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend

/** The pay link's QR code on the fee pages. */
@RunWith(RobolectricTestRunner::class)
class FeeQrCodeTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun scanPayCodeStandsOutFromItsBackground() {
        TestBackend.signIn()
        // As the bill detail's receive button opens the scan-pay page with the bill's pay link.
        val params = PayHouseShareV2Params().apply { houseNames = listOf("3-2-101"); userName = "Li Lei"; feeAmount = "120"; h5BillUrl = "https://pay.test/m/7" }
        val a = TestBackend.open(PropertyFeeScanPayV2Activity::class.java) { putExtra("key_bean", params) }
        // The test polls until the image view holds a BitmapDrawable, since the code need not be
        // set yet when the page first opens.
        TestBackend.waitUntil { a.mDataBind.qrCode.drawable is BitmapDrawable }
        val code = (a.mDataBind.qrCode.drawable as BitmapDrawable).bitmap
        // Samples every fourth pixel in both directions; an image of one colour would give a set
        // of size one and fail.
        val colours = (0 until code.width step 4).flatMap { x -> (0 until code.height step 4).map { y -> code.getPixel(x, y) } }.toSet()
        assertTrue(colours.toString(), colours.size >= 2)
    }
}
