/*
 * Loads the subject list for an optional project and publishes it through subjectList; if the
 * response reports failure, it shows the server's message as a toast instead.
 */
package com.taltatix.elevator_ticket.subject

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.elevator_ticket.api.ElevatorTicketApiProvider
import com.pelmeza.basecore.entity.response.SubjectBean

class ElevatorTicketChooseSubjectViewModel : BaseViewModel() {

    /**
     * Only updated when the response succeeds, so observers keep the last good list after a failed
     * call.
     */
    val subjectList: MutableLiveData<List<SubjectBean>> = MutableLiveData()
    fun getSubjectList(projectId: String? = null) {
        launch {
            // A null projectId is passed straight through to listSubjects.
            val response = ElevatorTicketApiProvider.getApi().listSubjects(projectId)
            if (response.result) {
                subjectList.value = response.data ;
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
