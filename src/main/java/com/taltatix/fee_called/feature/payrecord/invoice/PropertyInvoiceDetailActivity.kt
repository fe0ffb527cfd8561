/*
 * Shows, downloads, opens and shares one PDF invoice. The file lives at
 * filesDir/kygj/fapiao<key>.pdf, and the key comes from FileDownloader.getFileKey applied to the
 * type passed in the "type" extra. initView reads that extra and wires the title's right action to
 * sharing. initData then labels the action button by whether the file already exists, and either
 * renders the local PDF or downloads it first. Clicking the action button opens an existing file
 * in an external app, or downloads it and then refreshes the label, which also renders the PDF.
 */
package com.taltatix.fee_called.feature.payrecord.invoice

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import app.common.util.FileDownloader
import app.common.util.InitHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.InvoicePreviewBinding
import com.pelmeza.basecore.util.FileUtils
import java.io.File

class PropertyInvoiceDetailActivity : BindingActivity<InvoicePreviewBinding>(), View.OnClickListener {

    companion object {
        /**
         * The extra is added only for a non-null type; without it invoiceType stays null and
         * initData neither labels the button nor loads anything.
         */
        fun start(act: Activity, invoiceType: String? = null) {
            val intent = Intent(act, PropertyInvoiceDetailActivity::class.java)
            invoiceType?.let {
                intent.putExtra("type", invoiceType)
            }
            act.startActivity(intent)
        }
    }

    /**
     * Set from the "type" extra in initView, so it must be read there before initData uses it;
     * null or empty turns sharing and button labeling into no-ops.
     */
    private var invoiceType: String? = null

    override fun getLayoutId(): Int = R.layout.fee_called_activity_property_invoice_detail

    override fun getViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initData() {
        super.initData()
        invoiceType?.let {
            updateButtonText(it)
        }
    }

    override fun initView() {
        intent?.let {
            invoiceType = it.getStringExtra("type")
        }
        mDataBind.commTitle.setRightClickListener {
            onRightClick(it)
        }
    }

    private fun onRightClick(view: View){
        if (!TextUtils.isEmpty(invoiceType)) {
            shareInvoice()
        }

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_invoice_action -> {
                // A missing type falls back to "", which still yields a file name, so a download
                // is attempted with an empty key.
                val type = invoiceType ?: ""
                val outputFile = getInvoiceFile(type)
                if (outputFile.exists()) {
                    openFile(outputFile)
                } else {
                    downloadInvoice(type, object : FileDownloader.DownloadCallback() {
                        override fun onUiSuccess(file: File?) {
                            ToastUtils2.showInfo("下载成功")
                            //刷新按钮状态
                            updateButtonText(invoiceTypeOrEmpty())
                        }

                        override fun onUiFail() {
                            super.onUiFail()
                            ToastUtils2.showInfo("下载失败，请重试")
                        }
                    })
                }
            }
            else -> {
            }
        }
    }

    private fun showPdfState(type: String) {
        val outputFile = getInvoiceFile(type)
        if (!outputFile.exists()) return
        mDataBind.pdfView.fromFile(outputFile).enableSwipe(true).spacing(1).swipeHorizontal(false).enableDoubletap(true).load()
    }

    /**
     * On the download branch only success is handled, and it renders the file that was just
     * written.
     */
    private fun downloadOrShow(invoiceType: String) {
        if (getInvoiceFile(invoiceType).exists()) {
            showPdfState(invoiceType)
        } else {
            downloadInvoice(invoiceType, object : FileDownloader.DownloadCallback() {

                override fun onUiSuccess(file: File?) {
                    showPdfState(invoiceType)
                }
            })

        }
    }

    private fun openFile(file: File) {
        if (file.exists()) {
            //打开文件
            FileUtils.openFile(this, file.absolutePath)
        } else {
            //不存在
            ToastUtils2.showInfo("文件不存在")
        }
    }

    private fun shareInvoice() {
        val file = getInvoiceFile(invoiceTypeOrEmpty())
        if (file == null || !file.exists()) {
            ToastUtils2.showInfo("文件不存在")
            return
        }
        // Sharing goes through the app-wide InitHolder.initInterface; when that is null the safe
        // call skips sharing without any message.
        InitHolder.initInterface?.shareFile("发票详情", "点击查看发票详情", file)
    }

    private fun downloadInvoice(invoiceTypeKey: String, downloadCallback: FileDownloader.DownloadCallback) {

        val fileName = getFileName(invoiceTypeKey)
        val downloadDir = getDownloadDir(invoiceTypeKey)
        val file = File(downloadDir, fileName)
        // Removing an existing copy first means nothing earlier sits at that path when the
        // download starts writing there.
        if (file.exists()) {
            file.delete()
        }
        FileDownloader.download(invoiceTypeKey, downloadDir.absolutePath, fileName, downloadCallback)
    }

    private fun invoiceTypeOrEmpty(): String {
        return invoiceType ?: ""
    }

    /**
     * Resolves the same kygj directory as getInvoiceFile, so downloads land exactly where the
     * existence checks look.
     */
    private fun getDownloadDir(invoiceTypeKey: String) =
        File(this.filesDir, "kygj").apply {
            if (!this.exists()) {
                this.mkdir()
            }
        }

    /**
     * For example, a key that getFileKey maps to "abc" gives the file name fapiaoabc.pdf.
     */
    private fun getFileName(invoiceTypeKey: String) =
        "fapiao" + FileDownloader.getFileKey(invoiceTypeKey) + ".pdf"

    /**
     * 获取发票文件
     */
    private fun getInvoiceFile(invoiceTypeKey: String): File {
        val fileName = getFileName(invoiceTypeKey)
        val file = File(this.filesDir, "kygj").apply {
            if (!this.exists()) {
                this.mkdir()
            }
        }
        return File(file, fileName)
    }

    private fun updateButtonText(invoiceTypeKey: String) {
        if (TextUtils.isEmpty(invoiceTypeKey)) return

        val file = getInvoiceFile(invoiceTypeKey)
        val exists = file.exists()
        if (exists) {
            mDataBind.downloadInvoice.setText("查看发票")
        } else {
            mDataBind.downloadInvoice.setText("下载发票")
        }
        // Runs from initData and after a successful download, and always ends by rendering the
        // file or starting a download, not just relabeling.
        downloadOrShow(invoiceTypeKey)
    }
}
