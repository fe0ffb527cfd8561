/*
 * Base activity for screens that read NFC tags. On every resume it checks whether the device has
 * NFC and whether it is switched on, then starts foreground dispatch through NfcUtils; on pause it
 * stops dispatch. Tag intents come in through onNewIntent, which keeps the tag in nfcTag and
 * passes its UID to onNfcUidDetected for subclasses. nfcEnabled controls both dispatch calls.
 */
package com.taltatix.electronic_patrol.feature.nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Build
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import app.list.base.BindingActivity
import app.ui.DialogUtils
import com.taltatix.electronic_patrol.nfc.NfcUtils

abstract class BaseNfcActivity<DB : ViewDataBinding> : BindingActivity<DB>() {

    private var nfcAdapter: NfcAdapter? = null
    /**
     * Each resume overwrites this with the device support check, so a value set through
     * setNfcEnabled lasts only until the next onResume.
     */
    private var nfcEnabled = true
    private var nfcTag: Tag? = null

    // Checks NFC support and state, prompting the user when it is missing or switched off
    private fun getTabLayout() {
        nfcEnabled = NfcUtils.isNfcSupported(this)
        if (!nfcEnabled) {
            DialogUtils.showSingleButtonDialog(
                this,
                "该设备不支持NFC功能，无法完成点位绑定、巡检功能",
                "确定",
                false
            ) {}
        } else if (!NfcUtils.isNfcEnabled(this)) {
            // Reached only when the hardware exists but NFC is off; nfcEnabled stays true, so
            // dispatch is still started on this resume.
            DialogUtils.showSingleButtonDialog(
                this,
                "NFC功能未开启，请在设置中开启NFC以使用点位绑定、巡检功能",
                "去开启",
                true
            ) {
                NfcUtils.openNfcSettings(this)
            }
        }
    }

    private fun setupViewPager() {
        try {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 如果无法打开NFC设置，尝试打开一般设置
            try {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun handleNfcIntent(intent: Intent) {
        // All three discovery actions are handled the same way, and any other intent is ignored.
        if (intent.action == NfcAdapter.ACTION_TAG_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_TECH_DISCOVERED ||
            intent.action == NfcAdapter.ACTION_NDEF_DISCOVERED
        ) {
            // SDK 版本低于 33，使用旧方法获取 Tag
            val tag = if (Build.VERSION.SDK_INT >= 33) {
                // The typed overload exists only from API 33; the untyped form is used below that.
                intent.getParcelableExtra(
                    NfcAdapter.EXTRA_TAG,
                    Tag::class.java
                )
            } else {
                intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
            }

            // A discovery intent with no tag extra is dropped without a callback.
            tag?.let {
                nfcTag = it
                onNfcUidDetected(NfcUtils.getTagUid(it))
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleNfcIntent(it) }
    }

    override fun onPause() {
        super.onPause()
        if (nfcEnabled) {
            NfcUtils.stopForegroundDispatch(this, nfcAdapter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs on every resume, the prompts can reappear, for example after the
        // user returns from settings with NFC still off.
        getTabLayout()
        if (nfcEnabled) {
            // The adapter is fetched again on each resume, and onPause passes this same reference
            // when stopping dispatch.
            nfcAdapter = NfcUtils.getNfcAdapter(this)
            NfcUtils.startForegroundDispatch(this, nfcAdapter)
        }
    }

    // Whether the device supports NFC
    protected fun getViewPager() = nfcEnabled

    protected fun setNfcEnabled(enabled: Boolean) {
        nfcEnabled = enabled
    }

    protected open fun onNfcUidDetected(nfcUID: String) {
        // Implement in child activities if needed
    }
}
