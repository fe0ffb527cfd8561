/*
 * Wraps a PaddleOCR engine in a process-wide singleton that loads the models once and turns
 * recognized text into amount and code results. Callers get the object from getInstance, call
 * init, and after a successful init callback they pass bitmaps to recognize. The models come from
 * the app's files directory when all three model files are there; otherwise the built-in
 * "models/ch_kq" path is used and a download worker is enqueued. recognize checks only that the
 * engine object exists, not that its models have loaded. release frees the model and drops the
 * singleton, so the next getInstance call builds a fresh, uninitialized engine.
 */
package com.taltatix.kq_ocr

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import com.blankj.utilcode.util.LogUtils
import com.equationl.paddleocr4android.CpuPowerMode
import com.equationl.paddleocr4android.OCR
import com.equationl.paddleocr4android.OcrConfig
import com.equationl.paddleocr4android.Util.paddle.OcrResultModel
import com.equationl.paddleocr4android.bean.OcrResult
import com.equationl.paddleocr4android.callback.OcrInitCallback
import com.equationl.paddleocr4android.callback.OcrRunCallback
import com.pelmeza.basecore.entity.KQOcrRecResultBean
import com.pelmeza.basecore.entity.KQOcrRecResultListBean
import com.pelmeza.basecore.util.FileUtils
import com.pelmeza.basecore.util.PriceFormatter
import java.io.File

/** OCR 核心封装，全局单例 */
class OcrEngine private constructor() {
    /**
     * Stays null until the first init call and becomes null again after release; recognize reads
     * it once to decide whether it can run.
     */
    var ocrEngine: OCR? = null
        private set

    /**
     * Becomes true only in the init success callback, so after a failed load the next init call
     * tries again.
     */
    private var initialized = false

