package com.taltatix.electronic_patrol.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.Ndef
import android.nfc.tech.NdefFormatable
import android.nfc.tech.NfcA
import android.provider.Settings
import android.util.Log
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.interceptor.AESUtils

/**
 * NFC 操作工具类  用于 NFC 标签的读写操作,支持 Mifare Classic 和 NDEF 格式
 * 
 * 使用说明:
 * 1. 在 onCreate() 中初始化: NfcUtils.getNfcAdapter(this)
 * 2. 在 onResume() 中启用前台调度: NfcUtils.startForegroundDispatch(this, nfcAdapter)
 * 3. 在 onPause() 中停用前台调度: NfcUtils.stopForegroundDispatch(this, nfcAdapter)
 * 4. 在 onNewIntent() 中处理标签: 获取 Tag 对象并调用相应方法
 */
object NfcUtils {
    
    private const val TAG = "NfcUtils"
    
    // 每个块的大小 (16 字节)
    private const val BLOCK_SIZE = 16
    
    // ==================== NFC 适配器管理 ====================
    
    /**
     * 获取 NFC 适配器
     * @param activity 当前 Activity
     * @return NFC 适配器,如果设备不支持 NFC 则返回 null
     */
    fun getNfcAdapter(activity: Activity): NfcAdapter? {
        // This is null on devices without NFC hardware. A non-null adapter may still be disabled.
        return NfcAdapter.getDefaultAdapter(activity)
    }
    
    /**
     * 检查 NFC 是否支持
     */
    fun isNfcSupported(activity: Activity): Boolean {
        return getNfcAdapter(activity) != null
    }
    
    /**
     * 检查 NFC 是否已启用
     */
    fun isNfcEnabled(activity: Activity): Boolean {
        val nfcAdapter = getNfcAdapter(activity)
        return nfcAdapter?.isEnabled == true
    }
    
