package app.base.viewmodel

/**
 * ViewModel加载中状态
 */
object LoadingState : UiState()
