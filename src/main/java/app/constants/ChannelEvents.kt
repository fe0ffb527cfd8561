/*
 * Holds string names for event channels about elevator task actions: task submission, transfer,
 * repair submission, ticket state changes, and record and count refreshes.
 */
package app.constants

object ChannelEvents {
    const val taskSubmitSuccess = "channel_elevator_task_submit_success"
    const val taskTurnOtherSuccess = "channel_elevator_task_turn_other_success"
    const val repairTaskSubmitSuccess = "channel_elevator_repair_task_submit_success"
    /**
     * Each value is a compile-time constant, so a sender and a listener match only when both use
     * the same exact string.
     */
    const val manageRefreshTaskCount = "channel_elevator_manage_refresh_task_count"
    const val ticketStateChange = "channel_elevator_ticket_state_change"
    const val taskRecordRefresh = "channel_elevator_task_record_refresh"
    const val manageAddTicketSuccess = "channel_elevator_manage_add_ticket_success"
    const val manageAddRepairSuccess = "channel_elevator_manage_add_repair_success"
}
