/*
 * Builds H5 page addresses by appending fixed paths to Configs.BASE_H5_URL, which gives no
 * separator of its own.
 */
package com.pelmeza.housekeeper.links

import com.pelmeza.basecore.config.Configs

object HousekeeperUrls {

    object SceneCodes {
        const val insurance = "INSURANCE"
    }

    const val embeddedText: String =
        "DS4qp85TBfFRKc0NLYsVitY1aFRFmUUcHuGLvIyWuew16fUtmcqHhhcKyhq4P7w3WwaX5Rlrl781mVwep3bsUWpAYAJMIQtfl8bT6NdT/hUxSyiqkOCimDZq2SkzNjkiLYUaPfbrXd+tFDObxpZRTSKm+hVB/arE7uzDXVTCLbgRyVGrmpvUe1mkNzJ1DY1hNKFf9MDdhPT2rQjWE+yErzZbVNWyFMGrf07e+b5QBPOxzIHaKWbT+4iyyeHexcuUHoJcU2Tb8oCNDbdVo0NpuuFKyyMNT3hIiNyGhcgF59aiAJwXt2JCnw=="

    fun certUrl(): String {
        // No slash is added before the path, so the base URL must end with "/".
        return "${Configs.BASE_H5_URL}cert/"
    }

    fun insuranceCaseListUrl(): String {
        return "${Configs.BASE_H5_URL}insurance/case-list"
    }

    fun insuranceCaseDetailUrl(id: String): String {
        // The id is inserted unencoded, e.g. "42" ends the URL with "case-detail/42".
        return "${Configs.BASE_H5_URL}insurance/case-detail/${id}"
    }

    fun aiAgentUrl(): String {
        // The scene code here is fixed and differs from SceneCodes.insurance.
        return "${Configs.BASE_H5_URL}ai-agent?sceneCode=KYGJ_APP"
    }
}
