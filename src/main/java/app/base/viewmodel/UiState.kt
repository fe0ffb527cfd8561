package app.base.viewmodel

/**
 * ViewModel状态
 */
sealed class UiState
