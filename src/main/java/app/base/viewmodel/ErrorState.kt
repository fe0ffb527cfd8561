package app.base.viewmodel

/**
 * 请求错误状态
 */
class ErrorState(val message: String?) : UiState()