    /** 获取 OCR 模型存放目录 */
    fun getOcrFileDir(context: Context): File {
        // The directory is created on first use, so callers can build file paths under it without
        // checking that it exists.
        val dir = File(context.filesDir, "ocr/models")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    fun init(
        context: Context,
        listener: InitCallback,
    ) {
        // Double-checked creation under the instance lock; the application context is passed so
        // the engine does not hold on to a short-lived Activity.
        if (ocrEngine == null) {
            synchronized(this) {
                if (ocrEngine == null) {
                    ocrEngine = OCR(context.applicationContext)
                }
            }
        }
        // After one successful load, later calls report success at once with a cost of 0 and skip
        // reloading.
        if (initialized) {
            listener.onResult(true, 0)
            return
        }
        ocrEngine?.let { engine ->
            val config = OcrConfig()
            // These defaults stay in effect unless the downloaded files found below replace them.
            config.setModelPath("models/ch_kq")
            config.setLabelPath("models/ch_kq/dict.txt")
            val detFile = File(getOcrFileDir(context).absolutePath, "det.nb")
            val recFile = File(getOcrFileDir(context).absolutePath, "rec.nb")
            val clsFile = File(getOcrFileDir(context).absolutePath, "cls.nb")
            val dictFile = File(getOcrFileDir(context).absolutePath, "dict.txt")
            // All three model files must exist before the model path moves to the files directory;
            // the dictionary is checked on its own, so a downloaded dict.txt can pair with the
            // default models.
            if (FileUtils.isFileExists(detFile.absolutePath) &&
                FileUtils.isFileExists(recFile.absolutePath) &&
                FileUtils.isFileExists(clsFile.absolutePath)
            ) {
                config.setModelPath(getOcrFileDir(context).absolutePath)
            } else {
                // This init still goes on with the default path; the downloaded files are used
                // only on a later init on a new instance.
                OcrModelVersionDownloadWorker.enqueue()
            }
            if (FileUtils.isFileExists(dictFile.absolutePath)) {
                config.setLabelPath(dictFile.absolutePath)
            }
            // The file names are looked up inside whichever model path was chosen above.
            config.setClsModelFilename("cls.nb")
            config.setDetModelFilename("det.nb")
            config.setRecModelFilename("rec.nb")
            config.setRunDet(true)
            config.setRunCls(true)
            config.setRunRec(true)
            config.setCpuPowerMode(CpuPowerMode.LITE_POWER_FULL)
            config.setDrwwTextPositionBox(true)
            engine.initModel(config, object : OcrInitCallback {
                override fun onFail(e: Throwable) {
                    e.printStackTrace()
                    listener.onResult(false, 0)
                }

                override fun onSuccess() {
                    listener.onResult(true, 0)
                    initialized = true
                }
            })
        }
    }

    fun recognize(
        bitmap: Bitmap,
        callback: RecognitionCallback,
    ) {
        // Takes a local copy so the null check and the run call use the same reference even if
        // release clears the field in between.
        val engine = ocrEngine
        if (engine == null) {
            callback.onRecognized(false, null)
            ToastUtils2.showInfo("工具类未初始化，请先初始化后再操作")
            return
        }
        engine.run(bitmap, object : OcrRunCallback {
            override fun onFail(e: Throwable) {
                callback.onRecognized(false, null)
            }

            override fun onSuccess(result: OcrResult) {
                val txt = result.simpleText
                val img = result.imgWithBox
                val tim = result.inferenceTime
                val res = result.outputRawResult
                val sb =
                    StringBuilder(
                        "识别文字=\n" + txt +
                            "\n识别时间=" + tim + " ms" +
                            "\n更多信息=\n",
                    )
                // Blank recognized text is reported as a failure without pairing.
                if (!TextUtils.isEmpty(txt)) {
                    try {
                        // 文本行和OCR结果配对
                        val pairedResults = pairTextWithResults(txt, res)
                        // 识别出来的是数字
                        val recNumList =
                            pairedResults
                                .filter {
                                    // Amounts are decimal strings shorter than 8 characters, and
                                    // codes are non-decimal strings longer than 8, so an
                                    // 8-character line falls in neither list; for example "12.50"
                                    // is an amount and "AB12345678" is a code.
                                    StringUtils.isDecimalNumber(it.first) &&
                                        it.first.length < 8
                                }
                        // 识别出来的是文字
                        val recCodeList =
                            pairedResults.filter {
                                !StringUtils.isDecimalNumber(it.first) &&
                                    it.first.length > 8
                            }
                        // 必须要识别到数字金额才抛出，可以不识别任何文字
                        if (recNumList.isNotEmpty()) {
                            val resultList =
                                recNumList.mapIndexed { index, item ->
                                    val bean = KQOcrRecResultListBean()
                                    bean.resultStr =
                                        PriceFormatter.instance.normalizeDecimal(
                                            PriceFormatter.instance.cleanNumber(item.first),
                                        )
                                    try {
                                        // Amounts and codes are matched by position: with 3
                                        // amounts and 1 code, only the first amount gets a
                                        // recCode, and extra codes are dropped.
                                        if (recCodeList.size >= index + 1) {
                                            val recCode = recCodeList[index]
                                            bean.recCode = recCode.first
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    bean
                                }
                            val bean = KQOcrRecResultBean()
                            bean.resultList = resultList
                            bean.imgWithBox = img
                            // 构建详细日志
                            recNumList.forEachIndexed { index, (text, ocr) ->
                                sb.append("识别文字：text = $text").append(" 索引：$index")
                                sb.append(" 文字方向：${ocr.clsLabel}")
                                sb.append(" 文字方向置信度：${ocr.clsConfidence}")
                                sb.append(" 识别置信度：${ocr.confidence}")
                                sb.append(" 文字索引位置：${ocr.wordIndex}")
                                sb.append(" 文字位置：${ocr.points}")
                                sb.append("\n")
                            }
                            callback.onRecognized(true, bean)
                        } else {
                            callback.onRecognized(false, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    callback.onRecognized(false, null)
                }
            }
        })
    }

    /** 将识别出的文本行和OCR结果进行配对 */
    private fun pairTextWithResults(
        textWithDots: String,
        ocrResults: List<OcrResultModel>,
    ): List<Pair<String, OcrResultModel>> =
        textWithDots
            .split("\n")
            .filter { it.isNotBlank() }
            .mapIndexed { index, text ->
                if (index >= ocrResults.size) {
                    // Blank lines are removed before indexing, so index counts only non-blank
                    // lines; for "a\n\nb\nc" with 2 results, "a" pairs with result 0, "b" with
                    // result 1, and "c" is logged and dropped.
                    LogUtils.d("onSuccess: 文本行数($index)超出OCR结果数量(${ocrResults.size})")
                    null
                } else {
                    // The line is passed through cleanNumber here, so the filters in recognize
                    // classify the cleaned text.
                    Pair(PriceFormatter.instance.cleanNumber(text), ocrResults[index])
                }
            }.filterNotNull()

    /**
     * References to the old instance stay usable as objects but have no engine, so their recognize
     * calls report failure.
     */
    fun release() {
        ocrEngine?.releaseModel()
        ocrEngine = null
        instance = null
    }

    /**
     * Every call in this class passes 0 as the cost.
     */
    interface InitCallback {
        fun onResult(
            ok: Boolean,
            costTimeMs: Int = 0,
        )
    }

    /**
     * In this class ok is true only together with a non-null result.
     */
    interface RecognitionCallback {
        fun onRecognized(
            ok: Boolean,
            resultObj: KQOcrRecResultBean?,
        )
    }

    companion object {
        /**
         * Volatile so that a reference set under the lock in getInstance is seen by threads that
         * read it without the lock.
         */
        @Volatile
        private var instance: OcrEngine? = null

        fun getInstance(): OcrEngine =
            instance ?: synchronized(this) {
                instance ?: OcrEngine().also { instance = it }
            }
    }
}
