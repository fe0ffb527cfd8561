/*
 * Registers a Koin module that builds the three meeting-room view models, each with no constructor
 * arguments, for screens that request them through Koin.
 */
package com.taltatix.meeting.di

import com.taltatix.meeting.feature.MeetingRoomViewModel
import com.taltatix.meeting.feature.audit.MeetingRoomAuditViewModel
import com.taltatix.meeting.feature.record.MeetingRoomOrderHistoryViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

var meetingModule = module {
    viewModel {
        MeetingRoomAuditViewModel()
    }
    viewModel {
        MeetingRoomOrderHistoryViewModel()
    }
    viewModel {
        MeetingRoomViewModel()
    }
}
