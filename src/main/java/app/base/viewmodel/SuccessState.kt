package app.base.viewmodel

/**
 * ViewModel加载成功状态
 */
object SuccessState: UiState()
