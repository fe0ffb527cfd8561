/*
 * Fetches the current weather for the given request body and publishes the inner payload to the
 * weather field. A false result leaves the previous value in place, and exceptions from the call
 * are caught and printed inside the coroutine.
 */
package com.pelmeza.housekeeper.main.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.request.GetWeatherBody
import com.pelmeza.housekeeper.entity.response.WeatherBean
import app.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 *@描述: 天气
 *
 */

class WeatherViewModel : BaseViewModel() {

    val weather =  MutableLiveData<WeatherBean>()

    fun loadCurrentWeather(body: GetWeatherBody) {
        viewModelScope.launch(handler) {
            try {
                val response = SaverProvider.getSaver().getCurrentWeather(body)
                if (response.result) {
                    // The response wraps a second data layer, and only that inner object is
                    // published.
                    weather.value = response.data.data
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
