/*
 * Loads repair, report and complaint details into LiveData, and submits repair orders and reports
 * after uploading their pictures and voice recordings. Each loader calls SaverProvider and, on a
 * successful result, stores the response data in its LiveData; otherwise it shows the server
 * message. Both submit methods run on the IO dispatcher with `handler` and follow the same order:
 * upload pictures, then voice, then stop if either step failed, else submit and post the outcome.
 * The same submitResult LiveData receives the outcome of repair and report submissions alike, so
 * an observer cannot tell which flow produced a value.
 */
package com.pelmeza.housekeeper.main.service.repair

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2 as ToastUtils
import app.upload.toFilePart
import app.upload.toMultipartParts
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.RepairRequest
import com.pelmeza.housekeeper.entity.request.ReportRequest
import com.pelmeza.housekeeper.entity.response.ComplainResponse
import com.pelmeza.housekeeper.entity.response.RepairDetailResponse
import com.pelmeza.housekeeper.entity.response.ReportDetailResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class RepairReportViewModel : BaseViewModel() {
    private val submitResult = MutableLiveData<Boolean>()
    private val repairDetail = MutableLiveData<RepairDetailResponse>()
    private val reportDetail = MutableLiveData<ReportDetailResponse.Data>()
    private val complainDetail = MutableLiveData<ComplainResponse>()

    // Picture URLs returned by the last successful report picture upload
    private var picUrls: List<String>? = null

    fun getComplainDetail(): MutableLiveData<ComplainResponse> {
        return complainDetail
    }

    fun loadComplainDetail(id: String, companyCode: String) {
        launch {
            val resp = SaverProvider.instance.getComplain(id, companyCode)
            if (resp.result) {
                getComplainDetail().value = resp.data
            } else {
                ToastUtils.showInfo(resp.message)
            }
        }
    }

    fun getRepairDetail(): MutableLiveData<RepairDetailResponse> {
        return repairDetail
    }

    fun loadRepairDetail(id: String, companyCode: String) {
        launch {
            val resp = SaverProvider.instance.getRepairDetail(id, companyCode)
            if (resp.result) {
                getRepairDetail().value = resp.data
            } else {
                ToastUtils.showInfo(resp.message)
            }
        }
    }

    fun getReportDetail(): MutableLiveData<ReportDetailResponse.Data> {
        return reportDetail
    }

    /**
     * Unlike the other loaders, this one takes companyCode first and id second, then swaps them
     * back for getReportDetail, so callers must follow this order.
     */
    fun loadReportDetail(companyCode: String, id: String) {
        launch {
            val resp = SaverProvider.instance.getReportDetail(id, companyCode)
            if (resp.result) {
                getReportDetail().value = resp.data
            } else {
                ToastUtils.showInfo(resp.message)
            }
        }
    }

    fun getSubmitResult(): MutableLiveData<Boolean> {
        return submitResult
    }


    /**
     * onError runs only when the picture upload is rejected; voice and submit failures show a
     * toast but do not call it.
     */
    fun postRepair(companyCode: String, yxStaffId: String, request: RepairRequest,onError:()->Unit) {
        // Both flags start true, so a request with no pictures or no voice file still counts as a
        // successful upload and goes on to submit.
        var uploadSuccess = true
        var uploadRecordSuccess = true
        viewModelScope.launch(Dispatchers.IO + handler) {
            // Pictures are uploaded only for a non-null, non-empty list; if toMultipartParts
            // returns null the upload is skipped and uploadSuccess stays true, so the repair is
            // submitted without picture URLs.
            request.pictureFiles?.run {
                if (isNotEmpty()) {
                    val filePart = toMultipartParts()
                    if (filePart != null) {
                        // async followed at once by await runs the upload in order, so the voice
                        // step never starts before this one finishes.
                        val picResp = async {
                            SaverProvider.instance.uploadPictures(
                                "repair/picture", companyCode, filePart
                            )
                        }.await()
                        if (picResp.result) {
                            request.picUrls = picResp.data
                        } else {
                            uploadSuccess = false
                            val message = picResp.message
                            withContext(Dispatchers.Main) {
                                onError.invoke()
                                ToastUtils.showInfo(message)
                            }
                        }
                    }
                }
            }

            // The voice upload is still attempted after a failed picture upload; both flags are
            // checked only afterwards.
            request.voiceFile?.run {
                val voiceRequestFile = asRequestBody("multipart/form-data".toMediaTypeOrNull())
                val voiceFile = MultipartBody.Part.createFormData("file", this.name, voiceRequestFile)
                val voicePart = toFilePart()
                // Unlike pictures, a voice file that cannot be turned into a part marks the
                // recording as failed and blocks the submit.
                if (voicePart == null) {
                    uploadRecordSuccess = false
                } else {
                    // voiceUrl is set to null when the server rejects the recording, but the
                    // cleared flag stops the submit anyway.
                    request.voiceUrl = async {
                        val recordResp = SaverProvider.instance.uploadRepairVoice(companyCode, voicePart)
                        if (recordResp.result) {
                            recordResp.data.mp3Url
                        } else {
                            uploadRecordSuccess = false
                            withContext(Dispatchers.Main) {
                                ToastUtils.showInfo(recordResp.message)
                            }
                            null
                        }
                    }.await()
                }
            }

            // For example, if the picture upload fails but the voice upload succeeds,
            // uploadSuccess is false, so nothing is submitted and submitResult is not updated.
            if (!uploadSuccess || !uploadRecordSuccess) return@launch
            val resp = SaverProvider.instance.submitRepair(
                companyCode, yxStaffId, request
            )
            withContext(Dispatchers.Main) {
                if (resp.result) {
                    ToastUtils.showToast(resp.message)
                    getSubmitResult().postValue(true)
                } else {
                    ToastUtils.showInfo(resp.message)
                    getSubmitResult().postValue(false)
                }
            }
        }
    }

    fun postReport(
        companyCode: String,
        yxStaffId: String,
        typeId: String,
        deal: String,
        reason: String,
        list: List<File>?,
        file: File?,
        level: String
    ) {
        var uploadSuccess = true
        var uploadRecordSuccess = true
        viewModelScope.launch(Dispatchers.IO + handler) {
            // Cleared first so that a skipped or failed picture upload cannot reuse URLs kept from
            // an earlier report submission.
            picUrls = null
            // If toMultipartParts returns null, the upload is skipped and uploadSuccess stays
            // true, so the report goes out with picUrls still null.
            if (!list.isNullOrEmpty()) {
                val filePart = list.toMultipartParts()
                if (filePart != null) {
                    val picResp = async {
                        SaverProvider.instance.uploadPictures("report/picture", companyCode, filePart)
                    }.await()
                    if (picResp.result) {
                        picUrls = picResp.data
                    } else {
                        uploadSuccess = false
                        val message = picResp.message
                        withContext(Dispatchers.Main) {
                            ToastUtils.showInfo(message)
                        }
                    }
                }
            }
            var orderVoiceUrl: String? = null
            if (file != null) {
                val voicePart = file.toFilePart()
                // Setting the flag straight from the part check means a file that cannot be turned
                // into a part blocks the submit, just as in postRepair.
                uploadRecordSuccess = voicePart != null
                if (voicePart != null) {
                    orderVoiceUrl = async {
                        val voiceResp = SaverProvider.instance.uploadReportVoice(companyCode, voicePart)
                        if (voiceResp.result) {
                            voiceResp.data.mp3Url
                        } else {
                            uploadRecordSuccess = false
                            withContext(Dispatchers.Main) {
                                ToastUtils.showInfo(voiceResp.message)
                            }
                            null
                        }
                    }.await()
                }
            }

            // Returning here leaves submitResult unchanged, so observers only get a value once a
            // submit request has actually been sent.
            if (!uploadSuccess || !uploadRecordSuccess) return@launch

            // picUrls and orderVoiceUrl are null when no pictures or voice file were given, so the
            // request is built with those fields null.
            val reportRequest = ReportRequest(deal, picUrls, reason, typeId, orderVoiceUrl, level)
            val resp = SaverProvider.instance.submitReport(companyCode, yxStaffId, reportRequest)
            // postValue is used even on the main thread, so observers receive true or false after
            // the toast is shown.
            withContext(Dispatchers.Main) {
                if (resp.result) {
                    ToastUtils.showToast(resp.message)
                    getSubmitResult().postValue(true)
                } else {
                    ToastUtils.showInfo(resp.message)
                    getSubmitResult().postValue(false)
                }
            }
        }
    }
}