    /**
     * 启用前台调度,让当前 Activity 优先处理 NFC 标签
     * @param activity 当前 Activity
     * @param nfcAdapter NFC 适配器
     */
    fun startForegroundDispatch(activity: Activity, nfcAdapter: NfcAdapter?) {
        // When NFC is off this returns quietly, and no tags arrive until it is called again after
        // NFC is enabled.
        if (nfcAdapter == null || !nfcAdapter.isEnabled) {
            return
        }
        
        val pendingIntent = createPendingIntent(activity)
        
        // 定义要处理的 Intent Filters
        val intentFilters = getIntentFilters()
        
        // 定义技术列表
        val techLists = getTechLists()
        
        nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists)
    }
    
    /**
     * 停用前台调度
     * @param activity 当前 Activity
     * @param nfcAdapter NFC 适配器
     */
    fun stopForegroundDispatch(activity: Activity, nfcAdapter: NfcAdapter?) {
        if (nfcAdapter == null) {
            return
        }
        try {
            // disableForegroundDispatch may throw when the activity is not in the resumed state,
            // so the error is logged and not propagated.
            nfcAdapter.disableForegroundDispatch(activity)
        } catch (e: Exception) {
            Log.e(TAG, "禁用前台调度失败", e)
        }
    }
    
    /**
     * 获取 Intent Filters
     */
    fun getIntentFilters(): Array<IntentFilter> {
        // ACTION_TAG_DISCOVERED makes the filters accept any tag, not only NDEF or listed
        // technologies.
        val filters = arrayOf(
            IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)
        )
        return filters
    }
    
    /**
     * 获取技术列表
     */
    fun getTechLists(): Array<Array<String>> {
        // Each inner array is a separate entry, so a tag matches if it has any one of these
        // technologies.
        return arrayOf(
            arrayOf(NfcA::class.java.name),
            arrayOf(MifareClassic::class.java.name),
            arrayOf(android.nfc.tech.Ndef::class.java.name),
            arrayOf(android.nfc.tech.NdefFormatable::class.java.name)
        )
    }
    
    /**
     * 创建 PendingIntent
     */
    fun createPendingIntent(activity: Activity): PendingIntent {
        val intent = Intent(activity, activity.javaClass).apply {
            // With SINGLE_TOP, the tag reaches onNewIntent of the running instance and no new
            // activity is stacked.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        return PendingIntent.getActivity(
            activity,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }
    
    // ==================== NFC 标签识别和初始化 ====================
    
    /**
     * 获取 NFC 标签的 UID
     * @param tag NFC 标签
     * @return UID 的十六进制字符串表示
     */
    fun getTagUid(tag: Tag): String {
        var uid = tag.id
        // 非 NFC-A 标签需要反转 UID 字节数组
        val techList = tag.techList
        if (!techList.contains(NfcA::class.java.name)) {
            // NFC-A UIDs keep the order of tag.id, and other tags are printed reversed. Example:
            // id 04 A1 B2 on an NFC-A tag gives "04:A1:B2".
            uid = uid.reversedArray()
        }
        return formatBytes(uid)
    }
    
    /**
     * 获取 Mifare Classic 技术实例
     * @param tag NFC 标签
     * @return MifareClassic 实例,如果标签不是 Mifare Classic 则返回 null
     */
    fun getMifareClassic(tag: Tag): MifareClassic? {
        return MifareClassic.get(tag)
    }
    
    /**
     * 获取 NDEF 技术实例
     * @param tag NFC 标签
     * @return Ndef 实例,如果标签不支持 NDEF 则返回 null
     */
    fun getNdef(tag: Tag): Ndef? {
        return Ndef.get(tag)
    }
    
    /**
     * 检查标签是否为 Mifare Classic
     */
    fun isMifareClassic(tag: Tag): Boolean {
        return MifareClassic.get(tag) != null
    }
    
    /**
     * 检查标签是否支持 NDEF
     */
    fun isNdef(tag: Tag): Boolean {
        return Ndef.get(tag) != null
    }
    
    /**
     * 检查标签是否可格式化为 NDEF
     */
    fun isNdefFormatable(tag: Tag): Boolean {
        return NdefFormatable.get(tag) != null
    }
    
    // ==================== Mifare Classic 操作 ====================
    
    /**
     * 读取 Mifare Classic 标签的指定块
     * @param mifare MifareClassic 实例
     * @param blockIndex 块索引(标签内的绝对块号)
     * @param key 密钥 A,默认使用出厂密钥
     * @param sectorIndex 用于验证密钥的扇区索引,默认 0
     * @return 成功返回块数据,失败返回错误信息
     */
    fun readMifareBlock(
        mifare: MifareClassic,
        blockIndex: Int,
        key: ByteArray = getDefaultKey(),
        sectorIndex: Int = 0
    ): Result<ByteArray> {
        return try {
            // 验证密钥
            if (!mifare.authenticateSectorWithKeyA(sectorIndex, key)) {
                return Result.failure(SecurityException("扇区 $sectorIndex 密钥验证失败"))
            }
            
            // 读取数据
            val data = mifare.readBlock(blockIndex)
            Result.success(data)
        } catch (e: Exception) {
            Log.e(TAG, "读取 Mifare 块失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 写入数据到 Mifare Classic 标签的指定块
     * @param mifare MifareClassic 实例
     * @param blockIndex 块索引(标签内的绝对块号)
     * @param data 要写入的数据(必须是 16 字节)
     * @param key 密钥 A,默认使用出厂密钥
     * @param sectorIndex 用于验证密钥的扇区索引,默认 0
     * @return 写入是否成功
     */
    fun writeMifareBlock(
        mifare: MifareClassic,
        blockIndex: Int,
        data: ByteArray,
        key: ByteArray = getDefaultKey(),
        sectorIndex: Int = 0
    ): Result<Unit> {
        return try {
            // 验证数据大小
            if (data.size != BLOCK_SIZE) {
                // The size is checked before authentication, so bad input causes no tag I/O.
                return Result.failure(IllegalArgumentException("数据大小必须为 $BLOCK_SIZE 字节"))
            }
            
            // 验证密钥
            if (!mifare.authenticateSectorWithKeyA(sectorIndex, key)) {
                return Result.failure(SecurityException("扇区 $sectorIndex 密钥验证失败"))
            }
            
            // 写入数据
            mifare.writeBlock(blockIndex, data)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "写入 Mifare 块失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 读取 Mifare Classic 标签的指定扇区(所有数据块)
     * @param mifare MifareClassic 实例
     * @param sectorIndex 扇区索引
     * @param key 密钥 A,默认使用出厂密钥
     * @return 成功返回扇区数据(每块 16 字节),失败返回错误信息
     */
    fun readMifareSector(
        mifare: MifareClassic,
        sectorIndex: Int,
        key: ByteArray = getDefaultKey()
    ): Result<List<ByteArray>> {
        return try {
            // 验证密钥
            if (!mifare.authenticateSectorWithKeyA(sectorIndex, key)) {
                return Result.failure(SecurityException("扇区 $sectorIndex 密钥验证失败"))
            }
            
            // 读取扇区的所有数据块
            val blockCount = mifare.getBlockCountInSector(sectorIndex)
            val firstBlockIndex = mifare.sectorToBlock(sectorIndex)
            val sectorData = mutableListOf<ByteArray>()
            
            // 注意: 最后一个块是扇区尾块,包含密钥,通常跳过
            for (i in 0 until blockCount - 1) {
                val data = mifare.readBlock(firstBlockIndex + i)
                sectorData.add(data)
            }
            
            Result.success(sectorData)
        } catch (e: Exception) {
            Log.e(TAG, "读取 Mifare 扇区失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 写入数据到 Mifare Classic 标签的指定扇区
     * @param mifare MifareClassic 实例
     * @param sectorIndex 扇区索引
     * @param data 要写入的数据列表(每个元素必须是 16 字节)
     * @param key 密钥 A,默认使用出厂密钥
     * @return 写入是否成功
     */
    fun writeMifareSector(
        mifare: MifareClassic,
        sectorIndex: Int,
        data: List<ByteArray>,
        key: ByteArray = getDefaultKey()
    ): Result<Unit> {
        return try {
            // 验证密钥
            if (!mifare.authenticateSectorWithKeyA(sectorIndex, key)) {
                return Result.failure(SecurityException("扇区 $sectorIndex 密钥 A 验证失败"))
            }
            
            // 获取扇区的第一个块索引和块数量
            val firstBlockIndex = mifare.sectorToBlock(sectorIndex)
            val blockCount = mifare.getBlockCountInSector(sectorIndex)
            
            // 写入数据(跳过扇区尾块)
            data.forEachIndexed { index, blockData ->
                if (index < blockCount - 1) { // 最后一个块是尾块,跳过
                    if (blockData.size != BLOCK_SIZE) {
                        return Result.failure(IllegalArgumentException("数据块 $index 大小必须为 $BLOCK_SIZE 字节"))
                    }
                    mifare.writeBlock(firstBlockIndex + index, blockData)
                }
            }
            
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "写入 Mifare 扇区失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 读取 Mifare Classic 标签的所有扇区
     * @param mifare MifareClassic 实例
     * @param key 密钥 A,默认使用出厂密钥
     * @return 成功返回包含所有扇区数据的 Map(sectorIndex -> List<ByteArray>),失败返回错误信息
     */
    fun readAllSectors(
        mifare: MifareClassic,
        key: ByteArray = getDefaultKey()
    ): Result<Map<Int, List<ByteArray>>> {
        return try {
            val allData = mutableMapOf<Int, List<ByteArray>>()
            val sectorCount = mifare.sectorCount
            
            // 读取失败的扇区直接跳过
            for (i in 0 until sectorCount) {
                val result = readMifareSector(mifare, i, key)
                if (result.isSuccess) {
                    // Sectors that fail, for example because the key is wrong, are left out of the
                    // map. An empty map means no sector could be read.
                    allData[i] = result.getOrThrow()
                }
            }
            
            Result.success(allData)
        } catch (e: Exception) {
            Log.e(TAG, "读取所有扇区失败", e)
            Result.failure(e)
        }
    }
    
    // ==================== NDEF 操作 ====================
    
    /**
     * 读取 NDEF 标签第一条记录的文本
     * @param ndef Ndef 实例
     * @return 成功返回记录文本,失败返回错误信息
     */
    fun readNdefText(ndef: Ndef): Result<String> {
        return try {
            // connect and close are paired in this method, so the Ndef must not already be
            // connected when it is passed in.
            ndef.connect()
            
            val ndefMessage = ndef.ndefMessage
                ?: return Result.failure(IllegalStateException("标签上没有 NDEF 消息"))
            
            val records = ndefMessage.records
            if (records.isEmpty()) {
                return Result.failure(IllegalStateException("NDEF 消息为空"))
            }
            
            // 只取第一条记录的完整文本(parseRecordText 已处理 TNF + RTD 类型)
            val fullText = parseRecordText(records[0])
            Result.success(fullText)

        } catch (e: Exception) {
            Log.e(TAG, "读取 NDEF 失败", e)
            Result.failure(e)
        } finally {
            try {
                ndef.close()
            } catch (e: Exception) {
                Log.e(TAG, "关闭 NDEF 失败", e)
            }
        }
    }
    
    /**
     * 写入文本数据到 NDEF 标签
     * @param ndef Ndef 实例
     * @param content 要写入的文本
     * @return 写入是否成功
     */
    fun writeNdefText(ndef: Ndef, content: String): Result<Unit> {
        return try {
            ndef.connect()
            
            if (!ndef.isWritable) {
                return Result.failure(IllegalStateException("标签不可写"))
            }

            val textBytes = content.toByteArray()
            // Only the text bytes are counted here. The record header and the language code add
            // more, so writeNdefMessage can still reject the message, and that ends in the catch
            // below.
            if (textBytes.size > ndef.maxSize) {
                return Result.failure(IllegalStateException("内容超出标签容量 (${textBytes.size} > ${ndef.maxSize})"))
            }
            // The resulting payload is status byte 0x02, then "en", then the UTF-8 text, which is
            // the layout that parseRecordText reads back.
            val ndefRecord = NdefRecord.createTextRecord("en", content)
            val ndefMessage = NdefMessage(arrayOf(ndefRecord))
            ndef.writeNdefMessage(ndefMessage)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "写入 NDEF 失败", e)
            Result.failure(e)
        } finally {
            try {
                ndef.close()
            } catch (e: Exception) {
                Log.e(TAG, "关闭 NDEF 失败", e)
            }
        }
    }

    /**
     * 写入 URI 记录到 NDEF 标签
     * @param ndef Ndef 实例
     * @param uri 要写入的 URI
     * @return 写入是否成功
     */
    fun writeNdefUri(ndef: Ndef, uri: String): Result<Unit> {
        return try {
            ndef.connect()

            if (!ndef.isWritable) {
                return Result.failure(IllegalStateException("标签不可写"))
            }


            val ndefRecord = NdefRecord.createUri(uri)

            val ndefMessage = NdefMessage(arrayOf(ndefRecord))
            ndef.writeNdefMessage(ndefMessage)
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "写入 NDEF URI 失败", e)
            Result.failure(e)
        } finally {
            try {
                ndef.close()
            } catch (e: Exception) {
                Log.e(TAG, "关闭 NDEF 失败", e)
            }
        }


    }

    /**
     * 将标签格式化为 NDEF,并写入一条初始文本记录
     * @param ndefFormatable NdefFormatable 实例
     * @param initialContent 初始文本,默认为空
     * @return 格式化是否成功
     */
    fun formatNdef(ndefFormatable: NdefFormatable, initialContent: String = ""): Result<Unit> {
        return try {
            // An empty initialContent still writes a Text record, one holding only the status byte
            // and the language code.
            val ndefRecord = NdefRecord.createTextRecord("en", initialContent)
            ndefFormatable.format(NdefMessage(arrayOf(ndefRecord)))
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(TAG, "格式化 NDEF 失败", e)
            Result.failure(e)
        }
    }

    /**
     * 格式化字节数组为以冒号分隔的十六进制字符串
     */
    private fun formatBytes(bytes: ByteArray): String {
        // %02X on a Byte prints the unsigned value, so 0xA1 gives "A1", not a negative number.
        return bytes.joinToString(separator = ":") { byte ->
            "%02X".format(byte)
        }
    }
    private fun parseRecordText(record: NdefRecord): String{
        return try {
            if (record.tnf == NdefRecord.TNF_WELL_KNOWN) {
                val rtdBytes = record.type
                val rtdString = String(rtdBytes)
                when {
                    rtdString.startsWith("T", ignoreCase = true) -> {
                        // T (Text) 记录: 解析 Status Byte 确定编码长度
                        val statusByte = record.payload[0].toInt()
                        // Only the low six bits of the Text status byte give the language-code
                        // length. The text is always decoded as UTF-8, whatever the upper bits
                        // say.
                        val languageCodeLength = statusByte and 0x3F
                        
                        // Worked example: payload 02 'e' 'n' 'h' 'i' gives status 2, so the text
                        // starts at index 3 and is 5 - 1 - 2 = 2 bytes long, "hi".
                        val textBytes = record.payload.size - 1 - languageCodeLength
                        String(record.payload, 1 + languageCodeLength, textBytes, Charsets.UTF_8)
                    }
                    rtdString.startsWith("U", ignoreCase = true) -> {
                        // U (URI) 记录: Payload[0] 是 URI 标识符编码
                        val uriType = record.payload[0].toInt()
                        // Codes above 0x04 get no prefix, and the rest of the payload after the
                        // first byte is returned as it stands.
                        val prefix = when (uriType) {
                            0x00 -> ""
                            0x01 -> "http://www."
                            0x02 -> "https://www."
                            0x03 -> "http://"
                            0x04 -> "https://"
                            else -> ""
                        }
                        prefix + String(record.payload, 1, record.payload.size - 1, Charsets.UTF_8)
                    }
                    else -> {
                        // 其他 RTD 类型，直接返回 payload 内容
                        String(record.payload, Charsets.UTF_8)
                    }
                }
            } else {
                // 非 TNF_WELL_KNOWN 或其他 TNF 类型，直接返回 payload 内容
                String(record.payload, Charsets.UTF_8)
            }
        } catch (e: Exception) {
            Log.e(TAG, "解析 NDEF payload 失败", e)
            // 解析失败时，返回原始 payload 字符串
            String(record.payload, Charsets.UTF_8)
        }
    }
    // ==================== 工具方法 ====================
    
    /**
     * 打开系统 NFC 设置
     * @param act 当前 Activity
     */
    fun openNfcSettings(act: Activity) {
        try {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            act.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 兜底: 打开无线设置主页
            try {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                act.startActivity(intent)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }
    
    /**
     * 获取 Mifare 标签类型描述
     */
    fun getMifareTypeName(mifare: MifareClassic): String {
        // Type constants not listed here map to the generic name and never throw.
        return when (mifare.type) {
            MifareClassic.TYPE_CLASSIC -> "Mifare Classic"
            MifareClassic.TYPE_PLUS -> "Mifare Plus"
            MifareClassic.TYPE_PRO -> "Mifare Pro"
            MifareClassic.TYPE_UNKNOWN -> "Unknown Mifare"
            else -> "Other Mifare Type"
        }
    }
    
    /**
     * 获取 Mifare 扇区数量
     */
    fun getSectorCount(mifare: MifareClassic): Int {
        return mifare.sectorCount
    }
    
    /**
     * 获取 Mifare Classic 默认密钥(出厂密钥)
     */
    fun getDefaultKey(): ByteArray {
        // This builds a new six-byte array on each call, so a caller that changes the array does
        // not affect later defaults.
        return byteArrayOf(
            0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(),
            0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte()
        )
    }
    
    // ==================== AES 加密存储到 NDEF/Mifare ====================
    
    /**
     * 加密 JSON 字符串后写入 NDEF 标签
     * @param ndef NDEF 实例
     * @param jsonString 巡查记录的 JSON 字符串
     * @return 写入是否成功
     */
    fun writeEncryptedNdef(ndef: Ndef, jsonString: String): Result<Unit> {
        return try {
            // 1. AES 加密
            val encryptedData = runCatching {
                AESUtils.encrypt(jsonString, Configs.AES_KEY_VALUE)
            }.getOrElse {
                // This return leaves writeEncryptedNdef directly with the encryption error, and
                // nothing is logged for it.
                return Result.failure(it)
            }

            // 2. 写入 NDEF
            writeNdefText(ndef, encryptedData)
        } catch (e: Exception) {
            Log.e(TAG, "写入加密 JSON 到 NDEF 失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 加密 JSON 字符串后写入 Mifare 标签指定扇区
     * @param mifare MifareClassic 实例
     * @param sectorIndex 扇区索引
     * @param jsonString 巡查记录的 JSON 字符串
     * @param key 密钥 A,默认使用出厂密钥
     * @return 写入是否成功
     */
    fun writeEncryptedSector(
        mifare: MifareClassic,
        sectorIndex: Int,
        jsonString: String,
        key: ByteArray = getDefaultKey()
    ): Result<Unit> {
        return try {
            // 1. AES 加密
            val encryptedData = runCatching {
                AESUtils.encrypt(jsonString, Configs.AES_KEY_VALUE)
            }.getOrElse {
                // This return leaves writeEncryptedSector directly, before any block is built or
                // written.
                return Result.failure(it)
            }
            // 2. 转为 UTF-8 字节
            val paddedData = encryptedData.toByteArray(Charsets.UTF_8)

            
            // 3. 分割成多个 16 字节的块(不足部分补 0)
            val blocks = mutableListOf<ByteArray>()
            // 扇区大小检查 (减去尾块)
            val maxDataSize = (mifare.getBlockCountInSector(sectorIndex) - 1) * BLOCK_SIZE
            // Worked example: a 4-block sector leaves (4 - 1) * 16 = 48 bytes for data, and a
            // 16-block sector leaves 240 bytes.
            if (paddedData.size > maxDataSize) {
                return Result.failure(IllegalArgumentException("加密数据过大 (${paddedData.size} 字节),扇区 $sectorIndex 最多容纳 $maxDataSize 字节"))
            }
            
            var offset = 0
            // Worked example: 40 bytes of text become blocks of 16 and 16, plus 8 bytes followed
            // by 8 zeros. Sector blocks past the last one written keep their old content.
            while (offset < paddedData.size) {
                val blockSize = minOf(BLOCK_SIZE, paddedData.size - offset)
                val block = ByteArray(BLOCK_SIZE)
                paddedData.copyInto(block, 0, offset, offset + blockSize)
                blocks.add(block)
                offset += blockSize
            }
            
            // 4. 写入 Mifare 扇区
            writeMifareSector(mifare, sectorIndex, blocks, key)
        } catch (e: Exception) {
            Log.e(TAG, "写入加密 JSON 失败", e)
            Result.failure(e)
        }
    }

    // ==================== AES 解密从 NDEF/NFC 读取 ====================
    
    /**
     * 从 NDEF 标签读取并解密 JSON
     * @param ndef NDEF 实例
     * @return 成功返回解密后的 JSON 字符串,失败返回错误信息
     */
    fun readEncryptedNdef(ndef: Ndef): Result<String> {
        return try {
            // 1. 读取 NDEF 内容
            val encryptedText = readNdefText(ndef)
            
            if (encryptedText.isFailure) {
                // The fallback exception is only used if the failed Result carries no exception.
                return Result.failure(encryptedText.exceptionOrNull() ?: Exception("读取失败"))
            }
            
            val textContent = encryptedText.getOrThrow()
            
            // 2. AES 解密
            val decryptedData = AESUtils.decrypt(textContent, Configs.AES_KEY_VALUE)
            Result.success(decryptedData)

        } catch (e: Exception) {
            Log.e(TAG, "从 NDEF 读取加密 JSON 失败", e)
            Result.failure(e)
        }
    }
    
    /**
     * 从 Mifare 标签读取并解密 JSON
     * @param mifare MifareClassic 实例
     * @param sectorIndex 扇区索引
     * @param key 密钥 A,默认使用出厂密钥
     * @return 成功返回解密后的 JSON 字符串,失败返回错误信息
     */
    fun readEncryptedSector(
        mifare: MifareClassic,
        sectorIndex: Int,
        key: ByteArray = getDefaultKey()
    ): Result<String> {
        return try {
            // 1. 读取扇区所有块
            val blocks = readMifareSector(mifare, sectorIndex, key)
            
            if (blocks.isFailure) {
                return Result.failure(blocks.exceptionOrNull() ?: Exception("读取失败"))
            }

            val blockList = blocks.getOrThrow()
            
            // 2. 合并所有块的数据
            val totalData = ByteArray(blockList.size * BLOCK_SIZE)
            blockList.forEachIndexed { index, block ->
                block.copyInto(totalData, index * BLOCK_SIZE)
            }

            // 3. 过滤掉末尾的 \0 填充字符
            val trimmedData =
                totalData.takeWhile { it != 0.toByte() }.toByteArray()  // 截取到第一个 \0 之前

            if (trimmedData.isEmpty()) {
                return Result.failure(IllegalStateException("扇区 $sectorIndex 中没有数据"))
            }


            // 4.  AES 解密
            val decryptedData = AESUtils.decrypt(String(trimmedData).trim(), Configs.AES_KEY_VALUE)
            Result.success(decryptedData)

        } catch (e: Exception) {
            Log.e(TAG, "读取加密 JSON 失败", e)
            Result.failure(e)
        }
    }

}
